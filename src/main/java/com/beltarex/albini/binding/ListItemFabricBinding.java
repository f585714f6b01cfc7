/*
 * Holds the two bindable variables of a colour-variant row, the variant and the variants view
 * model. ListItemFabricColorVariantBindingImpl stores each one through the abstract setters and
 * schedules the rebind that puts it on screen.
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
import com.beltarex.albini.domain.product.FabricItem;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds list_item_fabric, one fabric of a result grid: its picture, code and colour, and its
 * availability icon; a tap opens the fabric.
 */
public class ListItemFabricBinding extends ImageTextBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array built by mapBindings; slot 0 is the root, so title
        // lands in slot 2, which the constructor passes on as the TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftIcon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rightIcon, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ListItemFabricBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemFabricBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this row is observed, so only the setters cause
        // rebinds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // The field initialiser has set every bit; this leaves only bit 0x4, the first-pass bit.
        // The first executeBindings therefore installs the click listener and, because 0x4 lies
        // inside mask 0x5, binds the model views too.
        invalidateAll();
    }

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
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 6 and 10 are the ones this row answers to; any other id returns false, so the caller
        // knows the variable was not taken.
        if (6 == variableId) {
            setModel((FabricItem) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.base.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable FabricItem model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x1 marks the model; the lock is needed because executeBindings reads and clears
            // the same word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.beltarex.albini.ui.base.ListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model; no view displays it, so this bit alone updates nothing
            // in executeBindings.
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
            // Because the bits are cleared inside the lock, a setter that runs while views are
            // being bound sets a fresh bit and gets a pass of its own.
            mDirtyFlags = 0;
        }
        FabricItem model = this.model;
        com.beltarex.albini.ui.base.ListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Mask 0x5 is model (0x1) plus first pass (0x4); after only setViewModel the flags are
        // 0x2, 0x2 & 0x5 is 0, and the views stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model leaves the picture, text and icon as they were.
            if (model != null) {
                ImageLoader.loadImage(this.leftIcon, model.imageUrl, null, null, null, null);
                // Code and colour are joined by one space; code "4021" with colour "navy" gives
                // "4021 navy".
                TextViewBindingAdapter.setText(this.title, model.code + " " + model.colour);
                // Without a status, the icon keeps its current tint.
                if (model.status != null) {
                    BindingAdapters.setStatusTint(this.rightIcon, model.status);
                }
            }
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Id 1 is the id given to the ItemClickListener in the constructor.
            case 1: {
                com.beltarex.albini.ui.base.ListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The tap does nothing unless both the view model and the model are set at the
                    // moment it arrives.
                    if (model != null) {
                        viewModel.onFabricSelected(model.code, model.colour);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
