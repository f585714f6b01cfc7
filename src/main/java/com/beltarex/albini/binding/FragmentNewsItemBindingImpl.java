/*
 * Shows one news entry, its image, its title and the title's colour, from a NewsItemViewModel, and
 * forwards a tap on the root layout to the model's onClick. The click listener is built once in
 * the constructor and attached on the first full pass. handleClick reads the current model field
 * at tap time, so swapping the model needs no new listener. Image and text are written only in
 * executeBindings, after setViewModel or invalidateAll sets a dirty bit.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.bindings.ImageLoader;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Binds fragment_news_item, one page of the news pager: the news image and title in the title
 * colour; a tap opens the news.
 */
public class FragmentNewsItemBindingImpl extends FragmentNewsItemBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These take slots 1 and 2. Slot 0 is the root, which matches the count of 3 given to
        // mapBindings.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.TextView title;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public FragmentNewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentNewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.title = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. Only this bit attaches the click listener, and it also
            // satisfies the 0x3 mask for the model views.
            mDirtyFlags = 0x2L;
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
        // Only id 10 is accepted. Any other id returns false and leaves the model unchanged.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.news.NewsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.news.NewsItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.beltarex.albini.news.NewsItemViewModel viewModel = this.viewModel;

        // The listener is set only on a full rebind, since it does not depend on which model is
        // bound.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // This runs for a new model or a full rebind. A null model writes nothing, so the page
        // keeps its previous image, title and colour.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                ImageLoader.loadImage(this.image, viewModel.getImage(), null, null, null, null);
                TextViewBindingAdapter.setText(this.title, viewModel.getTitle());
                this.title.setTextColor(viewModel.getColor());
            }
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The field is read at tap time, so a tap while no model is bound does nothing.
                com.beltarex.albini.news.NewsItemViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
