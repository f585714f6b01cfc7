/*
 * Keeps the latest-trend screen in step with a LatestTrendViewModel: the title text, the fabric
 * list and the progress bar each follow one observable of the view model, and the search button
 * forwards clicks to it. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits and refreshes only the views whose masks they hit,
 * so a change to one field redraws only its view.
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
import com.beltarex.albini.data.home.ColorSwatch;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

import app.ui.carousel.GenericAdapter;

/**
 * Binds fragment_latest_trend to LatestTrendViewModel: the trend title, its fabrics as
 * alt_colors_horizontal_list items, a search button, and a progress bar while loading.
 */
public class FragmentLatestTrendBindingImpl extends FragmentLatestTrendBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get slots 1 to 5 in the bindings array. Slot 0 is the root, which
        // makes the six slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.searchButton, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    private final android.widget.Button searchButton;
    @NonNull
    private final android.widget.ProgressBar progress;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public FragmentLatestTrendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentLatestTrendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 title, 1 fabrics, 2 loading, matching the updateRegistration
        // calls in executeBindings. The toolbar from slot 1 goes to the parent.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.list = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.searchButton = (android.widget.Button) bindings[4];
        this.progress = (android.widget.ProgressBar) bindings[5];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // The field initializer has already run by now, so this replaces the all-ones start value
        // with the single 0x10 bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 sits inside every mask in executeBindings (0x19, 0x1a, 0x1c and 0x10), so this
            // one bit reruns every block, including the one that attaches the search listener.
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
        // Id 10 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.wisdom.latesttrend.LatestTrendViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.wisdom.latesttrend.LatestTrendViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c but not in the listener mask 0x10, so a new view
            // model rereads and reregisters all three fields without touching the button listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFabrics((androidx.databinding.ObservableList<ColorSwatch>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> viewModelTitle, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which only the list mask 0x1a includes.
     */
    private boolean onChangeViewModelFabrics(androidx.databinding.ObservableList<ColorSwatch> viewModelFabrics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which only the progress mask 0x1c includes.
     */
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
        // Bits are taken and cleared under the same lock the setters use, so a change that lands
        // during this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.wisdom.latesttrend.LatestTrendViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        androidx.databinding.ObservableList<ColorSwatch> viewModelFabrics = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // Example: a title change alone leaves 0x1. 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1
        // & 0x1c are zero, so only the title is reread and reset.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
            }
            // Points slot 0 at the current title field, or null without a view model, so later
            // changes to it arrive through onFieldChange.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.getFabrics()
                viewModelFabrics = viewModel.getFabrics();
            }
            updateRegistration(1, viewModelFabrics);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.getLoading()
                viewModelLoading = viewModel.getLoading();
            }
            updateRegistration(2, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind, and reuses the same listener instance each time.
            this.searchButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs again when either the list or the view model changes. viewModelFabrics is null
            // when there is no view model.
            GenericAdapter.setup(this.list, R.layout.alt_colors_horizontal_list, viewModelFabrics, viewModel, "com.beltarex.albini.ui.utils.HorizontalLinearSpacingItemDecoration", Boolean.TRUE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // viewModelLoadingGet stays false when the view model or its loading field is missing.
            BindingAdapters.setVisibleOrHidden(this.progress, viewModelLoadingGet, false);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Reads the view model once. A null view model makes the click do nothing.
                com.beltarex.albini.ui.wisdom.latesttrend.LatestTrendViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSearchClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelTitle
        flag 1 (0x2L): viewModelFabrics
        flag 2 (0x4L): viewModelLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
