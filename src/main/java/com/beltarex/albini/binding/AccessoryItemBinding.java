/*
 * Binds one catalog row, made of an icon, a label and a divider, to a CatalogItem, and sends taps
 * on the icon to a CatalogViewModel. The setters store a value, set a bit in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * writes only the views they cover. Bit 0x1 marks a new item, 0x2 a new presenter and 0x4 a full
 * rebind, which is the only case that attaches the click listener. The presenter is read when a
 * tap arrives, not during binding.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.bindings.ImageLoader;
import com.beltarex.albini.domain.product.CatalogItem;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.catalog2.CatalogViewModel;

public class AccessoryItemBinding extends ItemRowBinding implements ItemClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout root;
    @NonNull
    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4 and the first executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public AccessoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from the root; the private constructor reads slot 0 as
        // the FrameLayout root and slots 1 to 3 as the icon, label and divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccessoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        this.icon.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.label.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4: rebind everything, including the click listener
                dirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit left over from a setter or from invalidateAll means executeBindings has not
            // run since that change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 6 and 10 select the item and the presenter; any other id leaves both untouched and
        // returns false. A value of the wrong type fails the cast with ClassCastException.
        if (6 == variableId) {
            setItem((CatalogItem) variable);
        }
        else if (10 == variableId) {
            setPresenter((CatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CatalogItem Item) {
        this.itemViewModel = Item;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPresenter(@Nullable CatalogViewModel Presenter) {
        this.detailViewModel = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new presenter alone redraws nothing;
            // handleClick picks it up at the next tap.
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given zero observable slots, so there are no field changes to handle
        // and nothing is marked dirty here.
        return false;
    }

    @Override
    public final void handleClick(int sourceId , @NonNull View v) {
        // item
        CatalogItem item = itemViewModel;
        // presenter
        CatalogViewModel presenter = detailViewModel;
        // presenter != null
        boolean presenterNonNull = (presenter) != (null);
        // A tap with no presenter is dropped; a null item is still passed to openCatalog.
        if (presenterNonNull) {
            presenter.openCatalog(item);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a setter that runs during
        // the bind sets fresh bits for the next pass instead of having them wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean itemDivider = false;
        String itemIcon = null;
        String itemName = null;
        int itemTextColor = 0;
        // item
        CatalogItem item = itemViewModel;

        // Mask 0x5 is the item bit or the full bit; for example, setItem alone leaves 0x1, and 0x1
        // & 0x5 is nonzero.
        if ((dirtyFlags & 0x5l) != 0) {

                // With a null item the defaults stay in place: no image URL, no name, colour 0 and
                // hideDivider false, which the negation below turns into true.
                if (item != null) {
                    // read item.colour
                    itemTextColor = item.colour;
                    // read item.hideDivider
                    itemDivider = item.hideDivider;
                    // read item.imageUrl
                    itemIcon = item.imageUrl;
                    // read item.name
                    itemName = item.name;
                }

                // read !item.hideDivider
                itemDivider = !itemDivider;
        }
        // Only a full rebind attaches the listener; the listener object is created once and kept
        // for the life of the binding.
        if ((dirtyFlags & 0x4l) != 0) {
            this.icon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5l) != 0) {
            // A null item clears the label text and sets colour 0, which is the fully transparent
            // colour int.
            ImageLoader.loadImage(this.icon, itemIcon, null, null, null, null);
            TextViewBindingAdapter.setText(this.label, itemName);
            this.label.setTextColor(itemTextColor);
            BindingAdapters.setVisibleOrHidden(this.divider, itemDivider, false);
        }
    }
}
