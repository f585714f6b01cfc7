/*
 * Keeps the tailor note screen in step with a ShareWishlistViewModel in both directions. The note
 * and loading state flow into the views through executeBindings, edits in notesInput flow back
 * through notesInputListener, and taps on shareButton reach share() through handleClick.
 * setViewModel and the observable callbacks record changes as bits in mDirtyFlags. executeBindings
 * takes and clears those bits under a lock and updates only the views whose mask matches.
 * Listeners are attached only on the full-invalidate pass.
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
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds fragment_wishlist_notes to ShareWishlistViewModel: the note for the tailor edited two-way,
 * and the share button, replaced by a progress bar while sharing.
 */
public class FragmentWishlistNotesBinding extends WishlistNotesBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 4 of the bindings array; slot 0 is the LinearLayout root, so 5
        // slots are mapped.
        sViewsWithIds.put(R.id.hintText, 1);
        sViewsWithIds.put(R.id.notesInput, 2);
        sViewsWithIds.put(R.id.shareButton, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button shareButton;
    @NonNull
    private final android.widget.ProgressBar progress;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    // Inverse binding: copies the edited value of this.notesInput back into viewModel.note.
    private androidx.databinding.InverseBindingListener notesInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text as a String and writes it into viewModel.note; with no view model, or
            // a null note field, the edit is dropped.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentWishlistNotesBinding.this.notesInput);
            com.beltarex.albini.ui.wishlist.ShareWishlistViewModel viewModel = FragmentWishlistNotesBinding.this.mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.note;
                if (field != null) {
                    field.set(value);
                }
            }
        }
    };

    public FragmentWishlistNotesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWishlistNotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are watched: slot 0 is the note field and slot 1 the loading flag. The
        // EditText and the hint TextView go to the base class.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareButton = (android.widget.Button) bindings[3];
        this.progress = (android.widget.ProgressBar) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Comes last, after the views and mCallback1 exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x8, which every mask in executeBindings includes; it is also the only bit
            // that attaches the click listener and the text watcher.
            mDirtyFlags = 0x8L;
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
        // Only id 10, the view model, is accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.wishlist.ShareWishlistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.wishlist.ShareWishlistViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads note and loading and
            // moves the observers to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNote((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.databinding.ObservableField<String> viewModelNote, int fieldId) {
        // Only fieldId 0 sets the bit; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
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
            // Taking and clearing the bits under the lock means a change during this pass sets new
            // bits and schedules another pass.
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.wishlist.ShareWishlistViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<String> viewModelNote = null;
        String viewModelNoteGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // 0xd is note (0x1), view model (0x4) or full invalidate (0x8). For example, typing sets
        // only 0x1, and 0x1 & 0xe is 0, so loading is not re-read.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.note
                viewModelNote = viewModel.note;
            }
            updateRegistration(0, viewModelNote);
            if (viewModelNote != null) {
                viewModelNoteGet = viewModelNote.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            updateRegistration(1, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        // Only the full-invalidate bit attaches listeners, so they are set once rather than
        // replaced on every note change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.shareButton.setOnClickListener(mCallback1);
            // Only the last hook is given, the inverse listener that copies edits back; the three
            // nulls leave the other text watcher hooks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, notesInputListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Typing writes back to note, which sets 0x1 and rebinds with the same string;
            // TextViewBindingAdapter.setText leaves unchanged text alone, so the cursor is not
            // reset.
            TextViewBindingAdapter.setText(this.notesInput, viewModelNoteGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The progress bar gets the loading state and the share button its negation, so while
            // sharing, one takes the place of the other.
            BindingAdapters.setVisibleOrHidden(this.progress, viewModelLoadingGet, false);
            BindingAdapters.setVisibleOrHidden(this.shareButton, !viewModelLoadingGet, false);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.beltarex.albini.ui.wishlist.ShareWishlistViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // sourceId 1 is the id given to mCallback1; the view model is read at tap
                    // time, and with none set the tap does nothing.
                    viewModel.share();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelNote
        flag 1 (0x2L): viewModelLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
