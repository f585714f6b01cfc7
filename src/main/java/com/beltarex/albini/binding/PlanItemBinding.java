/*
 * Binds one address entry to a row. The business name becomes the title, the street address the
 * subtitle, and the zip code and city are joined into a third text. An icon is shown only for the
 * selected entry. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings
 * rewrites every view when either bit is set.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.config.User.Address;

public class PlanItemBinding extends PlanItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout container;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView priceText;
    private final ImageView icon;

    public PlanItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the five views at indices 0 to 4, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.icon = (ImageView) bindings[4];
        this.icon.setTag(null);
        this.setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    // field setters
    public void setItem(Address item) {
        this.item = item;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The address is read through plain fields and nothing is registered for observation.
        // Edits to the same Address object therefore appear only after setItem or invalidateAll.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is known here, and any other id returns false.
        if (6 == variableId) {
            setItem((Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are copied and cleared under the lock, a setItem that arrives
            // during binding sets its bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        Address item = this.item;
        java.lang.String itemAddress = null;
        java.lang.String itemBusinessName = null;
        java.lang.String itemZipCodeCity = null;
        java.lang.String itemZipCode = null;
        boolean itemSelected = false;
        java.lang.String itemCity = null;
        int itemSelectedVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                    itemZipCode = item.zipCode;
                    itemBusinessName = item.businessName;
                    itemCity = item.city;
                    itemSelected = item.selected;
                    itemAddress = item.address;
            }

            // Bits 0x8 and 0x4 record which branch of the selected flag was taken. They are set
            // only on the local copy, and no later check reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // For a zip code of "12345" and a city of "Springfield" this gives "12345
                // Springfield". With a null item both parts are null, and String.format produces
                // "null null".
                itemZipCodeCity = java.lang.String.format("%s %s", itemZipCode, itemCity);
            // An entry that is not selected gets GONE, so the icon takes up no space in the row.
            itemSelectedVisibility = (itemSelected) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemBusinessName);
            TextViewBindingAdapter.setText(this.subtitleText, itemAddress);
            TextViewBindingAdapter.setText(this.priceText, itemZipCodeCity);
            this.icon.setVisibility(itemSelectedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
