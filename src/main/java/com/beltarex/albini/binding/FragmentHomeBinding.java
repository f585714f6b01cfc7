/*
 * Shows one of four included home layouts, chosen by the user type in the HomeViewModel and, for
 * customers, by its isLoading flag. The fabric and isLoading observables are watched as local
 * fields 0 and 1, and their changes set bits in mDirtyFlags. executeBindings recomputes visibility
 * and then runs the pending bindings of each included binding. invalidateAll, hasPendingBindings
 * and setLifecycleOwner are forwarded to all four included bindings so they stay in step with this
 * one.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.config.User;
import com.beltarex.fabricbutler.R;

/**
 * Binds fragment_home. Of the four included home parts only the one for the user shows: a customer
 * sees the linked or the unlinked part (HomeViewModel.isLoading carries the tailor link), a seller
 * and a tailor their own.
 */
public class FragmentHomeBinding extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the four included layouts at 1 to 4, and the toolbar and
        // news container at 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The names' order must match the indexes and the constructor's casts: index 1 becomes
        // header (home_consumer_final), 2 content (home_consumer_linked), 3 footer (home_seller)
        // and 4 sidebar (home_tailor).
        sIncludes.setIncludes(0, new String[] {"home_consumer_final", "home_consumer_linked", "home_seller", "home_tailor"}, new int[] {1, 2, 3, 4}, new int[] {R.layout.home_consumer_final, R.layout.home_consumer_linked, R.layout.home_seller, R.layout.home_tailor});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_news, 6);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two observables handled in onFieldChange. The FrameLayout comes from index
        // 6, the slot mapped to layout_news.
        super(bindingComponent, root, 2
            , (HomeHeaderBinding) bindings[1]
            , (HomeContentBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (HomeFooterBinding) bindings[3]
            , (HomeSidebarBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each included binding, so the children's rebind
        // requests are handled by the parent, whose executeBindings runs them.
        setContainedBinding(this.header);
        setContainedBinding(this.content);
        setContainedBinding(this.footer);
        setContainedBinding(this.sidebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, so a full refresh also rebinds their
        // contents.
        header.invalidateAll();
        content.invalidateAll();
        footer.invalidateAll();
        sidebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, because executeBindings runs all of them.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (sidebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10, the id reported by setViewModel, is accepted; other ids return false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.cart.model.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.cart.model.HomeViewModel viewModel) {
        // mViewModel is the field inherited from HomeBinding.
        this.mViewModel = viewModel;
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
                return onChangeViewModelFabric((androidx.databinding.ObservableField<User.UserType>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFabric(androidx.databinding.ObservableField<User.UserType> viewModelFabric, int fieldId) {
        // Only a change reported with field id 0 sets the bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean viewModelIsLoading, int fieldId) {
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
        com.beltarex.albini.cart.model.HomeViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<User.UserType> viewModelFabric = null;
        User.UserType viewModelFabricGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        boolean customer = false;

        // 0xf covers every bit, so any change re-reads both observables; the customer layouts need
        // both values.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.fabric
                viewModelFabric = viewModel.fabric;
            }
            updateRegistration(0, viewModelFabric);
            if (viewModelFabric != null) {
                viewModelFabricGet = viewModelFabric.get();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading;
            }
            updateRegistration(1, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingGet = viewModelIsLoading.get();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // A null model or a null user type gives false, which hides both customer layouts.
            customer = viewModelFabricGet == User.UserType.CUSTOMER;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: for a customer with isLoading false, header is shown and content hidden;
            // with isLoading true it is the reverse. Any other user type hides both.
            BindingAdapters.setVisibleOrHidden(this.header.getRoot(), customer && !viewModelIsLoadingGet, false);
            BindingAdapters.setVisibleOrHidden(this.content.getRoot(), customer && viewModelIsLoadingGet, false);
        }
        // 0xd leaves out 0x2, so an isLoading change alone does not touch the seller and tailor
        // layouts, which depend only on the user type.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisibleOrHidden(this.footer.getRoot(), viewModelFabricGet == User.UserType.SELLER, false);
            BindingAdapters.setVisibleOrHidden(this.sidebar.getRoot(), viewModelFabricGet == User.UserType.TAILOR, false);
        }
        // Runs after the visibility updates so the included layouts' own pending changes are
        // applied in the same pass.
        executeBindingsOn(header);
        executeBindingsOn(content);
        executeBindingsOn(footer);
        executeBindingsOn(sidebar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layouts observe lifecycle-aware data with the same owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        sidebar.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelFabric
        flag 1 (0x2L): viewModelIsLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
