/*
 * Keeps one filter-option tag in step with its data. setItem and setViewModel store their values
 * and set dirty bits, and requestRebind schedules executeBindings, which writes the option name
 * and attaches the click listener. A tap reaches handleClick, which asks the FilterSelection to
 * remove the filter holding that option. The setters and executeBindings share mDirtyFlags, and
 * both touch it only under the binding's own lock.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.detail.model.FilterSelection;
import com.beltarex.albini.filters.Filter;
import com.beltarex.albini.listener.ItemClickListener;

/**
 * Binds list_item_option_tag, one chosen filter option shown as a tag: the option name; a tap
 * removes that filter.
 */
public class ListItemOptionTagBinding extends ItemFilterOptionBinding implements ItemClickListener.ClickHandler {

    /**
     * With no included layouts and no id map, mapBindings locates only the tagged root view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ListItemOptionTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a one-slot array, whose slot 0 is the root TextView, and passes it
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListItemOptionTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that marked this view for mapBindings once the view has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Sets only bit 0x4. The first pass then attaches the listener and also writes the text,
        // because the text mask 0x5 contains 0x4.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4, the bit tied to no variable. This makes the next pass
     * redo every view, and requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 carries the Filter.Option and id 10 the FilterSelection. Any other id returns
        // false, so the caller learns this layout has no such variable. A value of the wrong type
        // fails the cast with ClassCastException.
        if (6 == variableId) {
            setItem((Filter.Option) variable);
        }
        else if (10 == variableId) {
            setViewModel((FilterSelection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Filter.Option item) {
        this.itemViewModel = item;
        synchronized(this) {
            // Bit 0x1 lies inside the text mask 0x5, so the next pass rewrites the option name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setViewModel(@Nullable FilterSelection viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in neither mask (0x2 & 0x5 and 0x2 & 0x4 are both 0), so a new selection
            // redraws nothing. handleClick reads the field only at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and every change returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A setter that runs during the pass sets
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Filter.Option item = this.itemViewModel;
        FilterSelection viewModel = this.viewModel;

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item clears the text; for example, setItem(null) sets 0x1 and the view
            // becomes empty.
            TextViewBindingAdapter.setText(this.mboundView0, item != null ? item.getOptionName() : null);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        FilterSelection viewModel = this.viewModel;
        // A tap with either value missing does nothing. sourceId is ignored because this layout
        // has a single listener.
        if (viewModel != null && itemViewModel != null) {
            viewModel.removeFilterWithOption(itemViewModel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
