/*
 * Binds a titled list, a TextView and a RecyclerView, to a FreeCategory, and hands the category's
 * ObservableList of FreeAccessory items plus the AccessoriesViewModel to GenericAdapter.setup. The
 * list is watched through observable slot 0, so edits to it set bit 0x1 and rebuild the adapter
 * without touching the title. The other bits mark a new item (0x2), a new presenter (0x4) and a
 * full rebind (0x8). executeBindings takes and clears the bits under the object's lock and writes
 * only the views those bits cover.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.accessories.FreeAccessory;
import com.beltarex.albini.accessories.FreeCategory;
import com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel;
import com.beltarex.fabricbutler.R;

import app.ui.carousel.GenericAdapter;

public class ItemListBinding extends FabricsListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final TextView titleView;
    /**
     * The value -1 sets every bit until the constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1;

    public ItemListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: slot 0 is the LinearLayout root, slot 1 the title and slot 2 the
        // RecyclerView handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for item.items.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.list.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8l;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((FreeCategory) variable);
        }
        else if (10 == variableId) {
            setPresenter((AccessoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FreeCategory Item) {
        this.listViewModel = Item;
        synchronized(this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPresenter(@Nullable AccessoriesViewModel Presenter) {
        this.detailViewModel = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, and it always holds an ObservableList.
                return onChangeItems((ObservableList<FreeAccessory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(ObservableList<FreeAccessory> Items, int fieldId) {
        // Only field id 0 marks the list dirty; any other id returns false, and the base class
        // then requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemTitle = null;
        ObservableList<FreeAccessory> itemItems = null;
        FreeCategory item = listViewModel;
        AccessoriesViewModel presenter = detailViewModel;

        // Mask 0xf covers all four bits, so the list is re-read and re-registered on every kind of
        // change.
        if ((dirtyFlags & 0xfl) != 0) {

            // Mask 0xa is the item bit or the full bit, so a list change or a presenter change
            // alone leaves the title as it is.
            if ((dirtyFlags & 0xal) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.title;
                    }
            }
                if (item != null) {
                    // read item.items
                    itemItems = item.items;
                }
                // Moves slot 0's listener to the current list; with a null item the slot is
                // cleared and later list edits are not seen.
                updateRegistration(0, itemItems);
        }
        if ((dirtyFlags & 0xfl) != 0) {
            // Runs on any dirty bit, including a new presenter, because the presenter is passed to
            // the adapter.
            GenericAdapter.setup(this.list, R.layout.list_item_free_accessory, itemItems, presenter, "com.beltarex.albini.ui.utils.GridSpacingItemDecoration", true);
        }
        if ((dirtyFlags & 0xal) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
}
