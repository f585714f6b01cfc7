/*
 * Binds one row of the order history. OrderRecord fields become the id, date, total and a
 * localized status string. setModel and setViewModel record dirty bits, and executeBindings reads
 * and clears them, then redraws the four text views and attaches the row listener only when the
 * matching bits are set. A tap on the row asks OrdersViewModel to load that order by its id. The
 * bits in mDirtyFlags are shared by setters and executeBindings and are guarded by this binding's
 * lock.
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
import com.beltarex.albini.orders.OrderRecord;
import com.beltarex.fabricbutler.R;

/**
 * Binds list_item_order, one order of the history: number, date, status and total; a tap opens the
 * order.
 */
public class ListItemOrderBinding extends ProfileBinding2 implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each layout id to its slot in the bindings array. Slot 0 is the root, which is why
        // mapBindings asks for five slots.
        sViewsWithIds.put(R.id.idText, 1);
        sViewsWithIds.put(R.id.dateText, 2);
        sViewsWithIds.put(R.id.statusText, 3);
        sViewsWithIds.put(R.id.totalText, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView idText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView totalText;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ListItemOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds five slots: the root LinearLayout plus the four mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These slot indices must match the numbers put into sViewsWithIds, or the casts pick the
        // wrong views.
        this.idText = (android.widget.TextView) bindings[1];
        this.dateText = (android.widget.TextView) bindings[2];
        this.statusText = (android.widget.TextView) bindings[3];
        this.totalText = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Leaves only bit 0x4 set. It passes both masks, so the first pass attaches the listener
        // and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets pending work to the single 0x4 bit, which forces a full redraw on the next
            // scheduled pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a pass has not yet consumed the latest changes.
     */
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
        // Id 6 is the OrderRecord and id 10 the OrdersViewModel. Any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setModel((OrderRecord) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.profile.orders.OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable OrderRecord model) {
        this.model = model;
        synchronized(this) {
            // 0x1 & 0x5 is nonzero, so a new model rewrites all four texts on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.beltarex.albini.ui.profile.orders.OrdersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 misses both masks, so swapping the view model redraws nothing. The click handler
            // reads it when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so the answer is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock keeps a concurrent setter's bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderRecord model = this.model;
        com.beltarex.albini.ui.profile.orders.OrdersViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This local string shadows the TextView field of the same name, so the view is
            // reached through this.statusText.
            String statusText = null;
            if (model != null && model.status != null) {
                // The strings come from the view's own resources, so they follow the view's
                // configuration, such as its language.
                android.content.res.Resources res = this.statusText.getResources();
                // Each status with a case maps to its own string; for example, SHIPPED shows
                // status_shipped. A null model, a null status or a value without a case leaves the
                // local null, and the view is cleared.
                switch (model.status) {
                    case NOT_PAYED: statusText = res.getString(R.string.status_not_payed); break;
                    case SAVED: statusText = res.getString(R.string.status_saved); break;
                    case PROGRESS: statusText = res.getString(R.string.status_progress); break;
                    case DELETED: statusText = res.getString(R.string.status_deleted); break;
                    case CONFIRMED: statusText = res.getString(R.string.status_confirmed); break;
                    case SHIPPED: statusText = res.getString(R.string.status_shipped); break;
                    case DENIED: statusText = res.getString(R.string.status_denied); break;
                }
            }
            // The int id is written as decimal text, so 1042 becomes "1042". Date and total are
            // set as they are, and a null model clears all three.
            TextViewBindingAdapter.setText(this.idText, model != null ? Integer.toString(model.id) : null);
            TextViewBindingAdapter.setText(this.dateText, model != null ? model.date : null);
            TextViewBindingAdapter.setText(this.totalText, model != null ? model.totalAmount : null);
            TextViewBindingAdapter.setText(this.statusText, statusText);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // A tap needs both the view model and the model, and then loads the page for
                // model.id. Source id 1 is the only listener built here.
                com.beltarex.albini.ui.profile.orders.OrdersViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    if (model != null) {
                        viewModel.loadPage(model.id);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
