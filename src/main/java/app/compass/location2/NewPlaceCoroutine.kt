/*
 * Saves a new place: onNewPlace launches a coroutine that fills a PlaceData from its arguments and
 * passes it to savePlace, which runs the insert on the IO dispatcher.
 */
package app.compass.location2

import app.places.PlaceData
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun newPlaceCoroutine(city: String, country: String, location: LatLng, address: String, viewModel: AddLocationViewModel) {
    val place = PlaceData()
    place.city = city
    place.country = country
    place.latitude = location.latitude
    place.longitude = location.longitude
    place.addressInfo = address
    viewModel.savePlace(place)
}

fun AddLocationViewModel.onNewPlace(location: LatLng, city: String, country: String, address: String) {
    // Returns at once, and the save runs later in the view model's scope with the arguments
    // reordered to match.
    scope.launch { newPlaceCoroutine(city, country, location, address, this@onNewPlace) }
}

@Suppress("UNCHECKED_CAST")
suspend fun AddLocationViewModel.savePlace(place: PlaceData) {
    // The caller suspends until AddLocationInsertContinuation finishes as the IO block.
    withContext(Dispatchers.IO, AddLocationInsertContinuation(this, place, null) as suspend CoroutineScope.() -> Unit)
}
