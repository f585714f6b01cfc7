/*
 * Binds a profile screen's views to a ProfilePresenter. Presenter state flows into switches, texts
 * and frame visibility, switch toggles flow back into the presenter, and taps on text views become
 * presenter calls. Every change goes through mDirtyFlags: observable callbacks, setPresenter and
 * invalidateAll set bits under a lock, and requestRebind schedules a pass. executeBindings then
 * snapshots and clears the bits, re-reads only the presenter fields whose masks are hit, and
 * updates only the views tied to those masks. Each switch is two-way: an InverseBindingListener
 * stores its checked state into an ObservableBoolean, whose change notice sets a bit that drives
 * setChecked on the next pass.
 */
package com.beltarex.albini.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.config.User;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.ui.profile.ProfilePresenter;
import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.fabricbutler.R;

/**
 * Implements ClickHandler so the ItemClickListener instances built in the constructor can call
 * back into handleClick with their ids. The presenter lives in the inherited profileViewModel
 * field, written by setPresenter.
 */
public class ProfileBinding extends ProfileBindingBase implements ItemClickListener.ClickHandler {
    /**
     * No included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views to be found by resource id rather than by binding tag; only the toolbar is
     * listed, placed at index 23 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 23);
    }

    @NonNull
    private final TextView accountText;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final TextView contactText;
    @NonNull
    private final FrameLayout contactFrame;
    @NonNull
    private final TextView deleteText;
    @NonNull
    private final TextView helpText;
    @NonNull
    private final TextView infoText;
    @NonNull
    private final TextView logoutText;
    @NonNull
    private final TextView mailCodeText;
    @NonNull
    private final FrameLayout mailCodeFrame;
    /**
     * Its text is one of two mail-code strings chosen from profileState, and its visibility is
     * passed the not-CUSTOMER flag.
     */
    @NonNull
    private final TextView mailCodeValueText;
    /**
     * Checked state is two-way with the presenter's pricesTailorEnabled, through
     * marketingSwitchListener and the 0x340 block.
     */
    @NonNull
    private final Switch marketingSwitch;
    @NonNull
    private final TextView changePasswordText;
    /**
     * Checked state is two-way with the presenter's customerEnabled, through newsSwitchListener
     * and the 0x302 block.
     */
    @NonNull
    private final Switch newsSwitch;
    /**
     * Checked state is two-way with the presenter's pricesEnabled, through
     * notificationsSwitchListener and the 0x301 block.
     */
    @NonNull
    private final Switch notificationsSwitch;
    @NonNull
    private final TextView privacyText;
    /**
     * Checked state is two-way with the presenter's newsletterEnabled, through
     * sellerSwitchListener and the 0x380 block.
     */
    @NonNull
    private final Switch sellerSwitch;
    /**
     * Its visibility is passed the presenter's updating flag itself, not the negated value the
     * switches get for their enabled state.
     */
    @NonNull
    private final FrameLayout sellerSectionFrame;
    @NonNull
    private final TextView termsText;
    @NonNull
    private final TextView versionText;
    /**
     * Runs when notificationsSwitch is toggled and copies its checked state into
     * presenter.pricesEnabled. That write notifies slot 0, which sets bit 0x1, and the next pass
     * calls setChecked with the value just stored.
     */
    private InverseBindingListener notificationsSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of notificationsSwitch.isChecked()
            boolean pricesEnabledGet = notificationsSwitch.isChecked();
            // profileViewModel.pricesEnabled != null
            boolean profileViewModelPricesEnabled1 = false;
            // profileViewModel
            ProfilePresenter profileViewModel1 = profileViewModel;
            // profileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // profileViewModel.pricesEnabled
            ObservableBoolean pricesEnabled = null;


