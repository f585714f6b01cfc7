/*
 * Abstract binding base that exposes a RecyclerView and a title TextView. It holds two bindable
 * values for subclasses, a TopCategory in mAdapter and a TopCategoriesViewModel in mPresenter, and
 * declares no setters or inflate methods.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @Bindable
    protected com.beltarex.albini.ui.wisdom.topcategories.TopCategory mAdapter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @Bindable
    protected com.beltarex.albini.ui.wisdom.topcategories.TopCategoriesViewModel mPresenter;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
