/*
 * On the main dispatcher, asks the view model to geocode the marker's current position, and
 * markerManager must already be set.
 */
package app.compass.location2

import com.pridatra.app.compass.addLocation.AddLocationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mapIdleCoroutine(fragment: AddLocationFragment) = withContext(Dispatchers.Main) {
    fragment.viewModel.geocodeLocation(fragment.markerManager!!.position)
}
