/*
 * Binds one packaging option to a tappable row with a thumbnail, a description text and a badge
 * whose visibility follows the option's selected flag. Each setter stores its value, sets a dirty
 * bit under the object lock and asks for a rebind. executeBindings then reads and clears those
 * bits and updates only the views they cover. Taps on the container go to an ItemClickListener
 * built with this binding as its ClickHandler, and handleClick passes the current item to the
 * handler's selectPackaging.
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

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.bindings.ImageLoader;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.config.PackagingOption;
import com.beltarex.albini.ui.cart.packaging.PackagingPrefsViewModel;

public class CartItemBinding4 extends CartItemBaseBinding implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout container;
    private final ImageView image;
    private final TextView nameText;
    private final ImageView badge;
    // listeners
    private final View.OnClickListener clickListener;

    public CartItemBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the four views of the inflated layout in the index order that the
        // private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CartItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.badge = (ImageView) bindings[3];
        this.badge.setTag(null);
        this.setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything. It also replaces the all-ones starting value
                // of mDirtyFlags, because the field initializer runs before the constructor body
                // calls this method.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, and the local field count passed to the super
        // constructor is 0, so there is never a field change to handle.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 6 sets the item and id 10 sets the handler. Any other id returns false, which
            // tells the caller that this layout has no such variable.
            switch (variableId) {
                case 6 :
                    setItem((PackagingOption) variable);
                    variableSet = true;
                    break;
                case 10 :
                    setHandler((PackagingPrefsViewModel) variable);
                    variableSet = true;
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A setter that runs while the views
            // are being updated sets its bit again and causes another pass, so its change is not
            // lost.
            mDirtyFlags = 0;
        }
        PackagingOption item = this.item;
        java.lang.String itemImageThumbUrl = null;
        boolean itemSelection = false;
        java.lang.String itemDescription = null;

        // Mask 0x5 is the item bit or the full-refresh bit. The handler bit 0x2 updates no view
        // because handleClick reads the handler only when a tap happens. A null item sends a null
        // URL, null text and false to the views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                    itemImageThumbUrl = item.imageThumbUrl;
                    itemDescription = item.description;
                    itemSelection = item.selected;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, because the same listener object
            // serves every later item and handler.
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageLoader.loadImage(this.image, itemImageThumbUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, itemDescription);
            BindingAdapters.setVisibleOrHidden(this.badge, itemSelection, false);
        }
    }

    @Override
    public final void handleClick(int index, View view) {
        // localize variables for thread safety
        PackagingOption item = this.item;
        PackagingPrefsViewModel handler = this.handler;
        boolean handlerJavaLangObjectNull = false;

        // The tap is ignored when there is no handler. The item is passed as it is, and it may be
        // null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.selectPackaging(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // item setters
    public void setItem(PackagingOption item) {
        this.item = item;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setHandler(PackagingPrefsViewModel handler) {
        this.handler = handler;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
