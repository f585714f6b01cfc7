/*
 * Typed binding for fragment_order_detail. It exposes no views, only an OrderViewModel slot that a
 * concrete subclass fills through setViewModel. inflate loads the layout by resource id and casts
 * the result to this type.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.profile.order.OrderViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {

    protected OrderViewModel mViewModel;
    /**
     * Only forwards the component, the root and the local field count to ViewDataBinding, since
     * there are no views to store.
     */
    protected FragmentOrderDetailBinding(@Nullable Object bindingComponent, @NonNull View Root, int localFieldCount
        ) {
        super(bindingComponent, Root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable OrderViewModel viewModel);

    @NonNull
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
    }
}
