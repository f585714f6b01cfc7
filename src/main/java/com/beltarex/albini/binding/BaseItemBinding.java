/*
 * Abstract binding base with no views of its own; it holds one bindable EmptyAccessoryItem in
 * mPresenter for subclasses and declares no setter or inflate method.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
    @Bindable
    protected com.beltarex.albini.accessories.EmptyAccessoryItem mPresenter;

    protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
