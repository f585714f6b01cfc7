/*
 * Each setter stores its value, sets its dirty bit, notifies its property id and schedules a
 * rebind; executeBindings later takes the collected bits under the lock and updates only the views
 * those bits concern. Taps on the row's root go through one ItemClickListener with source id 1 to
 * handleClick, which reads the current listener and position at tap time. The click listener is
 * attached only when bit 0x8 is set, and only invalidateAll sets that bit.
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
 * Binds alt_colors_horizontal_list: the swatch picture and name; a tap opens the fabric at this
 * position.
 */
public class AltColorsHorizontalListBindingImpl extends AltColorsHorizontalListBinding implements ItemClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the image and name views and slot 0 the root, so mapBindings is given
        // a count of 3.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.TextView name;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public AltColorsHorizontalListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AltColorsHorizontalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.name = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Runs after mCallback1 is created, because the first executeBindings sees bit 0x8 and
        // attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 6, 8 and 10 are the ids for item, position and listener, the same ids each setter passes
        // to notifyPropertyChanged; any other id returns false, and a value of the wrong type for
        // a known id throws ClassCastException.
        if (6 == variableId) {
            setItem((com.beltarex.albini.data.home.ColorSwatch) variable);
        }
        else if (8 == variableId) {
            setPosition((Integer) variable);
        }
        else if (10 == variableId) {
            setListener((com.beltarex.albini.ui.wisdom.latesttrend.LatestTrendViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.beltarex.albini.data.home.ColorSwatch item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.beltarex.albini.ui.wisdom.latesttrend.LatestTrendViewModel listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        com.beltarex.albini.data.home.ColorSwatch item = this.item;
        Integer position = this.position;
        com.beltarex.albini.ui.wisdom.latesttrend.LatestTrendViewModel listener = this.listener;

        // Example: after invalidateAll the flags are 0x8, so this test passes and so does the 0x9
        // test below, binding the item as well; a later setPosition alone gives 0x2, which passes
        // neither, so the views stay untouched.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null item, the image and name keep whatever they showed before.
            if (item != null) {
                ImageLoader.loadImage(this.image, item.getImage(), null, null, null, null);
                TextViewBindingAdapter.setText(this.name, item.getName());
            }
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Read at tap time, so a listener set after binding is used without a rebind; with
                // none set, the tap does nothing.
                com.beltarex.albini.ui.wisdom.latesttrend.LatestTrendViewModel listener = this.listener;
                if (listener != null) {
                    // safeUnbox turns a null position into 0, so a row with no position reports
                    // index 0.
                    listener.onFabricClick(safeUnbox(position));
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
