/*
 * RecyclerView adapter that inflates one fixed layout for every row and fills each row's data
 * binding through setVariable: the shared payload as listener once per view holder, then the item
 * and its position on every bind. setup() is the entry point for a RecyclerView. The adapter holds
 * the caller's list by reference and, for an ObservableList, forwards its changes as range
 * notifications, but only while attached to a RecyclerView.
 */
package app.ui.carousel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingKeys;

import java.util.List;

public class GenericAdapter<T, V> extends RecyclerView.Adapter<ItemViewHolder> {

    private final List<T> items;
    /**
     * Optional; when null, new rows get no listener variable.
     */
    private final V payload;
    private final int layoutRes;
    /**
     * Built only for an ObservableList; added in onAttachedToRecyclerView and removed in
     * onDetachedFromRecyclerView, so the list keeps no reference to a detached adapter.
     */
    private ObservableList.OnListChangedCallback<ObservableList<T>> listCallback;


    public GenericAdapter(int layoutRes, List<T> items, V payload)  {
        this.layoutRes = layoutRes;
        this.items = items;
        this.payload = payload;

        // forward changes of an observable list to the adapter
        if (items instanceof ObservableList) {
            // The callback is created here but registered only on attach.
            listCallback = new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    GenericAdapter.this.notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                    GenericAdapter.this.notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                    GenericAdapter.this.notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                    // A move is reported as a removal at the old range and then an insertion at
                    // the new one; moving 2 items from 5 to 1 removes positions 5 and 6, then
                    // inserts at 1 and 2.
                    GenericAdapter.this.notifyItemRangeRemoved(fromPosition, itemCount);
                    GenericAdapter.this.notifyItemRangeInserted(toPosition, itemCount);
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                    GenericAdapter.this.notifyItemRangeRemoved(positionStart, itemCount);
                }
            };
        }
    }

    /**
     * The list's changes reach the adapter while it is set on a view.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (listCallback != null) {
            ((ObservableList<T>) items).addOnListChangedCallback(listCallback);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (listCallback != null) {
            ((ObservableList<T>) items).removeOnListChangedCallback(listCallback);
        }
    }

    public static <T, V> void setup(RecyclerView view, int layoutResource, List<T> items, V payload, String decorationClass, Boolean replaceAdapter) {
        // With replaceAdapter true and an adapter already present, nothing changes: no decoration
        // is added and no adapter is replaced. A decoration is only added to a view with no
        // adapter yet.
        if (replaceAdapter == null || !replaceAdapter || view.getAdapter() == null) {
            if (decorationClass != null && view.getAdapter() == null) {
                try {
                    // The named class needs a public no-argument constructor and must be a
                    // RecyclerView.ItemDecoration. Any failure throws before the adapter is set.
                    view.addItemDecoration((RecyclerView.ItemDecoration) Class.forName(decorationClass).newInstance());
                } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
            // When replaceAdapter is null or false, a new adapter is built even if one is already
            // present.
            view.setAdapter(new GenericAdapter<>(layoutResource, items, payload));
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position, List<Object> payloads) {
        // The default implementation calls the two-argument onBindViewHolder, so partial-update
        // payloads are ignored and every bind sets all variables again.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout must be a data binding layout for DataBindingUtil.bind to produce a
        // binding.
        ItemViewHolder viewHolder = new ItemViewHolder(
                androidx.databinding.DataBindingUtil.bind(LayoutInflater
                        .from(parent.getContext())
                        .inflate(layoutRes, parent, false)));
        if (payload != null) {
            // Set once per holder rather than per bind, since the payload is the same for every
            // row.
            viewHolder.binding.setVariable(BindingKeys.listener, payload);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.binding.setVariable(BindingKeys.item, items.get(position));
        holder.binding.setVariable(BindingKeys.position, position);
        // Runs the bindings now rather than on the next frame, so a recycled row never shows the
        // previous item's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
