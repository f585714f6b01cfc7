/*
 * Exposes the toolbar of the latest trend screen and a LatestTrendViewModel slot, leaving value
 * binding to a concrete subclass. Callers inflate through the static methods, which hand the
 * layout id to ViewDataBinding.inflateInternal, and then pass in the model with setViewModel.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.wisdom.latesttrend.LatestTrendViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_latest_trend` layout: the latest trend title and fabrics,
 * bound to a LatestTrendViewModel.
 */
public abstract class FragmentLatestTrendBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected LatestTrendViewModel viewModel;

    /**
     * The toolbar is the only view exposed, and it is set here once.
     */
    protected FragmentLatestTrendBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * The subclass both stores the model and schedules the rebind.
     */
    public abstract void setViewModel(@Nullable LatestTrendViewModel viewModel);

    @Nullable
    public LatestTrendViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentLatestTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLatestTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_latest_trend is mapped to a concrete subclass of this type.
        return ViewDataBinding.<FragmentLatestTrendBinding>inflateInternal(inflater, R.layout.fragment_latest_trend, root, attachToRoot, component);
    }
}
