/*
 * Binds a cart row to its views from three variables: the row, a quantity and a CartListViewModel
 * handler. It also listens to three observables: the row's accessory list, the row's
 * changeRegistry flag and the handler's items list. Setters and observable callbacks only set
 * dirty bits and request a rebind. executeBindings takes and clears the bits and recomputes only
 * the values whose masks intersect them. The remove button's click reaches handleClick, which asks
 * the handler to remove the row. Observable slots 0, 1 and 2 in onFieldChange and
 * updateRegistration must stay paired with dirty bits 0x1, 0x2 and 0x4.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.bindings.ImageLoader;
import com.beltarex.albini.cart.Cart;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.ui.cart.list.CartListViewModel;
import com.beltarex.fabricbutler.R;

import app.ui.carousel.ItemAdapter;

/**
 * Binds one cart row: product image, fabric name and code, unit price, quantity, total, a nested
 * accessory list, a remove button and two loading indicators. Dirty bits: 0x1 accessories list,
 * 0x2 changeRegistry, 0x4 handler.items (the alternatives), 0x8 cartItem, 0x10 quantity, 0x20 handler, 0x40
 * full rebind.
 */
public class CartItemBinding2 extends CartItemBindingBase implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null, so no view is placed by id; all twelve slots are filled by mapBindings from the layout
     * itself.
     */
    private static final SparseIntArray viewIds = null;
    // views
    private final FrameLayout containerFrame;
    private final LinearLayout detailsLayout;
    private final ImageView productImage;
    private final TextView quantityTitle;
    private final TextView priceTitle;
    private final TextView priceView;
    private final EditText quantityInput;
    private final TextView totalView;
    private final ImageView removeButton;
    private final ProgressBar loadingProgress;
    private final FrameLayout loadingFrame;

    private final View.OnClickListener removeClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40.
     */
    private long dirtyFlags = -1L;
    public CartItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    private CartItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, matching the three cases in onFieldChange; slot 9
        // is the nested accessory list held by the base class.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[9]);
        this.recyclerView.setTag(null);
        this.containerFrame = (FrameLayout) bindings[0];
        this.containerFrame.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[10];
        this.loadingProgress.setTag(null);
        this.loadingFrame = (FrameLayout) bindings[11];
        this.loadingFrame.setTag(null);
        this.productImage = (ImageView) bindings[2];
        this.productImage.setTag(null);
        this.quantityTitle = (TextView) bindings[3];
        this.quantityTitle.setTag(null);
        this.priceTitle = (TextView) bindings[4];
        this.priceTitle.setTag(null);
        this.priceView = (TextView) bindings[5];
        this.priceView.setTag(null);
        this.quantityInput = (EditText) bindings[6];
        this.quantityInput.setTag(null);
        this.totalView = (TextView) bindings[7];
        this.totalView.setTag(null);
        this.removeButton = (ImageView) bindings[8];
        this.removeButton.setTag(null);
        setRootTag(root);
        // listeners
        removeClickListener = new ItemClickListener(this, 1);
        // The 0x40 bit set here is the only one that attaches the remove listener, so the first
        // pass must be a full rebind.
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
            // Replaces the bits with 0x40, which every mask in executeBindings includes, so all
            // views are refreshed.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case casts to the
        // type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeCartItemList((ObservableList<Cart.CartRow.Accessory>) object, fieldId);
            case 1 :
                return onChangeCartItemCount((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAlternativesList((ObservableList<ItemAdapter.ViewTypeProvider>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartItemList(ObservableList<Cart.CartRow.Accessory> CartItemList, int fieldId) {
        // Only field id 0, the whole-object change, marks the list dirty; other ids return false
        // and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartItemCount(ObservableBoolean CartItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlternativesList(ObservableList<ItemAdapter.ViewTypeProvider> AlternativesList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 6, 8 and 10 map to the row, the quantity and the handler; the cast throws if a
        // caller passes the wrong type for an id.
        if (6 == variableId) {
            setCartItem((Cart.CartRow) variable);
        }
        else if (8 == variableId) {
            setQuantity((Integer) variable);
        }
        else if (10 == variableId) {
            setHandler((CartListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new row sets 0x8, so the next pass re-reads every row field and re-registers both row
     * observables.
     */
    public void setCartItem(Cart.CartRow CartItem) {
        this.mCartItem = CartItem;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * A null quantity is allowed here; executeBindings unboxes it to 0.
     */
    public void setQuantity(Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * A new handler makes the next pass re-read handler.items and re-run the accessory adapter
     * setup, which takes the handler.
     */
    public void setHandler(CartListViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // cartItem
        Cart.CartRow cartItem = mCartItem;
        // handler
        CartListViewModel handler = mHandler;

        // Only a non-null handler is required; the row is passed as it stands.
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.requestRemoveRow(cartItem);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so changes made while binding set new bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // cartItem
        Cart.CartRow cartItem = mCartItem;
        // quantity
        Integer quantity = mQuantity;
        // handler
        CartListViewModel handler = mHandler;
        String cartItemFabricCode;
        String quantityFormatText;
        boolean loadingFrameVisible;
        String priceFormatText;
        boolean detailsVisible;
        String cartItemFabricName;
        boolean changeRegistryValue;
        String pricePerQuantityText;
        ObservableList<Cart.CartRow.Accessory> accessoriesCartItem;
        String cartItemFabricImageUrl;

        // 0x6b matches any input derived from the row: accessories 0x1, changeRegistry 0x2, row
        // 0x8, handler 0x20 or full 0x40.
        if ((dirtyFlags & 0x6bL) != 0) {
            // The handler bit is in this mask because the accessory adapter setup below needs the
            // handler, even though the list itself comes from the row.
            if ((dirtyFlags & 0x69L) != 0) {
                if (cartItem != null) {
                    // read cartItem.accessories
                    accessoriesCartItem = cartItem.accessories;
                } else {
                    accessoriesCartItem = null;
                }
                // Moves the slot 0 listener to the current row's list, so later changes to that
                // list set 0x1.
                updateRegistration(0, accessoriesCartItem);
            } else {
                accessoriesCartItem = null;
            }
            // 0x48: only a new row or a full rebind reformats the texts and reloads the image.
            if ((dirtyFlags & 0x48L) != 0) {
                Double cartItemQuantity;
                Double cartItemTotal;
                Double cartItemUnitPrice;
                String cartItemLengthSymbol;
                String cartItemCurrency;
                if (cartItem != null) {
                    cartItemFabricImageUrl = cartItem.fabricImageUrl;
                    cartItemQuantity = cartItem.quantity;
                    cartItemTotal = cartItem.total;
                    cartItemFabricCode = cartItem.fabricCode;
                    cartItemUnitPrice = cartItem.unitPrice;
                    cartItemLengthSymbol = cartItem.lengthSymbol;
                    cartItemCurrency = cartItem.currency;
                    cartItemFabricName = cartItem.fabricName;
                } else {
                    cartItemCurrency = null;
                    cartItemFabricName = null;
                    cartItemFabricImageUrl = null;
                    cartItemFabricCode = null;
                    cartItemQuantity = null;
                    cartItemTotal = null;
                    cartItemUnitPrice = null;
                    cartItemLengthSymbol = null;
                }
                // Each text fills a string resource's format arguments in the order shown; a
                // missing row passes nulls as the arguments.
                quantityFormatText = String.format(quantityInput.getResources().getString(R.string.quantity_format), cartItemQuantity, cartItemLengthSymbol);
                // Starts as visible; the alternatives check further down decides whether it stays
                // so.
                loadingFrameVisible = true;
                pricePerQuantityText = String.format(priceView.getResources().getString(R.string.price_format_per_quantity), cartItemCurrency, cartItemUnitPrice, cartItemLengthSymbol);
                priceFormatText = String.format(totalView.getResources().getString(R.string.price_format), cartItemCurrency, cartItemTotal);
            } else {
                loadingFrameVisible = true;
                priceFormatText = null;
                quantityFormatText = null;
                pricePerQuantityText = null;
                cartItemFabricImageUrl = null;
                cartItemFabricCode = null;
                cartItemFabricName = null;
            }
            // 0x4a: a new row, a change of its changeRegistry flag, or a full rebind.
            if ((dirtyFlags & 0x4aL) != 0) {
                ObservableBoolean changeRegistryCartItem;
                if (cartItem != null) {
                    // read cartItem.changeRegistry
                    changeRegistryCartItem = cartItem.changeRegistry;
                } else {
                    changeRegistryCartItem = null;
                }
                // Re-registering slot 1 on the current flag makes a later flip set 0x2 and rebind
                // just this part.
                updateRegistration(1, changeRegistryCartItem);
                if (changeRegistryCartItem != null) {
                    changeRegistryValue = changeRegistryCartItem.get();
                } else {
                    changeRegistryValue = false;
                }
                // Details and progress are opposites: a true flag hides the details and shows the
                // progress bar.
                detailsVisible = !changeRegistryValue;
            } else {
                detailsVisible = false;
                changeRegistryValue = false;
            }
        } else {
            loadingFrameVisible = true;
            pricePerQuantityText = null;
            priceFormatText = null;
            quantityFormatText = null;
            accessoriesCartItem = null;
            changeRegistryValue = false;
            cartItemFabricCode = null;
            detailsVisible = false;
            cartItemFabricName = null;
            cartItemFabricImageUrl = null;
        }
        // 0x74 is handler items 0x4, quantity 0x10, handler 0x20 or full 0x40; only then is the
        // loading frame's visibility computed and applied.
        long alternativesDirtyFlags = 0x74L & dirtyFlags;
        // safeUnbox turns a null quantity into 0.
        int quantityInt = alternativesDirtyFlags != 0 ? ViewDataBinding.safeUnbox(quantity) : 0;
        // 0x74 lies inside 0x7d, so this branch runs exactly when alternativesDirtyFlags is
        // non-zero.
        if ((0x7dL & dirtyFlags) != 0 && alternativesDirtyFlags != 0) {
            ObservableList<ItemAdapter.ViewTypeProvider> alternatives;
            if (handler != null) {
                // read handler.items
                alternatives = handler.items;
            } else {
                alternatives = null;
            }
            // Keeps slot 2 on the handler's current list, so adding or removing items sets 0x4.
            updateRegistration(2, alternatives);
            // hidden once quantity reaches alternatives.size() - 2
            if (quantityInt >= (alternatives != null ? alternatives.size() : 0) - 2) {
                // Example: with 10 items, a quantity of 8 or more hides the frame and 7 keeps it
                // visible; with no handler the size counts as 0, so any quantity of -2 or more
                // hides it.
                loadingFrameVisible = false;
            }
        } else {
            // This value is not applied in that case, because the visibility update below checks
            // the same mask.
            loadingFrameVisible = false;
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // Runs for a new row, a list change, a new handler or a full rebind, each time with
            // the row's current accessory list.
            ItemAdapter.setup(this.recyclerView, accessoriesCartItem, handler, null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Example: when only changeRegistry changed (0x2), just these two views update; the
            // texts, image, list and loading frame keep their values.
            BindingAdapters.setVisibleOrHidden(this.detailsLayout, detailsVisible, false);
            BindingAdapters.setVisibleOrHidden(this.loadingProgress, changeRegistryValue, false);
        }
        if (alternativesDirtyFlags != 0) {
            // Example: when only the quantity changed (0x10), this is the only view update in the
            // pass.
            BindingAdapters.setVisibleOrHidden(this.loadingFrame, loadingFrameVisible, false);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A null row clears the image and all five texts below.
            ImageLoader.loadImage(this.productImage, cartItemFabricImageUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.quantityTitle, cartItemFabricName);
            TextViewBindingAdapter.setText(this.priceTitle, cartItemFabricCode);
            TextViewBindingAdapter.setText(this.priceView, pricePerQuantityText);
            TextViewBindingAdapter.setText(this.quantityInput, quantityFormatText);
            TextViewBindingAdapter.setText(this.totalView, priceFormatText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full rebind; the listener is a final field, so the same instance
            // is reused.
            this.removeButton.setOnClickListener(removeClickListener);
        }
    }
}
