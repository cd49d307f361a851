package destinations;

import kotlin.jvm.functions.Function2;

/**
 * CatalogFragment's name of destination.DestinationModel.
 */
public final class DestinationModel extends destination.DestinationModel {
    public DestinationModel(Function2<Object, Object, Object> onItem) {
        super(onItem);
    }
}
