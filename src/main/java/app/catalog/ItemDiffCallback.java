/*
 * Tells DiffUtil how to compare two PlaceData rows. An equal locationId means the same row, and
 * equals decides whether that row's contents changed. For example, two values with the same
 * locationId but different fields are one row that gets rebound, not a removal plus an insert.
 */
package app.catalog;

import androidx.recyclerview.widget.DiffUtil;

import app.places.PlaceData;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter((PlaceData) oldItem, "oldItem");
        Intrinsics.checkNotNullParameter((PlaceData) newItem, "newItem");
        return Intrinsics.areEqual((PlaceData) oldItem, (PlaceData) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter((PlaceData) oldItem, "oldItem");
        Intrinsics.checkNotNullParameter((PlaceData) newItem, "newItem");
        return ((PlaceData) oldItem).locationId == ((PlaceData) newItem).locationId;
    }
}
