/*
 * Binds one quantity category to a section that has a title and a recycler list of its quantity
 * accessories. The category's observable list is watched, so adding, removing or replacing entries
 * sets a dirty bit. The next executeBindings then passes the list, the view model and the row
 * layout to GenericAdapter.setup again. Setting a new category updates both the title and the
 * list, while a new view model reruns only the list setup.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.fabricbutler.R;

public class QuantityAccessoryBinding extends FabricListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public QuantityAccessoryBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Three slots: the root at 0, the title text at 1 and the recycler at 2, all found by
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuantityAccessoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot, slot 0, holds the category's item list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. 0x1 marks a list change, 0x2 a new category and 0x4
                // a new view model.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 is handled by setAccessory, which stores the category in mItem.
        if (6 == variableId) {
            setAccessory((com.beltarex.albini.accessories.QuantityCategory) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccessory((androidx.databinding.ObservableList<com.beltarex.albini.accessories.QuantityAccessory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccessory(androidx.databinding.ObservableList<com.beltarex.albini.accessories.QuantityAccessory> ViewModelAccessory, int fieldId) {
        // ObservableList changes arrive with field id 0, so any insert, remove or replace sets
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setAccessory(com.beltarex.albini.accessories.QuantityCategory Accessory) {
        this.mItem = Accessory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.beltarex.albini.accessories.QuantityCategory item = mItem;
        com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.beltarex.albini.accessories.QuantityAccessory> viewModelAccessory = null;

        // 0xf matches any bit, so every change reaches the list setup, while the title waits for
        // the 0xa mask.
        if ((dirtyFlags & 0xfL) != 0) {



            // 0xa is category change or full refresh; a null category leaves the title null.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.title;
                    }
            }


                // With a null category the list stays null and the watch on slot 0 is dropped.
                if (item != null) {
                    // read item.items
                    viewModelAccessory = item.items;
                }
                // Re-registering keeps only the current category's list watched, so edits to a
                // replaced category's list do not rebind this section.
                updateRegistration(0, viewModelAccessory);
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Reruns on any change, including a plain list edit. The last two arguments are a
            // decoration class named as a string and true.
            app.ui.carousel.GenericAdapter.setup(this.recyclerView, R.layout.list_item_quantity_accessory, viewModelAccessory, viewModel, "com.beltarex.albini.ui.utils.GridSpacingItemDecoration", true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

}
