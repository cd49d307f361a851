package app.compass.main

import com.pridatra.app.compass.R
import com.pridatra.app.compass.mainView.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Run when a null place comes: while no place is selected, the target goes back to the Kaaba,
 * labelled as the Qibla. A place delivered before it runs (the catalog's choice) stays.
 */
class OnNewPlaceCoroutine(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.selectedPlace.value != null) return
        viewModel.setDestination(21.4225, 39.8262, viewModel.getApplication<android.app.Application>().getString(R.string.qibla))
    }
}
