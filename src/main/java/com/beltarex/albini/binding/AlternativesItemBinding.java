/*
 * Binds one quality card: an image, a header, a button and a nested list of alternatives, all fed
 * from a QualityCard and a VirtualClosetViewModel handler. The setters store a value, set a dirty
 * bit and request a rebind. executeBindings later takes and clears the bits under the object's
 * lock and refreshes only the views whose inputs changed. The bits are 0x1 for the card, 0x2 for
 * the handler and 0x4 for a full rebind. A button click goes through handleClick, which forwards
 * the card's description to the handler.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.bindings.ImageLoader;
import com.beltarex.albini.data.home.QualityCard;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.ui.wisdom.virtualcloset.VirtualClosetViewModel;
import com.beltarex.fabricbutler.R;

import app.ui.carousel.ItemAdapter;

import java.util.List;

public class AlternativesItemBinding extends AlternativesItemBindingBase implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the title view's id to slot 6, so mapBindings places that view in the seven-slot array
     * handed to the base class.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tvAlternativesTitle, 6);
    }
    // views
    private final ConstraintLayout alternativesCard;
    private final TextView alternativesHeader;
    private final ConstraintLayout alternativesContainer;
    private final RecyclerView alternativesList;

    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any binding runs.
     */
    private long dirtyFlags = -1L;
    public AlternativesItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views into seven slots, which the private constructor then reads
        // by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private AlternativesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are reserved, which is why onFieldChange has nothing to report;
        // slots 3, 1 and 6 go to the base class as button, image and title.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            );
        // Clears the layout tag on each view once its slot has been read.
        this.button.setTag(null);
        this.image.setTag(null);
        this.alternativesCard = (ConstraintLayout) bindings[0];
        this.alternativesCard.setTag(null);
        this.alternativesHeader = (TextView) bindings[2];
        this.alternativesHeader.setTag(null);
        this.alternativesContainer = (ConstraintLayout) bindings[4];
        this.alternativesContainer.setTag(null);
        this.alternativesList = (RecyclerView) bindings[5];
        this.alternativesList.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        // Makes the first pass a full rebind, and only the 0x4 bit attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so it sees bits set from any
        // thread.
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
            // Replaces rather than ORs the bits: 0x4 alone is enough, because every view update
            // checks a mask that includes it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so any field callback is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 6 and 10 are the card and the handler; any other id returns false, so the caller
        // knows this layout has no such variable.
        boolean variableSet = true;
        if (6 == variableId) {
            setWisdom((QualityCard) variable);
        }
        else if (10 == variableId) {
            setHandler((VirtualClosetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWisdom(QualityCard Wisdom) {
        this.mWisdom = Wisdom;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Fires property 6 for observers of this binding, then schedules executeBindings instead
        // of updating the views now.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setHandler(VirtualClosetViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // wisdom
        QualityCard wisdom = mWisdom;
        // handler
        VirtualClosetViewModel handler = mHandler;

        // The click does nothing until both the card and the handler have been set.
        if (handler != null && wisdom != null) {
                handler.openQualityDetail(wisdom.getQualityDescription());
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setter running during this pass sets
            // fresh bits that trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // wisdom
        QualityCard wisdom = mWisdom;
        // handler
        VirtualClosetViewModel handler = mHandler;
        // 0x7 covers the card, the handler and a full rebind; the list is re-bound when any of
        // them changed, because the adapter setup also takes the handler.
        long listDirtyFlags = dirtyFlags & 0x7L;
        // wisdom.qualityDescription
        String wisdomWisdomQualityDescription;
        // wisdom.alternatives
        List wisdomWisdomAlternatives;
        // wisdom.imageUrl
        String wisdomWisdomImageUrl;
        // (wisdom.alternatives != null ? wisdom.alternatives.size() : 0) > 0
        boolean wisdomWisdomAlternativesAlternativesSize0;

        if (listDirtyFlags != 0) {
            // 0x5 is a new card or a full rebind, and only those refresh the image, the header and
            // the container's visibility.
            long wisdomDirtyFlags = dirtyFlags & 0x5L;
            if (wisdomDirtyFlags != 0 && wisdom != null) {
                // read wisdom.imageUrl
                wisdomWisdomImageUrl = wisdom.getImageUrl();
                // read wisdom.qualityDescription
                wisdomWisdomQualityDescription = wisdom.getQualityDescription();
            } else {
                wisdomWisdomImageUrl = null;
                wisdomWisdomQualityDescription = null;
            }
            if (wisdom != null) {
                // read wisdom.alternatives
                wisdomWisdomAlternatives = wisdom.getAlternatives();
            } else {
                wisdomWisdomAlternatives = null;
            }
            // Example: a card with 3 alternatives gives true and shows the container; a null card
            // or a null or empty list gives false.
            if (wisdomDirtyFlags != 0) {
                wisdomWisdomAlternativesAlternativesSize0 = (wisdomWisdomAlternatives != null ? wisdomWisdomAlternatives.size() : 0) > 0;
            } else {
                wisdomWisdomAlternativesAlternativesSize0 = false;
            }
        } else {
            wisdomWisdomAlternatives = null;
            wisdomWisdomAlternativesAlternativesSize0 = false;
            wisdomWisdomQualityDescription = null;
            wisdomWisdomImageUrl = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                ImageLoader.loadImage(this.image, wisdomWisdomImageUrl, null, null, null, null);
                TextViewBindingAdapter.setText(this.alternativesHeader, wisdomWisdomQualityDescription);
                BindingAdapters.setVisibleOrHidden(this.alternativesContainer, wisdomWisdomAlternativesAlternativesSize0, false);
        }
        // Example: flags 0x2 (handler only) skip the image, header and visibility updates, but
        // still call setup with the card's current list and the new handler.
        if (listDirtyFlags != 0) {
                ItemAdapter.setup(this.alternativesList, wisdomWisdomAlternatives, handler, null, null);
        }
    }
}
