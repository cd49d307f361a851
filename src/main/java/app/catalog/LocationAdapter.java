/*
 * RecyclerView adapter for PlaceData rows, diffed by ItemDiffCallback so submitList rebinds only
 * changed rows. onCreateViewHolder inflates list_item_location through data binding and wraps it
 * in an ItemViewHolder. onBindViewHolder puts the item and the shared DestinationModel into the
 * binding. It also attaches an ItemLongClickListener that sends the row's id to deleteHandler.
 */
package app.catalog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import actions.ItemActionHandler;

import app.compass.binding.ItemInfoBindingBase;

import com.pridatra.app.compass.R;

import destination.DestinationModel;

import app.places.PlaceData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocationAdapter extends ListAdapter {
    /**
     * Passed unchanged into every row's binding rather than set as a View listener here.
     */
    public final DestinationModel clickListener;
    public final ItemActionHandler deleteHandler;

    public LocationAdapter(DestinationModel destinationModel, ItemActionHandler handler) {
        super(new ItemDiffCallback());
        this.clickListener = destinationModel;
        this.deleteHandler = handler;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // item and place come from the same position; only place is null-checked.
        PlaceData item = (PlaceData) getItem(position);
        Object current = getItem(position);
        Intrinsics.checkNotNull(current);
        PlaceData place = (PlaceData) current;
        DestinationModel clickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(place, "item");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        holder.binding.setCompassItem(place);
        holder.binding.setDestinationModel(clickListener);
        // Applies the new values now instead of on the next frame, so a recycled row does not
        // briefly show the previous item.
        holder.binding.executePendingBindings();
        // Set on every bind because holders are reused; the new listener replaces the one for the
        // row's previous item.
        holder.container.setOnLongClickListener(new ItemLongClickListener(this, item));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the view to the parent itself.
        ItemInfoBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.list_item_location, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new ItemViewHolder(binding, null);
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final ItemInfoBindingBase binding;

        public ItemViewHolder(ItemInfoBindingBase itemInfoBindingBase, DefaultConstructorMarker marker) {
            super(itemInfoBindingBase.getRoot());
            this.binding = itemInfoBindingBase;
            // Only throws if the binding's dateText is null; the view is not kept.
            Intrinsics.checkNotNullExpressionValue(itemInfoBindingBase.dateText, "binding.date");
            ConstraintLayout constraintLayout = itemInfoBindingBase.itemLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.itemHistory");
            this.container = constraintLayout;
        }
    }
}
