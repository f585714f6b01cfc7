package app.ui.carousel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.q;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * Like GenericAdapter, but each item chooses its own layout through ViewTypeProvider.
 */
public class ItemAdapter<T extends ItemAdapter.ViewTypeProvider, V> extends RecyclerView.g_2<ItemViewHolder> {

    private final List<T> items;
    private final V payload;


    public ItemAdapter(List<T> items, V payload)  {
        // A null list becomes a private empty list. No listener is registered then, since null is
        // never a q.
        this.items = items != null ? items : new ArrayList<>();
        this.payload = payload;

        // forward changes of an observable list to the adapter
        if (items instanceof q) {
            ((q<T>) items).y(new q.a_2<q<T>>() {
                @Override
                public void d(q<T> sender) {
                    ItemAdapter.this.h();
                }

                @Override
                public void e(q<T> sender, int positionStart, int itemCount) {
                    ItemAdapter.this.i(positionStart, itemCount);
                }

                @Override
                public void f(q<T> sender, int positionStart, int itemCount) {
                    ItemAdapter.this.j(positionStart, itemCount);
                }

                @Override
                public void g(q<T> sender, int fromPosition, int toPosition, int itemCount) {
                    ItemAdapter.this.k(fromPosition, itemCount);
                    ItemAdapter.this.j(toPosition, itemCount);
                }

                @Override
                public void h(q<T> sender, int positionStart, int itemCount) {
                    ItemAdapter.this.k(positionStart, itemCount);
                }
            });
        }
    }

    public static <T extends ViewTypeProvider, V> void setup(RecyclerView view, List<T> items, V payload, String decorationClass, Boolean replaceAdapter) {
        // With replaceAdapter true and an adapter already present, the call does nothing.
        if (replaceAdapter == null || !replaceAdapter || view.getAdapter() == null) {
            if (decorationClass != null) {
                try {
                    // Needs a public no-argument constructor. Reflection failures become
                    // RuntimeException before the adapter changes.
                    view.h((RecyclerView.n) Class.forName(decorationClass).newInstance());
                } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
            view.setAdapter(new ItemAdapter<>(items, payload));
        }
    }

    @Override
    public void o(ItemViewHolder holder, int position, List<Object> payloads) {
        super.o(holder, position, payloads);
    }

    @Override
    public ItemViewHolder p(ViewGroup parent, int viewType) {
        // the view type is the layout resource to inflate
        ItemViewHolder viewHolder = new ItemViewHolder(
                androidx.databinding.f_2.a(LayoutInflater
                        .from(parent.getContext())
                        .inflate(viewType, parent, false)));
        if (payload != null) {
            // Set once per holder, so recycled holders keep the listener across items.
            viewHolder.binding.a0(BindingKeys.listener, payload);
        }
        return viewHolder;
    }

    @Override
    public void n(ItemViewHolder holder, int position) {
        holder.binding.a0(BindingKeys.item, items.get(position));
        // Position is passed boxed. Each bind overwrites the item and position.
        holder.binding.a0(BindingKeys.position, position);
        holder.binding.w();
    }

    @Override
    public int c() {
        return items.size();
    }

    @Override
    public int e(int position) {
        // The returned value goes straight to p() as the layout to inflate.
        return items.get(position).getViewType();
    }

    public interface ViewTypeProvider {
        /**
         * Must return a layout resource id. Items that share an id share the same pool of recycled
         * views.
         */
        int getViewType();
    }
}
