/*
 * Binds one accessory category: a title text and a nested list of ChoiceAccessory items, set up
 * through GenericAdapter with an AccessoriesViewModel handler. Setters and the list's change
 * callback set dirty bits and request a rebind: 0x1 for the list, 0x2 for the category, 0x4 for
 * the handler and 0x8 for a full rebind. executeBindings snapshots the bits, re-reads the
 * category's items and re-registers them in observable slot 0. Any bit re-runs the adapter setup,
 * while the title is rewritten only for a new category or a full rebind.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.accessories.AccessoryCategory;
import com.beltarex.albini.accessories.ChoiceAccessory;
import com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel;
import com.beltarex.fabricbutler.R;

import app.ui.carousel.GenericAdapter;

public class FabricAccessoryItemBinding extends FabricAccessoryItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    // views
    private final LinearLayout accessoryLayout;
    private final TextView accessoryTitle;
    /**
     * Overwritten with 0x8 by the invalidateAll call in the constructor.
     */
    private long dirtyFlags = -1L;
    public FabricAccessoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private FabricAccessoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for the category's item list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]);
        this.recyclerView.setTag(null);
        this.accessoryLayout = (LinearLayout) bindings[0];
        this.accessoryLayout.setTag(null);
        this.accessoryTitle = (TextView) bindings[1];
        this.accessoryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other slot falls through to
                // false.
                return onChangeAccessoryList((ObservableList<ChoiceAccessory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccessoryList(ObservableList<ChoiceAccessory> AccessoryList, int fieldId) {
        // Only field id 0, the whole-list change, marks the list dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 10 map to the category and the handler; other ids return false.
        if (6 == variableId) {
            setFabric((AccessoryCategory) variable);
        }
        else if (10 == variableId) {
            setHandler((AccessoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFabric(AccessoryCategory Fabric) {
        this.mFabric = Fabric;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setHandler(AccessoriesViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change made during this pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // fabric
        AccessoryCategory fabric = mFabric;
        // handler
        AccessoriesViewModel handler = mHandler;
        // fabric.items
        ObservableList<ChoiceAccessory> fabricAccessoryList = null;
        // 0xf covers every bit this binding uses, so any pending change rebinds the list.
        long listDirtyFlags = dirtyFlags & 0xfL;
        // fabric.title
        String fabricTitle;

        if (listDirtyFlags != 0) {
            // Example: flags 0x4 (handler only) leave the title null here, but it is not applied
            // because 0xa does not match.
            fabricTitle = (dirtyFlags & 0xaL) != 0 && fabric != null ? fabric.title : null;
            if (fabric != null) {
                // read fabric.items
                fabricAccessoryList = fabric.items;
            }
            // Called even when there is no category, in which case slot 0 is moved to null.
            updateRegistration(0, fabricAccessoryList);
        } else {
            fabricTitle = null;
        }
        if (listDirtyFlags != 0) {
            // The item layout, the handler, a decoration class name and Boolean.TRUE are passed as
            // given; with no category the list argument is null.
            GenericAdapter.setup(this.recyclerView, R.layout.list_item_for_a_fee_accessory, fabricAccessoryList, handler,
                    "com.beltarex.albini.ui.utils.GridSpacingItemDecoration", Boolean.TRUE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.accessoryTitle, fabricTitle);
        }
    }
}
