/*
 * Declares the binding type for the virtual closet screen. It exposes the screen's button and
 * toolbar to callers and keeps the view model as a bindable variable.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.wisdom.virtualcloset.VirtualClosetViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_virtual_closet` layout: the quality cards of the virtual
 * closet, the search button and the toolbar, bound to a VirtualClosetViewModel.
 */
public abstract class FragmentVirtualClosetBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass's setViewModel writes this; getViewModel returns it as last set, possibly null.
     */
    @Bindable
    protected VirtualClosetViewModel viewModel;

    /**
     * Takes the views that the subclass has already cast from the mapped bindings array.
     */
    protected FragmentVirtualClosetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button button
            , ImageView emptyImage
            , TextView emptyText
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable VirtualClosetViewModel viewModel);

    @Nullable
    public VirtualClosetViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentVirtualClosetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVirtualClosetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_virtual_closet is mapped to a concrete subclass of this type.
        return ViewDataBinding.<FragmentVirtualClosetBinding>inflateInternal(inflater, R.layout.fragment_virtual_closet, root, attachToRoot, component);
    }
}
