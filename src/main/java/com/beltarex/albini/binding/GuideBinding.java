/*
 * Concrete binding that wires the guide screen's two buttons to a LetYourselfGuideViewModel. The
 * constructor maps six views, creates two ItemClickListener objects with source ids 1 and 2, and
 * calls invalidateAll. The next executeBindings sees the full-rebind bit 0x2 and attaches the
 * listeners to buttonPrimary and buttonSecondary. A click comes back through handleClick, which
 * calls openQuestions or openLastResult on whatever handler is set at that moment.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.ui.wisdom.letyourself.LetYourselfGuideViewModel;
import com.beltarex.fabricbutler.R;

public class GuideBinding extends FragmentLetYourselfGuideBinding implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar, image and text are registered by id, at slots 3 to 5; the root at slot
        // 0 and the buttons at slots 1 and 2 are found by their binding tags.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.imageView4, 4);
        sViewsWithIds.put(R.id.textView28, 5);
    }
    private final CoordinatorLayout coordinatorRoot;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public GuideBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (Toolbar) bindings[3]
            );
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values that handleClick switches on.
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
                // Sets the full-rebind bit and drops any handler bit, because executeBindings
                // tests only 0x2.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the handler; any other id returns false, which tells the caller the
        // variable was not accepted.
        if (10 == variableId) {
            setHandler((LetYourselfGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Reads mHandler at click time, so a handler set after binding takes effect without a
        // rebind; with no handler the click is ignored.
        LetYourselfGuideViewModel handler = mHandler;
        boolean handlerJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openQuestions();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openLastResult();
                }
                break;
            }
        }
    }
    @Override
    public void setHandler(LetYourselfGuideViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // The rebind this schedules finds only bit 0x1 set, so executeBindings changes nothing.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the rebind marks
            // new work instead of having it erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listeners are attached only on a full rebind; they do not depend on the handler, so
        // nothing else needs updating.
        if ((dirtyFlags & 0x2L) != 0) {

                this.buttonPrimary.setOnClickListener(this.firstClickListener);
                this.buttonSecondary.setOnClickListener(this.secondClickListener);
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
}
