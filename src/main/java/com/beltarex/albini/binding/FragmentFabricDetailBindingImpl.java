/*
 * Turns FabricDetailViewModel2 state into view updates and sends user input back to it.
 * Observables are registered in 27 numbered slots through updateRegistration. A change in slot n
 * reaches onFieldChange, whose handler ORs bit 1<<n into mDirtyFlags under this binding's lock and
 * requests a rebind; setFragment, setViewModel and invalidateAll mark their own bits the same way.
 * executeBindings copies and clears the flags, reads only the fields whose bits or derived
 * conditions are set, writes only the affected views, and then flushes the included legend
 * binding. Clicks, size selection and edits flow back through handleClick, handleItemSelected and
 * four inverse listeners, which the first full rebind attaches.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.config.User;
import com.beltarex.albini.domain.product.Availability;
import com.beltarex.albini.domain.product.AlternativeItem;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.listener.ItemSelectedListener;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel2;
import com.beltarex.fabricbutler.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.carousel.CarouselAdapter;
import app.ui.carousel.ItemAdapter;

/**
 * Binds the fabric detail layout and its included availability legend to FabricDetailViewModel2.
 * It also routes clicks, size selection and text or checkbox edits back to the view model. Views
 * are rewritten only when a dirty bit for one of their inputs is set. The local names keep the
 * layout's expression names; they are read from these view-model fields: images = descriptions,
 * items = similarFabrics, checkBoxChecked = isWishlisted, reference = selectedVariant,
 * actionDisabled = notifyMeSent, actionLoading = notifyMeLoading, contentLoading = loading,
 * quantityHint = unitHint, hasAccessories = cutEnabled, showTailorInfo = isReadOnly,
 * showUnavailableFrame = hasSimilarFabrics, infoTitle = availabilityText, infoSubtitle =
 * availabilityDateText, extraText = priceText, tailorNote = unitPriceText.
 */
public class FragmentFabricDetailBindingImpl extends FragmentFabricDetailBinding implements ItemClickListener.ClickHandler, ItemSelectedListener.ItemSelectedHandler {

    /**
     * Describes the one included layout, availability_legend, placed at slot 32 under the root. It
     * is filled in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views that mapBindings places in the bindings array by id, at the slots given in the
     * static block.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The four inverse listeners are built in the constructor and attached on a full rebind:
     * shareCheckListener to checkBox, nameTextWatcher to shirtQuantityEditText,
     * descriptionTextWatcher to referenceEditText and searchTextWatcher to quantityEditText.
     */
    private InverseBindingListener shareCheckListener;
    private InverseBindingListener nameTextWatcher;
    private InverseBindingListener descriptionTextWatcher;
    private InverseBindingListener searchTextWatcher;
    /**
     * Pending-work bits, guarded by this. Setters, onChange handlers and invalidateAll set them,
     * and executeBindings copies and clears them. The bit layout is described on executeBindings.
     */
    private long mDirtyFlags;
    /**
     * Second flag word. Only executeBindings adds bits, and only to its local copy. invalidateAll
     * and each pass reset the field to 0, yet any nonzero value still counts as pending in
     * hasPendingBindings.
     */
    private long mDirtyFlags_1;
    /**
     * Root view at slot 0, the parent of the included legend.
     */
    private final FrameLayout frameContainer2;
    /**
     * Binding for the included legend, taken from slot 32. executeBindings sets its view model and
     * root visibility and flushes its own bindings at the end of each pass.
     */
    private final AvailabilityLegendBinding availabilityLegend;
    private final ConstraintLayout content;
    private final TextView unavailableInfoTitle;
    private final TextView unavailableInfoSubtitle;
    /**
     * shirtQuantityEditText, referenceEditText and quantityEditText are two-way: executeBindings
     * writes view-model text into them, and the inverse listeners copy the user's edits back.
     */
    private final EditText shirtQuantityEditText;
    private final Group shirtGroup;
    private final EditText referenceEditText;
    private final ImageButton editButton;
    private final Group sampleGroup;
    private final ProgressBar contentProgress;
    private final TextInputEditText quantityEditText;
    private final TextView availableInfoTitle;
    private final TextView availableInfoSubtitle;
    /**
     * Built once in the constructor with fixed ids and attached on a full rebind. They forward to
     * handleClick or handleItemSelected with that id.
     */
    private final View.OnClickListener wishlistClickCallback;
    private final AdapterViewBindingAdapter.OnItemSelected sizeSelectedCallback;
    private final View.OnClickListener fabClickCallback;
    private final View.OnClickListener extraFabClickCallback;
    private final View.OnClickListener editClickCallback;
    private final View.OnClickListener submitClickCallback;

    static {
        // There are 38 view slots. The availability_legend layout is included at slot 32 under the
        // root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, new String[]{"availability_legend"}, new int[]{32}, new int[]{R.layout.availability_legend});
        // Slots 33–37 hold views that have ids but no bindings. They are still placed in the
        // bindings array so the superclass can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dots, 33);
        sViewsWithIds.put(R.id.textView, 34);
        sViewsWithIds.put(R.id.tailorSellerData, 35);
        sViewsWithIds.put(R.id.tvShirtSizeLabel, 36);
        sViewsWithIds.put(R.id.tvAlternativesLabel, 37);
    }