            // If the presenter or its pricesEnabled field is null, the toggle is dropped: nothing
            // is stored and no rebind is requested.
            profileViewModelJavaLangObjectNull = (profileViewModel1) != (null);
            if (profileViewModelJavaLangObjectNull) {


                pricesEnabled = profileViewModel1.pricesEnabled;

                profileViewModelPricesEnabled1 = (pricesEnabled) != (null);
                if (profileViewModelPricesEnabled1) {




                    pricesEnabled.set(pricesEnabledGet);
                }
            }
        }
    };
    /**
     * Copies marketingSwitch's checked state into presenter.pricesTailorEnabled. The write reaches
     * slot 6 and sets bit 0x40, so the 0x340 block reapplies it. A null presenter or field drops
     * the change.
     */
    private InverseBindingListener marketingSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of marketingSwitch.isChecked()
            boolean pricesTailorEnabledGet = marketingSwitch.isChecked();
            // profileViewModel.pricesTailorEnabled != null
            boolean profileViewModelPricesTailorEnabled1 = false;
            // profileViewModel.pricesTailorEnabled
            ObservableBoolean pricesTailorEnabled = null;
            // profileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // profileViewModel
            ProfilePresenter profileViewModel1 = profileViewModel;


            profileViewModelJavaLangObjectNull = (profileViewModel1) != (null);
            if (profileViewModelJavaLangObjectNull) {


                pricesTailorEnabled = profileViewModel1.pricesTailorEnabled;

                profileViewModelPricesTailorEnabled1 = (pricesTailorEnabled) != (null);
                if (profileViewModelPricesTailorEnabled1) {




                    pricesTailorEnabled.set(pricesTailorEnabledGet);
                }
            }
        }
    };
    /**
     * Copies newsSwitch's checked state into presenter.customerEnabled. The write reaches slot 1
     * and sets bit 0x2, so the 0x302 block reapplies it. A null presenter or field drops the
     * change.
     */
    private InverseBindingListener newsSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of newsSwitch.isChecked()
            boolean customerEnabledGet = newsSwitch.isChecked();
            // profileViewModel.customerEnabled != null
            boolean profileViewModelCustomerEnabled1 = false;
            // profileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // profileViewModel.customerEnabled
            ObservableBoolean customerEnabled = null;
            // profileViewModel
            ProfilePresenter profileViewModel1 = profileViewModel;


            profileViewModelJavaLangObjectNull = (profileViewModel1) != (null);
            if (profileViewModelJavaLangObjectNull) {


                customerEnabled = profileViewModel1.customerEnabled;

                profileViewModelCustomerEnabled1 = (customerEnabled) != (null);
                if (profileViewModelCustomerEnabled1) {




                    customerEnabled.set(customerEnabledGet);
                }
            }
        }
    };
    /**
     * Copies sellerSwitch's checked state into presenter.newsletterEnabled. The write reaches slot
     * 7 and sets bit 0x80, so the 0x380 block reapplies it. A null presenter or field drops the
     * change.
     */
    private InverseBindingListener sellerSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sellerSwitch.isChecked()
            boolean newsletterEnabledGet = sellerSwitch.isChecked();
            // profileViewModel.newsletterEnabled != null
            boolean profileViewModelNewsletterEnabled1 = false;
            // profileViewModel.newsletterEnabled
            ObservableBoolean newsletterEnabled = null;
            // profileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // profileViewModel
            ProfilePresenter profileViewModel1 = profileViewModel;


            profileViewModelJavaLangObjectNull = (profileViewModel1) != (null);
            if (profileViewModelJavaLangObjectNull) {


                newsletterEnabled = profileViewModel1.newsletterEnabled;

                profileViewModelNewsletterEnabled1 = (newsletterEnabled) != (null);
                if (profileViewModelNewsletterEnabled1) {




                    newsletterEnabled.set(newsletterEnabledGet);
                }
            }
        }
    };
    /**
     * Copies the base-class accountSwitch, view index 17, into presenter.sellerEnabled. The write
     * reaches slot 2 and sets bit 0x4, so the 0x304 block reapplies it. A null presenter or field
     * drops the change.
     */
    private InverseBindingListener accountSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of accountSwitch.isChecked()
            boolean accountEnabledGet = accountSwitch.isChecked();
            // profileViewModel.sellerEnabled != null
            boolean profileViewModelAccountEnabled1 = false;
            // profileViewModel != null
            boolean profileViewModelJavaLangObjectNull = false;
            // profileViewModel
            ProfilePresenter profileViewModel1 = profileViewModel;
            // profileViewModel.sellerEnabled
            ObservableBoolean accountEnabled = null;


            profileViewModelJavaLangObjectNull = (profileViewModel1) != (null);
            if (profileViewModelJavaLangObjectNull) {


                accountEnabled = profileViewModel1.sellerEnabled;

                profileViewModelAccountEnabled1 = (accountEnabled) != (null);
                if (profileViewModelAccountEnabled1) {




                    accountEnabled.set(accountEnabledGet);
                }
            }
        }
    };
    /**
     * Its visibility is passed the isTailor flag derived from profileState.
     */
    @NonNull
    private final FrameLayout sellerFrame;
    /**
     * Bits 0x1 to 0x80 mark observable slots 0 to 7 as changed, 0x100 marks a new presenter and
     * 0x200 a full rebind. The all-ones start keeps hasPendingBindings true until the
     * constructor's invalidateAll assigns 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point for inflation. It resolves the views, then delegates to the private constructor
     * that stores them.
     */
    public ProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves 24 views, indices 0 to 23, into the array the private constructor
        // unpacks. Each index must hold the view type it is cast to, or the cast throws
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // 8 is the number of observable slots, 0 to 7, that updateRegistration and onFieldChange
        // use. The views at indices 17 and 23 are passed to the base constructor.
        super(bindingComponent, root, 8
                , (Switch) bindings[17]
                , (Toolbar) bindings[23]
        );
        this.accountText = (TextView) bindings[1];
        // Each view's tag is cleared once the view has been found, for this view and every view
        // below.
        this.accountText.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contactText = (TextView) bindings[8];
        this.contactText.setTag(null);
        this.contactFrame = (FrameLayout) bindings[9];
        this.contactFrame.setTag(null);
        this.deleteText = (TextView) bindings[15];
        this.deleteText.setTag(null);
        this.helpText = (TextView) bindings[10];
        this.helpText.setTag(null);
        this.infoText = (TextView) bindings[13];
        this.infoText.setTag(null);
        this.logoutText = (TextView) bindings[11];
        this.logoutText.setTag(null);
        this.mailCodeText = (TextView) bindings[5];
        this.mailCodeText.setTag(null);
        this.mailCodeFrame = (FrameLayout) bindings[7];
        this.mailCodeFrame.setTag(null);
        this.mailCodeValueText = (TextView) bindings[6];
        this.mailCodeValueText.setTag(null);
        this.marketingSwitch = (Switch) bindings[18];
        this.marketingSwitch.setTag(null);
        this.changePasswordText = (TextView) bindings[2];
        this.changePasswordText.setTag(null);
        this.newsSwitch = (Switch) bindings[19];
        this.newsSwitch.setTag(null);
        this.notificationsSwitch = (Switch) bindings[16];
        this.notificationsSwitch.setTag(null);
        this.privacyText = (TextView) bindings[20];
        this.privacyText.setTag(null);
        this.sellerSwitch = (Switch) bindings[3];
        this.sellerSwitch.setTag(null);
        this.sellerSectionFrame = (FrameLayout) bindings[22];
        this.sellerSectionFrame.setTag(null);
        this.sellerFrame = (FrameLayout) bindings[14];
        this.sellerFrame.setTag(null);
        this.termsText = (TextView) bindings[4];
        this.termsText.setTag(null);
        this.tailorFrame = (FrameLayout) bindings[12];
        this.tailorFrame.setTag(null);
        this.versionText = (TextView) bindings[21];
        this.versionText.setTag(null);
        this.accountSwitch.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // listeners
        this.onLogoutClick = new ItemClickListener(this, 8);
        this.onTermsClick = new ItemClickListener(this, 3);
        this.onAccountClick = new ItemClickListener(this, 1);
        this.onInfoClick = new ItemClickListener(this, 9);
        this.onMailCodeClick = new ItemClickListener(this, 4);
        this.onChangePasswordClick = new ItemClickListener(this, 2);
        this.onDeleteClick = new ItemClickListener(this, 10);
        this.onSellerClick = new ItemClickListener(this, 5);
        this.onPrivacyClick = new ItemClickListener(this, 11);
        this.onHelpClick = new ItemClickListener(this, 7);
        this.onContactClick = new ItemClickListener(this, 6);
        // Sets only the full-rebind bit, so the first pass wires every listener and reads every
        // observable even before a presenter is set.
        invalidateAll();
    }

    /**
     * Its visibility is passed the not-TAILOR flag derived from profileState.
     */
    @NonNull
    private final FrameLayout tailorFrame;
    /**
     * Built once in the constructor and attached only in the 0x200 pass, so replacing the
     * presenter does not rebuild them.
     */
    private final View.OnClickListener onTermsClick;
    private final View.OnClickListener onAccountClick;
    private final View.OnClickListener onInfoClick;
    private final View.OnClickListener onMailCodeClick;
    private final View.OnClickListener onChangePasswordClick;
    private final View.OnClickListener onDeleteClick;
    private final View.OnClickListener onSellerClick;
    private final View.OnClickListener onPrivacyClick;
    private final View.OnClickListener onHelpClick;
    private final View.OnClickListener onContactClick;
    private final View.OnClickListener onLogoutClick;

    /**
     * Slot 3 holds presenter.updating. Its change sets bit 0x8, which refreshes the enabled state
     * of all five switches and sellerSectionFrame's visibility.
     */
    private boolean onChangeNotificationsObservable(ObservableBoolean observable, int fieldId) {
        // Only fieldId 0, the whole-value notice an ObservableBoolean sends on set, marks the bit;
        // any other id is reported as not handled. The same rule holds for each handler below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds presenter.pricesLoading. Its change sets bit 0x20, which refreshes
     * changePasswordText's visibility.
     */
    private boolean onChangeSellerObservable(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds presenter.customerEnabled. Its change sets bit 0x2, which refreshes
     * newsSwitch's checked state.
     */
    private boolean onChangeMarketingObservable(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds presenter.pricesTailorEnabled. Its change sets bit 0x40, which refreshes
     * marketingSwitch's checked state.
     */
    private boolean onChangeNewsObservable(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds presenter.pricesEnabled. Its change sets bit 0x1, which refreshes
     * notificationsSwitch's checked state.
     */
    private boolean onChangeAccountObservable(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds presenter.sellerEnabled. Its change sets bit 0x4, which refreshes
     * accountSwitch's checked state.
     */
    private boolean onChangeTailorObservable(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds presenter.newsletterEnabled. Its change sets bit 0x80, which refreshes
     * sellerSwitch's checked state.
     */
    private boolean onChangeSellerFlagObservable(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds presenter.profileState. Its change sets bit 0x10, which recomputes the frame
     * visibilities and the mail-code label.
     */
    private boolean onChangeMailCodeObservable(ObservableField<User.UserType> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any set bit means a pass is due, including the all-ones start value.
     */
    @Override
    public boolean hasPendingBindings() {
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
            // 512 is 0x200, a bit included in every section mask (0x3ff and 0x301 through 0x380),
            // so one pass refreshes everything. Bits already pending are overwritten, but they are
            // covered by that pass anyway.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Routes a change from a registered observable to its handler by slot. The casts hold because
     * executeBindings registers slot 4 with an ObservableField and every other slot with an
     * ObservableBoolean.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeAccountObservable((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeMarketingObservable((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeTailorObservable((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeNotificationsObservable((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeMailCodeObservable((ObservableField<User.UserType>) object, fieldId);
            }
            case 5: {
                return onChangeSellerObservable((ObservableBoolean) object, fieldId);
            }
            case 6: {
                return onChangeNewsObservable((ObservableBoolean) object, fieldId);
            }
            case 7: {
                return onChangeSellerFlagObservable((ObservableBoolean) object, fieldId);
            }
        }
        // Slots outside 0 to 7 are not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the presenter variable's id. Any other id returns false, so the caller knows
        // nothing was applied.
        if (10 == variableId) {
            setPresenter((ProfilePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every case ignores the tap when no presenter is set, and ids outside 1 to 11 do nothing. Ids
     * map to calls: 1 openPersonalData, 2 changePassword, 3 openPaymentMethods, 4 openMailCode, 5
     * openSupport, 6 openContact, 7 openNotifications, 8 logout, 9 openAbout, 10 deleteAccount, 11
     * openPrivacy.
     */
    @Override
    public final void handleClick(int id, View view) {
        switch (id) {
            case 1: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {
                    profileViewModel.openPersonalData();
                }
                break;
            }
            case 2: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {
                    profileViewModel.changePassword();
                }
                break;
            }
            case 3: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {
                    profileViewModel.openPaymentMethods();
                }
                break;
            }
            case 4: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {
                    profileViewModel.openMailCode();
                }
                break;
            }
            case 5: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {
                    profileViewModel.openSupport();
                }
                break;
            }
            case 6: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {
                    profileViewModel.openContact();
                }
                break;
            }
            case 7: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {
                    profileViewModel.openNotifications();
                }
                break;
            }
            case 8: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {
                    profileViewModel.logout();
                }
                break;
            }
            case 9: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {
                    profileViewModel.openAbout();
                }
                break;
            }
            case 10: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {
                    profileViewModel.deleteAccount();
                }
                break;
            }
            case 11: {
                // profileViewModel != null
                boolean profileViewModelJavaLangObjectNull = (profileViewModel) != (null);
                if (profileViewModelJavaLangObjectNull) {
                    profileViewModel.openPrivacy();
                }
                break;
            }
        }
    }

    @Override
    public void setPresenter(@Nullable ProfilePresenter ProfileViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        profileViewModel = ProfileViewModel;
        synchronized (this) {
            // 0x100 is part of every per-field mask, so the next pass re-reads each observable
            // from the new presenter. updateRegistration then moves all eight listeners off the
            // old presenter's fields.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Reads presenter values into locals under each dirty mask, then applies them to views under
     * the same masks. A view is touched only when its own bit, the presenter bit or the
     * full-rebind bit is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a bit set while views are being
        // updated is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // profileViewModel
        ProfilePresenter profileViewModel1 = profileViewModel;
        // profileViewModel.pricesEnabled.get()
        boolean profileViewModelPricesEnabledGet;
        // profileViewModel.customerEnabled.get()
        boolean profileViewModelCustomerEnabledGet;
        // profileViewModel.updating.get()
        boolean profileViewModelUpdatingGet;
        // !profileViewModel.updating.get()
        boolean profileViewModelNotUpdating;
        // profileViewModel.profileState.get() != TAILOR
        boolean profileViewModelNotTailor;
        String mailCodeValueTextString;
        // !profileViewModel.pricesLoading.get()
        boolean profileViewModelNotLoading;
        // profileViewModel.pricesTailorEnabled.get()
        boolean profileViewModelPricesTailorEnabledGet;
        // profileViewModel.profileState.get() != CUSTOMER
        boolean profileViewModelNotCustomer;
        // profileViewModel.profileState.get() == TAILOR
        boolean profileViewModelIsTailor;
        // profileViewModel.sellerEnabled.get()
        boolean profileViewModelSellerEnabledGet;
        // profileViewModel.newsletterEnabled.get()
        boolean profileViewModelNewsletterEnabledGet;


        // 0x3ff covers bits 0x1 to 0x200. When none is set, the final else assigns defaults and no
        // view block below runs, so those defaults are never applied.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: if only pricesEnabled changed, dirtyFlags is 0x1, so only this read and the
            // 0x301 view block run. After setPresenter it is 0x100, and every block runs.
            if ((dirtyFlags & 0x301L) != 0) {
                // profileViewModel.pricesEnabled
                ObservableBoolean profileViewModelPricesEnabled = null;
                if (profileViewModel1 != null) {
                    // read profileViewModel.pricesEnabled
                    profileViewModelPricesEnabled = profileViewModel1.pricesEnabled;
                }
                // Points slot 0's listener at this observable and drops the one on any earlier
                // instance; a null observable just unregisters.
                updateRegistration(0, profileViewModelPricesEnabled);


                if (profileViewModelPricesEnabled != null) {
                    // read profileViewModel.pricesEnabled.get()
                    profileViewModelPricesEnabledGet = profileViewModelPricesEnabled.get();
                } else {
                    // A missing presenter or field reads as unchecked.
                    profileViewModelPricesEnabledGet = false;
                }
            } else {
                // Defaults in these else branches only give each local a value before use; each
                // value is applied only under the same mask that computed it.
                profileViewModelPricesEnabledGet = false;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // profileViewModel.customerEnabled
                ObservableBoolean profileViewModelCustomerEnabled = null;
                if (profileViewModel1 != null) {
                    // read profileViewModel.customerEnabled
                    profileViewModelCustomerEnabled = profileViewModel1.customerEnabled;
                }
                updateRegistration(1, profileViewModelCustomerEnabled);


                if (profileViewModelCustomerEnabled != null) {
                    // read profileViewModel.customerEnabled.get()
                    profileViewModelCustomerEnabledGet = profileViewModelCustomerEnabled.get();
                } else {
                    profileViewModelCustomerEnabledGet = false;
                }
            } else {
                profileViewModelCustomerEnabledGet = false;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // profileViewModel.sellerEnabled
                ObservableBoolean profileViewModelSellerEnabled = null;
                if (profileViewModel1 != null) {
                    // read profileViewModel.sellerEnabled
                    profileViewModelSellerEnabled = profileViewModel1.sellerEnabled;
                }
                updateRegistration(2, profileViewModelSellerEnabled);


                if (profileViewModelSellerEnabled != null) {
                    // read profileViewModel.sellerEnabled.get()
                    profileViewModelSellerEnabledGet = profileViewModelSellerEnabled.get();
                } else {
                    profileViewModelSellerEnabledGet = false;
                }
            } else {
                profileViewModelSellerEnabledGet = false;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // profileViewModel.updating
                ObservableBoolean updating = null;
                if (profileViewModel1 != null) {
                    // read profileViewModel.updating
                    updating = profileViewModel1.updating;
                }
                updateRegistration(3, updating);


                if (updating != null) {
                    // read profileViewModel.updating.get()
                    profileViewModelUpdatingGet = updating.get();
                } else {
                    profileViewModelUpdatingGet = false;
                }
                // Switches are enabled only while updating is false. With a null presenter,
                // updating reads false, so they are enabled.
                profileViewModelNotUpdating = !profileViewModelUpdatingGet;
            } else {
                profileViewModelUpdatingGet = false;
                profileViewModelNotUpdating = false;
            }
            // A null state, from a null presenter or field, compares unequal to every constant.
            // That gives isTailor and isSeller false, notCustomer and notTailor true, and the
            // tailor label.
            if ((dirtyFlags & 0x310L) != 0) {
                // profileViewModel.profileState
                ObservableField<User.UserType> profileViewModelProfileState = null;
                if (profileViewModel1 != null) {
                    // read profileViewModel.profileState
                    profileViewModelProfileState = profileViewModel1.profileState;
                }
                updateRegistration(4, profileViewModelProfileState);


                // profileViewModel.profileState.get()
                User.UserType profileViewModelProfileStateGet = null;
                if (profileViewModelProfileState != null) {
                    // read profileViewModel.profileState.get()
                    profileViewModelProfileStateGet = profileViewModelProfileState.get();
                }


                // Example: TAILOR gives isTailor true, notTailor false and notCustomer true.
                // CUSTOMER gives notCustomer false and notTailor true. SELLER gives notCustomer
                // and notTailor true and is the only state that picks the seller label.
                profileViewModelIsTailor = profileViewModelProfileStateGet == User.UserType.TAILOR;
                boolean profileViewModelIsSeller = profileViewModelProfileStateGet == User.UserType.SELLER;
                profileViewModelNotCustomer = profileViewModelProfileStateGet != User.UserType.CUSTOMER;
                profileViewModelNotTailor = profileViewModelProfileStateGet != User.UserType.TAILOR;
                dirtyFlags |= profileViewModelIsSeller ? 0x800L : 0x400L;

                // the mail code label depends on whether the user is a seller or a tailor
                Resources resources;
                int mailCodeStringId;
                if (profileViewModelIsSeller) {
                    resources = this.mailCodeValueText.getResources();
                    mailCodeStringId = R.string.prof_mail_code_seller;
                } else {
                    resources = this.mailCodeValueText.getResources();
                    mailCodeStringId = R.string.prof_mail_code_tailor;
                }
                mailCodeValueTextString = resources.getString(mailCodeStringId);
            } else {
                profileViewModelNotCustomer = false;
                profileViewModelNotTailor = false;
                mailCodeValueTextString = null;
                profileViewModelIsTailor = false;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // profileViewModel.pricesLoading
                ObservableBoolean profileViewModelPricesLoading = null;
                if (profileViewModel1 != null) {
                    // read profileViewModel.pricesLoading
                    profileViewModelPricesLoading = profileViewModel1.pricesLoading;
                }
                updateRegistration(5, profileViewModelPricesLoading);


                // A null pricesLoading counts as not loading, so notLoading is true.
                profileViewModelNotLoading = !(profileViewModelPricesLoading != null ? profileViewModelPricesLoading.get() : false);
            } else {
                profileViewModelNotLoading = false;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // profileViewModel.pricesTailorEnabled
                ObservableBoolean profileViewModelPricesTailorEnabled = null;
                if (profileViewModel1 != null) {
                    // read profileViewModel.pricesTailorEnabled
                    profileViewModelPricesTailorEnabled = profileViewModel1.pricesTailorEnabled;
                }
                updateRegistration(6, profileViewModelPricesTailorEnabled);


                if (profileViewModelPricesTailorEnabled != null) {
                    // read profileViewModel.pricesTailorEnabled.get()
                    profileViewModelPricesTailorEnabledGet = profileViewModelPricesTailorEnabled.get();
                } else {
                    profileViewModelPricesTailorEnabledGet = false;
                }
            } else {
                profileViewModelPricesTailorEnabledGet = false;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                // profileViewModel.newsletterEnabled
                ObservableBoolean profileViewModelNewsletterEnabled = null;
                if (profileViewModel1 != null) {
                    // read profileViewModel.newsletterEnabled
                    profileViewModelNewsletterEnabled = profileViewModel1.newsletterEnabled;
                }
                updateRegistration(7, profileViewModelNewsletterEnabled);


                if (profileViewModelNewsletterEnabled != null) {
                    // read profileViewModel.newsletterEnabled.get()
                    profileViewModelNewsletterEnabledGet = profileViewModelNewsletterEnabled.get();
                } else {
                    profileViewModelNewsletterEnabledGet = false;
                }
            } else {
                profileViewModelNewsletterEnabledGet = false;
            }
        } else {
            profileViewModelNewsletterEnabledGet = false;
            profileViewModelIsTailor = false;
            profileViewModelNotTailor = false;
            profileViewModelPricesEnabledGet = false;
            profileViewModelCustomerEnabledGet = false;
            mailCodeValueTextString = null;
            profileViewModelSellerEnabledGet = false;
            profileViewModelPricesTailorEnabledGet = false;
            profileViewModelNotCustomer = false;
            profileViewModelUpdatingGet = false;
            profileViewModelNotUpdating = false;
            profileViewModelNotLoading = false;
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only when bit 0x200 is set, which only invalidateAll does. Listeners are
            // therefore attached once per full rebind, not on every field change.
            this.accountText.setOnClickListener(this.onAccountClick);
            this.helpText.setOnClickListener(this.onHelpClick);
            this.logoutText.setOnClickListener(this.onLogoutClick);
            this.infoText.setOnClickListener(this.onInfoClick);
            this.deleteText.setOnClickListener(this.onDeleteClick);
            // A null OnCheckedChangeListener with an InverseBindingListener makes the adapter
            // install a check-change listener that only calls the inverse listener. This feeds the
            // switch-to-presenter path; the same applies to the other four switches.
            CompoundButtonBindingAdapter.setListeners(this.notificationsSwitch, null, this.notificationsSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.marketingSwitch, null, this.marketingSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.newsSwitch, null, this.newsSwitchListener);
            this.changePasswordText.setOnClickListener(this.onChangePasswordClick);
            this.privacyText.setOnClickListener(this.onPrivacyClick);
            // Formats the app_version resource with a fixed literal. It is refreshed only on a
            // full rebind, since no observable feeds it.
            TextViewBindingAdapter.setText(this.versionText,
                    String.format(this.versionText.getResources().getString(R.string.app_version),
                    "1.14.6 (1481)"));
            CompoundButtonBindingAdapter.setListeners(this.sellerSwitch, null, this.sellerSwitchListener);
            this.termsText.setOnClickListener(this.onTermsClick);
            this.mailCodeText.setOnClickListener(this.onMailCodeClick);
            // mailCodeValueText is wired to id 5, which calls openSupport.
            this.mailCodeValueText.setOnClickListener(this.onSellerClick);
            this.contactText.setOnClickListener(this.onContactClick);
            CompoundButtonBindingAdapter.setListeners(this.accountSwitch, null, this.accountSwitchListener);
        }
        // Uses the same 0x310 mask as the profileState read, so these flags are fresh. Example:
        // for TAILOR, tailorFrame and mailCodeText get false, while sellerFrame,
        // mailCodeValueText, mailCodeFrame and contactFrame get true.
        if ((dirtyFlags & 0x310L) != 0) {
            BindingAdapters.setVisibleOrHidden(this.tailorFrame, profileViewModelNotTailor, false);
            BindingAdapters.setVisibleOrHidden(this.sellerFrame, profileViewModelIsTailor, false);
            BindingAdapters.setVisibleOrHidden(this.mailCodeText, profileViewModelNotTailor, false);
            TextViewBindingAdapter.setText(this.mailCodeValueText, mailCodeValueTextString);
            BindingAdapters.setVisibleOrHidden(this.mailCodeValueText, profileViewModelNotCustomer, false);
            BindingAdapters.setVisibleOrHidden(this.mailCodeFrame, profileViewModelIsTailor, false);
            BindingAdapters.setVisibleOrHidden(this.contactFrame, profileViewModelIsTailor, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Writes pricesEnabled back to notificationsSwitch; after a toggle this is the value
            // the inverse listener just stored.
            CompoundButtonBindingAdapter.setChecked(this.notificationsSwitch, profileViewModelPricesEnabledGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // All five switches share notUpdating, so they are disabled together while updating is
            // true.
            this.notificationsSwitch.setEnabled(profileViewModelNotUpdating);
            this.marketingSwitch.setEnabled(profileViewModelNotUpdating);
            this.newsSwitch.setEnabled(profileViewModelNotUpdating);
            // sellerSectionFrame is given updating itself, the opposite of the switches' enabled
            // value.
            BindingAdapters.setVisibleOrHidden(this.sellerSectionFrame, profileViewModelUpdatingGet, false);
            this.sellerSwitch.setEnabled(profileViewModelNotUpdating);
            this.accountSwitch.setEnabled(profileViewModelNotUpdating);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // marketingSwitch follows pricesTailorEnabled from slot 6.
            CompoundButtonBindingAdapter.setChecked(this.marketingSwitch, profileViewModelPricesTailorEnabledGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // newsSwitch follows customerEnabled from slot 1.
            CompoundButtonBindingAdapter.setChecked(this.newsSwitch, profileViewModelCustomerEnabledGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // changePasswordText's visibility is passed notLoading, which is true when
            // pricesLoading is false or missing.
            BindingAdapters.setVisibleOrHidden(this.changePasswordText, profileViewModelNotLoading, false);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // sellerSwitch follows newsletterEnabled from slot 7.
            CompoundButtonBindingAdapter.setChecked(this.sellerSwitch, profileViewModelNewsletterEnabledGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // accountSwitch follows sellerEnabled from slot 2.
            CompoundButtonBindingAdapter.setChecked(this.accountSwitch, profileViewModelSellerEnabledGet);
        }
    }
}
