/*
 * Binds one wishlist row. It shows the fabric image, name, code, quantity and shirt size, a nested
 * accessory list, and a price area or progress bar chosen by the item's registry flag. It also
 * shows a loading container chosen by the row position, and a favorite button that asks the view
 * model to confirm removing the row. The item, position and view model setters, three observables
 * (the item's accessories and registry flag, and the view model's items) and invalidateAll each
 * own one dirty bit. executeBindings tests a snapshot of those bits against masks, so each group
 * of views is recomputed only when one of its inputs changed.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.carousel.ItemAdapter;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.bindings.ImageLoader;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.wishlist.WishlistSummary.WishlistRowItem;
import com.beltarex.albini.wishlist.WishlistSummary.WishlistRowItem.WishlistAccessoryItem;
import com.beltarex.albini.ui.wishlist.WishlistViewModel;
import com.beltarex.fabricbutler.R;

public class WishlistItemBinding extends WishlistItemBaseBinding implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout container;
    private final LinearLayout pricesLayout;
    private final ProgressBar progress;
    private final FrameLayout loadingContainer;
    private final ImageView imageView;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView priceText;
    private final TextView oldPriceText;
    private final View divider;
    private final ImageView favoriteButton;
    // listeners
    private final View.OnClickListener clickListener;

    public WishlistItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WishlistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the accessories list, the registry flag and the view
        // model items, registered as fields 0, 1 and 2. The nested recycler view at index 9 is
        // handed to the superclass.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[9]
            );
        this.recyclerView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.pricesLayout = (LinearLayout) bindings[1];
        this.pricesLayout.setTag(null);
        this.progress = (ProgressBar) bindings[10];
        this.progress.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[11];
        this.loadingContainer.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.oldPriceText = (TextView) bindings[6];
        this.oldPriceText.setTag(null);
        this.divider = (View) bindings[7];
        this.divider.setTag(null);
        this.favoriteButton = (ImageView) bindings[8];
        this.favoriteButton.setTag(null);
        this.setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is full refresh. The other bits are 0x1 accessories, 0x2 registry, 0x4
                // view model items, 0x8 item, 0x10 position and 0x20 view model.
                mDirtyFlags = 0x40L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeImages((ObservableList<WishlistAccessoryItem>) object, fieldId);
            case 1 :
                return onChangeFavorite((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePrices((ObservableList<ItemAdapter.ViewTypeProvider>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImages(ObservableList<WishlistAccessoryItem> images, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavorite(ObservableBoolean favorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrices(ObservableList<ItemAdapter.ViewTypeProvider> prices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                case 6 :
                    setItem((WishlistRowItem) variable);
                    variableSet = true;
                    break;
                case 8 :
                    setPosition((java.lang.Integer) variable);
                    variableSet = true;
                    break;
                case 10 :
                    setViewModel((WishlistViewModel) variable);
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
            mDirtyFlags = 0;
        }
        WishlistRowItem item = this.item;
        java.lang.Integer position = this.position;
        WishlistViewModel viewModel = this.viewModel;
        ObservableList<WishlistAccessoryItem> images = null;
        java.lang.String itemFabricImageUrl = null;
        java.lang.String itemFabricName = null;
        java.lang.String itemFabricCode = null;
        java.lang.String itemShirtSize = null;
        java.lang.String itemQuantityText = null;
        boolean itemShirtSizeNotNull = false;
        boolean registryGet = false;
        boolean showPrices = false;
        int positionValue = 0;
        boolean positionBeforeLastItems = false;

        if ((dirtyFlags & 0x6bL) != 0) {


            // Mask 0x69 covers accessories, item, view model and full refresh. The same mask
            // guards the ItemAdapter.setup call below, which also takes the view model.
            if ((dirtyFlags & 0x69L) != 0) {
                    images = (item != null) ? item.accessories : null;
                    updateRegistration(0, images);
            }
            // Mask 0x48 is the item or a full refresh only. These values are plain fields, so they
            // change only through setItem.
            if ((dirtyFlags & 0x48L) != 0) {
                    java.lang.Integer itemQuantity = null;
                    if (item != null) {
                        itemFabricImageUrl = item.fabricImageUrl;
                        itemQuantity = item.quantity;
                        itemShirtSize = item.shirtSize;
                        itemFabricCode = item.fabricCode;
                        itemFabricName = item.fabricName;
                    }
                    // The quantity is formatted with the simple_int_format string resource. A null
                    // item leaves itemQuantity null, and it is passed to String.format as it is.
                    itemQuantityText = String.format(priceText.getResources().getString(R.string.simple_int_format), itemQuantity);
                    // The divider's visibility flag is true only when a shirt size is present.
                    itemShirtSizeNotNull = (itemShirtSize) != (null);
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                    ObservableBoolean registry = (item != null) ? item.registry : null;
                    updateRegistration(1, registry);
                    registryGet = (registry != null) ? registry.get() : false;
                    // A true registry flag gives the progress bar true and the prices false. A
                    // null item or registry gives the prices true and the progress bar false.
                    showPrices = !registryGet;
            }
        }
        if ((dirtyFlags & 0x74L) != 0) {

                // safeUnbox turns a null position into 0.
                positionValue = ViewDataBinding.safeUnbox(position);
        }
        // This block runs when the position, the view model items, the view model or a full
        // refresh changed, which is mask 0x74. The view model items are re-registered as local
        // field 2, so a change in the list size re-evaluates this row.
        if ((dirtyFlags & 0x7dL) != 0 && (dirtyFlags & 0x74L) != 0) {
                ObservableList<ItemAdapter.ViewTypeProvider> viewModelItems = (viewModel != null) ? viewModel.items : null;
                updateRegistration(2, viewModelItems);
                // visible unless this row is one of the last two
                positionBeforeLastItems = positionValue < ((viewModelItems != null) ? viewModelItems.size() : 0) - 2;
        }
        if ((dirtyFlags & 0x69L) != 0) {

            ItemAdapter.setup(this.recyclerView, images, viewModel, null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is attached only on a full refresh. handleClick reads the item and view
            // model when a tap happens, so later setters need no new listener.
            this.favoriteButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            ImageLoader.loadImage(this.imageView, itemFabricImageUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, itemFabricName);
            TextViewBindingAdapter.setText(this.subtitleText, itemFabricCode);
            // The quantity text goes into priceText and the shirt size into oldPriceText.
            TextViewBindingAdapter.setText(this.priceText, itemQuantityText);
            TextViewBindingAdapter.setText(this.oldPriceText, itemShirtSize);
            BindingAdapters.setVisibleOrHidden(this.divider, itemShirtSizeNotNull, false);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // For example, with 10 view model items, positions 0 to 7 pass true and positions 8
            // and 9 pass false. With no view model the size is 0 and the bound is -2, so any
            // non-negative position passes false.
            BindingAdapters.setVisibleOrHidden(this.loadingContainer, positionBeforeLastItems, false);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            BindingAdapters.setVisibleOrHidden(this.pricesLayout, showPrices, false);
            BindingAdapters.setVisibleOrHidden(this.progress, registryGet, false);
        }
    }

    @Override
    public final void handleClick(int index, View view) {
        // localize variables for thread safety
        WishlistRowItem item = this.item;
        WishlistViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The current item, which may be null, is passed for confirmation. Nothing happens
            // without a view model.
            viewModel.confirmRemoveRow(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // item setters
    public void setItem(WishlistRowItem item) {
        this.item = item;
        synchronized(this) {
                // Bit 0x8 falls in the masks 0x6b, 0x69, 0x48 and 0x4a, so a new item re-reads its
                // accessories, texts and registry flag.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer position) {
        this.position = position;
        synchronized(this) {
                // Bit 0x10 feeds only the 0x74 block, so a new position updates just the loading
                // container.
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(WishlistViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                // Bit 0x20 re-runs both the accessory setup (0x69) and the position check (0x74),
                // because both read the view model.
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