    /**
     * mapBindings walks the tree once and returns 38 entries indexed by slot. Entry 32 is the
     * legend's binding rather than a view.
     */
    public FragmentFabricDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the slot array: first the superclass's views, then this class's own view fields,
     * then the tags, callbacks and first rebind.
     */
    private FragmentFabricDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of observable slots. The casts must follow the superclass constructor's
        // parameter order, and each index must match the view's slot from mapBindings.
        super(bindingComponent, root, 27
                , (Button) bindings[26]
                , (Button) bindings[19]
                , (CheckBox) bindings[29]
                , (TabLayout) bindings[33]
                , (FloatingActionButton) bindings[30]
                , (FrameLayout) bindings[25]
                , (FloatingActionButton) bindings[21]
                , (ImageView) bindings[20]
                , (RecyclerView) bindings[24]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[10]
                , (ProgressBar) bindings[27]
                , (Spinner) bindings[13]
                , (ConstraintLayout) bindings[35]
                , (TextView) bindings[34]
                , (TextInputLayout) bindings[17]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[14]
                , (TextView) bindings[37]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[23]
                , (TextView) bindings[36]
                , (ViewPager) bindings[2]
        );
        // Pushes the user's checkbox state into viewModel.isWishlisted. With no view model or a
        // null field, the change is dropped.
        this.shareCheckListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean boolCheckboxIsChecked = FragmentFabricDetailBindingImpl.this.checkBox.isChecked();
                FabricDetailViewModel2 TViewModel = FragmentFabricDetailBindingImpl.this.viewModel;
                boolean viewModelIsChecked = false;
                viewModelIsChecked = (TViewModel != null) ? true : viewModelIsChecked;
                if (viewModelIsChecked) {
                    ObservableBoolean TViewModelB = TViewModel.isWishlisted;
                    boolean viewModelBIsChecked = false;
                    viewModelBIsChecked = (TViewModelB != null) ? true : viewModelBIsChecked;
                    if (viewModelBIsChecked) {
                        // Setting isWishlisted notifies slot 24, which marks 0x1000000. The next
                        // pass then writes the same state back through setChecked.
                        TViewModelB.set(boolCheckboxIsChecked);
                    }
                }
            }
        };
        // Copies shirtQuantityEditText's text into viewModel.shirtQuantityInput. With no view
        // model or a null field, the text is dropped.
        this.nameTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String sTailorNameName = TextViewBindingAdapter.getTextString(FragmentFabricDetailBindingImpl.this.shirtQuantityEditText);
                FabricDetailViewModel2 TViewModel = FragmentFabricDetailBindingImpl.this.viewModel;
                boolean viewModelIsChecked = false;
                viewModelIsChecked = (TViewModel != null) ? true : viewModelIsChecked;
                if (viewModelIsChecked) {
                    ObservableField<String> TViewModelM = TViewModel.shirtQuantityInput;
                    boolean viewModelMIsChecked = false;
                    viewModelMIsChecked = (TViewModelM != null) ? true : viewModelMIsChecked;
                    if (viewModelMIsChecked) {
                        // The new text lands in shirtQuantityInput, whose slot 11 marks 0x800 and
                        // rewrites shirtQuantityEditText on the next pass.
                        TViewModelM.set(sTailorNameName);
                    }
                }
            }
        };
        // Copies referenceEditText's text into viewModel.selectedVariant, dropping it when the view
        // model or the field is null.
        this.descriptionTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String sTvRefCustomerNickValueTvRefCustomerNickValueIn = TextViewBindingAdapter.getTextString(FragmentFabricDetailBindingImpl.this.referenceEditText);
                FabricDetailViewModel2 TViewModel = FragmentFabricDetailBindingImpl.this.viewModel;
                boolean viewModelIsChecked = false;
                viewModelIsChecked = (TViewModel != null) ? true : viewModelIsChecked;
                if (viewModelIsChecked) {
                    ObservableField<String> TViewModelS = TViewModel.selectedVariant;
                    boolean viewModelSIsChecked = false;
                    viewModelSIsChecked = (TViewModelS != null) ? true : viewModelSIsChecked;
                    if (viewModelSIsChecked) {
                        // Writing selectedVariant marks 0x2000 through slot 13, and the next pass
                        // rewrites referenceEditText from it.
                        TViewModelS.set(sTvRefCustomerNickValueTvRefCustomerNickValueIn);
                    }
                }
            }
        };
        // Copies quantityEditText's text into viewModel.quantityInput, dropping it when the view
        // model or the field is null.
        this.searchTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String siBoxSearchInputEditTextText = TextViewBindingAdapter.getTextString(FragmentFabricDetailBindingImpl.this.quantityEditText);
                FabricDetailViewModel2 TViewModel = FragmentFabricDetailBindingImpl.this.viewModel;
                boolean viewModelIsChecked = false;
                viewModelIsChecked = (TViewModel != null) ? true : viewModelIsChecked;
                if (viewModelIsChecked) {
                    ObservableField<String> TViewModelI = TViewModel.quantityInput;
                    boolean viewModelIIsChecked = false;
                    viewModelIIsChecked = (TViewModelI != null) ? true : viewModelIIsChecked;
                    if (viewModelIIsChecked) {
                        // Writing quantityInput marks 0x800000 through slot 23, and the next pass
                        // rewrites quantityEditText. quantityError is a separate field and is not
                        // touched here.
                        TViewModelI.set(siBoxSearchInputEditTextText);
                    }
                }
            }
        };
        // invalidateAll at the end of the constructor replaces both words with the full-rebind bit
        // alone.
        this.mDirtyFlags = -1L;
        this.mDirtyFlags_1 = -1L;
        // mapBindings finds bound views through their tags, and the tags are cleared once the
        // views have been collected.
        this.submitButton.setTag(null);
        this.wishlistButton.setTag(null);
        this.checkBox.setTag(null);
        this.extraFab.setTag(null);
        this.unavailableFrame.setTag(null);
        this.fab.setTag(null);
        this.availabilityIcon.setTag(null);
        this.itemsRecycler.setTag(null);
        this.availableInfo.setTag(null);
        this.unavailableInfo.setTag(null);
        this.frameContainer2 = (FrameLayout) bindings[0];
        this.frameContainer2.setTag(null);
        // Slot 32 holds the binding that mapBindings created for the included availability_legend,
        // not a view, which is why the cast is to AvailabilityLegendBinding.
        this.availabilityLegend = (AvailabilityLegendBinding) bindings[32];
        // Registering the included binding lets its pending state take part in hasPendingBindings
        // and in invalidation.
        setContainedBinding(this.availabilityLegend);
        this.content = (ConstraintLayout) bindings[1];
        this.content.setTag(null);
        // The unavailable and available info sections each have a title and a subtitle.
        // executeBindings writes the same two texts into both pairs.
        this.unavailableInfoTitle = (TextView) bindings[11];
        this.unavailableInfoTitle.setTag(null);
        this.unavailableInfoSubtitle = (TextView) bindings[12];
        this.unavailableInfoSubtitle.setTag(null);
        this.shirtQuantityEditText = (EditText) bindings[15];
        this.shirtQuantityEditText.setTag(null);
        this.shirtGroup = (Group) bindings[16];
        this.shirtGroup.setTag(null);
        this.referenceEditText = (EditText) bindings[18];
        this.referenceEditText.setTag(null);
        this.editButton = (ImageButton) bindings[22];
        this.editButton.setTag(null);
        this.sampleGroup = (Group) bindings[28];
        this.sampleGroup.setTag(null);
        this.contentProgress = (ProgressBar) bindings[31];
        this.contentProgress.setTag(null);
        this.quantityEditText = (TextInputEditText) bindings[6];
        this.quantityEditText.setTag(null);
        this.availableInfoTitle = (TextView) bindings[8];
        this.availableInfoTitle.setTag(null);
        this.availableInfoSubtitle = (TextView) bindings[9];
        this.availableInfoSubtitle.setTag(null);
        this.submitProgress.setTag(null);
        this.sizeSpinner.setTag(null);
        this.referenceLayout.setTag(null);
        this.quantityLayout.setTag(null);
        this.shirtQuantityLayout.setTag(null);
        this.tailorNoteText.setTag(null);
        this.availabilityText.setTag(null);
        this.extraTextView.setTag(null);
        this.imagesPager.setTag(null);
        // Associates this binding with the root view, so the root can be traced back to it.
        setRootTag(root);
        // Each callback's id must match a branch in onCallbackClick or onCallbackItemSelected: 1
        // size spinner, 2 wishlist, 3 fab, 4 edit, 5 submit, 6 extra fab.
        this.wishlistClickCallback = new ItemClickListener(this, 2);
        // Id 1 reaches handleItemSelected, which does not check the id.
        this.sizeSelectedCallback = new ItemSelectedListener(this, 1);
        this.fabClickCallback = new ItemClickListener(this, 3);
        this.extraFabClickCallback = new ItemClickListener(this, 6);
        this.editClickCallback = new ItemClickListener(this, 4);
        this.submitClickCallback = new ItemClickListener(this, 5);
        // Called last because the first pass reads every view field and callback assigned above.
        // It also invalidates the legend.
        invalidateAll();
    }

    /**
     * Every onChange handler below follows one rule. For field id 0, the whole-value change, it
     * ORs its slot bit into mDirtyFlags under the lock and returns true so a rebind is requested.
     * Any other field id returns false and marks nothing. Slot 23 holds viewModel.quantityInput,
     * and 0x800000 reruns quantityEditText.
     */
    private boolean onChangeShirtQuantityError(ObservableField<String> TViewModelShirtQuantityError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 16 holds viewModel.quantityError. Bit 0x10000 reruns quantityLayout.setError.
     */
    private boolean onChangeQuantityError(ObservableField<String> TViewModelQuantityError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 26 holds viewModel.unitHint. Bit 0x4000000 reruns quantityLayout.setHint.
     */
    private boolean onChangeNotifyMeLoading(ObservableField<String> TViewModelNotifyMeLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 18 holds viewModel.quantity. Bit 0x40000 reruns canAdd and the wishlist button's
     * enabled state.
     */
    private boolean onChangeHasSimilarFabrics(ObservableFloat TViewModelHasSimilarFabrics, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11 holds viewModel.shirtQuantityInput. Bit 0x800 rewrites shirtQuantityEditText.
     */
    private boolean onChangeShirtQuantityInput(ObservableField<String> TViewModelShirtQuantityInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.shirtQuantityError, as registered in executeBindings. Bit 0x10 reruns
     * shirtQuantityLayout.setError.
     */
    private boolean onChangeDescriptions(ObservableField<String> TViewModelDescriptions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 22 holds viewModel.shirtQuantity. Its bit feeds the same enabled-state mask as
     * quantity.
     */
    private boolean onChangeShirtQuantity(ObservableInt TViewModelShirtQuantity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.hasSample. Bit 0x4 reruns sampleGroup's visibility.
     */
    private boolean onChangeHasSample(ObservableBoolean TViewModelHasSample, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.isExpanded. Bit 0x2 reruns extraFab's visibility.
     */
    private boolean onChangeIsExpanded(ObservableBoolean TViewModelIsExpanded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 holds viewModel.hasHelp. Bit 0x8 reruns the legend root's visibility.
     */
    private boolean onChangeHasHelp(ObservableBoolean TViewModelHasHelp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 holds viewModel.isReadOnly. It is registered only in the second phase, when bit 57
     * marks a tailor. Bit 0x200 reruns both info sections.
     */
    private boolean onChangeShowTailorInfo(ObservableBoolean TViewModelShowTailorInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12 holds viewModel.isSizeSelected. It is registered only when bit 37 is set, and its
     * bit 0x1000 is in the wishlist button's enabled mask 0x30441400.
     */
    private boolean onChangeIsSizeSelected(ObservableBoolean mAdapterIsAvatarSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10 holds viewModel.availability. Bit 0x400 is in most visibility masks: wishlist
     * button, status icon and label, checkbox, shirt group, reference and quantity layouts,
     * unavailable frame, info sections and the button's enabled state.
     */
    private boolean onChangeAvailability(ObservableField<Availability> TViewModelAvailability, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 holds viewModel.customerType. Bit 0x40 reruns every view that depends on the user
     * type: edit button, button text, tailor note, checkbox and layouts, unavailable frame and
     * info sections.
     */
    private boolean onChangeCustomerType(ObservableField<User.UserType> TViewModelCustomerType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 25 holds viewModel.cutEnabled. It is registered only for a non-tailor (bit 52), and bit
     * 0x2000000 reruns the wishlist button's text.
     */
    private boolean onChangeHasAccessories(ObservableBoolean TViewModelHasAccessories, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 17 holds viewModel.similarFabrics. Bit 0x20000 reruns ItemAdapter.setup on
     * itemsRecycler.
     */
    private boolean onChangeItems(ObservableList<AlternativeItem> TViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 holds viewModel.unitPriceText. Bit 0x20 rewrites tailorNoteText and reruns its
     * visibility.
     */
    private boolean onChangeTailorNote(ObservableField<String> TViewModelTailorNote, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13 holds viewModel.selectedVariant. Bit 0x2000 rewrites referenceEditText.
     */
    private boolean onChangeReference(ObservableField<String> TViewModelReference, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 holds viewModel.descriptions. Bit 0x1 rebuilds the image pager.
     */
    private boolean onChangeImages(ObservableList<String> TViewModelImages, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 20 holds viewModel.loading. Bit 0x100000 reruns content and contentProgress.
     */
    private boolean onChangeContentLoading(ObservableBoolean TViewModelContentLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 holds viewModel.notifyMeSent. Bit 0x100 reruns submitButton.setEnabled.
     */
    private boolean onChangeActionDisabled(ObservableBoolean TViewModelActionDisabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 holds viewModel.hasSimilarFabrics. It is registered only when bit 61 marks a tailor
     * with an UNAVAILABLE fabric, and bit 0x80 reruns the unavailable frame.
     */
    private boolean onChangeShowUnavailableFrame(ObservableBoolean TViewModelShowUnavailableFrame, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 24 holds viewModel.isWishlisted. Bit 0x1000000 reruns checkBox.setChecked.
     */
    private boolean onChangeCheckBoxChecked(ObservableBoolean TViewModelCheckBoxChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14 holds viewModel.notifyMeLoading. Bit 0x4000 reruns submitButton and submitProgress.
     */
    private boolean onChangeActionLoading(ObservableBoolean TViewModelActionLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15 holds viewModel.availabilityDateText. Bit 0x8000 rewrites both info subtitles.
     */
    private boolean onChangeInfoSubtitle(ObservableField<String> TViewModelInfoSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 19 holds viewModel.availabilityText. Bit 0x80000 rewrites both info titles.
     */
    private boolean onChangeInfoTitle(ObservableField<String> TViewModelInfoTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 21 holds viewModel.priceText. Bit 0x200000 rewrites extraTextView.
     */
    private boolean onChangeExtraText(ObservableField<String> TViewModelExtraText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reports pending work if either flag word is nonzero or the included legend has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // The legend is queried after this lock is released, so the lock is not held while the
        // other binding is asked.
        if (availabilityLegend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces every pending bit with 0x20000000 alone and clears the second word. Every
     * view-writing mask in executeBindings includes that bit, so the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000000L;
            mDirtyFlags_1 = 0x0L;
        }
        // The legend is invalidated too. executeBindingsOn at the end of this binding's pass then
        // flushes it.
        availabilityLegend.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change from observable slot localFieldId to its handler. Slot numbers must match
     * the updateRegistration calls in executeBindings, or the wrong bit gets marked or the cast
     * fails. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object TViewModel, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeImages((ObservableList) TViewModel, fieldId);
            case 1:
                return onChangeIsExpanded((ObservableBoolean) TViewModel, fieldId);
            case 2:
                return onChangeHasSample((ObservableBoolean) TViewModel, fieldId);
            case 3:
                return onChangeHasHelp((ObservableBoolean) TViewModel, fieldId);
            case 4:
                return onChangeDescriptions((ObservableField) TViewModel, fieldId);
            case 5:
                return onChangeTailorNote((ObservableField) TViewModel, fieldId);
            case 6:
                return onChangeCustomerType((ObservableField) TViewModel, fieldId);
            case 7:
                return onChangeShowUnavailableFrame((ObservableBoolean) TViewModel, fieldId);
            case 8:
                return onChangeActionDisabled((ObservableBoolean) TViewModel, fieldId);
            case 9:
                return onChangeShowTailorInfo((ObservableBoolean) TViewModel, fieldId);
            case 10:
                return onChangeAvailability((ObservableField) TViewModel, fieldId);
            case 11:
                return onChangeShirtQuantityInput((ObservableField) TViewModel, fieldId);
            case 12:
                return onChangeIsSizeSelected((ObservableBoolean) TViewModel, fieldId);
            case 13:
                return onChangeReference((ObservableField) TViewModel, fieldId);
            case 14:
                return onChangeActionLoading((ObservableBoolean) TViewModel, fieldId);
            case 15:
                return onChangeInfoSubtitle((ObservableField) TViewModel, fieldId);
            case 16:
                return onChangeQuantityError((ObservableField) TViewModel, fieldId);
            case 17:
                return onChangeItems((ObservableList) TViewModel, fieldId);
            case 18:
                return onChangeHasSimilarFabrics((ObservableFloat) TViewModel, fieldId);
            case 19:
                return onChangeInfoTitle((ObservableField) TViewModel, fieldId);
            case 20:
                return onChangeContentLoading((ObservableBoolean) TViewModel, fieldId);
            case 21:
                return onChangeExtraText((ObservableField) TViewModel, fieldId);
            case 22:
                return onChangeShirtQuantity((ObservableInt) TViewModel, fieldId);
            case 23:
                return onChangeShirtQuantityError((ObservableField) TViewModel, fieldId);
            case 24:
                return onChangeCheckBoxChecked((ObservableBoolean) TViewModel, fieldId);
            case 25:
                return onChangeHasAccessories((ObservableBoolean) TViewModel, fieldId);
            case 26:
                return onChangeNotifyMeLoading((ObservableField) TViewModel, fieldId);
        }
        return false;
    }

    /**
     * Variable id 4 is the FragmentManager and id 10 is the view model. Other ids return false,
     * and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((androidx.fragment.app.FragmentManager) variable);
        }
        else if (10 == variableId) {
            setViewModel((FabricDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only one item-selected callback exists (id 1, the size spinner), so sourceId is not checked.
     * With no view model the selection is dropped.
     */
    @Override
    public final void handleItemSelected(int sourceId, AdapterView parent, View view, int position, long id) {
        FabricDetailViewModel2 TViewModel = viewModel;
        if (TViewModel != null) {
            // The chosen row's view must be a TextView, or the cast throws. Its text is passed to
            // onSizeSelected.
            TextView selectedView = (TextView) view;
            if (selectedView != null) {
                selectedView.getText();
                TViewModel.onSizeSelected(selectedView.getText());
            }
        }
    }

    /**
     * Each branch reads viewModel when the click happens, so a click with no view model does
     * nothing. Id 1 never arrives here, and unknown ids are ignored.
     */
    @Override
    public final void handleClick(int sourceId, View view) {
        // Id 2 is wishlistButton.
        if (sourceId == 2) {
            FabricDetailViewModel2 TViewModel = viewModel;
            if (TViewModel != null) {
                TViewModel.onAddToCartClicked();
            }
        } else if (sourceId == 3) {
            FabricDetailViewModel2 TViewModel = viewModel;
            if (TViewModel != null) {
                TViewModel.showFabricDialog();
            }
        } else if (sourceId == 4) {
            FabricDetailViewModel2 TViewModel = viewModel;
            if (TViewModel != null) {
                TViewModel.setExpanded(true);
            }
        } else if (sourceId == 5) {
            FabricDetailViewModel2 TViewModel = viewModel;
            if (TViewModel != null) {
                TViewModel.onHelpClicked();
            }
        } else if (sourceId == 6) {
            FabricDetailViewModel2 TViewModel = viewModel;
            if (TViewModel != null) {
                TViewModel.onAddFabricClicked();
            }
        }
    }

    /**
     * Bit 0x8000000 is only in the pager mask 0x38000001, so a new FragmentManager rebuilds the
     * image pager and nothing else.
     */
    @Override
    public void setFragment(androidx.fragment.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 0x10000000 is in almost every mask. A new view model therefore re-reads and re-registers
     * each observable the expressions reach, and it is passed on to the legend and the recycler.
     */
    @Override
    public void setViewModel(FabricDetailViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Applies view-model state to the views. Bits 0–26 of mDirtyFlags stand for the 27 observable
     * slots, 0x8000000 for fragmentManager, 0x10000000 for viewModel and 0x20000000 for a full
     * rebind. That is why almost every mask below is one field bit plus 0x30000000. Bits 30 and
     * up, and all of dirtyFlags1, are set during this pass. They record which side of a condition
     * was taken, so a later step reads an observable only when the expression really depends on
     * it.
     */
    @Override
    protected void executeBindings() {
        // Both words are local working copies. Bits added to them during the pass are never
        // written back to the fields, so these intermediate bits never show up in
        // hasPendingBindings.
        long dirtyFlags1;
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being written then sets fresh bits and causes another pass, rather than being wiped by
        // this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;
        // Both variables are copied once, so the whole pass uses a single view model and
        // FragmentManager even if a setter runs meanwhile.
        FabricDetailViewModel2 viewModel = this.viewModel;
        // The pager needs images, fragmentManager (0x8000000) and viewModel, so this mask is the
        // images bit plus all three.
        long dirtyImages = dirtyFlags & 0x38000001L;
        int hasQuantity;
        boolean checkBoxChecked;
        boolean hasSample;
        String shirtQuantityInput;
        String reference;
        String extraText;
        ObservableList<String> images;
        boolean actionLoading;
        String quantityHint;
        String shirtQuantityError;
        int notCustomer;
        boolean notActionLoading;
        String quantityError;
        String quantityInput;
        int notTailor;
        boolean actionEnabled;
        boolean contentLoading;
        ObservableField<String> tailorNoteField;
        boolean available;
        String tailorNote;
        boolean notContentLoading;
        int legendVisibility;
        boolean isTailor;
        ObservableList items;
        Availability availability;
        ObservableField<Availability> availabilityField;
        boolean isExpanded;
        boolean isCustomer;
        String infoTitle;
        String infoSubtitle;
        // 0x3fffffff covers bits 0–29, meaning every field, both variables and the full-rebind
        // bit. With none of them set, the first phase is skipped and its outputs take the defaults
        // below.
        if ((0x3fffffffL & dirtyFlags) != 0L) {
            // Only the list reference is taken, not its contents, because the pager receives the
            // list itself.
            if (dirtyImages != 0L) {
                if (viewModel != null) {
                    images = viewModel.descriptions;
                } else {
                    images = null;
                }
                // With no view model, null is registered for slot 0.
                updateRegistration(0, images);
            } else {
                images = null;
            }
            // isExpanded defaults to false, so a null view model or field gives extraFab a false
            // value.
            if ((0x30000002L & dirtyFlags) != 0L) {
                ObservableBoolean isExpandedField;
                if (viewModel != null) {
                    isExpandedField = viewModel.isExpanded;
                } else {
                    isExpandedField = null;
                }
                updateRegistration(1, isExpandedField);
                if (isExpandedField != null) {
                    isExpanded = isExpandedField.get();
                } else {
                    isExpanded = false;
                }
            } else {
                isExpanded = false;
            }
            // hasSample comes from viewModel.hasSample and is later applied to sampleGroup under
            // the same mask.
            if ((dirtyFlags & 0x30000004L) != 0L) {
                ObservableBoolean hasSampleField;
                if (viewModel != null) {
                    hasSampleField = viewModel.hasSample;
                } else {
                    hasSampleField = null;
                }
                updateRegistration(2, hasSampleField);
                if (hasSampleField != null) {
                    hasSample = hasSampleField.get();
                } else {
                    hasSample = false;
                }
            } else {
                hasSample = false;
            }
            long dirtyHelp = dirtyFlags & 0x30000008L;
            // hasHelp is read only to choose the legend root's visibility and to record its result
            // in the high bits.
            if (dirtyHelp != 0L) {
                ObservableBoolean hasHelpField;
                if (viewModel != null) {
                    hasHelpField = viewModel.hasHelp;
                } else {
                    hasHelpField = null;
                }
                updateRegistration(3, hasHelpField);
                boolean hasHelp;
                if (hasHelpField != null) {
                    hasHelp = hasHelpField.get();
                } else {
                    hasHelp = false;
                }
                if (dirtyHelp != 0L) {
                    dirtyFlags |= hasHelp ? 2251799813685248L : 1125899906842624L;
                }
                if (!hasHelp) {
                    // 8 and 0 are View.GONE and View.VISIBLE. The value is only applied when
                    // 0x30000008 is dirty, so the default 0 elsewhere is never written.
                    legendVisibility = 8;
                } else {
                    legendVisibility = 0;
                }
            } else {
                legendVisibility = 0;
            }
            // A null error string is passed straight to shirtQuantityLayout.setError, which clears
            // any error shown.
            if ((0x30000010L & dirtyFlags) != 0L) {
                ObservableField<String> shirtQuantityErrorField;
                if (viewModel != null) {
                    shirtQuantityErrorField = viewModel.shirtQuantityError;
                } else {
                    shirtQuantityErrorField = null;
                }
                updateRegistration(4, shirtQuantityErrorField);
                if (shirtQuantityErrorField != null) {
                    shirtQuantityError = shirtQuantityErrorField.get();
                } else {
                    shirtQuantityError = null;
                }
            } else {
                shirtQuantityError = null;
            }
            // tailorNoteField is kept in a local so the second phase can register it again and
            // re-read the note when bit 55 marks a tailor.
            if ((dirtyFlags & 0x30000020L) != 0L) {
                if (viewModel != null) {
                    tailorNoteField = viewModel.unitPriceText;
                } else {
                    tailorNoteField = null;
                }
                updateRegistration(5, tailorNoteField);
                if (tailorNoteField != null) {
                    tailorNote = tailorNoteField.get();
                } else {
                    tailorNote = null;
                }
            } else {
                tailorNote = null;
                tailorNoteField = null;
            }
            // Mask 0x320006e0 holds every input that is combined with customerType: tailorNote
            // 0x20, customerType 0x40, showUnavailableFrame 0x80, showTailorInfo 0x200,
            // availability 0x400 and hasAccessories 0x2000000. Any of them forces isTailor to be
            // recomputed.
            if ((dirtyFlags & 0x320006e0L) != 0L) {
                // customerType is read once here. The booleans derived from it decide which
                // dependent fields the later steps read.
                ObservableField<User.UserType> customerTypeField;
                if (viewModel != null) {
                    customerTypeField = viewModel.customerType;
                } else {
                    customerTypeField = null;
                }
                updateRegistration(6, customerTypeField);
                User.UserType customerType;
                if (customerTypeField != null) {
                    customerType = customerTypeField.get();
                } else {
                    customerType = null;
                }
                // Mask 0x30000440 (availability plus customerType) feeds the checkbox, shirtGroup,
                // reference and quantity layouts.
                long dirtyCustomerAvailability = dirtyFlags & 0x30000440L;
                if (dirtyCustomerAvailability != 0L) {
                    User.UserType customer = User.UserType.CUSTOMER;
                    // A null customerType makes isCustomer false while both notCustomer and
                    // notTailor become 1.
                    isCustomer = customerType == customer;
                    if (customerType != customer) {
                        notCustomer = 1;
                    } else {
                        notCustomer = 0;
                    }
                    if (customerType != User.UserType.TAILOR) {
                        notTailor = 1;
                    } else {
                        notTailor = 0;
                    }
                    if (dirtyCustomerAvailability != 0L) {
                        // Bit 59 (not a customer) and bit 39 below (not a tailor) are both in the
                        // second-phase guards that re-read availability.
                        dirtyFlags |= notCustomer != 0 ? 576460752303423488L : 288230376151711744L;
                    }
                    if ((dirtyFlags & 0x30000440L) != 0L) {
                        dirtyFlags |= notTailor != 0 ? 549755813888L : 274877906944L;
                    }
                } else {
                    notCustomer = 0;
                    notTailor = 0;
                    isCustomer = false;
                }
                // isTailor is computed whenever the outer mask is hit, even when the
                // availability-and-customer part above was skipped.
                if (customerType == User.UserType.TAILOR) {
                    isTailor = true;
                } else {
                    isTailor = false;
                }
                if ((dirtyFlags & 0x32000040L) != 0L) {
                    // Bit 52 marks a user who is not a tailor. Only then is hasAccessories read,
                    // because a tailor's button text is forced to the accessories string anyway.
                    dirtyFlags |= isTailor ? 9007199254740992L : 4503599627370496L;
                }
                if ((dirtyFlags & 0x30000060L) != 0L) {
                    // Bit 55 marks a tailor for the note expression. tailorNote is re-read in the
                    // second phase only then, since showTailorNote is false for everyone else.
                    dirtyFlags |= isTailor ? 36028797018963968L : 18014398509481984L;
                }
                if ((dirtyFlags & 0x30000640L) != 0L) {
                    // Bit 57 marks a tailor for the tailor-info expression, and it gates the read
                    // of showTailorInfo in the second phase.
                    dirtyFlags |= isTailor ? 144115188075855872L : 72057594037927936L;
                }
                if ((dirtyFlags & 0x300004c0L) != 0L) {
                    // dirtyFlags1 bit 8 asks the second phase to compute isUnavailable, which only
                    // a tailor needs (for the unavailable frame). Bit 4 leads nowhere.
                    dirtyFlags1 |= isTailor ? 8L : 4L;
                }
                if ((dirtyFlags & 0x30000440L) != 0L) {
                    // dirtyFlags1 bit 32 marks a tailor and lets the second phase recompute
                    // available from a fresh availability read.
                    dirtyFlags1 |= isTailor ? 32L : 16L;
                }
            } else {
                isTailor = false;
                notCustomer = 0;
                notTailor = 0;
                isCustomer = false;
            }
            if ((dirtyFlags & 0x30000100L) != 0L) {
                ObservableBoolean actionDisabledField;
                if (viewModel != null) {
                    actionDisabledField = viewModel.notifyMeSent;
                } else {
                    actionDisabledField = null;
                }
                updateRegistration(8, actionDisabledField);
                // A null actionDisabled field leaves the submit button enabled.
                actionEnabled = !(actionDisabledField != null ? actionDisabledField.get() : false);
            } else {
                actionEnabled = false;
            }
            // Read for the availability and customer-type masks. The raw value goes to the status
            // icon and label, and available feeds every visibility that needs a fabric other than
            // UNAVAILABLE.
            if ((dirtyFlags & 0x30000440L) != 0L) {
                if (viewModel != null) {
                    availabilityField = viewModel.availability;
                } else {
                    availabilityField = null;
                }
                updateRegistration(10, availabilityField);
                if (availabilityField != null) {
                    availability = availabilityField.get();
                } else {
                    availability = null;
                }
                // Only UNAVAILABLE counts as not available. Null and UNAVAILABLE_IN_PRODUCTION
                // both count as available here.
                if (availability != Availability.UNAVAILABLE) {
                    available = true;
                } else {
                    available = false;
                }
                // Bit 49 (available) or bit 48 records the result. Bit 49 later makes
                // notInProduction current for the wishlist button's visibility.
                if ((dirtyFlags & 0x30000400L) != 0L) {
                    if (available) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x30000440L) != 0L) {
                    if (available) {
                        dirtyFlags1 |= 2L;
                    } else {
                        dirtyFlags1 |= 1L;
                    }
                }
            } else {
                availability = null;
                availabilityField = null;
                available = false;
            }
            // The text is read for shirtQuantityEditText, which is written only under 0x30000800.
            if ((dirtyFlags & 0x30000800L) != 0L) {
                ObservableField<String> shirtQuantityInputField;
                if (viewModel != null) {
                    shirtQuantityInputField = viewModel.shirtQuantityInput;
                } else {
                    shirtQuantityInputField = null;
                }
                updateRegistration(11, shirtQuantityInputField);
                if (shirtQuantityInputField != null) {
                    shirtQuantityInput = shirtQuantityInputField.get();
                } else {
                    shirtQuantityInput = null;
                }
            } else {
                shirtQuantityInput = null;
            }
            if ((dirtyFlags & 0x30002000L) != 0L) {
                ObservableField<String> referenceField;
                if (viewModel != null) {
                    referenceField = viewModel.selectedVariant;
                } else {
                    referenceField = null;
                }
                updateRegistration(13, referenceField);
                if (referenceField != null) {
                    reference = referenceField.get();
                } else {
                    reference = null;
                }
            } else {
                reference = null;
            }
            if ((dirtyFlags & 0x30004000L) != 0L) {
                ObservableBoolean actionLoadingField;
                if (viewModel != null) {
                    actionLoadingField = viewModel.notifyMeLoading;
                } else {
                    actionLoadingField = null;
                }
                updateRegistration(14, actionLoadingField);
                if (actionLoadingField != null) {
                    actionLoading = actionLoadingField.get();
                } else {
                    actionLoading = false;
                }
                notActionLoading = !actionLoading;
            } else {
                actionLoading = false;
                notActionLoading = false;
            }
            if ((dirtyFlags & 0x30008000L) != 0L) {
                ObservableField<String> infoSubtitleField;
                if (viewModel != null) {
                    infoSubtitleField = viewModel.availabilityDateText;
                } else {
                    infoSubtitleField = null;
                }
                updateRegistration(15, infoSubtitleField);
                if (infoSubtitleField != null) {
                    infoSubtitle = infoSubtitleField.get();
                } else {
                    infoSubtitle = null;
                }
            } else {
                infoSubtitle = null;
            }
            if ((dirtyFlags & 0x30010000L) != 0L) {
                ObservableField<String> quantityErrorField;
                if (viewModel != null) {
                    quantityErrorField = viewModel.quantityError;
                } else {
                    quantityErrorField = null;
                }
                updateRegistration(16, quantityErrorField);
                if (quantityErrorField != null) {
                    quantityError = quantityErrorField.get();
                } else {
                    quantityError = null;
                }
            } else {
                quantityError = null;
            }
            // similarFabrics is passed whole to ItemAdapter.setup. Only its reference is taken
            // here.
            if ((dirtyFlags & 0x30020000L) != 0L) {
                if (viewModel != null) {
                    items = viewModel.similarFabrics;
                } else {
                    items = null;
                }
                updateRegistration(17, items);
            } else {
                items = null;
            }
            // Mask 0x30441400 covers every input of buttonEnabled: isSizeSelected 0x1000,
            // availability 0x400, quantity 0x40000 and shirtQuantity 0x400000.
            long dirtyQuantity = dirtyFlags & 0x30441400L;
            if (dirtyQuantity != 0L) {
                ObservableFloat quantityField;
                if (viewModel != null) {
                    quantityField = viewModel.quantity;
                } else {
                    quantityField = null;
                }
                // Registered whenever any input of the enabled state is dirty, since every path
                // through canAdd starts from quantity.
                updateRegistration(18, quantityField);
                // A null quantity field counts as 0.0, and NaN is not above zero, so both leave
                // hasQuantity at 0.
                if ((quantityField != null ? quantityField.get() : 0.0F) > 0.0F) {
                    hasQuantity = 1;
                } else {
                    hasQuantity = 0;
                }
                if (dirtyQuantity != 0L) {
                    // Bit 63 records quantity > 0 and bit 62 its absence. Only with bit 62 set
                    // does the second phase read shirtQuantity, and only after that
                    // isSizeSelected.
                    dirtyFlags |= hasQuantity != 0 ? Long.MIN_VALUE : 4611686018427387904L;
                }
            } else {
                hasQuantity = 0;
            }
            if ((0x30080000L & dirtyFlags) != 0L) {
                ObservableField<String> infoTitleField;
                if (viewModel != null) {
                    infoTitleField = viewModel.availabilityText;
                } else {
                    infoTitleField = null;
                }
                updateRegistration(19, infoTitleField);
                if (infoTitleField != null) {
                    infoTitle = infoTitleField.get();
                } else {
                    infoTitle = null;
                }
            } else {
                infoTitle = null;
            }
            // notContentLoading is the opposite of contentLoading, so when this mask is dirty,
            // content and contentProgress get opposite values.
            if ((0x30100000L & dirtyFlags) != 0L) {
                ObservableBoolean contentLoadingField;
                if (viewModel != null) {
                    contentLoadingField = viewModel.loading;
                } else {
                    contentLoadingField = null;
                }
                updateRegistration(20, contentLoadingField);
                if (contentLoadingField != null) {
                    contentLoading = contentLoadingField.get();
                } else {
                    contentLoading = false;
                }
                notContentLoading = !contentLoading;
            } else {
                contentLoading = false;
                notContentLoading = false;
            }
            if ((dirtyFlags & 0x30200000L) != 0L) {
                ObservableField<String> extraTextField;
                if (viewModel != null) {
                    extraTextField = viewModel.priceText;
                } else {
                    extraTextField = null;
                }
                updateRegistration(21, extraTextField);
                if (extraTextField != null) {
                    extraText = extraTextField.get();
                } else {
                    extraText = null;
                }
            } else {
                extraText = null;
            }
            if ((dirtyFlags & 0x30800000L) != 0L) {
                ObservableField<String> quantityInputField;
                if (viewModel != null) {
                    quantityInputField = viewModel.quantityInput;
                } else {
                    quantityInputField = null;
                }
                updateRegistration(23, quantityInputField);
                if (quantityInputField != null) {
                    quantityInput = quantityInputField.get();
                } else {
                    quantityInput = null;
                }
            } else {
                quantityInput = null;
            }
            if ((dirtyFlags & 0x31000000L) != 0L) {
                ObservableBoolean checkBoxCheckedField;
                if (viewModel != null) {
                    checkBoxCheckedField = viewModel.isWishlisted;
                } else {
                    checkBoxCheckedField = null;
                }
                updateRegistration(24, checkBoxCheckedField);
                if (checkBoxCheckedField != null) {
                    checkBoxChecked = checkBoxCheckedField.get();
                } else {
                    checkBoxChecked = false;
                }
            } else {
                checkBoxChecked = false;
            }
            // unitHint goes to quantityLayout.setHint, and a null hint is passed on unchanged.
            if ((dirtyFlags & 0x34000000L) != 0L) {
                ObservableField<String> quantityHintField;
                if (viewModel != null) {
                    quantityHintField = viewModel.unitHint;
                } else {
                    quantityHintField = null;
                }
                updateRegistration(26, quantityHintField);
                if (quantityHintField != null) {
                    quantityHint = quantityHintField.get();
                } else {
                    quantityHint = null;
                }
            } else {
                quantityHint = null;
            }
        } else {
            // With no dirty bit in range, every first-phase output takes the default that leaves
            // its view unwritten.
            notActionLoading = false;
            checkBoxChecked = false;
            infoTitle = null;
            contentLoading = false;
            notContentLoading = false;
            legendVisibility = 0;
            isCustomer = false;
            actionLoading = false;
            actionEnabled = false;
            items = null;
            isTailor = false;
            isExpanded = false;
            tailorNoteField = null;
            tailorNote = null;
            notCustomer = 0;
            notTailor = 0;
            available = false;
            availability = null;
            availabilityField = null;
            images = null;
            extraText = null;
            shirtQuantityError = null;
            quantityError = null;
            quantityHint = null;
            quantityInput = null;
            reference = null;
            shirtQuantityInput = null;
            hasQuantity = 0;
            infoSubtitle = null;
            hasSample = false;
        }
        int hasShirtQuantity;
        boolean hasAccessories;
        int isUnavailable;
        boolean showTailorInfo;
        boolean hasTailorNote;
        // This second phase runs only when the first one flagged a dependent read: bit 62, 59, 57,
        // 55, 52 or 39, or dirtyFlags1 bit 8 or 32. Otherwise its outputs stay zero or false.
        if ((dirtyFlags & 0x4a90008000000000L) == 0L && (dirtyFlags1 & 0x28L) == 0L) {
            hasShirtQuantity = 0;
            hasAccessories = false;
            isUnavailable = 0;
            showTailorInfo = false;
            hasTailorNote = false;
        } else {
            // Bit 55 (tailor) re-reads the note. Without a view model, the field from the first
            // phase is reused.
            if ((dirtyFlags & 0x80000000000000L) != 0L) {
                if (viewModel != null) {
                    tailorNoteField = viewModel.unitPriceText;
                }
                // Slot 5 is registered again with the same field as in the first phase, so the
                // listener stays on that observable.
                updateRegistration(5, tailorNoteField);
                if (tailorNoteField != null) {
                    tailorNote = tailorNoteField.get();
                }
                if (tailorNote != null) {
                    hasTailorNote = true;
                } else {
                    hasTailorNote = false;
                }
            } else {
                hasTailorNote = false;
            }
            // isReadOnly is registered in slot 9 only here, when bit 57 marks a tailor. Otherwise
            // slot 9 keeps whatever registration it already had.
            if ((dirtyFlags & 0x200000000000000L) != 0L) {
                ObservableBoolean showTailorInfoField;
                if (viewModel != null) {
                    showTailorInfoField = viewModel.isReadOnly;
                } else {
                    showTailorInfoField = null;
                }
                updateRegistration(9, showTailorInfoField);
                if (showTailorInfoField != null) {
                    showTailorInfo = showTailorInfoField.get();
                } else {
                    showTailorInfo = false;
                }
            } else {
                showTailorInfo = false;
            }
            // Availability is re-read for a non-customer (bit 59), a non-tailor (bit 39) or the
            // tailor marks in dirtyFlags1 (8 and 32). Without a view model, availabilityField from
            // the first phase is reused.
            if ((dirtyFlags & 0x800008000000000L) == 0L && (dirtyFlags1 & 0x28L) == 0L) {
                isUnavailable = 0;
            } else {
                if (viewModel != null) {
                    availabilityField = viewModel.availability;
                }
                updateRegistration(10, availabilityField);
                if (availabilityField != null) {
                    availability = availabilityField.get();
                }
                // dirtyFlags1 value 8 means a tailor. For a tailor, isUnavailable becomes 1 only
                // for UNAVAILABLE.
                if ((dirtyFlags1 & 8L) != 0L) {
                    if (availability == Availability.UNAVAILABLE) {
                        isUnavailable = 1;
                    } else {
                        isUnavailable = 0;
                    }
                    // dirtyFlags1 0x200 is only set further down, so in this phase the branch
                    // depends on an earlier pass leaving it unset. Bits 30/31 are mainly set in
                    // the later block that repeats this check.
                    if ((dirtyFlags1 & 0x200L) != 0L) {
                        if (isUnavailable != 0) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                } else {
                    isUnavailable = 0;
                }
                // available is recomputed from the fresh read with the first phase's rule:
                // anything but UNAVAILABLE, null included, counts as available.
                if ((dirtyFlags & 0x800008000000000L) != 0L || (dirtyFlags1 & 0x20L) != 0L) {
                    if (availability != Availability.UNAVAILABLE) {
                        available = true;
                    } else {
                        available = false;
                    }
                    if ((dirtyFlags & 0x30000400L) != 0L) {
                        if (available) {
                            dirtyFlags |= 0x2000000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x30000440L) != 0L) {
                        if (available) {
                            dirtyFlags1 |= 2L;
                        } else {
                            dirtyFlags1 |= 1L;
                        }
                    }
                }
            }
            long dirtyShirtQuantity = dirtyFlags & 0x4000000000000000L;
            if (dirtyShirtQuantity != 0L) {
                ObservableInt shirtQuantityField;
                if (viewModel != null) {
                    shirtQuantityField = viewModel.shirtQuantity;
                } else {
                    shirtQuantityField = null;
                }
                // Registered in slot 22 only when bit 62 says quantity was not positive. Otherwise
                // the slot keeps its earlier registration.
                updateRegistration(22, shirtQuantityField);
                // A null field counts as 0, and negative counts are treated like zero.
                if ((shirtQuantityField != null ? shirtQuantityField.get() : 0) > 0) {
                    hasShirtQuantity = 1;
                } else {
                    hasShirtQuantity = 0;
                }
                if (dirtyShirtQuantity != 0L) {
                    // Bit 37 (shirtQuantity > 0) is the only way isSizeSelected gets read further
                    // down. Bit 36 leads nowhere.
                    dirtyFlags |= hasShirtQuantity != 0 ? 137438953472L : 68719476736L;
                }
            } else {
                hasShirtQuantity = 0;
            }
            // Bit 52 marks a non-tailor. Only then is cutEnabled registered in slot 25 and read.
            if ((dirtyFlags & 0x10000000000000L) != 0L) {
                ObservableBoolean hasAccessoriesField;
                if (viewModel != null) {
                    hasAccessoriesField = viewModel.cutEnabled;
                } else {
                    hasAccessoriesField = null;
                }
                updateRegistration(25, hasAccessoriesField);
                if (hasAccessoriesField != null) {
                    hasAccessories = hasAccessoriesField.get();
                } else {
                    hasAccessories = false;
                }
            } else {
                hasAccessories = false;
            }
        }
        // Combines the user type with available. For example, a TAILOR with
        // UNAVAILABLE_IN_PRODUCTION gets tailorAndAvailable true, notCustomerAndAvailable true and
        // notTailorAndAvailable false.
        long dirtyAvailabilityFlags = dirtyFlags & 0x30000440L;
        boolean notCustomerAndAvailable;
        boolean tailorAndAvailable;
        boolean notTailorAndAvailable;
        if (dirtyAvailabilityFlags != 0L) {
            // notTailorAndAvailable drives shirtGroup. A null customerType counts as neither
            // customer nor tailor, so such a user gets the shirt group and can also get the
            // reference layout.
            notTailorAndAvailable = notTailor != 0 ? available : false;
            if (notCustomer != 0) {
                notCustomerAndAvailable = available;
            } else {
                notCustomerAndAvailable = false;
            }
            if (isTailor) {
                tailorAndAvailable = available;
            } else {
                tailorAndAvailable = false;
            }
            if (dirtyAvailabilityFlags != 0L) {
                // Bit 45 (not a customer and available) and bit 35 below (tailor and available)
                // are the cases where UNAVAILABLE_IN_PRODUCTION must be checked for the reference
                // and quantity layouts.
                dirtyFlags |= notCustomerAndAvailable ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0x30000440L) != 0L) {
                dirtyFlags |= tailorAndAvailable ? 34359738368L : 17179869184L;
            }
        } else {
            notTailorAndAvailable = false;
            notCustomerAndAvailable = false;
            tailorAndAvailable = false;
        }
        // buttonText is looked up only when customerType, cutEnabled, viewModel or the full-rebind
        // bit is dirty. For example, a TAILOR gets goto_accessories whatever cutEnabled holds.
        long dirtyButtonText = dirtyFlags & 0x32000040L;
        String buttonText;
        if (dirtyButtonText != 0L) {
            // A tailor always gets goto_accessories. Other users get it only when hasAccessories
            // is true, and add_to_wishlist otherwise.
            if (isTailor) {
                hasAccessories = true;
            }
            if (dirtyButtonText != 0L) {
                dirtyFlags |= hasAccessories ? 2199023255552L : 1099511627776L;
            }
            // The string comes from wishlistButton's own resources.
            buttonText = wishlistButton.getResources()
                    .getString(hasAccessories ? R.string.goto_accessories
                    : R.string.add_to_wishlist);
        } else {
            buttonText = null;
        }
        // The tailor note shows only for a tailor with a non-null note. An empty string still
        // counts as a note.
        boolean showTailorNote = (dirtyFlags & 0x30000060L) != 0L ? !isTailor ? false : hasTailorNote : false;
        long dirtyTailorInfo = dirtyFlags & 0x30000640L;
        if (dirtyTailorInfo != 0L) {
            if (!isTailor) {
                showTailorInfo = false;
            }
            if (dirtyTailorInfo != 0L) {
                if (showTailorInfo) {
                    // showTailorInfo sets bit 33 and dirtyFlags1 0x200 (bit 32 and 0x100
                    // otherwise). These later trigger the availability checks for both info
                    // sections. showTailorInfo is forced false for a non-tailor before this.
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags1 |= 0x200L;
                } else {
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags1 |= 0x100L;
                }
            }
        } else {
            showTailorInfo = false;
        }
        long dirtyUnavailableFrame = dirtyFlags & 0x300004c0L;
        int tailorAndUnavailable;
        if (dirtyUnavailableFrame != 0L) {
            if (isTailor) {
                tailorAndUnavailable = isUnavailable;
            } else {
                tailorAndUnavailable = 0;
            }
            if (dirtyUnavailableFrame != 0L) {
                // Bit 61 marks a tailor viewing an UNAVAILABLE fabric. Only then is
                // showUnavailableFrame read, so the frame shows only when all three hold.
                dirtyFlags |= tailorAndUnavailable != 0 ? 2305843009213693952L : 1152921504606846976L;
            }
        } else {
            tailorAndUnavailable = 0;
        }
        boolean showUnavailableFrame;
        boolean notInProduction;
        boolean canAdd;
        // Runs for bit 61 (tailor, UNAVAILABLE), 45, 37, 35 or 33, or for dirtyFlags1 0x200
        // (tailor info shown). Otherwise canAdd, showUnavailableFrame and notInProduction stay
        // false.
        if ((dirtyFlags & 0x2000202a00000000L) == 0L && (dirtyFlags1 & 0x200L) == 0L) {
            canAdd = false;
            showUnavailableFrame = false;
            notInProduction = false;
        } else {
            // Bit 61: only a tailor viewing an UNAVAILABLE fabric registers hasSimilarFabrics in
            // slot 7 and reads it.
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                ObservableBoolean showUnavailableFrameField;
                if (viewModel != null) {
                    showUnavailableFrameField = viewModel.hasSimilarFabrics;
                } else {
                    showUnavailableFrameField = null;
                }
                updateRegistration(7, showUnavailableFrameField);
                if (showUnavailableFrameField != null) {
                    showUnavailableFrame = showUnavailableFrameField.get();
                } else {
                    showUnavailableFrame = false;
                }
            } else {
                showUnavailableFrame = false;
            }
            // Availability is read again for bit 45 (non-customer, available), bit 35 (tailor,
            // available), bit 33 (tailor info shown) or dirtyFlags1 0x200.
            if ((dirtyFlags & 0x200a00000000L) == 0L && (dirtyFlags1 & 0x200L) == 0L) {
                notInProduction = false;
            } else {
                if (viewModel != null) {
                    availabilityField = viewModel.availability;
                }
                updateRegistration(10, availabilityField);
                if (availabilityField != null) {
                    availability = availabilityField.get();
                }
                // notInProduction is true only when bit 45 or 35 is set and availability is not
                // UNAVAILABLE_IN_PRODUCTION. A null availability counts as not in production.
                if ((dirtyFlags & 0x200800000000L) != 0L && availability != Availability.UNAVAILABLE_IN_PRODUCTION) {
                    notInProduction = true;
                } else {
                    notInProduction = false;
                }
                // With tailor info shown, isUnavailable decides between bit 31 (UNAVAILABLE) and
                // bit 30 (anything else). unavailableOrInProduction below reads bit 30.
                long dirtyUnavailableCheck = dirtyFlags1 & 0x200L;
                if (dirtyUnavailableCheck != 0L) {
                    if (availability == Availability.UNAVAILABLE) {
                        isUnavailable = 1;
                    } else {
                        isUnavailable = 0;
                    }
                    if (dirtyUnavailableCheck != 0L) {
                        if (isUnavailable != 0) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                }
                // Bit 33 means tailor info is shown, so available is recomputed for the available
                // info section below.
                if ((dirtyFlags & 0x200000000L) != 0L) {
                    if (availability != Availability.UNAVAILABLE) {
                        available = true;
                    } else {
                        available = false;
                    }
                    if ((dirtyFlags & 0x30000400L) != 0L) {
                        if (available) {
                            dirtyFlags |= 0x2000000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x30000440L) != 0L) {
                        if (available) {
                            dirtyFlags1 |= 2L;
                        } else {
                            dirtyFlags1 |= 1L;
                        }
                    }
                }
            }
            // canAdd holds isSizeSelected for now. The steps below combine it with shirtQuantity
            // and quantity.
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                ObservableBoolean isSizeSelectedField;
                if (viewModel != null) {
                    isSizeSelectedField = viewModel.isSizeSelected;
                } else {
                    isSizeSelectedField = null;
                }
                updateRegistration(12, isSizeSelectedField);
                if (isSizeSelectedField != null) {
                    canAdd = isSizeSelectedField.get();
                } else {
                    canAdd = false;
                }
            } else {
                canAdd = false;
            }
        }
        // Bit 47 is set when tailor info is shown and the fabric is available, and bit 46
        // otherwise. Bit 47 lets the next availability read make notInProduction current for the
        // available info section.
        long dirtyAvailableInfo = dirtyFlags & 0x30000640L;
        boolean showTailorInfoAndAvailable;
        if (dirtyAvailableInfo != 0L) {
            if (showTailorInfo) {
                showTailorInfoAndAvailable = available;
            } else {
                showTailorInfoAndAvailable = false;
            }
            if (dirtyAvailableInfo != 0L) {
                dirtyFlags |= showTailorInfoAndAvailable ? 140737488355328L : 70368744177664L;
            }
        } else {
            showTailorInfoAndAvailable = false;
        }
        boolean showQuantityLayout;
        boolean showReferenceLayout;
        // For example, a user who is neither customer nor tailor, with a null availability, gets
        // bit 45 and notInProduction true, so showReferenceLayout is true and showQuantityLayout
        // false.
        if ((dirtyFlags & 0x30000440L) != 0L) {
            // The quantity layout is for a tailor and the reference layout for a non-customer.
            // Both require the fabric to be available and not UNAVAILABLE_IN_PRODUCTION.
            showQuantityLayout = tailorAndAvailable ? notInProduction : false;
            showReferenceLayout = notCustomerAndAvailable ? notInProduction : false;
        } else {
            showReferenceLayout = false;
            showQuantityLayout = false;
        }
        // Here canAdd keeps the isSizeSelected value only when quantity was not positive (bit 62)
        // and shirtQuantity is above zero. The next block forces it true when quantity is
        // positive. The net rule is canAdd = quantity > 0 || (shirtQuantity > 0 &&
        // isSizeSelected). For example, quantity 0.0 with shirtQuantity 2 and a selected size
        // gives true, and quantity 1.5 gives true whatever the size.
        if ((dirtyFlags & 0x4000000000000000L) == 0L || hasShirtQuantity == 0) {
            canAdd = false;
        }
        // The unavailable frame requires tailorAndUnavailable, and showUnavailableFrame is only
        // read in that case.
        boolean unavailableFrameVisible = (dirtyFlags & 0x300004c0L) != 0L ? tailorAndUnavailable == 0 ? false : showUnavailableFrame : false;
        // dirtyFlags1 0x80 (canAdd true) makes the next step re-read availability, so the button's
        // enabled state uses a fresh available value.
        long dirtyCanAdd = dirtyFlags & 0x30441400L;
        if (dirtyCanAdd != 0L) {
            if (hasQuantity != 0) {
                canAdd = true;
            }
            if (dirtyCanAdd != 0L) {
                if (canAdd) {
                    dirtyFlags1 |= 0x80L;
                } else {
                    dirtyFlags1 |= 0x40L;
                }
            }
        } else {
            canAdd = false;
        }
        boolean unavailableOrInProduction;
        // Availability is read once more for bit 47 (info shown and available), bit 30 (info shown
        // and not UNAVAILABLE) or canAdd (dirtyFlags1 0x80).
        if ((dirtyFlags & 0x800040000000L) == 0L && (dirtyFlags1 & 0x80L) == 0L) {
            unavailableOrInProduction = false;
        } else {
            if (viewModel != null) {
                availabilityField = viewModel.availability;
            }
            updateRegistration(10, availabilityField);
            // If availabilityField is null, the availability computed earlier in this pass is
            // kept.
            availability = availabilityField != null ? availabilityField.get() : availability;
            // Bit 30 means "not UNAVAILABLE", so this covers only UNAVAILABLE_IN_PRODUCTION. The
            // block at 1614 adds plain UNAVAILABLE. The net rule is unavailableOrInProduction =
            // showTailorInfo && availability is UNAVAILABLE or UNAVAILABLE_IN_PRODUCTION.
            if ((dirtyFlags & 0x40000000L) != 0L && availability == Availability.UNAVAILABLE_IN_PRODUCTION) {
                unavailableOrInProduction = true;
            } else {
                unavailableOrInProduction = false;
            }
            // Bit 47 refreshes notInProduction, which availableInfoVisible reads below.
            if ((dirtyFlags & 0x800000000000L) != 0L) {
                notInProduction = availability != Availability.UNAVAILABLE_IN_PRODUCTION;
            }
            // With canAdd true, available is recomputed from this read before buttonEnabled uses
            // it.
            if ((dirtyFlags1 & 0x80L) != 0L) {
                if (availability != Availability.UNAVAILABLE) {
                    available = true;
                } else {
                    available = false;
                }
                if ((dirtyFlags & 0x30000400L) != 0L) {
                    if (available) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x30000440L) != 0L) {
                    if (available) {
                        dirtyFlags1 |= 2L;
                    } else {
                        dirtyFlags1 |= 1L;
                    }
                }
            }
        }
        // Without dirtyFlags1 0x200 (tailor info not shown) the value is forced false, even if it
        // was set just above.
        if ((dirtyFlags1 & 0x200L) != 0L) {
            if (isUnavailable != 0) {
                unavailableOrInProduction = true;
            }
        } else {
            unavailableOrInProduction = false;
        }
        boolean availableInfoVisible;
        // The available info section shows for showTailorInfo && available && not
        // UNAVAILABLE_IN_PRODUCTION. For example, a tailor with tailor info on and availability
        // null sees it.
        if ((dirtyFlags & 0x30000640L) != 0L && showTailorInfoAndAvailable) {
            availableInfoVisible = notInProduction;
        } else {
            availableInfoVisible = false;
        }
        long dirtyButtonEnabled = dirtyFlags & 0x30441400L;
        boolean buttonEnabled;
        // wishlistButton is enabled only when canAdd holds and availability is not UNAVAILABLE. A
        // null availability counts as available, so quantity 1.5 with no availability set still
        // enables it.
        if (dirtyButtonEnabled != 0L) {
            if (canAdd) {
                buttonEnabled = available;
            } else {
                buttonEnabled = false;
            }
            if (dirtyButtonEnabled != 0L) {
                dirtyFlags |= buttonEnabled ? 8796093022208L : 4398046511104L;
            }
        } else {
            buttonEnabled = false;
        }
        // Example: a tailor with isReadOnly true and UNAVAILABLE gets isUnavailable 1 and bit 31,
        // so unavailableInfoVisible is true and availableInfoVisible false. With
        // UNAVAILABLE_IN_PRODUCTION instead, bit 30 makes unavailableOrInProduction true and bit
        // 47 makes notInProduction false, with the same result.
        long dirtyInfoSections = dirtyFlags & 0x30000640L;
        // The unavailable info section needs tailor info shown and an availability of UNAVAILABLE
        // or UNAVAILABLE_IN_PRODUCTION. The two sections never show together.
        boolean unavailableInfoVisible = dirtyInfoSections != 0L ? !showTailorInfo ? false : unavailableOrInProduction : false;
        // Bit 49 (available) makes notInProduction current for the wishlist button's visibility.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            notInProduction = availability != Availability.UNAVAILABLE_IN_PRODUCTION;
        }
        // checkBox, shirtGroup, referenceLayout and quantityLayout share the
        // availability-and-customer mask and are written together below.
        long dirtyCheckBox = dirtyFlags & 0x30000440L;
        boolean checkBoxVisible;
        if (dirtyCheckBox != 0L) {
            // The share checkbox shows only for a tailor when availability is not UNAVAILABLE.
            checkBoxVisible = available ? isTailor : false;
        } else {
            checkBoxVisible = false;
        }
        long dirtyAvailability = dirtyFlags & 0x30000400L;
        boolean buttonVisible;
        if (dirtyAvailability != 0L) {
            // The wishlist button shows only when availability is neither UNAVAILABLE nor
            // UNAVAILABLE_IN_PRODUCTION.
            buttonVisible = !available ? false : notInProduction;
        } else {
            buttonVisible = false;
        }
        // submitButton is enabled unless notifyMeSent is true. When the mask is clear, the button
        // is left unchanged.
        if ((dirtyFlags & 0x30000100L) != 0L) {
            this.submitButton.setEnabled(actionEnabled);
        }
        // Click, item-selected and inverse listeners are attached only on a full rebind. They
        // depend on no observable and read viewModel only when they fire.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            this.submitButton.setOnClickListener(submitClickCallback);
            this.wishlistButton.setOnClickListener(wishlistClickCallback);
            // The checkbox is two-way: setChecked below pushes checkBoxChecked into the view, and
            // shareCheckListener pushes user toggles back.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, shareCheckListener);
            this.extraFab.setOnClickListener(extraFabClickCallback);
            this.fab.setOnClickListener(fabClickCallback);
            TextViewBindingAdapter.setTextWatcher(this.shirtQuantityEditText, null, null, null, nameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.referenceEditText, null, null, null, descriptionTextWatcher);
            this.editButton.setOnClickListener(editClickCallback);
            TextViewBindingAdapter.setTextWatcher(this.quantityEditText, null, null, null, searchTextWatcher);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.sizeSpinner, sizeSelectedCallback, null, null);
        }
        // Both views are written from one read of notifyMeLoading, so they receive opposite
        // values.
        if ((0x30004000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisibleOrHidden(this.submitButton, notActionLoading, false);
            BindingAdapters.setVisibleOrHidden(this.submitProgress, actionLoading, false);
        }
        if ((dirtyFlags & 0x30441400L) != 0L) {
            this.wishlistButton.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x32000040L) != 0L) {
            TextViewBindingAdapter.setText(this.wishlistButton, buttonText);
        }
        // The status tint and label receive availability itself, which is null when the view model
        // or the field is null.
        if (dirtyAvailability != 0L) {
            BindingAdapters.setVisibleOrHidden(this.wishlistButton, buttonVisible, false);
            BindingAdapters.setStatusTint(this.availabilityIcon, availability);
            BindingAdapters.setStatusLabel(this.availabilityText, availability);
        }
        if ((0x31000000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxChecked);
        }
        // referenceLayout receives isCustomer as the third argument, while the other calls here
        // pass false.
        if (dirtyCheckBox != 0L) {
            BindingAdapters.setVisibleOrHidden(this.checkBox, checkBoxVisible, false);
            BindingAdapters.setVisibleOrHidden(this.shirtGroup, notTailorAndAvailable, false);
            BindingAdapters.setVisibleOrHidden(this.referenceLayout, showReferenceLayout, isCustomer);
            BindingAdapters.setVisibleOrHidden(this.quantityLayout, showQuantityLayout, false);
        }
        if ((0x30000002L & dirtyFlags) != 0L) {
            BindingAdapters.setVisibleOrHidden(this.extraFab, isExpanded, false);
        }
        if ((dirtyFlags & 0x300004c0L) != 0L) {
            BindingAdapters.setVisibleOrHidden(this.unavailableFrame, unavailableFrameVisible, false);
        }
        if ((0x30020000L & dirtyFlags) != 0L) {
            // The recycler is rebound when items or viewModel change, and viewModel is passed
            // along with the list.
            ItemAdapter.setup(this.itemsRecycler, items, viewModel, "com.beltarex.albini.ui.utils.GridSpacingItemDecoration", Boolean.TRUE);
        }
        if (dirtyInfoSections != 0L) {
            BindingAdapters.setVisibleOrHidden(this.availableInfo, availableInfoVisible, false);
            BindingAdapters.setVisibleOrHidden(this.unavailableInfo, unavailableInfoVisible, false);
        }
        // The legend receives the same view model, whenever viewModel changes or on a full rebind.
        if ((0x30000000L & dirtyFlags) != 0L) {
            this.availabilityLegend.setViewModel(viewModel);
        }
        if ((0x30000008L & dirtyFlags) != 0L) {
            this.availabilityLegend.getRoot().setVisibility(legendVisibility);
        }
        // Both views are written from one read of loading, so they receive opposite values.
        if ((0x30100000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisibleOrHidden(this.content, notContentLoading, false);
            BindingAdapters.setVisibleOrHidden(this.contentProgress, contentLoading, false);
        }
        // Both sections get the same title, so only their visibility decides which one is seen.
        if ((0x30080000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.unavailableInfoTitle, infoTitle);
            TextViewBindingAdapter.setText(this.availableInfoTitle, infoTitle);
        }
        if ((0x30008000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.unavailableInfoSubtitle, infoSubtitle);
            TextViewBindingAdapter.setText(this.availableInfoSubtitle, infoSubtitle);
        }
        if ((0x30000800L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This keeps the two-way watcher from echoing each edit back.
            TextViewBindingAdapter.setText(this.shirtQuantityEditText, shirtQuantityInput);
        }
        // referenceEditText is kept two-way with selectedVariant through descriptionTextWatcher.
        if ((0x30002000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.referenceEditText, reference);
        }
        // editButton's visibility follows isTailor. Its click (id 4) calls setExpanded(true).
        if ((0x30000040L & dirtyFlags) != 0L) {
            BindingAdapters.setVisibleOrHidden(this.editButton, isTailor, false);
        }
        if ((0x30000004L & dirtyFlags) != 0L) {
            BindingAdapters.setVisibleOrHidden(this.sampleGroup, hasSample, false);
        }
        // quantityEditText is kept two-way with quantityInput through searchTextWatcher.
        if ((0x30800000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.quantityEditText, quantityInput);
        }
        if ((0x34000000L & dirtyFlags) != 0L) {
            this.quantityLayout.setHint(quantityHint);
        }
        // A null quantityError clears the layout's error.
        if ((0x30010000L & dirtyFlags) != 0L) {
            this.quantityLayout.setError(quantityError);
        }
        if ((0x30000010L & dirtyFlags) != 0L) {
            this.shirtQuantityLayout.setError(shirtQuantityError);
        }
        // The text is written whenever the note changes. Its visibility is handled separately
        // under 0x30000060.
        if ((0x30000020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tailorNoteText, tailorNote);
        }
        if ((dirtyFlags & 0x30000060L) != 0L) {
            BindingAdapters.setVisibleOrHidden(this.tailorNoteText, showTailorNote, false);
        }
        if ((0x30200000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.extraTextView, extraText);
        }
        if ((dirtyFlags & 0x38000001L) != 0L) {
            // The pager is rebuilt when images, the view model or fragmentManager change.
            CarouselAdapter.setupWithPager(this.imagesPager, images, this.dots, fragmentManager);
        }
        // The included legend flushes its own pending bindings after this layout's views are
        // written.
        executeBindingsOn(this.availabilityLegend);
    }
}
