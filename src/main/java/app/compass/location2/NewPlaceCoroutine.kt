package app.compass.location2

import app.data.Place
import com.google.android.gms.maps.model.LatLng

suspend fun newPlaceCoroutine(city: String, country: String, location: LatLng, address: String, viewModel: AddLocationViewModel) {
    val place = Place()
    place.city = city
    place.country = country
    place.latitude = location.latitude
    place.longitude = location.longitude
    place.address = address
    viewModel.savePlace(place)
}
