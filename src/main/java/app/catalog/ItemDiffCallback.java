package app.catalog;

import androidx.recyclerview.widget.DiffUtil;

import checks.Checks;

import app.places.PlaceData;

/**
 * Rows count as the same item when locationId matches. A row is redrawn only when the two
 * PlaceData objects are not equal.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Checks.paramNotNull((PlaceData) oldItem, "oldItem");
        Checks.paramNotNull((PlaceData) newItem, "newItem");
        return Checks.areEqual((PlaceData) oldItem, (PlaceData) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Checks.paramNotNull((PlaceData) oldItem, "oldItem");
        Checks.paramNotNull((PlaceData) newItem, "newItem");
        return ((PlaceData) oldItem).locationId == ((PlaceData) newItem).locationId;
    }
}
