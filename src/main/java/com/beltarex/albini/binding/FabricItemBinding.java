/*
 * Binds one accessory choice to a list row: an image with a selection frame, a name, and a price
 * text whose visibility depends on the view model's user type. The item's observable selected flag
 * is watched, so toggling it redraws only the frame. Setting a new item refreshes the image, texts
 * and frame, while a new view model reruns only the user type check. A click on the image reaches
 * handleClick through ItemClickListener, which asks the view model to apply the current item.
 * Dirty bits written by the setters and the field callback decide which of these groups
 * executeBindings reruns.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

public class FabricItemBinding extends FabricDetailBinding implements ItemClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.view.View.OnClickListener mCallback5;

    public FabricItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FabricItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the current item's selected flag.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ItemClickListener(this, 1);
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
                // 0x8 is the full-refresh bit. The other bits are 0x1 for the selected flag, 0x2
                // for the item and 0x4 for the view model, and every mask in executeBindings
                // includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((com.beltarex.albini.accessories.ChoiceAccessory) variable);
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
                // Case 0 is the selected flag registered in executeBindings; no other slot exists.
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // ObservableBoolean reports a change of its value with field id 0. Only then is bit 0x1
        // set and a rebind requested by returning true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls only in the 0xc mask, so a new view model re-checks the user type
            // without re-reading the item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setItem(com.beltarex.albini.accessories.ChoiceAccessory Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 refreshes the image, name and price. Because the selected flag belongs to
            // the item, it also re-registers that flag and redraws the frame.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float itemGetPrice = 0;
        java.lang.String itemPriceText = null;
        com.beltarex.albini.config.User.UserType viewModelUserType = null;
        java.lang.String itemImageUrl = null;
        java.lang.String itemCurrency = null;
        com.beltarex.albini.accessories.ChoiceAccessory item = mItem;
        boolean javaLangObjectViewModelUserTypeTAILOR = false;
        androidx.databinding.ObservableBoolean itemSelected = null;
        boolean itemSelectedGet = false;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableDrawableNull = null;
        com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel viewModel = mViewModel;

        // 0xb covers the selected flag, the item and a full refresh; a view model change on its
        // own skips this block.
        if ((dirtyFlags & 0xbL) != 0) {


            // 0xa is item change or full refresh, so a selection toggle leaves the texts alone.
            // With currency "EUR" and price 1234.5, the pattern "%s %,.2f" gives "EUR 1,234.50" in
            // an English locale, and a null item gives "null 0.00".
            if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.price
                        itemGetPrice = item.price;
                        // read item.currency
                        itemCurrency = item.currency;
                        // read item.imageUrl
                        itemImageUrl = item.imageUrl;
                        // read item.name
                        itemName = item.name;
                    }
                // read String.format("%s %,.2f", item.currency, item.price)
                itemPriceText = java.lang.String.format("%s %,.2f", itemCurrency, itemGetPrice);
            }

                if (item != null) {
                    // read item.selected
                    itemSelected = item.selected;
                }
                // Registering the current item's flag, or null, keeps one flag watched, so toggles
                // on a replaced item no longer reach this row.
                updateRegistration(0, itemSelected);


                // When the item or its flag is null, itemSelectedGet stays false and the image
                // gets no frame.
                if (itemSelected != null) {
                    // read item.selected.get()
                    itemSelectedGet = itemSelected.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(itemSelectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



                // read item.selected.get() ? @drawable/selected_item_frame : null
                mboundView1AndroidDrawableDrawableNull = ((itemSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.selected_item_frame)) : (null));
        }
        // 0xc is view model change or full refresh. A null view model or user type makes the
        // TAILOR comparison false.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userType
                    viewModelUserType = viewModel.userType;
                }


                // read viewModel.userType == UserType.TAILOR
                javaLangObjectViewModelUserTypeTAILOR = (viewModelUserType) == (com.beltarex.albini.config.User.UserType.TAILOR);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the full refresh the constructor triggers.
            this.mboundView1.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Passing a null drawable removes a frame left over from an earlier selected state.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableDrawableNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Image, name and price text are touched only when the item changes, so a selection
            // toggle does not reload the image.
            com.beltarex.albini.bindings.ImageLoader.loadImage(this.mboundView1, itemImageUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPriceText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The TAILOR comparison drives the price view's visibility through
            // BindingAdapters.setVisibleOrHidden. It reruns only when the view model changes or
            // everything is refreshed.
            com.beltarex.albini.bindings.BindingAdapters.setVisibleOrHidden(this.mboundView3, javaLangObjectViewModelUserTypeTAILOR, false);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int index, android.view.View clickedView) {
        // item
        com.beltarex.albini.accessories.ChoiceAccessory item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel viewModel = mViewModel;



        // With no view model the click is ignored. The item passed on is whatever mItem holds at
        // click time and may be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.applyAccessory(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

}
