/*
 * Binds a wishlist detail screen to its view model. It fills a recycler of wishlist fabrics, sets
 * a container's visibility from a loading flag, fills four text views from the current wishlist
 * entry, and reloads the wishlist when one text view is clicked. Three view model observables are
 * watched in slots 0 to 2: the loading flag, the fabric list and the field holding the entry, each
 * with its own dirty bit. executeBindings re-reads and re-registers only the observables whose own
 * bit or the view model bit is set, then updates just the matching views.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

public class WishlistHistoryItemBinding extends FragmentWishlistHistoryDetailBinding implements ItemClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding tags are located by id: four text views go to slots 7 to 10 and the
     * separator to slot 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView23, 7);
        sViewsWithIds.put(R.id.textView27, 8);
        sViewsWithIds.put(R.id.textView29, 9);
        sViewsWithIds.put(R.id.textView30, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.view.View.OnClickListener mCallback4;

    public WishlistHistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Twelve slots: 0 is the root, 1 to 6 are tagged views, and 7 to 11 come from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WishlistHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        this.recyclerView.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.quantity.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ItemClickListener(this, 1);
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
                // 0x10 is the full-refresh bit. The other bits are 0x1 for loading, 0x2 for the
                // list, 0x4 for the entry field and 0x8 for the view model.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.profile.wishlisthistory.detail.WishlistDetailViewModel) variable);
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
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelList((androidx.databinding.ObservableArrayList<com.beltarex.albini.data.wishlist.WishlistEntry.WishlistFabric>) object, fieldId);
            case 2 :
                return onChangeViewModelItem((androidx.databinding.ObservableField<com.beltarex.albini.data.wishlist.WishlistEntry>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // ObservableBoolean signals a value change with field id 0, and only then is 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableArrayList<com.beltarex.albini.data.wishlist.WishlistEntry.WishlistFabric> ViewModelList, int fieldId) {
        // Any change to the ObservableArrayList arrives with field id 0 and sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.databinding.ObservableField<com.beltarex.albini.data.wishlist.WishlistEntry> ViewModelItem, int fieldId) {
        // A new entry set into the ObservableField sets 0x4, which refreshes all four texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.beltarex.albini.ui.profile.wishlisthistory.detail.WishlistDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 belongs to every mask in executeBindings, so a new view model re-reads all three
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets a change that lands during this pass set
            // fresh bits and get another pass.
            mDirtyFlags = 0;
        }
        int viewModelItemGetWishlistSize = 0;
        com.beltarex.albini.ui.profile.wishlisthistory.detail.WishlistDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelItemTailorName = null;
        java.lang.String viewModelItemDate = null;
        java.lang.String viewModelItemCode = null;
        java.lang.String javaLangStringOfViewModelItemGetWishlistSize = null;
        boolean viewModelLoadingGet = false;
        com.beltarex.albini.data.wishlist.WishlistEntry viewModelItem = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableArrayList<com.beltarex.albini.data.wishlist.WishlistEntry.WishlistFabric> viewModelList = null;
        androidx.databinding.ObservableField<com.beltarex.albini.data.wishlist.WishlistEntry> viewModelWishlist = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is loading flag, view model or full refresh. For example, a list edit alone
            // sets only 0x2 and skips this read.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registration moves the listener to the current loading flag, or drops it
                    // when the view model or flag is null.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0x1a is list change, view model or full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wishlistItems
                        viewModelList = viewModel.getWishlistItems();
                    }
                    updateRegistration(1, viewModelList);
            }
            // 0x1c is entry field change, view model or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wishlist
                        viewModelWishlist = viewModel.getWishlist();
                    }
                    updateRegistration(2, viewModelWishlist);


                    if (viewModelWishlist != null) {
                        // read viewModel.wishlist.get()
                        viewModelItem = viewModelWishlist.get();
                    }


                    // With no entry the strings stay null and the size stays 0, so the quantity
                    // text reads "0".
                    if (viewModelItem != null) {
                        // read viewModel.wishlist.code
                        viewModelItemCode = viewModelItem.getCode();
                        // read viewModel.wishlist.date
                        viewModelItemDate = viewModelItem.getDate();
                        // read viewModel.wishlist.wishlistSize
                        viewModelItemGetWishlistSize = viewModelItem.getWishlistSize();
                        // read viewModel.wishlist.tailorName
                        viewModelItemTailorName = viewModelItem.getTailorName();
                    }

                    // read Integer.toString(viewModel.wishlist.wishlistSize)
                    javaLangStringOfViewModelItemGetWishlistSize = java.lang.Integer.toString(viewModelItemGetWishlistSize);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // Reruns on every list edit as well as on a new view model, and the list passed may be
            // null.
            app.ui.carousel.GenericAdapter.setup(this.recyclerView, R.layout.list_item_wishlist_history_fabric, viewModelList, viewModel, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The loading value is false when the view model or flag is null, and it drives the
            // container's visibility through setVisibleOrHidden.
            com.beltarex.albini.bindings.BindingAdapters.setVisibleOrHidden(this.container, viewModelLoadingGet, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The date goes to name, the code to price, the entry count to quantity and the tailor
            // name to total, all refreshed together when the entry changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelItemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, javaLangStringOfViewModelItemGetWishlistSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, viewModelItemTailorName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set once, on the full refresh the constructor triggers, so a click on the total view
            // reaches handleClick.
            this.total.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int index, android.view.View clickedView) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.beltarex.albini.ui.profile.wishlisthistory.detail.WishlistDetailViewModel viewModel = mViewModel;



        // A click before a view model is set does nothing; otherwise loadWishlist is called.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.loadWishlist();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

}
