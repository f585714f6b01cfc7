/*
 * Binds one filter option row. The TextView shows the option's name and gets a check drawable at
 * its end when the view model's current FilterSelection contains the option; a click asks the view
 * model to toggle the option. Setters and changes in the observed FilterSelection set bits in
 * mDirtyFlags. executeBindings snapshots those bits, re-reads the selection, re-registers it as
 * local field 0, and updates the text, end drawable and click listener as the bits require. Clicks
 * travel through one ItemClickListener back into handleClick, which reads the current option and
 * view model at click time.
 */
package com.beltarex.albini.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.filters.Filter;
import com.beltarex.albini.detail.model.FilterSelection;
import com.beltarex.albini.detail.model.FiltersViewModel;
import com.beltarex.fabricbutler.R;

import java.util.Map;

public class SelectionBindingImpl extends BaseDetailBinding implements com.beltarex.albini.listener.ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback69;

    public SelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 local field: slot 0 observes the view model's FilterSelection.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.beltarex.albini.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside every mask that executeBindings tests (0x1f, 0x12 and
                // 0x10), so a full invalidation rewrites the text, the drawable and the listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is routed to setOption and id 10 to setViewModel. Any other id returns false.
        if (6 == variableId) {
            setOption((Filter.Option) variable);
        }
        else if (10 == variableId) {
            setViewModel((FiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(@Nullable Filter.Option Option) {
        this.mPresenter = Option;
        synchronized(this) {
            // Bit 0x2 falls in both 0x12 and 0x1f, so a new option refreshes the name and
            // recomputes the check mark.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable FiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls only in 0x1f, so a new view model recomputes the check mark and leaves
            // the text alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the FilterSelection registered by updateRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeViewModelFilterStatus((FilterSelection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterStatus(FilterSelection ViewModelFilterStatus, int fieldId) {
        // Both recognised field ids set bits inside 0x1f, which recomputes the check drawable.
        // Returning true lets ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are snapshotted and cleared under the lock, so a change arriving mid-bind marks a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFilterStatusIsSelectedGet = false;
        Filter.Option option = mPresenter;
        java.lang.String optionOptionName = null;
        FilterSelection viewModelFilterStatus = null;
        Map<Filter, Filter.Option> viewModelFilterStatusSelectedOptions = null;
        FiltersViewModel viewModel = mViewModel;
        Drawable checkDrawable = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The name is re-read only for an option change or a full invalidation.
            if ((dirtyFlags & 0x12L) != 0) {
                    // read option != null ? option.optionName : null
                    optionOptionName = (((option) != null) ? option.getOptionName() : null);
            }

                        if (viewModel != null) {
                            // read viewModel.filterStatus
                            viewModelFilterStatus = viewModel.getFilterStatus();
                        }
                        // This swaps the object watched in slot 0. A new FilterSelection starts
                        // being observed and the previous one stops; null leaves nothing observed.
                        updateRegistration(0, viewModelFilterStatus);


                        if (viewModelFilterStatus != null) {
                            // read viewModel.filterStatus.optionsByFilter
                            viewModelFilterStatusSelectedOptions = viewModelFilterStatus.getOptionsByFilter();
                        }
                        // A null view model, selection or map leaves the flag false, so no check
                        // mark is shown.
                        if (viewModelFilterStatusSelectedOptions != null) {
                            // read viewModel.filterStatus.selectedOptions.containsValue(option)
                            viewModelFilterStatusIsSelectedGet = viewModelFilterStatusSelectedOptions.containsValue(option);
                        }
                    if((dirtyFlags & 0x1fL) != 0) {
                        if(viewModelFilterStatusIsSelectedGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.filterStatus.selectedOptions.containsValue(option) ? @drawable/ic_check : null
                        checkDrawable = (viewModelFilterStatusIsSelectedGet) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ic_check)) : null;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidation, because the listener never changes.
            this.mboundView0.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, optionOptionName);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs for any set bit, because selection, option, view model and full invalidation
            // can all change whether the check mark is shown.
            TextViewBindingAdapter.setDrawableEnd(this.mboundView0, checkDrawable);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        Filter.Option option = mPresenter;
        // Both fields are copied into locals once, so the null check and the call act on the same
        // view model even if a setter runs concurrently.
        FiltersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only the view model is null-checked; the option is passed as is, even if null.
            viewModel.toggleOption(option);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterStatus
        flag 1 (0x2L): option
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.filterStatus.selectedOptions
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.filterStatus.selectedOptions.containsValue(option) ? @drawable/ic_check : null
        flag 6 (0x40L): viewModel.filterStatus.selectedOptions.containsValue(option) ? @drawable/ic_check : null
    flag mapping end*/
}
