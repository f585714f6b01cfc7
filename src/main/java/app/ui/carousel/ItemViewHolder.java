/*
 * Keeps a row's data binding alongside a view holder whose item view is the binding's root.
 */
package app.ui.carousel;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

class ItemViewHolder extends RecyclerView.ViewHolder {

    final ViewDataBinding binding;

    ItemViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
