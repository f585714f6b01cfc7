/*
 * Binds one shipping-address row in the cart. setItem and setPresenter store values and set dirty
 * bits. executeBindings then writes the business name and address, shows the check icon for the
 * selected address, and attaches the row listener on the first pass. A tap calls
 * CartViewModel.selectAddress with the bound address. mDirtyFlags is shared between the setters
 * and executeBindings and is touched only under the binding's lock.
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
import com.beltarex.albini.config.User;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds list_item_order_destination: the business name and address, and a check shown on the
 * selected one; a tap picks the address.
 */
public class ListItemOrderDestinationBindingImpl extends ListItemOrderDestinationBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the bindings array. The root takes slot 0, so four slots
        // are needed.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.icon, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.ImageView icon;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ListItemOrderDestinationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests four slots: the root LinearLayout, the two texts and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemOrderDestinationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.icon = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Sets only 0x4, which lies in both masks, so the first pass sets the listener, both texts
        // and the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Drops pending bits in favour of 0x4 alone, forcing every view to be redrawn on the
            // next pass.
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
        // Id 6 takes a User.Address and id 10 a CartViewModel. Unknown ids return false, and a
        // wrongly typed value throws ClassCastException.
        if (6 == variableId) {
            setItem((User.Address) variable);
        }
        else if (10 == variableId) {
            setPresenter((com.beltarex.albini.ui.cart.packaging.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable User.Address item) {
        this.item = item;
        synchronized(this) {
            // 0x1 & 0x5 is nonzero, so a new address redraws the texts and the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.beltarex.albini.ui.cart.packaging.CartViewModel presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // 0x2 is in neither mask, so a new presenter changes no view. handleClick reads it
            // when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0), so changes are never handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means a setter running mid-pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User.Address item = this.item;
        com.beltarex.albini.ui.cart.packaging.CartViewModel presenter = this.presenter;

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null address clears both the title and the subtitle.
            TextViewBindingAdapter.setText(this.titleText, item != null ? item.businessName : null);
            TextViewBindingAdapter.setText(this.subtitleText, item != null ? item.address : null);
            // The icon's shown state follows item != null && item.selected, so a null address
            // counts as unselected.
            BindingAdapters.setVisibleOrHidden(this.icon, item != null && item.selected, false);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // A tap needs only the presenter. The bound address goes through as it is,
                // including null if none was set.
                com.beltarex.albini.ui.cart.packaging.CartViewModel presenter = this.presenter;
                if (presenter != null) {
                    presenter.selectAddress(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
