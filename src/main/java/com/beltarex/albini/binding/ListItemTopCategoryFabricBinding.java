/*
 * Shows one TopCategoryFabric as a picture and a name, and a tap on the row hands that fabric to
 * the TopCategoriesViewModel's openFabric. setFabric stores the fabric in the inherited viewModel
 * field, and setHandler stores the view model in itemModel. Both setters set a dirty bit and
 * schedule a rebind, which executeBindings applies. No observable fields are watched, so a change
 * inside a fabric shows only after setFabric or invalidateAll.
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
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.ui.wisdom.topcategories.TopCategory;
import com.beltarex.fabricbutler.R;

/**
 * Binds list_item_top_category_fabric, one fabric of a top category: its picture and name; a tap
 * opens the fabric.
 */
public class ListItemTopCategoryFabricBinding extends ItemTopCategoryFabricBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Image and title take slots 1 and 2, after the root in slot 0, making three views in all.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ListItemTopCategoryFabricBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemTopCategoryFabricBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Title (slot 2) and image (slot 1) are passed to the base
        // constructor in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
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
        // Id 6 goes to setFabric and id 10 to setHandler; any other id returns false.
        if (6 == variableId) {
            setFabric((TopCategory.TopCategoryFabric) variable);
        }
        else if (10 == variableId) {
            setHandler((com.beltarex.albini.ui.wisdom.topcategories.TopCategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFabric(@Nullable TopCategory.TopCategoryFabric fabric) {
        // The fabric is kept in the field named viewModel, which is the field executeBindings and
        // handleClick read.
        this.viewModel = fabric;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setHandler(@Nullable com.beltarex.albini.ui.wisdom.topcategories.TopCategoriesViewModel handler) {
        this.itemModel = handler;
        synchronized(this) {
            // 0x2 is in no mask, so a new handler changes no view; it is read only when the row is
            // tapped.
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
        TopCategory.TopCategoryFabric fabric = this.viewModel;
        com.beltarex.albini.ui.wisdom.topcategories.TopCategoriesViewModel handler = this.itemModel;

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // 0x5 is fabric (0x1) or full rebind (0x4). A null fabric skips both calls, so the image
        // and title keep what they showed before.
        if ((dirtyFlags & 0x5L) != 0) {
            if (fabric != null) {
                ImageLoader.loadImage(this.image, fabric.getImage(), null, null, null, null);
                TextViewBindingAdapter.setText(this.title, fabric.getName());
            }
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.wisdom.topcategories.TopCategoriesViewModel handler = this.itemModel;
                if (handler != null) {
                    // viewModel here is the fabric stored by setFabric; the tap does nothing
                    // unless both the handler and the fabric are set.
                    if (viewModel != null) {
                        handler.openFabric(viewModel);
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
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
