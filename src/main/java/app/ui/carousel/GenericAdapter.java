package app.ui.carousel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.q;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingKeys;

import java.util.List;

/**
 * RecyclerView adapter that inflates one layout for every row and sets each item on the row's
 * binding.
 */
public class GenericAdapter<T, V> extends RecyclerView.g_2<ItemViewHolder> {

    private final List<T> items;
    private final V payload;
    private final int layoutRes;


    public GenericAdapter(int layoutRes, List<T> items, V payload)  {
        this.layoutRes = layoutRes;
        // Kept by reference. A null list fails on the first count, unlike ItemAdapter, which
        // substitutes an empty list.
        this.items = items;
        this.payload = payload;

        // forward changes of an observable list to the adapter
        if (items instanceof q) {
            ((q<T>) items).y(new q.a_2<q<T>>() {
                @Override
                public void d(q<T> sender) {
                    GenericAdapter.this.h();
                }

                @Override
                public void e(q<T> sender, int positionStart, int itemCount) {
                    GenericAdapter.this.i(positionStart, itemCount);
                }

                @Override
                public void f(q<T> sender, int positionStart, int itemCount) {
                    GenericAdapter.this.j(positionStart, itemCount);
                }

                @Override
                public void g(q<T> sender, int fromPosition, int toPosition, int itemCount) {
                    GenericAdapter.this.k(fromPosition, itemCount);
                    GenericAdapter.this.j(toPosition, itemCount);
                }

                @Override
                public void h(q<T> sender, int positionStart, int itemCount) {
                    GenericAdapter.this.k(positionStart, itemCount);
                }
            });
        }
    }

    public static <T, V> void setup(RecyclerView view, int layoutResource, List<T> items, V payload, String decorationClass, Boolean replaceAdapter) {
        // With replaceAdapter true and an adapter already present, nothing changes: no decoration
        // is added and no adapter is replaced.
        if (replaceAdapter == null || !replaceAdapter || view.getAdapter() == null) {
            if (decorationClass != null) {
                try {
                    // The named class needs a public no-argument constructor and must be a
                    // RecyclerView.n. Any failure throws before the adapter is set.
                    view.h((RecyclerView.n) Class.forName(decorationClass).newInstance());
                } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
            view.setAdapter(new GenericAdapter<>(layoutResource, items, payload));
        }
    }

    @Override
    public void o(ItemViewHolder holder, int position, List<Object> payloads) {
        super.o(holder, position, payloads);
    }

    @Override
    public ItemViewHolder p(ViewGroup parent, int viewType) {
        ItemViewHolder viewHolder = new ItemViewHolder(
                androidx.databinding.f_2.a(LayoutInflater
                        .from(parent.getContext())
                        .inflate(layoutRes, parent, false)));
        if (payload != null) {
            // Set once per holder, so a recycled holder keeps the same listener.
            viewHolder.binding.a0(BindingKeys.listener, payload);
        }
        return viewHolder;
    }

    @Override
    public void n(ItemViewHolder holder, int position) {
        holder.binding.a0(BindingKeys.item, items.get(position));
        // Position is passed boxed as Integer. Each bind overwrites the item and position.
        holder.binding.a0(BindingKeys.position, position);
        holder.binding.w();
    }

    @Override
    public int c() {
        return items.size();
    }
}
