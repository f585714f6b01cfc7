/*
 * Shows the three text totals of an AccessoryFooter item and connects the add button to the view
 * model's addToCart. Setters and observable callbacks only OR bits into mDirtyFlags and schedule a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose masks they hit. Each label is an ObservableField held in one of three local slots,
 * so a new value in one field redraws only its own TextView. The view model is never drawn; it is
 * read only when the button is tapped.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds list_item_tailor_accessories_footer: the base, accessory and resulting totals of the
 * AccessoryFooter, and the button that adds the order to the cart.
 */
public class ListItemTailorAccessoriesFooterBindingImpl extends ListItemTailorAccessoriesFooterBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four child ids map to binding slots 1 to 4, and slot 0 is the root LinearLayout, so
        // mapBindings is asked for five views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseLabel, 1);
        sViewsWithIds.put(R.id.currentLabel, 2);
        sViewsWithIds.put(R.id.nextLabel, 3);
        sViewsWithIds.put(R.id.addButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView baseLabel;
    @NonNull
    private final android.widget.TextView currentLabel;
    @NonNull
    private final android.widget.TextView nextLabel;
    @NonNull
    private final android.widget.Button addButton;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ListItemTailorAccessoriesFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemTailorAccessoriesFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one each for baseLabel, currentLabel and
        // nextLabel as registered in executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.baseLabel = (android.widget.TextView) bindings[1];
        this.currentLabel = (android.widget.TextView) bindings[2];
        this.nextLabel = (android.widget.TextView) bindings[3];
        this.addButton = (android.widget.Button) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Until this first pass runs, no click listener is attached and no label is read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit, and every mask in executeBindings includes it, so all
            // views refresh; assigning rather than OR-ing drops any bits already set.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 and 10 are the binding ids of item and viewModel; any other id returns false, so the
        // caller knows this layout has no such variable.
        if (6 == variableId) {
            setItem((com.beltarex.albini.accessories.AccessoryFooter) variable);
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
    public void setItem(@Nullable com.beltarex.albini.accessories.AccessoryFooter item) {
        this.item = item;
        synchronized(this) {
            // 0x8 is in all three label masks (0x29, 0x2a, 0x2c), so a new item rereads and
            // re-registers all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in no mask, so a new view model changes no view; handleClick reads the field
            // at tap time instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is baseLabel, 1 is
        // currentLabel and 2 is nextLabel. A true result tells the caller to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBaseLabel((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemCurrentLabel((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemNextLabel((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBaseLabel(androidx.databinding.ObservableField<String> itemBaseLabel, int fieldId) {
        // ObservableField reports a new value with field id 0; any other id is ignored and returns
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCurrentLabel(androidx.databinding.ObservableField<String> itemCurrentLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNextLabel(androidx.databinding.ObservableField<String> itemNextLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.accessories.AccessoryFooter item = this.item;
        com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<String> itemBaseLabel = null;
        String itemBaseLabelGet = null;
        androidx.databinding.ObservableField<String> itemCurrentLabel = null;
        String itemCurrentLabelGet = null;
        androidx.databinding.ObservableField<String> itemNextLabel = null;
        String itemNextLabelGet = null;

        // 0x29 is baseLabel (0x1), item (0x8) and full rebind (0x20). For example, a new baseLabel
        // value sets only 0x1, so 0x29 matches while 0x2a and 0x2c do not, and only baseLabel is
        // redrawn.
        if ((dirtyFlags & 0x29L) != 0) {
            if (item != null) {
                // read item.baseLabel
                itemBaseLabel = item.baseLabel;
            }
            // Moves slot 0's listener to the current field. With a null item the field stays null,
            // the slot is emptied and the label gets null text.
            updateRegistration(0, itemBaseLabel);
            if (itemBaseLabel != null) {
                itemBaseLabelGet = itemBaseLabel.get();
            }
        }
        // 0x2a is currentLabel (0x2), item (0x8) and full rebind (0x20).
        if ((dirtyFlags & 0x2aL) != 0) {
            if (item != null) {
                // read item.currentLabel
                itemCurrentLabel = item.currentLabel;
            }
            updateRegistration(1, itemCurrentLabel);
            if (itemCurrentLabel != null) {
                itemCurrentLabelGet = itemCurrentLabel.get();
            }
        }
        // 0x2c is nextLabel (0x4), item (0x8) and full rebind (0x20).
        if ((dirtyFlags & 0x2cL) != 0) {
            if (item != null) {
                // read item.nextLabel
                itemNextLabel = item.nextLabel;
            }
            updateRegistration(2, itemNextLabel);
            if (itemNextLabel != null) {
                itemNextLabelGet = itemNextLabel.get();
            }
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addButton.setOnClickListener(mCallback1);
        }
        // Views are written after all reads and with the same masks, so each label is set only
        // when its value was reread above.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.baseLabel, itemBaseLabelGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.currentLabel, itemCurrentLabelGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.nextLabel, itemNextLabelGet);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel viewModel = this.viewModel;
                // The view model is read at tap time, so a null one makes the tap do nothing.
                if (viewModel != null) {
                    viewModel.addToCart();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBaseLabel
        flag 1 (0x2L): itemCurrentLabel
        flag 2 (0x4L): itemNextLabel
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
