/*
 * Keeps a contact-mail form in step with a ContactMailViewModel by reading seven observable values
 * from the model into the views and sending user actions back to it. Pending work is tracked in
 * one bitmask, mDirtyFlags: setViewModel, invalidateAll and the observable callbacks set bits, and
 * executeBindings clears them. Each observable has a slot from 0 to 6, used both by
 * updateRegistration and by onFieldChange, so a change in one value marks only its own bit and the
 * next pass touches only the views that depend on it. Typed email text, the send button and
 * spinner selections flow back through inputListener, handleClick and handleItemSelected.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.listener.ItemSelectedListener;
import com.beltarex.albini.ui.profile.contact_mail.ContactMailViewModel;
import com.beltarex.fabricbutler.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentContactMailBindingImpl extends FragmentContactMailBinding
        implements ItemClickListener.ClickHandler, ItemSelectedListener.ItemSelectedHandler {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expression get fixed slots 10 to 12 in the array that
        // mapBindings returns, and the private constructor reads them by those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tvDescription, 11);
        sViewsWithIds.put(R.id.flSend, 12);
    }

    // views
    @NonNull
    private final AppBarLayout appBar;
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final TextInputEditText emailInput;
    @NonNull
    private final Button sendButton;
    @NonNull
    private final ProgressBar progressBar;
    // listeners
    @NonNull
    private final View.OnClickListener sendClickListener;
    /**
     * Both listeners call back into this class: sendClickListener reaches handleClick with id 1,
     * and this one reaches handleItemSelected with id 2. The ids are ignored there because each
     * handler serves a single view.
     */
    private final AdapterViewBindingAdapter.OnItemSelected searchClickListener;

    /**
     * Runs when the email field's text changes, once executeBindings has attached it through
     * setTextWatcher. With no view model, or a null email field, the typed text is dropped.
     */
    private InverseBindingListener
            inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the two-way binding between the email input and viewModel.email
            String emailTextString = TextViewBindingAdapter.getTextString(emailInput);
            ContactMailViewModel viewModel = FragmentContactMailBindingImpl.this.viewModel;
            ObservableField<String> email = null;
            boolean viewModelEmailJavaLangObjectNull = false;

            viewModelEmailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEmailJavaLangObjectNull) {


                email = viewModel.getEmail();
                viewModelEmailJavaLangObjectNull = (email) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    // Setting the registered field fires onChangeEmail through slot 4, which marks
                    // bit 0x10 for the next pass.
                    email.set(emailTextString);

                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns an array of 13 view slots (0 to 12), which
     * the private constructor unpacks by index.
     */
    public FragmentContactMailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentContactMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots and matches cases 0 to 6 in onFieldChange. The array
        // entries are cast to the view types the superclass expects, so each index and type must
        // match the layout.
        super(bindingComponent, root, 7
                , (CoordinatorLayout) bindings[0]
                , (FrameLayout) bindings[12]
                , (Spinner) bindings[9]
                , (TextInputLayout) bindings[5]
                , (Toolbar) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
        );
        // Each view is taken from its slot and its tag reset to null after the lookup; setRootTag
        // then ties the root view to this binding.
        this.coordinator.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.root = (ConstraintLayout) bindings[2];
        this.root.setTag(null);
        this.emailInput = (TextInputEditText) bindings[6];
        this.emailInput.setTag(null);
        this.sendButton = (Button) bindings[7];
        this.sendButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.spinner.setTag(null);
        this.inputLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        this.sendClickListener = new ItemClickListener(this, 1);
        this.searchClickListener = new ItemSelectedListener(this, 2);
        // invalidate target to trigger callbacks
        invalidateAll();
    }

    /**
     * Bits: 0x1 error text, 0x2 title text, 0x4 subtitle resource, 0x8 spinner adapter, 0x10
     * email, 0x20 app bar flag, 0x40 sending flag, 0x80 view model replaced, 0x100 full rebind.
     * Starting at -1 makes hasPendingBindings report true before the first pass.
     */
    private long mDirtyFlags = -1L;


    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that guards every write to mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. 0x100 alone is enough because
            // every branch mask in executeBindings includes it, so all views and listeners are
            // rebound.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each cast
        // relies on that slot always holding the same observable type. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeErrorText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSubtitleRes((ObservableInt) object, fieldId);
            case 3:
                return onChangeAdapter((ObservableField<ArrayAdapter<String>>) object, fieldId);
            case 4:
                return onChangeEmail((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeSendingFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorText(ObservableField<String> obj
            , int fieldId) {
        // Only fieldId 0 marks the bit. Returning true makes the base class schedule a rebind, and
        // the six sibling handlers follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(ObservableField<String> obj
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleRes(ObservableInt obj
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapter(ObservableField<ArrayAdapter<String>> obj
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmail(ObservableField<String> obj
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabledFlag(ObservableBoolean obj
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSendingFlag(ObservableBoolean obj
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is recognised; any other id returns false so the caller knows the
        // value was not applied.
        if (10 == variableId) {
            setViewModel((ContactMailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactMailViewModel viewModel) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // model. Bit 0x80 is in every value mask, so all seven observables are re-read and
        // re-registered against that model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. Any change that arrives during this
        // pass sets fresh bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every value stays at its default (null, 0 or false), so the views
        // are cleared and each registration slot is given null.
        ContactMailViewModel viewModel = this.viewModel;
        String viewModelErrorTextGet = null;
        int viewModelSubtitleResGet = 0;
        ObservableField<String> viewModelEmail = null;
        boolean viewModelSendingGet = false;
        boolean viewModelEnabledGet = false;
        String viewModelEmailGet = null;
        ArrayAdapter<String> viewModelAdapterGet = null;
        ObservableInt viewModelSubtitleRes = null;
        ObservableField<String> viewModelErrorText = null;
        boolean viewModelSendingGetNot = false;
        ObservableBoolean viewModelEnabled = null;
        ObservableBoolean viewModelSending = null;
        ObservableField<String> viewModelTitleText = null;
        String viewModelTitleTextGet = null;
        ObservableField<ArrayAdapter<String>> viewModelAdapter = null;

        // 0x1ff covers all nine bits, and each inner mask combines one observable's bit with 0x80
        // and 0x100. Example: if only the email changed, the flags are 0x10, so only the 0x190
        // branch re-reads the email here and only emailInput is updated below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    viewModelErrorText = viewModel != null ? viewModel.getEmailError() : null;
                    // Registering the current observable in slot 0 replaces any observable from an
                    // earlier model, so changes on an old model stop marking bits.
                    updateRegistration(0, viewModelErrorText);

                    if (viewModelErrorText != null) {
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    viewModelTitleText = viewModel != null ? viewModel.getMailCode() : null;
                    updateRegistration(1, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    viewModelSubtitleRes = viewModel != null ? viewModel.getCodeLabelRes() : null;
                    updateRegistration(2, viewModelSubtitleRes);

                    if (viewModelSubtitleRes != null) {
                        viewModelSubtitleResGet = viewModelSubtitleRes.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    viewModelAdapter = viewModel != null ? viewModel.getLanguageAdapter() : null;
                    updateRegistration(3, viewModelAdapter);

                    if (viewModelAdapter != null) {
                        viewModelAdapterGet = viewModelAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    viewModelEmail = viewModel != null ? viewModel.getEmail() : null;
                    updateRegistration(4, viewModelEmail);

                    if (viewModelEmail != null) {
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // The app bar's visibility comes from getShowConsumerTab, watched in slot 5.
                    viewModelEnabled = viewModel != null ? viewModel.getShowConsumerTab() : null;
                    updateRegistration(5, viewModelEnabled);

                    if (viewModelEnabled != null) {
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    viewModelSending = viewModel != null ? viewModel.getSending() : null;
                    updateRegistration(6, viewModelSending);

                    if (viewModelSending != null) {
                        viewModelSendingGet = viewModelSending.get();
                    }

                    // the send button is shown only while nothing is being sent
                    viewModelSendingGetNot = !viewModelSendingGet;
            }
        }

        // The view updates come after all the reads, so each view gets the value computed in this
        // pass; each branch uses the same mask as its read above.
        if ((dirtyFlags & 0x1a0L) != 0) {

            BindingAdapters.setVisibleOrHidden(this.appBar, viewModelEnabledGet, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
        }
        // This runs only on a full rebind, so the text watcher and the click and selection
        // listeners are attached once rather than on every value change.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, inputListener);
            this.sendButton.setOnClickListener(this.sendClickListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, searchClickListener, null, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            BindingAdapters.setVisibleOrHidden(this.sendButton, viewModelSendingGetNot, false);
            // sendButton and progressBar receive opposite flags derived from the same sending
            // value.
            BindingAdapters.setVisibleOrHidden(this.progressBar, viewModelSendingGet, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.spinner.setAdapter(viewModelAdapterGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.inputLayout.setError(viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // subtitleView takes an int from the model, which TextView.setText(int) treats as a
            // string resource id.
            this.subtitleView.setText(viewModelSubtitleResGet);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void handleClick(int __, View callbackArg_0) {
        // Runs when sendButton is clicked. Without a view model the click does nothing.
        boolean viewModelJavaLangObjectNull = false;
        ContactMailViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.send();


        }
    }
    // callback impl #2
    @Override
    public final void handleItemSelected(int __, AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // Passes the selected row's View, not its position or id, to onLanguageSelected.
        // Selections are ignored while no view model is set.
        ContactMailViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onLanguageSelected(callbackArg_1);
        }
    }
}
