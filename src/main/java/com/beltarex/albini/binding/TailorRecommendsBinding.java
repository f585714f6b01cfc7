/*
 * Binds a recommendations screen to a TailorRecommendsViewModel: a header with a photo and an
 * editable name, a RecyclerView of items, and empty and loading overlays. Six presenter fields sit
 * in observer slots 0 to 5. A change sets a bit in mDirtyFlags, and executeBindings, after taking
 * and clearing the bits under the lock, updates only the views whose mask matches. Booleans worked
 * out early in a pass set extra local bits that gate later reads. For that reason the header check
 * must come before the tailorInfo read, and the loading check before the items.isEmpty() read.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.carousel.ItemAdapter;
import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.bindings.ImageLoader;
import com.beltarex.albini.config.User;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.ui.tailor_recommends.TailorRecommendsViewModel;
import com.beltarex.fabricbutler.R;

public class TailorRecommendsBinding extends RecommendationsBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids but no bindings: fade lands at index 9 and toolbar at index 10 of the
        // bindings array. The constructor hands both to the superclass without clearing their
        // tags.
        sViewsWithIds.put(R.id.fade, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    private final android.widget.FrameLayout emptyContainer;

    private final android.widget.FrameLayout loadingContainer;

    @NonNull
    private final android.widget.EditText queryField;

    @NonNull
    private final android.widget.Button actionButton;

    private final android.view.View.OnClickListener actionClickListener;

    /**
     * Two-way link from queryField to presenter.displayName. Typed text is stored in displayName,
     * which fires slot 2 and sets bit 0x4. executeBindings then copies the text into queryField
     * and titleText, so the title follows what is typed. Nothing happens while the presenter or
     * its displayName is null.
     */
    private androidx.databinding.InverseBindingListener queryTextWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {

            String queryFieldContent = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(TailorRecommendsBinding.this.queryField);
            TailorRecommendsViewModel presenter = TailorRecommendsBinding.this.presenter;

            boolean hasPresenter = (presenter) != null;
            boolean hasDisplayName = false;

            if (hasPresenter) {

                androidx.databinding.ObservableField<String> displayName = presenter.displayName;
                hasDisplayName = displayName != null;
                if (hasDisplayName) {
                    displayName.set(queryFieldContent);
                }
            }
        }
    };

    /**
     * Pending bits, guarded by this instance's lock: 0x1 tailorInfo, 0x2 photoUrl, 0x4
     * displayName, 0x8 items, 0x10 headerHidden, 0x20 loading (slots 0 to 5), 0x40 a new
     * presenter, 0x80 a full invalidation. executeBindings also sets bits from 0x100 upward in its
     * local copy to record which way a boolean went, and later blocks test those bits.
     */
    private long mDirtyFlags = -1L;

    public TailorRecommendsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // 11 views are collected from root, indexes 0 to 10; 9 and 10 are found through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TailorRecommendsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Six observer slots, 0 to 5, matching onFieldChange. The superclass receives root and the
        // views at indexes 9, 1, 7, 3, 10 and 2; the others are kept in private fields here.
        super(bindingComponent, root, 6, (CoordinatorLayout) bindings[0], (View) bindings[9], (ImageView) bindings[1], (RecyclerView) bindings[7], (LinearLayout) bindings[3], (Toolbar) bindings[10], (TextView) bindings[2]);
        this.coordinatorLayout.setTag(null);
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        this.container.setTag(null);
        this.queryField = (android.widget.EditText) bindings[4];
        this.queryField.setTag(null);
        this.actionButton = (android.widget.Button) bindings[5];
        this.actionButton.setTag(null);
        this.emptyContainer = (android.widget.FrameLayout) bindings[6];
        this.emptyContainer.setTag(null);
        this.loadingContainer = (android.widget.FrameLayout) bindings[8];
        this.loadingContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.actionClickListener = new ItemClickListener(this, 1);
        // invalidate all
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

        synchronized (this) {
            mDirtyFlags = 0x80L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slots map to bits in order, from slot 0 to 0x1 up to slot 5 to 0x20. Slot 0 holds
        // presenter.tailorInfo and slot 2 holds presenter.displayName.
        switch (localFieldId) {
        case 0:
            return setUserTypeFlagChanged((androidx.databinding.ObservableField<User.UserType>) object, fieldId);
        case 1:
            return setPhotoUrlFlagChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        case 2:
            return setTitleFlagChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        case 3:
            return setItemsFlagChanged((androidx.databinding.ObservableList<ItemAdapter.ViewTypeProvider>) object, fieldId);
        case 4:
            return setHeaderHiddenFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        case 5:
            return setLoadingFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean setUserTypeFlagChanged(androidx.databinding.ObservableField<User.UserType> field, int fieldId) {

        // fieldId 0 means the whole observable changed; any other id leaves the flags alone and
        // reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean setPhotoUrlFlagChanged(androidx.databinding.ObservableField<String> field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean setTitleFlagChanged(androidx.databinding.ObservableField<String> field, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean setItemsFlagChanged(androidx.databinding.ObservableList<ItemAdapter.ViewTypeProvider> list, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean setHeaderHiddenFlagChanged(androidx.databinding.ObservableBoolean flag, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean setLoadingFlagChanged(androidx.databinding.ObservableBoolean flag, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        if (10 == variableId) {
            setPresenter((TailorRecommendsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleClick(int viewId, View view) {

        // Only one click listener is built here, so viewId is not consulted: a tap reaches
        // onActionClicked whenever a presenter is set.
        TailorRecommendsViewModel presenter = this.presenter;
        boolean hasPresenter = false;

        hasPresenter = (presenter) != null;

        if (hasPresenter) {

            presenter.onActionClicked();
        }
    }

    @Override
    public void setPresenter(@Nullable TailorRecommendsViewModel presenter) {

        this.presenter = presenter;
        synchronized (this) {
            // 0x40 is in every value mask in executeBindings (0xc2, 0xc4, 0xc8, 0xd1, 0xe8, 0xe0),
            // so a new presenter refreshes the photo, name, list, header and overlays. The watcher
            // and click listener are attached only under 0x80.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TailorRecommendsViewModel presenter = this.presenter;
        // Starts true but is cleared on every path except one: the header is shown and tailorInfo
        // equals TAILOR.
        boolean showContainer = true;
        java.lang.String presenterDisplayNameGet;
        androidx.databinding.ObservableList<ItemAdapter.ViewTypeProvider> presenterItems;
        boolean headerShown;
        int loadingVisibility;
        boolean notLoading;
        java.lang.String presenterPhotoUrlGet;

        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc2 is the photoUrl bit plus the presenter and invalidation bits. The same pattern
            // gives 0xc4 for displayName and 0xc8 for items.
            if ((dirtyFlags & 0xc2L) != 0) {

                // read presenter.photoUrl
                androidx.databinding.ObservableField<String> presenterPhotoUrl = (presenter) != null ? presenter.photoUrl : null;
                updateRegistration(1, presenterPhotoUrl);

                // read presenter.photoUrl.get()
                presenterPhotoUrlGet = (presenterPhotoUrl) != null ? presenterPhotoUrl.get() : null;
            } else {
                presenterPhotoUrlGet = null;
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                // read presenter.displayName
                androidx.databinding.ObservableField<String> presenterDisplayName = (presenter) != null ? presenter.displayName : null;
                updateRegistration(2, presenterDisplayName);

                // read presenter.displayName.get()
                presenterDisplayNameGet = (presenterDisplayName) != null ? presenterDisplayName.get() : null;
            } else {
                presenterDisplayNameGet = null;
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                // read presenter.items
                presenterItems = (presenter) != null ? presenter.items : null;
                updateRegistration(3, presenterItems);
            } else {
                presenterItems = null;
            }

            // 0xd1 adds the tailorInfo bit 0x1 to the headerHidden bit, because tailorInfo is read
            // only after headerShown is known. A shown header sets 0x200 and 0x2000, which open
            // the tailorInfo read below. A hidden one sets 0x100 and 0x1000, which do not, so
            // tailorInfo is then neither read nor re-registered.
            if ((dirtyFlags & 0xd1L) != 0) {

                // read presenter.headerHidden
                androidx.databinding.ObservableBoolean presenterHeaderHidden = (presenter) != null ? presenter.headerHidden : null;
                updateRegistration(4, presenterHeaderHidden);

                // read !presenter.headerHidden.get()
                headerShown = !((presenterHeaderHidden) != null ? presenterHeaderHidden.get() : false);

                if (headerShown) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x1000L;
                }
            } else {
                headerShown = false;
            }

            // 0xe8 joins the loading bit with the items bit 0x8, since the empty view depends on
            // both. The 0x800 bit, set when not loading, opens the items.isEmpty() read further
            // down.
            if ((dirtyFlags & 0xe8L) != 0) {

                // read presenter.loading
                androidx.databinding.ObservableBoolean presenterLoading = (presenter) != null ? presenter.loading : null;
                updateRegistration(5, presenterLoading);

                // read presenter.loading.get()
                boolean presenterLoadingGet = (presenterLoading) != null ? presenterLoading.get() : false;

                // 0xe0 leaves out the items bit. When only items changed, loadingVisibility comes
                // out VISIBLE whatever the loading state, but the loadingContainer update at the
                // end also tests 0xe0, so that value is not applied. Example: with 0x20 set,
                // loading false gives GONE and loading true gives VISIBLE.
                if ((dirtyFlags & 0xe0L) != 0) {

                    if (presenterLoadingGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read presenter.loading.get() ? View.VISIBLE : View.GONE
                loadingVisibility = (dirtyFlags & 0xe0L) != 0 && !presenterLoadingGet ? android.view.View.GONE : android.view.View.VISIBLE;
                notLoading = !presenterLoadingGet;

                if (notLoading) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            } else {
                notLoading = false;
                loadingVisibility = 0;
            }
        } else {
            presenterDisplayNameGet = null;
            presenterItems = null;
            notLoading = false;
            headerShown = false;
            loadingVisibility = 0;
            presenterPhotoUrlGet = null;
        }

        boolean showTitle;
        // Reached only when the header is shown. Example: tailorInfo CUSTOMER gives showTitle true
        // and showContainer false; TAILOR gives the reverse; null or any other type clears both.
        if ((dirtyFlags & 0x2200L) != 0) {

            // read presenter.tailorInfo
            androidx.databinding.ObservableField<User.UserType> presenterTailorInfo = (presenter) != null ? presenter.tailorInfo : null;
            updateRegistration(0, presenterTailorInfo);

            // read presenter.tailorInfo.get()
            User.UserType presenterUserTypeGet = (presenterTailorInfo) != null ? presenterTailorInfo.get() : null;

            showTitle = (dirtyFlags & 0x200L) != 0 && presenterUserTypeGet == User.UserType.CUSTOMER;
            if ((dirtyFlags & 0x2000L) == 0 || presenterUserTypeGet != User.UserType.TAILOR) {
                showContainer = false;
            }
        } else {
            showContainer = false;
            showTitle = false;
        }

        boolean presenterItemsEmpty;
        // Items are read again because the earlier read happens only under 0xc8; when just loading
        // changed, presenterItems would still be null here. A null list counts as not empty.
        if ((dirtyFlags & 0x800L) != 0) {

            // read presenter.items
            if (presenter != null) {
                presenterItems = presenter.items;
            }
            updateRegistration(3, presenterItems);

            // read presenter.items.isEmpty()
            presenterItemsEmpty = (presenterItems) != null ? presenterItems.isEmpty() : false;
        } else {
            presenterItemsEmpty = false;
        }

        // A hidden header overrides the tailorInfo result and clears both flags.
        if ((dirtyFlags & 0xd1L) != 0) {

            if (!headerShown) {
                showTitle = false;
            }
            if (!headerShown) {
                showContainer = false;
            }
        } else {
            showContainer = false;
            showTitle = false;
        }

        int emptyVisibility;
        // Example: not loading with an empty list gives View.VISIBLE; a non-empty list, a null
        // list or an active load gives View.GONE.
        if ((dirtyFlags & 0xe8L) != 0) {

            // the empty view only shows while not loading
            if (!notLoading) {
                presenterItemsEmpty = false;
            }

            if (presenterItemsEmpty) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }

            emptyVisibility = presenterItemsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            emptyVisibility = 0;
        }

        if ((dirtyFlags & 0xc2L) != 0) {

            // The photo URL is null when the presenter or its photoUrl field is null.
            ImageLoader.loadImage(this.imageView, presenterPhotoUrlGet, null, null, null, java.lang.Boolean.TRUE);
        }

        if ((dirtyFlags & 0xc8L) != 0) {

            // Rebinds the RecyclerView when the items field, the presenter or the whole binding
            // changes. A null list is passed when the presenter or its items field is null.
            ItemAdapter.setup(this.recyclerView, presenterItems, presenter, "com.beltarex.albini.ui.utils.GridSpacingItemDecoration", java.lang.Boolean.TRUE);
        }

        // Gated by 0xd1, so showContainer and showTitle are applied only in passes where the
        // header and tailorInfo logic above has run.
        if ((dirtyFlags & 0xd1L) != 0) {

            BindingAdapters.setVisibleOrHidden(this.container, showContainer, false);

            BindingAdapters.setVisibleOrHidden(this.titleText, showTitle, false);
        }

        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queryField, presenterDisplayNameGet);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, presenterDisplayNameGet);
        }

        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full invalidation, which the constructor triggers, so later field
            // changes do not re-add the watcher or listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.queryField, null, null, null, this.queryTextWatcher);

            this.actionButton.setOnClickListener(this.actionClickListener);
        }

        if ((dirtyFlags & 0xe8L) != 0) {

            this.emptyContainer.setVisibility(emptyVisibility);
        }

        if ((dirtyFlags & 0xe0L) != 0) {

            // Shows the loading overlay while presenter.loading is true and hides it otherwise.
            this.loadingContainer.setVisibility(loadingVisibility);
        }
    }
}
