package app.compass.main

import com.pridatra.app.compass.R
import com.pridatra.app.compass.mainView.MainViewModel
import kotlinx.coroutines.CoroutineScope

/** Run when no place is selected: the target goes back to the Kaaba, labelled as the Qibla. */
class OnNewPlaceCoroutine(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setDestination(21.4225, 39.8262, viewModel.getApplication<android.app.Application>().getString(R.string.qibla))
    }
}
