/*
 * Keeps the news screen in step with a NewsViewModel and a FragmentManager: the view model's news
 * list feeds the pager through NewsPagerAdapter, and its loading flag drives the progress bar. The
 * setters and the two observables only set bits in mDirtyFlags and request a rebind.
 * executeBindings then reruns the pager block under mask 0x1d and the progress block under mask
 * 0x16. The pager is attached only once both the news list and the fragment manager are non-null.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.catalog.NewsItem;
import com.beltarex.albini.news.NewsPagerAdapter;
import com.beltarex.fabricbutler.R;

/**
 * Binds fragment_news to NewsViewModel: the news as pages of the pager, built with the given
 * fragment manager, and a progress bar while they load.
 */
public class FragmentNewsBindingImpl extends FragmentNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the pager and the progress bar. Slot 0 is the root, giving the three
        // slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    private final android.widget.ProgressBar progress;

    public FragmentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 the news list and 1 the loading flag.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager = (androidx.viewpager.widget.ViewPager) bindings[1];
        this.progress = (android.widget.ProgressBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in both masks, so this bit alone reruns both blocks.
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
        // Ids 10 and 4 match the ids the two setters pass to notifyPropertyChanged. Anything else
        // returns false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.news.NewsViewModel) variable);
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
    public void setViewModel(@Nullable com.beltarex.albini.news.NewsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model rereads both news and loading.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        synchronized(this) {
            // 0x8 is only in the pager mask. Example: with just 0x8 set, 0x8 & 0x1d is 0x8 and 0x8
            // & 0x16 is 0, so the list is reread and the pager reattached with the new manager
            // while the progress bar is untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNews((androidx.databinding.ObservableList<NewsItem>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNews(androidx.databinding.ObservableList<NewsItem> viewModelNews, int fieldId) {
        // Only field id 0 counts. 0x1 lies only in the pager mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        // 0x2 lies only in the progress mask, so a loading change never reattaches the pager.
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
            // Taken and cleared under the lock the setters use, so changes made during the pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.news.NewsViewModel viewModel = this.viewModel;
        androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;
        androidx.databinding.ObservableList<NewsItem> viewModelNews = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // The fragment manager bit is in this mask because the attach below needs both values, so
        // the list is read here even when only the manager changed.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (viewModel != null) {
                // read viewModel.getNews()
                viewModelNews = viewModel.getNews();
            }
            // Points slot 0 at the current list, or null without a view model.
            updateRegistration(0, viewModelNews);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (viewModel != null) {
                // read viewModel.getLoading()
                viewModelLoading = viewModel.getLoading();
            }
            updateRegistration(1, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // If either value is null, nothing is done to the pager.
            if (viewModelNews != null && fragmentManager != null) {
                NewsPagerAdapter.attach(this.pager, viewModelNews, null, fragmentManager);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Loading stays false when the view model or its field is missing.
            BindingAdapters.setVisibleOrHidden(this.progress, viewModelLoadingGet, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelNews
        flag 1 (0x2L): viewModelLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): fragmentManager
        flag 4 (0x10L): null
    flag mapping end*/
}
