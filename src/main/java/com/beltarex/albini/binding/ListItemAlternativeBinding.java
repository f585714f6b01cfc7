/*
 * Binds one alternative of a quality card. The constructor takes the root, an image view that it
 * hands to the parent type and a title text, and registers one click listener for the root.
 * setItem and setDetail store the alternative and a VirtualClosetViewModel, set a dirty bit and
 * request a rebind. executeBindings loads the picture through ImageLoader and writes the
 * description only when an item is set. A tap calls openQualityDetail with the item's quality
 * description, which is read at tap time.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.bindings.ImageLoader;
import com.beltarex.albini.data.home.QualityCard;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds list_item_alternative, one alternative of a quality card: its picture and description; a
 * tap opens the quality detail.
 */
public class ListItemAlternativeBinding extends WisdomItemBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image takes slot 1 and the title slot 2 after the root in slot 0, hence the 3 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView title;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ListItemAlternativeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemAlternativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view belongs to the parent type; this class keeps the root and the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Makes the next pass attach the listener and, because 0x4 lies in the 0x5 mask, bind
            // the picture and text again.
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
        // Id 6 carries the alternative and id 10 the detail view model; any other id returns
        // false.
        if (6 == variableId) {
            setItem((QualityCard.QualityAlternative) variable);
        }
        else if (10 == variableId) {
            setDetail((com.beltarex.albini.ui.wisdom.virtualcloset.VirtualClosetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable QualityCard.QualityAlternative item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setDetail(@Nullable com.beltarex.albini.ui.wisdom.virtualcloset.VirtualClosetViewModel detail) {
        this.detail = detail;
        synchronized(this) {
            // The detail bit 0x2 has no branch in executeBindings; the model is read only when the
            // row is tapped.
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
        // Flags are read and cleared as one step under the lock, so no setter's bit is lost
        // between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QualityCard.QualityAlternative item = this.item;
        com.beltarex.albini.ui.wisdom.virtualcloset.VirtualClosetViewModel detail = this.detail;

        // Attached once per full invalidation; the listener reads the current item and model on
        // each tap.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item skips both writes, so the row keeps its old picture and description
            // rather than clearing them.
            if (item != null) {
                ImageLoader.loadImage(this.image, item.getImageUrl(), null, null, null, null);
                TextViewBindingAdapter.setText(this.title, item.getQualityDescription());
            }
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.wisdom.virtualcloset.VirtualClosetViewModel detail = this.detail;
                if (detail != null) {
                    // Both the detail model and the item must be set; otherwise the tap is
                    // ignored.
                    if (item != null) {
                        detail.openQualityDetail(item.getQualityDescription());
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
        flag 1 (0x2L): detail
        flag 2 (0x4L): null
    flag mapping end*/
}
