/*
 * Connects a pager screen's view model to its ViewPager. The view model exposes an observable
 * adapter field, and whenever the view model or the adapter held in that field changes, the pager
 * receives the current adapter. The toolbar and tab layout are found by id and passed to the
 * parent binding without being bound to data. Change notices from the watched field arrive through
 * onFieldChange and set a dirty bit. The next executeBindings then re-reads and re-registers the
 * field before calling setAdapter.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.fabricbutler.R;

public class ContactMailBinding extends PagerFragmentContactMailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array so views without binding tags can still be
     * found: the toolbar lands in slot 2 and the tab layout in slot 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tlTabs, 3);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ContactMailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactMailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is kept for the view model's adapter field. The pager at
        // slot 1 is the only view bound to data.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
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
                // 0x4 is the full-refresh bit. Together with 0x1 for an adapter change and 0x2 for
                // a new view model, it forms the 0x7 mask checked in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.profile.contact_mail.ContactMailPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot id falls through to
                // false.
                return onChangeViewModelAdapter((androidx.databinding.ObservableField<com.beltarex.albini.ui.profile.contact_mail.ContactMailPagerViewModel.ContactMailPagerAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.databinding.ObservableField<com.beltarex.albini.ui.profile.contact_mail.ContactMailPagerViewModel.ContactMailPagerAdapter> ViewModelAdapter, int fieldId) {
        // ObservableField reports a change of its value with field id 0. Other ids leave the flags
        // alone and return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.beltarex.albini.ui.profile.contact_mail.ContactMailPagerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so executeBindings fetches its adapter field again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.profile.contact_mail.ContactMailPagerViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.beltarex.albini.ui.profile.contact_mail.ContactMailPagerViewModel.ContactMailPagerAdapter> viewModelAdapter = null;
        com.beltarex.albini.ui.profile.contact_mail.ContactMailPagerViewModel.ContactMailPagerAdapter viewModelAdapterGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pagerAdapter
                    viewModelAdapter = viewModel.getPagerAdapter();
                }
                // Re-registering moves the change listener from any earlier field to the current
                // one, or drops it when the view model or field is null, so a replaced field no
                // longer triggers rebinds.
                updateRegistration(0, viewModelAdapter);


                if (viewModelAdapter != null) {
                    // read viewModel.adapter.get()
                    viewModelAdapterGet = viewModelAdapter.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or an empty field, the pager is given a null adapter.
            this.pager.setAdapter(viewModelAdapterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

}
