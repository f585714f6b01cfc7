/*
 * Binds one NewsLink to a clickable row. executeBindings writes the link's name into itemView, and
 * a click anywhere on the root ConstraintLayout opens the link's URL through
 * LinksViewModel.openUrl. setNews and setViewModel store their value, set a dirty bit and request
 * a rebind. executeBindings swaps mDirtyFlags for zero under the lock and touches views only for
 * bits 0x1 and 0x4. The click handler reads news and viewModel at click time, so a new viewModel
 * needs no view update.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewsDetailBindingImpl extends NewsDetailBinding3 implements com.beltarex.albini.listener.ItemClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public NewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: the root at index 0, and at index 1 the TextView handed to the
        // base class as itemView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.beltarex.albini.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 drives the listener attach, and through the 0x5 mask it also drives the name
                // text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A NewsLink goes to setNews and a LinksViewModel to setViewModel; an object of the wrong
        // type for its id fails at the cast with ClassCastException.
        if (6 == variableId) {
            setNews((com.beltarex.albini.ui.home.news.detail.NewsLink) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.home.news.detail.handler.LinksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // localize variables for thread safety
        // news
        com.beltarex.albini.ui.home.news.detail.NewsLink news = this.news;
        // viewModel
        com.beltarex.albini.ui.home.news.detail.handler.LinksViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // news != null
        boolean newsJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // news != null
        newsJavaLangObjectNull = (news) != (null);
        // openUrl runs only when both references are set; a click while either is null is ignored.
        if (viewModelJavaLangObjectNull) {
            if (newsJavaLangObjectNull) {
                viewModel.openUrl(news.getUrl());
            }
        }
    }
    public void setNews(@Nullable com.beltarex.albini.ui.home.news.detail.NewsLink News) {
        this.news = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.beltarex.albini.ui.home.news.detail.handler.LinksViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Stays null for a null news, and setText then leaves the row with no text.
        java.lang.String newsName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.home.news.detail.NewsLink news = this.news;
        if ((dirtyFlags & 0x5L) != 0) {

                if (news != null) {
                    // read news.name
                    newsName = news.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the first pass or on a full invalidation; the same listener object
            // serves every later news value.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemView, newsName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so a field change never triggers a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
