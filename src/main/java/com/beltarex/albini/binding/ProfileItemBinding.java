/*
 * Binds one wishlist fabric row from a WishlistEntry.WishlistFabric: an image, a code-and-color
 * text, a name, a size and a quantity. setProfile stores the entry, sets bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the bits, and when 0x1 or the full-rebind bit 0x4
 * is set, it recomputes and writes all five views together. The handler variable is accepted but
 * not bound, and no observables are registered.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.data.wishlist.WishlistEntry;
import com.beltarex.albini.ui.profile.wishlisthistory.detail.WishlistDetailViewModel;
import com.beltarex.fabricbutler.R;

import com.beltarex.albini.bindings.ImageLoader;

public class ProfileItemBinding extends ProfileItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These two ids go to slots 6 and 7 of the eight-slot array, which the base class receives
        // as its fourth and fifth views.
        viewIds.put(R.id.textView37, 6);
        viewIds.put(R.id.textView38, 7);
    }
    // views
    private final ConstraintLayout profileCard;

    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Only the views written in executeBindings, plus the root card, get their layout tags
        // cleared; slots 6 and 7 are left as found.
        this.imageView.setTag(null);
        this.profileCard = (ConstraintLayout) bindings[0];
        this.profileCard.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 10 map to the entry and the handler; other ids return false.
        if (6 == variableId) {
            setProfile((WishlistEntry.WishlistFabric) variable);
        }
        else if (10 == variableId) {
            setHandler((WishlistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(WishlistEntry.WishlistFabric Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Fires property 6, then schedules executeBindings instead of updating the views now.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear happen under the lock, so a setProfile during this pass triggers
            // another one.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // profile
        WishlistEntry.WishlistFabric profile = mProfile;
        // profile != null ? profile.quantity : 0
        int profileQuantity1 = 0;
        // profile.code + " " + profile.color
        String profileCode = null;
        // 0x5 matches a new entry or a full rebind.
        long profileDirtyFlags = dirtyFlags & 0x5L;
        // profile.size
        String profileSize;
        // profile.name
        String profileName;
        // Integer.toString(profile != null ? profile.quantity : 0)
        String integerToStringProfileQuantity;
        // profile.image
        String profileImage;

        if (profileDirtyFlags != 0) {
            // profile.color
            String profileColor;
            if (profile != null) {
                // Quantity starts at 0, so a null entry still produces a quantity text.
                profileQuantity1 = profile.getQuantity();
                profileImage = profile.getImage();
                profileName = profile.getName();
                profileSize = profile.getSize();
                profileColor = profile.getColor();
                profileCode = profile.getCode();
            } else {
                profileColor = null;
                profileImage = null;
                profileName = null;
                profileSize = null;
            }
            // Example: quantity 3 gives "3"; a null entry gives "0" while the other texts are
            // cleared to null.
            integerToStringProfileQuantity = Integer.toString(profileQuantity1);
            if (profile != null) {
                // Example: code "F100" and color "navy" give "F100 navy"; a null entry leaves the
                // code text null.
                String profileCodeWithSpace = profileCode + " ";
                profileCode = profileCodeWithSpace + profileColor;
            }
        } else {
            profileName = null;
            profileSize = null;
            integerToStringProfileQuantity = null;
            profileImage = null;
        }
        if (profileDirtyFlags != 0) {
                // All five views are written together, so any change to the entry refreshes each
                // of them.
                ImageLoader.loadImage(this.imageView, profileImage, null, null, null, null);
                TextViewBindingAdapter.setText(this.codeText, profileCode);
                TextViewBindingAdapter.setText(this.nameText, profileName);
                TextViewBindingAdapter.setText(this.sizeText, profileSize);
                TextViewBindingAdapter.setText(this.quantityText, integerToStringProfileQuantity);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable.
        return false;
    }

    // the handler is not bound by this layout
    public void setHandler(WishlistDetailViewModel Handler) {}
}
