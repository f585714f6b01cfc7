/*
 * Drives the question pager from three observables of a QuestionsViewModel. The answer count sets
 * up the pager and its tabs, the index moves the pager, and the loading flag shows the progress
 * bar. Each observable has its own dirty bit and local field id, and so do the view model, the
 * fragment manager and a full pass. This lets executeBindings re-read and re-register only the
 * observables whose inputs changed. The pager is built only after a fragment manager has been set.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.ui.wisdom.questions.QuestionsPagerAdapter;
import com.beltarex.fabricbutler.R;

/**
 * Binds fragment_questions to QuestionsViewModel: one page per question once the count is known,
 * the pager following the current index, and a progress bar while the questions load.
 */
public class FragmentQuestionsBindingImpl extends FragmentQuestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, and slots 1 to 4 are the toolbar, tabs, pager and
        // progress bar.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    private final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    private final android.widget.ProgressBar progress;

    public FragmentQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields: 0 is the answer count, 1 the index and 2 the loading flag.
        // These match the cases in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabs = (com.google.android.material.tabs.TabLayout) bindings[2];
        this.pager = (androidx.viewpager.widget.ViewPager) bindings[3];
        this.progress = (android.widget.ProgressBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 marks a full pass. It appears in every mask in executeBindings, so a fresh
            // binding sets up everything.
            mDirtyFlags = 0x20L;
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
        // Id 10 sets the view model and id 4 the fragment manager. Any other id returns false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.wisdom.questions.QuestionsViewModel) variable);
        }
        else if (4 == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.wisdom.questions.QuestionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswerCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswerCount(androidx.databinding.ObservableInt viewModelAnswerCount, int fieldId) {
        // Only field id 0 counts here, and it sets bit 0x1 for the answer count. Any other id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(androidx.databinding.ObservableInt viewModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.wisdom.questions.QuestionsViewModel viewModel = this.viewModel;
        androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;
        androidx.databinding.ObservableInt viewModelAnswerCount = null;
        // These defaults are used whenever the view model or its observable is null: count 0,
        // index 0, not loading.
        int viewModelAnswerCountGet = 0;
        androidx.databinding.ObservableInt viewModelIndex = null;
        int viewModelIndexGet = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // Mask 0x39 combines the count bit 0x1 with the view model 0x8, fragment manager 0x10 and
        // full pass 0x20 bits. The count is re-read even when only the fragment manager changed,
        // because setupPager below needs the current value.
        if ((dirtyFlags & 0x39L) != 0) {
            if (viewModel != null) {
                // read viewModel.getAnswerCount()
                viewModelAnswerCount = viewModel.getAnswerCount();
            }
            updateRegistration(0, viewModelAnswerCount);
            if (viewModelAnswerCount != null) {
                viewModelAnswerCountGet = viewModelAnswerCount.get();
            }
        }
        // Mask 0x2a combines the index bit 0x2 with the view model 0x8 and full pass 0x20 bits.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (viewModel != null) {
                // read viewModel.getIndex()
                viewModelIndex = viewModel.getIndex();
            }
            updateRegistration(1, viewModelIndex);
            if (viewModelIndex != null) {
                viewModelIndexGet = viewModelIndex.get();
            }
        }
        // Mask 0x2c combines the loading bit 0x4 with the view model 0x8 and full pass 0x20 bits.
        if ((dirtyFlags & 0x2cL) != 0) {
            if (viewModel != null) {
                // read viewModel.getLoading()
                viewModelLoading = viewModel.getLoading();
            }
            updateRegistration(2, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        // This uses the same mask as the count read, so the pager and tabs are rebuilt for a new
        // count, view model or fragment manager. With a null manager the pager is left unchanged.
        if ((dirtyFlags & 0x39L) != 0) {
            if (fragmentManager != null) {
                QuestionsPagerAdapter.setupPager(this.pager, viewModelAnswerCountGet, this.tabs, fragmentManager);
            }
        }
        // The pager moves on one page as the index moves on; on a full pass or a new view model
        // it is placed directly on the current index.
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: a new view model whose index is 3 sets bit 0x8, so the pager goes straight
            // to page 3 without smooth scrolling. If only the index changes from 2 to 3, only bit
            // 0x2 is set and advancePage receives 3. When both bits are set, this branch takes
            // precedence.
            this.pager.setCurrentItem(viewModelIndexGet, false);
        }
        else if ((dirtyFlags & 0x2L) != 0) {
            QuestionsPagerAdapter.advancePage(this.pager, viewModelIndexGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The progress bar follows the loading flag, and it receives false when the view model
            // or its flag is null.
            BindingAdapters.setVisibleOrHidden(this.progress, viewModelLoadingGet, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelAnswerCount
        flag 1 (0x2L): viewModelIndex
        flag 2 (0x4L): viewModelLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): fragmentManager
        flag 5 (0x20L): null
    flag mapping end*/
}
