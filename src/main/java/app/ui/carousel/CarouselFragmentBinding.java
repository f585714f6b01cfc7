/*
 * Binds the carousel fragment layout: it looks up the root FrameLayout and the image view once
 * through mapBindings and has no variables, so setVariable reports success for any id and
 * executeBindings only clears the dirty flags. inflate() goes through DataBindingUtil with the
 * fragment_carousel layout and casts the result, so that layout must produce this binding class.
 */
package app.ui.carousel;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.beltarex.fabricbutler.R;

public class CarouselFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image goes in slot 1 and the root takes slot 0, so mapBindings is asked for 2 slots. Changing
        // this means updating that size and the casts below.
        sViewsWithIds.put(R.id.image, 1);
    }

    // views
    public final ImageView image;
    private final FrameLayout root;

    public CarouselFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable fields this binding watches.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.root = (FrameLayout) bindings[0];
        // Drops the layout tag from the root view; setRootTag then records this binding on the
        // root.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // it runs.
        invalidateAll();
    }

    public static CarouselFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component when none is given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CarouselFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return (CarouselFragmentBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_carousel, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the initial -1, counts as pending.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered, no field change is ever handled.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; there are no expressions to evaluate.
            dirtyFlags = 0;
        }
    }

    /**
     * Stays -1 until the constructor's invalidateAll() sets it to 0x1.
     */
    private long dirtyFlags = -1;
}
