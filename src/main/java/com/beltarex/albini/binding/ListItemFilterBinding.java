/*
 * Shows one filter's name and its options list, the options only while this filter equals the view
 * model's selected filter. The filter status object sits in local slot 0 and is watched, so a
 * selection change sets bit 0x1 and only the options' visibility is redone. setItem (0x2) and
 * setListModel (0x4) re-run the title, the adapter and the visibility as their masks allow.
 * Tapping the title asks the view model to toggle this filter.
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
import com.beltarex.albini.detail.model.FilterSelection;
import com.beltarex.albini.filters.Filter;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

import app.ui.carousel.ItemAdapter;

/**
 * Binds list_item_filter, one filter: its name, which selects or deselects it, and its options,
 * shown while it is the selected filter.
 */
public class ListItemFilterBinding extends FragmentListBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        // Slot 0 is the root; title and recyclerView take slots 1 and 2, and slot 2 goes to the
        // superclass as the list.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView title;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ListItemFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, watches the filter status.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // This narrows the flags to 0x8, the first-pass bit that every mask below includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        // Ids 6 and 10 map to the filter and the view model; any other id returns false.
        if (6 == variableId) {
            setItem((Filter) variable);
        }
        else if (10 == variableId) {
            setListModel((com.beltarex.albini.detail.model.FiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Filter item) {
        // The filter is held in mListAdapterItem, which the click handler also reads.
        this.mListAdapterItem = item;
        synchronized(this) {
            // Bit 0x2 marks the filter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setListModel(@Nullable com.beltarex.albini.detail.model.FiltersViewModel listModel) {
        this.mListModel = listModel;
        synchronized(this) {
            // Bit 0x4 marks the view model, which sends the next pass to read a fresh status from
            // it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the status object registered in executeBindings.
                return onChangeListModelFilterStatus((FilterSelection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListModelFilterStatus(FilterSelection listModelFilterStatus, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Filter item = this.mListAdapterItem;
        com.beltarex.albini.detail.model.FiltersViewModel listModel = this.mListModel;
        FilterSelection listModelFilterStatus = null;

        // Any set bit re-reads the status, so the registration follows the current view model.
        if ((dirtyFlags & 0xfL) != 0) {
            if (listModel != null) {
                // read listModel.getFilterStatus()
                listModelFilterStatus = listModel.getFilterStatus();
            }
            // This moves the watch onto the current status object; with no view model, nothing is
            // watched.
            updateRegistration(0, listModelFilterStatus);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.title.setOnClickListener(mCallback1);
        }
        // Mask 0xa is filter 0x2 plus first pass 0x8; a status change (0x1) or a new view model
        // (0x4) leaves the title alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null filter sets null text.
            TextViewBindingAdapter.setText(this.title, item != null ? item.getFilterName() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Mask 0xe leaves out the status bit, so a selection change does not reset the
            // adapter; with no filter, the options passed are null.
            ItemAdapter.setup(this.recyclerView, item != null ? item.getOptions() : null, listModel, null, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The options are visible only when the filter and status exist and match. If the
            // status's selected filter is B and this row shows A, equals is false and false is
            // passed.
            BindingAdapters.setVisibleOrHidden(this.recyclerView, item != null && listModelFilterStatus != null && item.equals(listModelFilterStatus.getSelected()), false);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.detail.model.FiltersViewModel listModel = this.mListModel;
                if (listModel != null) {
                    // The tap is ignored unless both the view model and the filter are set.
                    if (mListAdapterItem != null) {
                        listModel.toggleFilter(mListAdapterItem);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listModelFilterStatus
        flag 1 (0x2L): item
        flag 2 (0x4L): listModel
        flag 3 (0x8L): null
    flag mapping end*/
}
