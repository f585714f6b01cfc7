/*
 * Binding for an item layout made of a single FrameLayout. It accepts the item, position and
 * listener variables under ids 6, 8 and 10, the values held in BindingKeys. The setters only store
 * values: no view is updated, and executeBindings just clears dirtyFlags, so hasPendingBindings
 * turns false after the first executePendingBindings.
 */
package app.ui.carousel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class CarouselItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout container;
    // variables
    private Object item;
    private Object position;
    private Object listener;

    public CarouselItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot holds only the root; sViewsWithIds is null because no child view is looked up
        // by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the value without setting a dirty flag or requesting a rebind.
     */
    public void setItem(Object item) {
        this.item = item;
    }

    public void setPosition(Object position) {
        this.position = position;
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than these three returns false, telling the caller the variable is not part
        // of this layout.
        if (6 == variableId) {
            setItem(variable);
        } else if (8 == variableId) {
            setPosition(variable);
        } else if (10 == variableId) {
            setListener(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * -1 sets every bit. The constructor's invalidateAll() then overwrites it with 0x8.
     */
    private long dirtyFlags = -1;
}
