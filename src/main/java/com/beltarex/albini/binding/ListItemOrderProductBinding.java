/*
 * Binds one product line of an order detail. setSummary stores an OrderDetail.OrderProduct and
 * sets a dirty bit. executeBindings then loads the picture and writes the title, quality,
 * formatted quantity and total price into views held by the superclass. The row has no click
 * handling. mDirtyFlags is shared by setSummary and executeBindings under the binding's lock.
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
import com.beltarex.albini.orders.OrderDetail;
import com.beltarex.fabricbutler.R;

/**
 * Binds list_item_order_product, one product of an order: its picture, title, quality, quantity
 * and total.
 */
public class ListItemOrderProductBinding extends OrderSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow these ids, and slot 0 is the root, so six slots are mapped.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.total, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemOrderProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemOrderProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root and the five views are handed to the superclass, which holds them as image,
        // title, subtitle, price and total. The root is also kept here to clear its tag.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x2, which lies in the mask 0x3, so the first pass draws whatever summary is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets pending work to 0x2 alone, which is enough to trigger a full redraw.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout has a single variable, id 6. Other ids return false, and a wrongly typed
        // value throws ClassCastException.
        if (6 == variableId) {
            setSummary((OrderDetail.OrderProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSummary(@Nullable OrderDetail.OrderProduct summary) {
        this.summary = summary;
        synchronized(this) {
            // 0x1 also lies in 0x3, so a new summary redraws every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps a setter's bit for the next pass if it
        // lands mid-pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetail.OrderProduct summary = this.summary;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null summary nothing is written, so the views keep whatever they showed
            // before.
            if (summary != null) {
                // Only the view and the image URL are passed. The four other loader arguments are
                // null.
                ImageLoader.loadImage(this.image, summary.imageUrl, null, null, null, null);
                TextViewBindingAdapter.setText(this.title, summary.title);
                TextViewBindingAdapter.setText(this.subtitle, summary.quality);
                // Formats the quantity with two decimals in the default locale, then the length
                // symbol. 2.5 and "m" give "2.50 m", or "2,50 m" where the locale uses a decimal
                // comma. %.2f needs a floating-point quantity; otherwise format throws
                // IllegalFormatConversionException.
                TextViewBindingAdapter.setText(this.price, String.format(java.util.Locale.getDefault(), "%.2f %s", summary.quantity, summary.lengthSymbol));
                TextViewBindingAdapter.setText(this.total, summary.totalPrice);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): null
    flag mapping end*/
}
