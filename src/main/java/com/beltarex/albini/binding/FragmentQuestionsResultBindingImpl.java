/*
 * Binds the answers screen to an AnswersViewModel held as `handler`. The options of its
 * FilterSelection fill the upper list with list_item_option_tag rows, its observable items fill
 * the lower list as a spaced grid, and the primary button calls openSearch. The filter selection
 * and the item list are both observed, each with its own dirty bit, so executeBindings rebinds
 * only the list whose source changed. Clicks reach handleClick through an ItemClickListener
 * created with source id 1.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.detail.model.FilterSelection;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

import app.ui.carousel.GenericAdapter;
import app.ui.carousel.ItemAdapter;

/**
 * Binds fragment_questions_result to AnswersViewModel: the chosen filter options as tags, the
 * fabrics found for the answers in a grid, and a button that opens the search.
 */
public class FragmentQuestionsResultBindingImpl extends FragmentQuestionsResultBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvFirst, 2);
        sViewsWithIds.put(R.id.listFirst, 3);
        sViewsWithIds.put(R.id.tvSecond, 4);
        sViewsWithIds.put(R.id.list, 5);
        // Slot 0 is the coordinator root, and slots 1 to 6 are the toolbar, tvFirst, listFirst,
        // tvSecond, list and button. The constructor passes them to the superclass in its
        // parameter order, not in slot order.
        sViewsWithIds.put(R.id.button, 6);
    }
    // views
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public FragmentQuestionsResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentQuestionsResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: 0 is the filter selection and 1 is the item list.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Bit 0x8 marks the full pass, which is the only pass that attaches the click listener.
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
        // Id 10 sets the handler, and any other id returns false.
        if (10 == variableId) {
            setHandler((com.beltarex.albini.ui.wisdom.questions.AnswersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.beltarex.albini.ui.wisdom.questions.AnswersViewModel handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerFilterStatus((FilterSelection) object, fieldId);
            case 1 :
                return onChangeHandlerItems((androidx.databinding.ObservableList<ItemAdapter.ViewTypeProvider>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerFilterStatus(FilterSelection handlerFilterStatus, int fieldId) {
        // Field ids 0 and 9 from the FilterSelection both set bit 0x1 and rebind the tag list. Any
        // other property change is ignored.
        if (fieldId == 0 || fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerItems(androidx.databinding.ObservableList<ItemAdapter.ViewTypeProvider> handlerItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.beltarex.albini.ui.wisdom.questions.AnswersViewModel handler = this.mHandler;
        FilterSelection handlerFilterStatus = null;
        androidx.databinding.ObservableList<ItemAdapter.ViewTypeProvider> handlerItems = null;

        // Mask 0xd combines the filter bit 0x1 with the handler 0x4 and full pass 0x8 bits. The
        // items block uses 0xe, which has bit 0x2 instead of 0x1. So a change to items alone
        // re-reads and rebinds only the lower list.
        if ((dirtyFlags & 0xdL) != 0) {
            if (handler != null) {
                // read handler.getFilterStatus()
                handlerFilterStatus = handler.getFilterStatus();
            }
            updateRegistration(0, handlerFilterStatus);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (handler != null) {
                // read handler.items
                handlerItems = handler.items;
            }
            updateRegistration(1, handlerItems);
        }
        // The listener reads mHandler when it is clicked, so it does not need to be reattached
        // when the handler changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonPrimary.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Without a filter selection, the tag list receives null for both the options and the
            // selection.
            GenericAdapter.setup(this.recyclerFirst, R.layout.list_item_option_tag, handlerFilterStatus != null ? handlerFilterStatus.getOptions() : null, handlerFilterStatus, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ItemAdapter.setup(this.recyclerSecond, handlerItems, handler, "com.beltarex.albini.ui.utils.GridSpacingItemDecoration", Boolean.TRUE);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.wisdom.questions.AnswersViewModel handler = this.mHandler;
                if (handler != null) {
                    // If no handler is set, the click does nothing.
                    handler.openSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlerFilterStatus
        flag 1 (0x2L): handlerItems
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
