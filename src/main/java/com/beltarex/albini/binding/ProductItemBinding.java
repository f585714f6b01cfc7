/*
 * Binds a selectable accessory row to a QuantityAccessory: an image with a selection frame, a
 * name, a price, a pieces count and two buttons that step the quantity. Taps are routed to an
 * AccessoriesViewModel. The item's quantity and selected fields are watched through observable
 * slots 0 and 1, so changes to them rebind without a new item. Setters and field callbacks set
 * input bits; executeBindings takes and clears them under the lock, recomputes only the values
 * those bits touch and writes each view under its own mask.
 */
package com.beltarex.albini.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.bindings.ImageLoader;
import com.beltarex.albini.accessories.QuantityAccessory;
import com.beltarex.albini.config.User;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel;
import com.beltarex.fabricbutler.R;

public class ProductItemBinding extends FabricsDetailBinding implements ItemClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final View.OnClickListener firstClickListener;
    @NonNull
    private final View.OnClickListener secondClickListener;
    @NonNull
    private final View.OnClickListener thirdClickListener;
    /**
     * Input bits are 0x1 quantity, 0x2 selected, 0x4 item, 0x8 presenter and 0x10 full rebind.
     * executeBindings also ORs higher bits into its local copy, and of these 0x40 and 0x4000 mean
     * the item is selected in the current pass.
     */
    private long dirtyFlags = -1;

    public ProductItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: slot 0 is the LinearLayout root and slot 1 the image, and the
        // rest go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for item.quantity and 1 for item.selected.
        super(bindingComponent, root, 2
            , (Button) bindings[5]
            , (Button) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ItemClickListener(this, 1);
        secondClickListener = new ItemClickListener(this, 2);
        thirdClickListener = new ItemClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view-writing mask in executeBindings contains 0x10, so a full rebind
                // rewrites all views and attaches the listeners.
                dirtyFlags = 0x10l;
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
        // Ids 6 and 10 select the item and the presenter; other ids return false without changing
        // anything.
        if (6 == variableId) {
            setItem((QuantityAccessory) variable);
        }
        else if (10 == variableId) {
            setPresenter((AccessoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable QuantityAccessory Item) {
        this.actionsViewModel = Item;
        synchronized(this) {
            // The item bit alone refreshes the text, the image, the frame and both button states.
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPresenter(@Nullable AccessoriesViewModel Presenter) {
        this.detailViewModel = Presenter;
        synchronized(this) {
            // The presenter bit only refreshes the price's visibility; the click handlers read the
            // presenter at tap time.
            dirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        // Field id 0 marks the count dirty; other ids return false and trigger no rebind.
        // onChangeSelected below follows the same rule for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId , @NonNull View v) {
        // Each case reads the item and the presenter at the moment of the tap and does nothing
        // without a presenter; a null item is passed on as it is.
        switch(sourceId) {
            case 1: {
                // item
                QuantityAccessory item = actionsViewModel;
                // presenter
                AccessoriesViewModel presenter = detailViewModel;
                // presenter != null
                boolean presenterNonNull = (presenter) != (null);
                if (presenterNonNull) {
                    presenter.applyAccessory(item);
                }
                break;
            }
            case 2: {
                // item
                QuantityAccessory item = actionsViewModel;
                // presenter
                AccessoriesViewModel presenter = detailViewModel;
                // presenter != null
                boolean presenterNonNull = (presenter) != (null);
                if (presenterNonNull) {
                    presenter.onItemDecreased(item);
                }
                break;
            }
            case 3: {
                // item
                QuantityAccessory item = actionsViewModel;
                // presenter
                AccessoriesViewModel presenter = detailViewModel;
                // presenter != null
                boolean presenterNonNull = (presenter) != (null);
                if (presenterNonNull) {
                    presenter.onItemIncreased(item);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuantityAccessory item = actionsViewModel;
        // presenter
        AccessoriesViewModel presenter = detailViewModel;
        // Mask 0x17 is every input except the presenter; without one of these bits, the
        // item-derived values keep their defaults below.
        long dirtyItem = dirtyFlags & 0x17l;
        ObservableInt itemCount;
        int itemCountValue;
        String piecesText;
        String itemName;
        boolean increaseEnabled;
        String priceText;
        boolean itemSelected;
        Drawable selectionFrame;
        String itemImageUrl;

        if (dirtyItem != 0) {
            // Mask 0x15 is quantity, item or full, so a change to selected alone skips the
            // quantity read here.
            if ((dirtyFlags & 0x15l) != 0) {
                if (item != null) {
                    // read item.quantity
                    itemCount = item.quantity;
                } else {
                    itemCount = null;
                }
                updateRegistration(0, itemCount);
                if (itemCount != null) {
                    itemCountValue = itemCount.get();
                } else {
                    itemCountValue = 0;
                }
                // For example, a quantity of 3 fills pieces_format with 3; with a null item or a
                // null quantity the count is 0.
                piecesText = String.format(footerText.getResources().getString(R.string.pieces_format), itemCountValue);
            } else {
                itemCount = null;
                piecesText = null;
                itemCountValue = 0;
            }
            // Mask 0x14 is item or full, because the name, image, currency and price change only
            // with a new item.
            if ((dirtyFlags & 0x14l) != 0) {
                String itemSize;
                float itemPrice;
                if (item != null) {
                    itemSize = item.currency;
                    itemImageUrl = item.imageUrl;
                    itemName = item.name;
                    itemPrice = item.price;
                } else {
                    itemSize = null;
                    itemImageUrl = null;
                    itemName = null;
                    itemPrice = 0.0f;
                }
                String priceFormat = subtitleText.getResources().getString(R.string.price_format);
                // Increase starts enabled and is only switched off further down, either by the max
                // quantity check or by an unselected item.
                increaseEnabled = true;
                priceText = String.format(priceFormat, itemSize, itemPrice);
            } else {
                increaseEnabled = true;
                priceText = null;
                itemImageUrl = null;
                itemName = null;
            }
            // Read on every item-related pass because the frame and both buttons depend on it;
            // re-registering slot 1 makes the listener follow the current item's field.
            ObservableBoolean selected;
            if (item != null) {
                // read item.selected
                selected = item.selected;
            } else {
                selected = null;
            }
            updateRegistration(1, selected);
            if (selected != null) {
                itemSelected = selected.get();
            } else {
                itemSelected = false;
            }
            if (dirtyItem != 0) {
                // A selected item records 0x40 and 0x4000, which gate the quantity limits below;
                // an unselected item records 0x20 and 0x2000.
                if (itemSelected) {
                    dirtyFlags = dirtyFlags | 0x40l | 0x4000l;
                } else {
                    dirtyFlags = dirtyFlags | 0x20l | 0x2000l;
                }
            }
            if ((dirtyFlags & 0x16l) != 0) {
                dirtyFlags |= itemSelected ? 0x1000l : 0x800l;
            }
            // Mask 0x16 is selected, item or full, so a quantity change alone keeps the current
            // frame.
            if ((dirtyFlags & 0x16l) != 0) {
                // the frame is shown only around a selected item
                selectionFrame = itemSelected ? AppCompatResources.getDrawable(imageView.getContext(), R.drawable.selected_item_frame) : null;
            } else {
                selectionFrame = null;
            }
        } else {
            increaseEnabled = true;
            priceText = null;
            selectionFrame = null;
            itemCount = null;
            piecesText = null;
            itemName = null;
            itemImageUrl = null;
            itemSelected = false;
            itemCountValue = 0;
        }
        // read presenter.userType == User.UserType.TAILOR
        boolean userTypeTAILOR = (dirtyFlags & 0x18l) != 0 && (presenter != null ? presenter.userType : null) == User.UserType.TAILOR;
        long dirtySelectedCount = dirtyFlags & 0x4000l;
        // Read only when the item is selected in this pass; otherwise the minimum is 0.
        int itemMinQuantity = dirtySelectedCount != 0 && item != null ? item.minQuantity : 0;
        boolean decreaseEnabled;
        // Runs only for a selected item. The quantity is read again because a pass where only
        // selected changed (0x2) skipped the 0x15 block and left itemCount null.
        if ((dirtyFlags & 0x4040l) != 0) {
            if (item != null) {
                itemCount = item.quantity;
            }
            updateRegistration(0, itemCount);
            if (itemCount != null) {
                itemCountValue = itemCount.get();
            }
            // For example, quantity 5 with minQuantity 1 enables decrease, while quantity 1 with
            // minQuantity 1 disables it.
            if (dirtySelectedCount != 0 && itemCountValue > itemMinQuantity) {
                decreaseEnabled = true;
            } else {
                decreaseEnabled = false;
            }
        } else {
            decreaseEnabled = false;
        }
        // For example, quantity 5 with maxQuantity 5 disables increase, while quantity 4 keeps it
        // on.
        if ((dirtyFlags & 0x40l) != 0) {
            // read item.count.get() < item.maxQuantity
            if (itemCountValue >= (item != null ? item.maxQuantity : 0)) {
                increaseEnabled = false;
            }
        } else {
            increaseEnabled = false;
        }
        long dirtyButtons = dirtyFlags & 0x17l;
        if (dirtyButtons != 0) {
            // An unselected item has both buttons off, whatever its quantity.
            if (!itemSelected) {
                increaseEnabled = false;
            }
            if (!itemSelected) {
                decreaseEnabled = false;
            }
            if (dirtyButtons != 0) {
                dirtyFlags |= increaseEnabled ? 0x400l : 0x200l;
            }
            if ((dirtyFlags & 0x17l) != 0) {
                dirtyFlags |= decreaseEnabled ? 0x100l : 0x80l;
            }
        } else {
            decreaseEnabled = false;
            increaseEnabled = false;
        }
        if ((dirtyFlags & 0x17l) != 0) {
            this.primaryButton.setEnabled(increaseEnabled);
            this.secondaryButton.setEnabled(decreaseEnabled);
        }
        if ((dirtyFlags & 0x10l) != 0) {
            // The primary button increases and the secondary button decreases the quantity through
            // listeners 3 and 2, and the image applies the accessory through listener 1.
            this.primaryButton.setOnClickListener(thirdClickListener);
            this.secondaryButton.setOnClickListener(secondClickListener);
            this.imageView.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x16l) != 0) {
            // A null frame clears the image's background.
            ViewBindingAdapter.setBackground(this.imageView, selectionFrame);
        }
        if ((dirtyFlags & 0x14l) != 0) {
            // A null item passes a null URL and a null name; the price text is still formatted,
            // from a null currency and 0.0.
            ImageLoader.loadImage(this.imageView, itemImageUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, itemName);
            TextViewBindingAdapter.setText(this.subtitleText, priceText);
        }
        if ((dirtyFlags & 0x18l) != 0) {
            // The price line is shown only for TAILOR users, and a null presenter counts as not
            // TAILOR.
            BindingAdapters.setVisibleOrHidden(this.subtitleText, userTypeTAILOR, false);
        }
        if ((dirtyFlags & 0x15l) != 0) {
            // Under 0x15, the pieces text follows quantity changes even when nothing else changes.
            TextViewBindingAdapter.setText(this.footerText, piecesText);
        }
    }
}
