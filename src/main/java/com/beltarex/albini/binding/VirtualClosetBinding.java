/*
 * Binds the virtual closet screen: a header whose text depends on the view model's error message,
 * a list of quality cards, an empty-state layout and a button that opens search. The view model's
 * items list, loading flag and error message are registered as local fields 0, 1 and 2. Their
 * changes, the view model setter and invalidateAll each set one dirty bit. executeBindings derives
 * the header text and the visibility of the list and the empty state from those bits, and
 * handleClick sends button taps to openSearch.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.carousel.GenericAdapter;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.data.home.QualityCard;
import com.beltarex.albini.ui.wisdom.virtualcloset.VirtualClosetViewModel;
import com.beltarex.fabricbutler.R;

public class VirtualClosetBinding extends FragmentVirtualClosetBinding implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression get the fixed indices 5 to 7. The toolbar,
     * empty image and empty text at those indices are handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.empty_image, 6);
        sViewsWithIds.put(R.id.empty_text, 7);
    }
    // views
    private final CoordinatorLayout coordinator;
    private final TextView header;
    private final ConstraintLayout emptyLayout;
    private final RecyclerView list;
    // listeners
    private final View.OnClickListener clickListener;

    public VirtualClosetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VirtualClosetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observables that executeBindings registers.
        super(bindingComponent, root, 3
            , (Button) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (Toolbar) bindings[5]
            );
        this.button.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.header = (TextView) bindings[1];
        this.header.setTag(null);
        this.emptyLayout = (ConstraintLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.list = (RecyclerView) bindings[4];
        this.list.setTag(null);
        this.setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit. The masks 0x1f, 0x1b, 0x1c and 0x19 all
                // include it.
                mDirtyFlags = 0x10L;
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

    // field setters
    @Override
    public void setViewModel(VirtualClosetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The dirty bits are 0x1 for the items list, 0x2 for local field 1 (the loading flag) and
        // 0x4 for the error message. The view model setter uses 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((ObservableList<QualityCard>) object, fieldId);
            case 1 :
                return onChangeEmptyFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(ObservableList<QualityCard> items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyFlag(ObservableBoolean emptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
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
        if (10 == variableId) {
            setViewModel((VirtualClosetViewModel) variable);
        }
        else {
            variableSet = false;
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
        VirtualClosetViewModel viewModel = this.viewModel;
        String headerText = null;
        boolean itemsEmpty = false;
        boolean showEmpty = false;
        ObservableList<QualityCard> items = null;
        boolean showList = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x1b covers the items list, the loading flag, the view model and a full
            // refresh. The list is re-read and re-registered, and a null list counts as not empty.
            if ((dirtyFlags & 0x1bL) != 0) {
                    items = (viewModel != null) ? viewModel.getItems() : null;
                    updateRegistration(0, items);
                    itemsEmpty = (items != null) ? items.isEmpty() : false;
                // the loading flag is only read while the list is empty
                if(itemsEmpty) {
                        // Bit 0x40 on the local copy is what lets the loading block below run. Bit
                        // 0x20 marks the non-empty branch and is not read again.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Mask 0x19 leaves out the loading bit, so a loading change on its own neither
                // recomputes showList nor sets up the list again.
                if ((dirtyFlags & 0x19L) != 0) {
                    showList = !itemsEmpty;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<String> errorMessage = (viewModel != null) ? viewModel.getErrorMessage() : null;
                    updateRegistration(2, errorMessage);
                    String errorMessageValue = (errorMessage != null) ? errorMessage.get() : null;
                    // A null observable or a null value counts as not equal to "A", which selects
                    // the void header string. Bits 0x100 and 0x80 only record the branch taken.
                    boolean errorMessageIsA = (errorMessageValue != null) ? errorMessageValue.equals("A") : false;
                if(errorMessageIsA) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                    headerText = errorMessageIsA ? header.getResources().getString(R.string.header_virtual_closet) : header.getResources().getString(R.string.header_virtual_closet_void);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            ObservableBoolean loading = (viewModel != null) ? viewModel.getLoading() : null;
            updateRegistration(1, loading);
            // For example, an empty list with loading false gives showEmpty true. While loading is
            // true the empty layout stays hidden.
            showEmpty = !((loading != null) ? loading.get() : false);
        }
        // showEmpty is forced to false when the list branch was skipped or the list has items. So
        // three cards give showList true and showEmpty false.
        if ((dirtyFlags & 0x1bL) == 0 || !itemsEmpty) {
            showEmpty = false;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.header, headerText);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            BindingAdapters.setVisibleOrHidden(this.emptyLayout, showEmpty, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The list is given a row layout, the current items, the view model and a decoration
            // class named as a string.
            GenericAdapter.setup(this.list, R.layout.list_item_quality, items, viewModel, "com.beltarex.albini.ui.utils.VirtualClosetLinearSpacingItemDecoration", null);
            BindingAdapters.setVisibleOrHidden(this.list, showList, false);
        }
    }

    @Override
    public final void handleClick(int index, View view) {
        // localize variables for thread safety
        VirtualClosetViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The tap is ignored when there is no view model.
            viewModel.openSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
