package destinations;

/**
 * CatalogFragment's name of destination.DestinationModel.
 */
public final class DestinationModel extends destination.DestinationModel {
    public DestinationModel(u9.c_2 onItem) {
        super(onItem);
    }
}
