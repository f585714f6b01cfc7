/*
 * Declares the views and the presenter field that a fragment_top_categories binding fills, and
 * inflates that layout through the data binding runtime, returning the resulting binding cast to
 * this type.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beltarex.fabricbutler.R;

/**
 * Base binding for fragment_top_categories. It exposes the list, the progress bar and the toolbar.
 */
public abstract class FragmentTopCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected com.beltarex.albini.ui.wisdom.topcategories.TopCategoriesViewModel mPresenter;

    /**
     * Views are passed by position: recycler view, progress bar, then toolbar.
     */
    protected FragmentTopCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ProgressBar progressbar
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.progressBar = progressbar;
        this.toolbar = toolbar;
    }
    /**
     * Subclasses decide how the presenter is bound; this class only declares the setter.
     */
    public abstract void setPresenter(@Nullable com.beltarex.albini.ui.wisdom.topcategories.TopCategoriesViewModel Presenter);

    @NonNull
    public static FragmentTopCategoriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTopCategoriesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_top_categories, attaching it to root only when attachToRoot
        // is true, and casts the binding that inflateInternal returns.
        return (FragmentTopCategoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_categories, root, attachToRoot, component);
    }
}
