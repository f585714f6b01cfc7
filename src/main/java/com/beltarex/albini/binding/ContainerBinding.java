/*
 * Extends HomeContentBinding with a public container LinearLayout and a bindable HomeViewModel in
 * mPresenter, and leaves setViewModel abstract.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends HomeContentBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @Bindable
    protected com.beltarex.albini.cart.model.HomeViewModel mPresenter;

    /**
     * The summary FrameLayout is accepted but not stored; only container is kept.
     */
    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container, android.widget.FrameLayout summary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setViewModel(@Nullable com.beltarex.albini.cart.model.HomeViewModel ViewModel);
}
