/*
 * Binds one similar fabric on the fabric detail. The parent type holds the name text and two
 * images taken from slots 1 to 3, and this class keeps the root and a click listener for it.
 * setFabric and setViewModel store an AlternativeItem and a FabricDetailViewModel2, set a dirty
 * bit and request a rebind. executeBindings writes the name from code and colour, loads the first
 * image from the item's URL and tints the second by the item's status. A tap passes the code and
 * colour of the held fabric to onSimilarFabricClicked.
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
import com.beltarex.albini.domain.product.AlternativeItem;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds list_item_fabric_alternative, one similar fabric on the fabric detail: its code and
 * colour, picture and availability icon; a tap opens it.
 */
public class ListItemFabricAlternativeBinding extends FabricDetailBinding4 implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the name text and the two images take slots 1 to 3, which is why
        // mapBindings gets 4.
        sViewsWithIds.put(R.id.nameText, 1);
        sViewsWithIds.put(R.id.firstImage, 2);
        sViewsWithIds.put(R.id.secondImage, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ListItemFabricAlternativeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemFabricAlternativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All three mapped views go to the parent type; only the root stays in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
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
            // Starts the listener bind and, because 0x4 is in the 0x5 mask, the first fill of the
            // text and images.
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
        // Id 6 is the fabric and id 10 the view model; anything else returns false.
        if (6 == variableId) {
            setFabric((AlternativeItem) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFabric(@Nullable AlternativeItem fabric) {
        this.mFabric = fabric;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 leads to no view update; the model is read only in handleClick.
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
        AlternativeItem fabric = this.mFabric;
        com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel2 viewModel = this.mViewModel;

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Example: setFabric leaves bit 0x1, and 0x1 & 0x5 = 1, so the text and images are bound;
        // setViewModel leaves 0x2, and 0x2 & 0x5 = 0, so nothing is redrawn.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no fabric set nothing is written, so the row keeps whatever it showed before.
            if (fabric != null) {
                // Joins code and colour with one space, so code A12 and colour Blue show as "A12
                // Blue".
                TextViewBindingAdapter.setText(this.nameText, fabric.code + " " + fabric.colour);
                ImageLoader.loadImage(this.firstImage, fabric.imageUrl, null, null, null, null);
                // Without a status the tint call is skipped, so the second image keeps the tint it
                // already had.
                if (fabric.status != null) {
                    BindingAdapters.setStatusTint(this.secondImage, fabric.status);
                }
            }
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel2 viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Both the model and the fabric must be present; the third argument is always
                    // null here.
                    if (mFabric != null) {
                        viewModel.onSimilarFabricClicked(mFabric.code, mFabric.colour, null);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fabric
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
