package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two bindable values, a FiltersViewModel and a Filter.Option. No views or setters are
 * declared here.
 */
public abstract class BaseDetailBinding extends ViewDataBinding {
    @Bindable
    protected com.beltarex.albini.detail.model.FiltersViewModel mViewModel;
    @Bindable
    protected com.beltarex.albini.filters.Filter.Option mPresenter;

    protected BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
