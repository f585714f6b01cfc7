/*
 * Typed binding for fragment_fabric_list. It gives direct access to the coordinator layout, the
 * toolbar and four RecyclerViews, and holds a CatalogViewModel in a field named viewModel rather
 * than mViewModel. A concrete subclass supplies setViewModel. The static inflate methods load the
 * layout by resource id and cast the result to this type.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.item.handler.CatalogViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentFabricListBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView favoritesRecyclerView;
    @NonNull
    public final RecyclerView filterRecyclerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView sortRecyclerView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The field is named viewModel, not mViewModel as in the sibling bindings, so subclass code
     * writing it must use this name.
     */
    protected CatalogViewModel viewModel;
    /**
     * Parameters arrive in a different order from the field declarations. The numeric suffixes
     * give the position in which a subclass must pass each view, starting with the main
     * recyclerView at 0 and ending with the toolbar at 5.
     */
    protected FragmentFabricListBinding(@Nullable Object bindingComponent, @NonNull View Root, int localFieldCount
        , RecyclerView recyclerView0, RecyclerView favoritesRecyclerView1, CoordinatorLayout coordinatorLayout2, RecyclerView filterRecyclerView3, RecyclerView sortRecyclerView4, Toolbar toolbar5) {
        super(bindingComponent, Root, localFieldCount);
        this.recyclerView = recyclerView0;
        this.favoritesRecyclerView = favoritesRecyclerView1;
        this.coordinatorLayout = coordinatorLayout2;
        this.filterRecyclerView = filterRecyclerView3;
        this.sortRecyclerView = sortRecyclerView4;
        this.toolbar = toolbar5;
    }
    public abstract void setViewModel(@Nullable CatalogViewModel viewModel);

    @NonNull
    public static FragmentFabricListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFabricListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if inflateInternal returns a binding of another type
        // for this layout id.
        return (FragmentFabricListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fabric_list, root, attachToRoot, component);
    }
}
