/*
 * Long-press handler for one catalog row. It passes the row's locationId to the action of the
 * adapter's deleteHandler and reports the press as handled.
 */
package app.catalog;

import android.view.View;

import actions.ItemActionHandler;

import app.places.PlaceData;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final LocationAdapter adapter;
    public final PlaceData item;

    public ItemLongClickListener(LocationAdapter locationAdapter, PlaceData placeData) {
        this.adapter = locationAdapter;
        this.item = placeData;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        LocationAdapter locationAdapter = this.adapter;
        PlaceData item = this.item;
        Intrinsics.checkNotNullParameter(locationAdapter, "this$0");
        ItemActionHandler handler = locationAdapter.deleteHandler;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        // An adapter built with a null deleteHandler makes every long press throw
        // NullPointerException here.
        Objects.requireNonNull(handler);
        Intrinsics.checkNotNullParameter(item, "place");
        ((Function1<Object, Object>) handler.action).invoke(item.locationId);
        // Returning true consumes the long press, so the view does not also fire a plain click for
        // it.
        return true;
    }
}
