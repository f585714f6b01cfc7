/*
 * Binds one CutOption to a row holding a TextView and an ImageView. executeBindings shows the
 * option's description, and shows the image only when the option is selected. A click on the root
 * FrameLayout passes the option's code to CutViewModel.selectCut. The option set through setItem
 * lives in the inherited handler field, which both executeBindings and handleClick read. Setters
 * flag their change in mDirtyFlags and request a rebind; executeBindings takes and clears the
 * flags under the lock.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileItemBindingImpl extends ProfileSectionBinding implements com.beltarex.albini.listener.ItemClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    private long mDirtyFlags = -1L;

    public ProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0, the text at 1 and the image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.beltarex.albini.listener.ItemClickListener(this, 1);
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
                // Resetting to 0x4 marks everything stale; because the 0x5 mask includes it, the
                // next pass re-attaches the listener and rewrites the text and the image
                // visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // Variable 6 takes a CutOption and 10 a CutViewModel; other ids return false and
            // change nothing.
            setItem((com.beltarex.albini.config.CutOption) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.profile.handler.CutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // localize variables for thread safety
        // handler
        com.beltarex.albini.config.CutOption handler = this.handler;
        // viewModel
        com.beltarex.albini.ui.profile.handler.CutViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // selectCut is skipped if either viewModel or handler is still null at click time.
        if (viewModelJavaLangObjectNull) {
            if (handlerJavaLangObjectNull) {
                viewModel.selectCut(handler.code);
            }
        }
    }
    public void setItem(@Nullable com.beltarex.albini.config.CutOption Item) {
        // Stored in handler, not in a field named item; handleClick and executeBindings both read
        // it from there.
        this.handler = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.beltarex.albini.ui.profile.handler.CutViewModel ViewModel) {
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
        int itemViewVISIBLEViewGONE = 0;
        java.lang.String handlerName = null;
        // With these defaults, a null option shows no text and hides the image.
        boolean handlerSelected = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.config.CutOption item = this.handler;
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.description
                    handlerName = item.description;
                    // read item.selected
                    handlerSelected = item.selected;
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(handlerSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: selected true gives View.VISIBLE; selected false, or a null option,
                // gives View.GONE, which also takes the image out of the layout.
                itemViewVISIBLEViewGONE = ((handlerSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener needs attaching only on a full invalidation, since it reads handler and
            // viewModel when clicked.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, handlerName);
            this.mboundView2.setVisibility(itemViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observable fields, so field-change callbacks never request a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): item.selected false
        flag 4 (0x10L): item.selected true
    flag mapping end*/
}
