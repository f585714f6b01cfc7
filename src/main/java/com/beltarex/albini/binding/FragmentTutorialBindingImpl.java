/*
 * Wires the tutorial layout's views to a TutorialViewModel and a page position through Android
 * data binding. Setters and observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads canSkip and
 * currentPage, re-registers their observers and recomputes whether the back button shows. The two
 * click listeners are built once in the constructor, attached on the first pass, and look up the
 * view model only when clicked.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds fragment_tutorial to TutorialViewModel: next advances the pages (the last one signs in as
 * a guest), back ends the tutorial and shows only when it may be skipped; position is the index of
 * the last page, on which back is hidden too.
 */
public class FragmentTutorialBindingImpl extends FragmentTutorialBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the constructor's casts by index depend on these numbers; with the four ids here,
        // mapBindings gets five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.nextButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public FragmentTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 and 1, which executeBindings uses
        // for canSkip and currentPage.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Ids 1 and 2 come back as sourceId in handleClick, so they must match its cases.
        mCallback2 = new ItemClickListener(this, 2);
        // Marks the binding dirty so the first executeBindings also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: 0x10 alone is enough, because every test in
            // executeBindings uses a mask that includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an id this layout does not use, so the caller can tell the variable
        // was not taken.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.tutorial.TutorialViewModel) variable);
        }
        else if (8 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.tutorial.TutorialViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only flags the change; the views update when the requested rebind runs
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSkip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanSkip(androidx.databinding.ObservableBoolean viewModelCanSkip, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableBoolean reports on set. Any other
        // id leaves the flags alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPage(androidx.databinding.ObservableInt viewModelCurrentPage, int fieldId) {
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
            // Copying and clearing under the lock means a change flagged while the views are being
            // updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.tutorial.TutorialViewModel viewModel = this.viewModel;
        Integer position = this.position;
        androidx.databinding.ObservableBoolean viewModelCanSkip = null;
        boolean viewModelCanSkipGet = false;
        androidx.databinding.ObservableInt viewModelCurrentPage = null;
        int viewModelCurrentPageGet = 0;

        // Mask 0x1f covers all five flags, so any change, even to position alone, re-reads both
        // observables.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // read viewModel.getCanSkip()
                viewModelCanSkip = viewModel.getCanSkip();
            }
            // Moves slot 0's listener to the current canSkip object, so an old view model's field
            // stops causing rebinds. With no view model, canSkip stays false.
            updateRegistration(0, viewModelCanSkip);
            if (viewModelCanSkip != null) {
                viewModelCanSkipGet = viewModelCanSkip.get();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // read viewModel.getCurrentPage()
                viewModelCurrentPage = viewModel.getCurrentPage();
            }
            updateRegistration(1, viewModelCurrentPage);
            if (viewModelCurrentPage != null) {
                viewModelCurrentPageGet = viewModelCurrentPage.get();
            }
        }
        // Only the 0x10 flag from invalidateAll attaches the listeners. They need no rewiring when
        // the view model changes, because handleClick reads it at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.nextButton.setOnClickListener(mCallback1);
            this.backButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // safeUnbox turns a null position into 0. Example with canSkip true and position 3: on
            // page 2 the button shows, and on page 3 it is hidden; with canSkip false it is hidden
            // on every page.
            BindingAdapters.setVisibleOrHidden(this.backButton, viewModelCanSkipGet && viewModelCurrentPageGet != safeUnbox(position), true);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Source 1 is the next button and source 2 the back button, as attached in
        // executeBindings. A click while no view model is set does nothing.
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.tutorial.TutorialViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.nextPage();
                }
                break;
            }
            case 2: {
                com.beltarex.albini.tutorial.TutorialViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.finishTutorial();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelCanSkip
        flag 1 (0x2L): viewModelCurrentPage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): position
        flag 4 (0x10L): null
    flag mapping end*/
}
