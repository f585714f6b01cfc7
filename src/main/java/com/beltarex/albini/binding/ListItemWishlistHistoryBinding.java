/*
 * Shows one WishlistEntry as four texts (tailor name, date, wishlist size and code), and a tap on
 * the row passes that entry to the WishlistHistoryViewModel's openWishlist. setLabelsModel and
 * setLabelsViewModel store into mLabelsModel and mLabelsViewModel, set a dirty bit and schedule a
 * rebind. executeBindings rewrites the texts only for a new entry or a full rebind. The view model
 * is read only at tap time.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.data.wishlist.WishlistEntry;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds list_item_wishlist_history, one shared wishlist: the tailor it went to, its date, size and
 * code; a tap opens it.
 */
public class ListItemWishlistHistoryBinding extends FragmentProfileLabelsBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight child ids fill slots 1 to 8, and the root takes slot 0, so mapBindings is asked
        // for nine views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameView, 1);
        sViewsWithIds.put(R.id.nameView1, 2);
        sViewsWithIds.put(R.id.emailView, 3);
        sViewsWithIds.put(R.id.emailView1, 4);
        sViewsWithIds.put(R.id.phoneView, 5);
        sViewsWithIds.put(R.id.phoneView1, 6);
        sViewsWithIds.put(R.id.addressView, 7);
        sViewsWithIds.put(R.id.addressView1, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ListItemWishlistHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListItemWishlistHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The views go to the base constructor as the root first, then the
        // odd slots 1, 3, 5 and 7, then the even slots 2, 4, 6 and 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit and is included in both masks of executeBindings.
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
        // Id 6 goes to setLabelsModel and id 10 to setLabelsViewModel; any other id returns false.
        if (6 == variableId) {
            setLabelsModel((WishlistEntry) variable);
        }
        else if (10 == variableId) {
            setLabelsViewModel((com.beltarex.albini.ui.profile.wishlisthistory.WishlistHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabelsModel(@Nullable WishlistEntry labelsModel) {
        this.mLabelsModel = labelsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setLabelsViewModel(@Nullable com.beltarex.albini.ui.profile.wishlisthistory.WishlistHistoryViewModel labelsViewModel) {
        this.mLabelsViewModel = labelsViewModel;
        synchronized(this) {
            // 0x2 is in no mask, so a new view model changes no view; it is read only when the row
            // is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishlistEntry labelsModel = this.mLabelsModel;
        com.beltarex.albini.ui.profile.wishlisthistory.WishlistHistoryViewModel labelsViewModel = this.mLabelsViewModel;

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // 0x5 is entry (0x1) or full rebind (0x4). A null entry skips all four calls, so the texts
        // keep their previous values.
        if ((dirtyFlags & 0x5L) != 0) {
            if (labelsModel != null) {
                // Only nameView, emailView, phoneView and addressView get text here; the views in
                // the even slots are left as the layout sets them.
                TextViewBindingAdapter.setText(this.nameView, labelsModel.getTailorName());
                TextViewBindingAdapter.setText(this.emailView, labelsModel.getDate());
                // The size becomes text through Integer.toString, so a size of 12 shows as "12".
                TextViewBindingAdapter.setText(this.phoneView, Integer.toString(labelsModel.getWishlistSize()));
                TextViewBindingAdapter.setText(this.addressView, labelsModel.getCode());
            }
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.profile.wishlisthistory.WishlistHistoryViewModel labelsViewModel = this.mLabelsViewModel;
                if (labelsViewModel != null) {
                    // The tap does nothing unless both the view model and the entry are set.
                    if (mLabelsModel != null) {
                        labelsViewModel.openWishlist(mLabelsModel);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelsModel
        flag 1 (0x2L): labelsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
