/*
 * Binds a cart's price summary to a small layout. Two text views show formatted prices, and a
 * button's enabled state follows the bound cart while its click goes to the view model. Setters
 * store the cart or view model, mark a bit in mDirtyFlags and ask for a rebind. executeBindings
 * later snapshots and clears those bits and refreshes only the views whose inputs changed. The
 * button click travels through an ItemClickListener into handleClick, which forwards to the view
 * model. No observable fields are watched, so the views change only when a setter or invalidateAll
 * runs.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Implements ClickHandler so the listener created in the constructor can call back into
 * handleClick.
 */
public class CartItemPriceBinding extends CartSummaryBinding implements ItemClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.Button mboundView3;
    private final android.view.View.OnClickListener mCallback4;

    public CartItemPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings fills a four-slot array with the root at index 0 and the tagged child views
        // at 1 to 3. No id table or included layouts are needed, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CartItemPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the number of observable fields this binding watches, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been found, so the tags used for the lookup
        // do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ItemClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
        // click listener.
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
                // 0x8 is the full-refresh bit: it satisfies both the 0x9 mask for texts and button
                // state and the 0x8 mask for the listener in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 6, 8 and 10 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable does not belong to this layout.
        if (6 == variableId) {
            setItem((com.beltarex.albini.cart.Cart) variable);
        }
        else if (8 == variableId) {
            setQuantity((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.cart.list.CartListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    public void setQuantity(java.lang.Integer Quantity) {
    }

    public void setItem(com.beltarex.albini.cart.Cart Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the cart as changed and is part of the 0x9 mask that rebuilds the
            // price texts and the button state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setViewModel(com.beltarex.albini.ui.cart.list.CartListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings, because the view model is read only at
            // click time in handleClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and gets another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double itemGetTotal = null;
        java.lang.String priceFormatPlusVat = null;
        java.lang.String itemCurrency = null;
        double androidxDatabindingViewDataBindingSafeUnboxItemGetVatCost = 0;
        boolean itemPurchaseEnabled = false;
        double itemGetTotalAndroidxDatabindingViewDataBindingSafeUnboxItemGetVatCost = 0;
        com.beltarex.albini.cart.Cart item = mItem;
        java.lang.String priceFormat = null;
        java.lang.Double itemGetVatCost = null;

        if ((dirtyFlags & 0x9L) != 0) {



                    // With a null cart the locals keep their defaults: the button is disabled and
                    // the texts are formatted from a null currency and zero amounts.
                    if (item != null) {
                        // read item.purchaseEnabled
                        itemPurchaseEnabled = item.purchaseEnabled;
                        // read item.currency
                        itemCurrency = item.currency;
                        // read item.vatCost
                        itemGetVatCost = item.vatCost;
                        // read item.total
                        itemGetTotal = item.total;
                    }


                    // read safeUnbox(item.vatCost)
                    androidxDatabindingViewDataBindingSafeUnboxItemGetVatCost = androidx.databinding.ViewDataBinding.safeUnbox(itemGetVatCost);
                    // read safeUnbox(item.total) - safeUnbox(item.vatCost)
                    itemGetTotalAndroidxDatabindingViewDataBindingSafeUnboxItemGetVatCost = androidx.databinding.ViewDataBinding.safeUnbox(itemGetTotal) - androidxDatabindingViewDataBindingSafeUnboxItemGetVatCost;
                // The net amount is total minus VAT after safeUnbox turns a null Double into 0.
                // For example, a total of 12.0 with VAT 2.0 gives 10.0, and a null VAT leaves the
                // full total.
                priceFormatPlusVat = java.lang.String.format(mboundView1.getResources().getString(R.string.price_format_plus_vat), itemCurrency, itemGetTotalAndroidxDatabindingViewDataBindingSafeUnboxItemGetVatCost, itemGetVatCost);
                priceFormat = java.lang.String.format(mboundView2.getResources().getString(R.string.price_format), itemCurrency, itemGetTotal);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes do not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, priceFormatPlusVat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, priceFormat);
            this.mboundView3.setEnabled(itemPurchaseEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, which the constructor triggers, so the listener is
            // set once and not again on each cart change.
            this.mboundView3.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int index, android.view.View clickedView) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.beltarex.albini.ui.cart.list.CartListViewModel viewModel = mViewModel;



        // A click that arrives before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openLastItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

}
