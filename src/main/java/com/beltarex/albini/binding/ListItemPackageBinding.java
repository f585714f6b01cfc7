/*
 * Binds one packaging option in the profile. setItem and setViewModel store their values in
 * superclass fields and set dirty bits. executeBindings loads the thumbnail, writes the
 * description, shows the badge on the selected option and attaches the row listener on the first
 * pass. A tap asks PackagingViewModel to select the option by its code. mDirtyFlags is shared by
 * the setters and executeBindings under the binding's lock.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.bindings.ImageLoader;
import com.beltarex.albini.config.PackagingOption;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds list_item_package, one packaging option of the profile: its picture, description and a
 * badge on the selected one; a tap selects it.
 */
public class ListItemPackageBinding extends PackagingOptionBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its array slot. With the root in slot 0, four slots are needed.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.badge, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.ImageView badge;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ListItemPackageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests four slots: the root LinearLayout, the image, the name text and the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemPackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has located the view.
        this.mboundView0.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.nameText = (android.widget.TextView) bindings[2];
        this.badge = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Leaves only 0x4 set, which passes both masks, so the first pass attaches the listener
        // and draws the item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Makes 0x4 the only pending bit, so the next pass redraws all views.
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
        // Id 6 is the PackagingOption and id 10 the PackagingViewModel. Other ids return false,
        // and a wrongly typed value throws ClassCastException.
        if (6 == variableId) {
            setItem((PackagingOption) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.profile.handler.PackagingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PackagingOption item) {
        // The item is kept in the superclass field mProfileModel, which both executeBindings and
        // handleClick read.
        this.mProfileModel = item;
        synchronized(this) {
            // 0x1 & 0x5 is nonzero, so a new item redraws the image, name and badge.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.beltarex.albini.ui.profile.handler.PackagingViewModel viewModel) {
        // The view model is kept in mProfileViewModel. Its bit 0x2 misses both masks, so setting
        // it redraws nothing.
        this.mProfileViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and zeroed in one locked step, so a setter running during the pass still
        // triggers the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackagingOption item = this.mProfileModel;
        com.beltarex.albini.ui.profile.handler.PackagingViewModel viewModel = this.mProfileViewModel;

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The thumbnail loads only for a non-null item. A null item clears the name and hides
            // the badge but leaves the previous picture in place.
            if (item != null) {
                ImageLoader.loadImage(this.image, item.imageThumbUrl, null, null, null, null);
            }
            TextViewBindingAdapter.setText(this.nameText, item != null ? item.description : null);
            // The badge's shown state follows item != null && item.selected, so only the selected
            // option carries it.
            BindingAdapters.setVisibleOrHidden(this.badge, item != null && item.selected, false);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.profile.handler.PackagingViewModel viewModel = this.mProfileViewModel;
                if (viewModel != null) {
                    // A tap needs both the view model and the item, and it selects the packaging
                    // by the item's code rather than by the item itself.
                    if (mProfileModel != null) {
                        viewModel.selectPackaging(mProfileModel.code);
                    }
                }
                break;
            }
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
