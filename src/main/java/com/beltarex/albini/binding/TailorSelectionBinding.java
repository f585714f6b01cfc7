/*
 * Concrete binding for one row of the tailor list. Setting the tailor or the handler marks a dirty
 * bit and schedules a rebind. executeBindings then copies the tailor's name, info and status into
 * the views and switches visibility between the item frame and the details group from the
 * handler's hasCallingActivity flag. On a full rebind it also attaches three click listeners.
 * Clicks come back through handleClick, which forwards the current tailor to the handler; changes
 * to the observed flag re-enter through onFieldChange.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.l.tailor.Tailor;
import com.beltarex.albini.l.tailor.TailorStatus;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.ui.find_tailor.FindTailorBindingsKt;
import com.beltarex.albini.ui.find_tailor.list.TailorListViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Binds one tailor row. Title, subtitle and status icon come from the Tailor. The handler's
 * hasCallingActivity flag (detailsVisible below) switches between the item frame and the details
 * group. dirtyFlags bits: 0x1
 * detailsVisible changed, 0x2 tailor set, 0x4 handler set, 0x8 full rebind.
 */
public class TailorSelectionBinding extends TailorListItemBinding implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the line view is found by id, at slot 8; the root at slot 0 and slots 1 to 7 are
        // found by their binding tags.
        sViewsWithIds.put(R.id.line, 8);
    }
    private final ConstraintLayout rootLayout;
    private final Group groupDetails;
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public TailorSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TailorSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the handler's ObservableBoolean,
        // which executeBindings registers in slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (FrameLayout) bindings[1]
            , (View) bindings[8]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            );
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.selectButton.setTag(null);
        this.itemFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupDetails = (Group) bindings[7];
        this.groupDetails.setTag(null);
        this.subtitleText.setTag(null);
        this.statusImage.setTag(null);
        setRootTag(root);
        // Source ids: executeBindings puts 1 on the item frame, 2 on the action button and 3 on
        // the select button.
        this.thirdClickListener = new ItemClickListener(this, 3);
        this.firstClickListener = new ItemClickListener(this, 1);
        this.secondClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8L is the full-rebind bit. It falls in both masks that executeBindings tests,
                // 0xa and 0xd, so every view is refreshed.
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ObservableBoolean data, int fieldId) {
        // fieldId 0 is the whole-object notification ObservableBoolean sends on set. Returning
        // true with bit 0x1 set asks for a rebind that touches only visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 is the tailor and id 10 the handler; any other id is reported as not set.
        if (6 == variableId) {
            setTailor((Tailor) variable);
        }
        else if (10 == variableId) {
            setHandler((TailorListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        // Captured at click time, so the row's current tailor is passed. A null tailor is still
        // forwarded, but a null handler makes the click do nothing.
        Tailor data = mTailor;
        TailorListViewModel handler = mHandler;

        switch(sourceId) {
            // Tapping the item frame (1) or the action button (2) opens the same tailor detail.
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openTailorDetail(data);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openTailorDetail(data);
                }
                break;
            }
            // The select button hands the tailor back to the calling activity.
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.returnTailor(data);
                }
                break;
            }
        }
    }
    public void setTailor(Tailor Tailor) {
        this.mTailor = Tailor;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Bit 0x2 refreshes only the title, subtitle and status; visibility and listeners are left
        // as they are.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setHandler(TailorListViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Bit 0x4 makes executeBindings re-read hasCallingActivity from the new handler and move
        // the slot 0 registration to it.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Tailor data = mTailor;
        TailorListViewModel handler = mHandler;
        ObservableBoolean handlerDetailsVisible = null;

        // 0xa is 0x2 or 0x8, meaning the tailor changed or a full rebind is due. For example,
        // flags 0x4 give 0x4 & 0xa = 0, so the texts are left alone when only the handler changes.
        long dirtyFlagsOr0xaL = dirtyFlags & 0xaL;
        String dataTitle = null;
        String dataSubtitle = null;
        TailorStatus dataStatus = null;
        // With a null tailor the three values stay null and are still passed to the setters below.
        if ((dirtyFlagsOr0xaL != 0) && data != null) {
            dataTitle = data.getName();
            dataSubtitle = data.getInfo();
            dataStatus = data.getStatus();
        }

        // 0xd is 0x1, 0x4 or 0x8, meaning the flag changed, the handler changed or a full rebind
        // is due. A tailor-only change (0x2 & 0xd = 0) skips this block.
        long dirtyFlagsOr0xdL = dirtyFlags & 0xdL;
        boolean detailsVisible = false;
        boolean frameVisible = false;
        if (dirtyFlagsOr0xdL != 0) {
            if (handler != null) {
                handlerDetailsVisible = handler.getHasCallingActivity();
            }
            // Registers slot 0 on the current handler's flag, so the old flag of a replaced
            // handler stops triggering this row; with no handler, null is registered.
            this.updateRegistration(0, handlerDetailsVisible);

            // With no handler or no flag, detailsVisible stays false, so the item frame shows and
            // the group hides; a true flag reverses that.
            if (handlerDetailsVisible != null) {
                detailsVisible = handlerDetailsVisible.get();
            }
            // the details group and the item frame are shown alternately
            frameVisible = !detailsVisible;
        }

        if ((dirtyFlagsOr0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dataTitle);
            TextViewBindingAdapter.setText(this.subtitleText, dataSubtitle);
            FindTailorBindingsKt.setAmbassadorIcon(this.statusImage, dataStatus);
        }
        // Listeners are attached only on a full rebind, because they read mTailor and mHandler
        // when clicked rather than when bound.
        if ((dirtyFlags & 0x8L) != 0) {
                this.actionButton.setOnClickListener(this.secondClickListener);
                this.selectButton.setOnClickListener(this.thirdClickListener);
                this.itemFrame.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlagsOr0xdL) != 0) {
                BindingAdapters.setVisibleOrHidden(this.itemFrame, frameVisible, false);
                BindingAdapters.setVisibleOrHidden(this.groupDetails, detailsVisible, false);
        }
    }
    /**
     * The all-ones start value is replaced by 8L from the constructor's invalidateAll.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
