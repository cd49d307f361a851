/*
 * Declares writes of a place by entity or by id, a reset of the selection, and LiveData reads of
 * the selected place and of every place.
 */
package app.places;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface PlaceDao {

    void update(PlaceData placeData);

    void deleteById(long index);

    void insert(PlaceData placeData);

    void clearSelection();

    LiveData<PlaceData> getSelectedPlace();

    LiveData<List<PlaceData>> getAllPlaces();
}
