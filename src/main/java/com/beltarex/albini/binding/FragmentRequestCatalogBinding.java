/*
 * Typed binding for fragment_request_catalog, holding a RequestCatalogViewModel slot that a
 * concrete subclass fills through setViewModel. Its constructor receives six views but keeps only
 * the button, the coordinator layout and the toolbar as public fields. inflate loads the layout by
 * resource id, using the default or a given component, and casts the result to this type.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.catalog2.RequestCatalogViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentRequestCatalogBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final Toolbar toolbar;
    protected RequestCatalogViewModel mViewModel;
    /**
     * A subclass must pass the views in the suffix order, from button at 0 to titleText at 5. Only
     * the views at positions 0, 1 and 4 are assigned to fields.
     */
    protected FragmentRequestCatalogBinding(@Nullable Object bindingComponent, @NonNull View Root, int localFieldCount
        , Button button0, CoordinatorLayout coordinatorLayout1, ImageView orderCatalogBackground2, ImageView orderCatalogTop3, Toolbar toolbar4, TextView titleText5) {
        super(bindingComponent, Root, localFieldCount);
        this.button = button0;
        this.coordinatorLayout = coordinatorLayout1;
        this.toolbar = toolbar4;
    }
    public abstract void setViewModel(@Nullable RequestCatalogViewModel viewModel);

    @NonNull
    public static FragmentRequestCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRequestCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if inflateInternal yields a binding of another type.
        return (FragmentRequestCatalogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_request_catalog, root, attachToRoot, component);
    }
}
