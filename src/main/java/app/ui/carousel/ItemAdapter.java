/*
 * RecyclerView adapter for mixed rows: each item supplies its own layout resource through
 * ViewTypeProvider, and that value doubles as the view type, so rows sharing a layout share
 * recycled holders. Binding follows the same pattern as GenericAdapter, with the listener payload
 * set once per holder and the item and position set on every bind. For an ObservableList, the
 * callback that forwards changes as range notifications is registered in the constructor.
 */
package app.ui.carousel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingKeys;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter<T extends ItemAdapter.ViewTypeProvider, V> extends RecyclerView.Adapter<ItemViewHolder> {

    private final List<T> items;
    /**
     * Optional; when null, new rows get no listener variable.
     */
    private final V payload;


    public ItemAdapter(List<T> items, V payload)  {
        // A null list becomes a private empty list. No listener is registered then, since null is
        // never an ObservableList.
        this.items = items != null ? items : new ArrayList<>();
        this.payload = payload;

        // forward changes of an observable list to the adapter
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    ItemAdapter.this.notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                    ItemAdapter.this.notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                    ItemAdapter.this.notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                    // A move becomes a removal at fromPosition and an insertion at toPosition,
                    // each itemCount long; moving 3 items from 0 to 4 removes positions 0 to 2,
                    // then inserts 4 to 6.
                    ItemAdapter.this.notifyItemRangeRemoved(fromPosition, itemCount);
                    ItemAdapter.this.notifyItemRangeInserted(toPosition, itemCount);
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                    ItemAdapter.this.notifyItemRangeRemoved(positionStart, itemCount);
                }
            });
        }
    }

    public static <T extends ViewTypeProvider, V> void setup(RecyclerView view, List<T> items, V payload, String decorationClass, Boolean replaceAdapter) {
        // Passes when replaceAdapter is null or false, or when the view has no adapter yet;
        // otherwise the view is left unchanged.
        if (replaceAdapter == null || !replaceAdapter || view.getAdapter() == null) {
            if (decorationClass != null) {
                try {
                    // The named class needs a public no-argument constructor and must be a
                    // RecyclerView.ItemDecoration; a missing class or a failed construction is
                    // rethrown as RuntimeException before any adapter is set.
                    view.addItemDecoration((RecyclerView.ItemDecoration) Class.forName(decorationClass).newInstance());
                } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
            view.setAdapter(new ItemAdapter<>(items, payload));
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position, List<Object> payloads) {
        // Falls through to the two-argument bind, so payload-based partial updates still rebind
        // every variable.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // the view type is the layout resource to inflate
        ItemViewHolder viewHolder = new ItemViewHolder(
                androidx.databinding.DataBindingUtil.bind(LayoutInflater
                        .from(parent.getContext())
                        .inflate(viewType, parent, false)));
        // Set when the holder is created; rebinding it to another row keeps the same listener.
        if (payload != null) {
            viewHolder.binding.setVariable(BindingKeys.listener, payload);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.binding.setVariable(BindingKeys.item, items.get(position));
        holder.binding.setVariable(BindingKeys.position, position);
        // Runs the bindings at once so the row shows this item before it is drawn, not a recycled
        // row's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value goes straight to onCreateViewHolder() as the layout to inflate.
        return items.get(position).getViewType();
    }

    /**
     * Each item names the layout resource its row is inflated from, so the value must be a valid
     * layout id.
     */
    public interface ViewTypeProvider {
        int getViewType();
    }
}
