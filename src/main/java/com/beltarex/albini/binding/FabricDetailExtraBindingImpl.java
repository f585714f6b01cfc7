/*
 * Binds a fabric detail screen to a FabricDetailViewModel, whose observables colorsText,
 * showPrices and fabric fill a title, toggle a group, and set text fields, care-label icons and
 * the visibility of the description and note views. Setting the presenter, or a change in any
 * observed field, ORs a bit into dirtyFlags and requests a rebind. executeBindings later snapshots
 * and clears the bits, recomputes only the sections whose bits are set, and writes them to the
 * views. Each observable is registered under local field id 0, 1 or 2, so onFieldChange can map
 * its callback back to the matching bit. Icon drawables come from chains of enum comparisons,
 * where each failed comparison sets a further bit that enables the next one.
 */
package com.beltarex.albini.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.domain.product.FabricInfo;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel;
import com.beltarex.fabricbutler.R;

/**
 * The presenter is stored in the inherited presenter field, and most views are handed to the
 * superclass constructor; the root ScrollView and the description group are not among them, so
 * they are kept as fields here.
 */
public class FabricDetailExtraBindingImpl extends FabricDetailExtraBinding {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps view ids to binding slots 21 to 34 for views found by id; mapBindings fills the
     * remaining slots, 0 to 20, from the layout's binding tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.tvCatalogPositionTitle, 21);
        VIEWS_WITH_IDS.put(R.id.textView5, 22);
        VIEWS_WITH_IDS.put(R.id.textView7, 23);
        VIEWS_WITH_IDS.put(R.id.textView9, 24);
        VIEWS_WITH_IDS.put(R.id.textView11, 25);
        VIEWS_WITH_IDS.put(R.id.textView19, 26);
        VIEWS_WITH_IDS.put(R.id.imageView2, 27);
        VIEWS_WITH_IDS.put(R.id.imageView3, 28);
        VIEWS_WITH_IDS.put(R.id.imageView5, 29);
        VIEWS_WITH_IDS.put(R.id.imageView6, 30);
        VIEWS_WITH_IDS.put(R.id.imageView7, 31);
        VIEWS_WITH_IDS.put(R.id.imageView8, 32);
        VIEWS_WITH_IDS.put(R.id.imageView10, 33);
        VIEWS_WITH_IDS.put(R.id.guideline, 34);
    }

    // bit set of pending changes; -1 means everything is dirty
    private long dirtyFlags = -1L;
    // views
    private final ScrollView scrollView;
    /**
     * Taken from slot 5; its visibility follows whether the description is non-null and non-empty.
     */
    private final Group hiddenGroup;

    /**
     * Scans the inflated root into a 35-slot array, which must cover the highest slot index used
     * below (34). The private constructor then picks each view out by its slot.
     */
    public FabricDetailExtraBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * The 3 is the number of observable local fields, matching ids 0, 1 and 2 in
     * updateRegistration and onFieldChange. The cast order fixes which slot becomes which
     * superclass view, so reordering either side binds the wrong view or throws
     * ClassCastException.
     */
    private FabricDetailExtraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
        );
        // Clears the tags that mapBindings used to locate these views, once the references are
        // held.
        this.flagGroup.setTag(null);
        this.noteText.setTag(null);
        this.noteLabel.setTag(null);
        this.washingIcon.setTag(null);
        this.bleachingIcon.setTag(null);
        this.ironingIcon.setTag(null);
        this.dryCleaningIcon.setTag(null);
        this.dryingIcon.setTag(null);
        // The root sits in slot 0 and receives no bound values; it is kept only so its tag can be
        // cleared.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.hiddenGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.hiddenGroup.setTag(null);
        this.descriptionText.setTag(null);
        this.weaveText.setTag(null);
        this.compositionText.setTag(null);
        this.warpYarnText.setTag(null);
        this.weaveYarnText.setTag(null);
        this.endsPicksText.setTag(null);
        this.priceText.setTag(null);
        this.weightText.setTag(null);
        this.armoSpouleText.setTag(null);
        this.colorCodeText.setTag(null);
        this.titleText.setTag(null);
        // Tags the root with this binding, then schedules the first full bind.
        setRootTag(root);
        // Replaces the initial -1 with 0x10, so the first executeBindings runs every section
        // guarded by that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 lies in every top-level mask (0x19, 0x1a and
                // 0x1c), so on its own it forces the title, flag and fabric sections to run, and
                // any other pending bits are redundant.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings resets the field to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 10 is the same id that setPresenter passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (10 == variableId) {
            setPresenter((com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter before setting bit 0x8, which lies in all three top-level masks. The
     * next pass therefore re-reads colorsText, showPrices and fabric and moves the listeners to
     * the new presenter's observables.
     */
    @Override
    public void setPresenter(com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of updateRegistration: 0 is colorsText, 1 is
        // showPrices and 2 is fabric. Unknown ids return false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelInfo((androidx.databinding.ObservableField<com.beltarex.albini.domain.product.FabricInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a change of the whole observable. It sets its own bit
     * (0x1 title, 0x2 flag, 0x4 fabric) and returns true so the base class requests a rebind;
     * other field ids are ignored.
     */
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFlag(androidx.databinding.ObservableBoolean ModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInfo(androidx.databinding.ObservableField<com.beltarex.albini.domain.product.FabricInfo> ModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the same lock the setters use. A change that arrives
        // during this pass sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the presenter field once, so every section below works on the same instance.
        FabricDetailViewModel presenter = this.presenter;
        // These defaults stand when the presenter or its fabric is null: texts come out empty,
        // icons fall back to their last choice, and the note and description views are hidden.
        String title = null;
        boolean flag = false;
        ObservableField<FabricInfo> presenterInfo = null;
        FabricInfo info = null;
        String weight = null;
        String warpYarn = null;
        String composition = null;
        String description = null;
        FabricInfo.Drying drying = null;
        FabricInfo.Ironing ironing = null;
        String weaveYarn = null;
        String endsPicks = null;
        FabricInfo.DryCleaning dryCleaning = null;
        String note = null;
        String price = null;
        String weave = null;
        String armoSpoule = null;
        String colorCode = null;
        FabricInfo.Washing washing = null;
        boolean descriptionNotNull = false;
        boolean dryingLow = false;
        boolean ironing1 = false;
        boolean dryCleaningA = false;
        boolean noteNotNull = false;
        boolean washing30 = false;
        Drawable bleachingDrawable = null;

        // Bit meanings: 0x1 colorsText, 0x2 showPrices, 0x4 fabric, 0x8 presenter replaced, 0x10
        // full invalidate. Mask 0x1f skips all three reads when none of these is set.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<String> presenterTitle = null;
                if (presenter != null) {
                    // read presenter.colorsText
                    presenterTitle = presenter.colorsText;
                }
                // Registers local field 0 even when presenterTitle is null, which drops the
                // listener from a previous presenter's observable.
                updateRegistration(0, presenterTitle);

                if (presenterTitle != null) {
                    title = presenterTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableBoolean presenterFlag = null;
                if (presenter != null) {
                    // read presenter.showPrices
                    presenterFlag = presenter.showPrices;
                }
                updateRegistration(1, presenterFlag);

                if (presenterFlag != null) {
                    flag = presenterFlag.get();
                }
            }
            // Runs on a fabric change, a presenter change or a full invalidate, and reads every
            // FabricInfo value at once. All text views and icons below depend on this section.
            if ((dirtyFlags & 0x1cL) != 0L) {
                if (presenter != null) {
                    // read presenter.fabric
                    presenterInfo = presenter.fabric;
                }
                updateRegistration(2, presenterInfo);

                if (presenterInfo != null) {
                    info = presenterInfo.get();
                }

                FabricInfo.Bleaching bleaching = null;
                if (info != null) {
                    weight = info.getWeight();
                    warpYarn = info.getWarpYarn();
                    composition = info.getComposition();
                    description = info.getDescription();
                    drying = info.getDrying();
                    ironing = info.getIroning();
                    weaveYarn = info.getWeaveYarn();
                    endsPicks = info.getEndsPicks();
                    dryCleaning = info.getDryCleaning();
                    bleaching = info.getBleeding();
                    note = info.getNotes();
                    price = info.getGrossWidth();
                    weave = info.getWeave();
                    armoSpoule = info.getCode();
                    washing = info.getWashing();
                    colorCode = info.getColorCode();
                }

                // First level of each icon and visibility choice. Null enums and null strings
                // compare as false, so a missing FabricInfo follows the fallback paths; for
                // example, a null washing makes washing30 false.
                descriptionNotNull = description != null;
                dryingLow = drying == FabricInfo.Drying.LOW;
                ironing1 = ironing == FabricInfo.Ironing.IRON_1;
                dryCleaningA = dryCleaning == FabricInfo.DryCleaning.A;
                boolean bleachingYes = bleaching == FabricInfo.Bleaching.YES;
                noteNotNull = note != null;
                washing30 = washing == FabricInfo.Washing.DEGREE_30;

                // mark which of the follow-up branches below have to be evaluated
                if ((dirtyFlags & 0x1cL) != 0L) {
                    // Each bit pair records which side of a choice was taken, so only the
                    // follow-up comparisons for that side run below. These bits are set only in
                    // the local copy, never in the field.
                    dirtyFlags |= descriptionNotNull ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= dryingLow ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= ironing1 ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= dryCleaningA ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= bleachingYes ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= noteNotNull ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= washing30 ? 0x400000L : 0x200000L;
                }

                // Bleaching needs a single comparison: YES shows ic_yes_wash, and any other value,
                // including null, shows ic_no_wash.
                bleachingDrawable = AppCompatResources.getDrawable(bleachingIcon.getContext(),
                        bleachingYes ? R.drawable.ic_yes_wash : R.drawable.ic_no_wash);
            }
        }

        // Computed only when the note is non-null (bit 0x40000000). The null case is forced to
        // false further down, so the expression's null branch never reaches the views.
        boolean noteNotEmpty = false;
        if ((dirtyFlags & 0x40000000L) != 0L) {
            noteNotEmpty = !(note != null ? note.isEmpty() : false);
        }

        Drawable dryingDrawable = null;
        // Drying step two, reached when drying is not LOW: HIGH gives ic_high_temp, and anything
        // else, including null, gives ic_no_tumbler. For example, HIGH sets 0x800 above, so
        // dryingHigh is true here. LOW is applied later.
        if ((dirtyFlags & 0x800L) != 0L) {
            boolean dryingHigh = drying == FabricInfo.Drying.HIGH;
            if ((dirtyFlags & 0x800L) != 0L) {
                dirtyFlags |= dryingHigh ? 0x1000000L : 0x800000L;
            }
            dryingDrawable = AppCompatResources.getDrawable(dryingIcon.getContext(),
                    dryingHigh ? R.drawable.ic_high_temp : R.drawable.ic_no_tumbler);
        }

        boolean descriptionNotEmpty = false;
        if ((dirtyFlags & 0x100L) != 0L) {
            descriptionNotEmpty = !(description != null ? description.isEmpty() : false);
        }

        boolean ironing2 = false;
        boolean dryCleaningP = false;
        boolean washing40 = false;
        // Runs when any step-two bit for washing, dry cleaning or ironing is set, which happens
        // only inside the fabric section. It re-reads the fabric so these comparisons use the same
        // FabricInfo.
        if ((dirtyFlags & 0x2a0000L) != 0L) {
            if (presenter != null) {
                // read presenter.fabric
                presenterInfo = presenter.fabric;
            }
            updateRegistration(2, presenterInfo);

            if (presenterInfo != null) {
                info = presenterInfo.get();
            }

            // Ironing step two, for values other than IRON_1: IRON_2 sets 0x4000, otherwise 0x2000
            // enables the IRON_3 test.
            if ((dirtyFlags & 0x80000L) != 0L) {
                if (info != null) {
                    ironing = info.getIroning();
                }
                ironing2 = ironing == FabricInfo.Ironing.IRON_2;
                if ((dirtyFlags & 0x80000L) != 0L) {
                    dirtyFlags |= ironing2 ? 0x4000L : 0x2000L;
                }
            }
            // Dry-cleaning step two, after A failed: P sets 0x10000000, otherwise 0x8000000
            // enables the F test.
            if ((dirtyFlags & 0x20000L) != 0L) {
                if (info != null) {
                    dryCleaning = info.getDryCleaning();
                }
                dryCleaningP = dryCleaning == FabricInfo.DryCleaning.P;
                if ((dirtyFlags & 0x20000L) != 0L) {
                    dirtyFlags |= dryCleaningP ? 0x10000000L : 0x8000000L;
                }
            }
            // Washing step two, after DEGREE_30 failed: DEGREE_40 sets 0x10000, otherwise 0x8000
            // enables the DEGREE_60 test.
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (info != null) {
                    washing = info.getWashing();
                }
                washing40 = washing == FabricInfo.Washing.DEGREE_40;
                if ((dirtyFlags & 0x200000L) != 0L) {
                    dirtyFlags |= washing40 ? 0x10000L : 0x8000L;
                }
            }
        }

        int noteVisibility;
        int descriptionGroupVisibility;
        // Combines the first-level checks. A null description or note is forced to not-empty
        // false, LOW drying replaces the step-two drawable, and a view becomes VISIBLE only for
        // non-null, non-empty text. For example, a note of "" is non-null but isEmpty is true, so
        // the note views are GONE.
        if ((dirtyFlags & 0x1cL) != 0L) {
            if (!descriptionNotNull) {
                descriptionNotEmpty = false;
            }
            if (dryingLow) {
                dryingDrawable = AppCompatResources.getDrawable(dryingIcon.getContext(), R.drawable.ic_low_temp);
            }
            if (!noteNotNull) {
                noteNotEmpty = false;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                dirtyFlags |= descriptionNotEmpty ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                dirtyFlags |= noteNotEmpty ? 0x400000000L : 0x200000000L;
            }
            noteVisibility = View.GONE;
            descriptionGroupVisibility = descriptionNotEmpty ? View.VISIBLE : View.GONE;
            if (noteNotEmpty) {
                noteVisibility = View.VISIBLE;
            }
        } else {
            // Values for the skipped case. They never reach the views, because the view updates
            // below use the same 0x1c condition.
            dryingDrawable = null;
            noteVisibility = 0;
            descriptionGroupVisibility = 0;
        }

        Drawable washingDrawable = null;
        // Washing step three, for values that are neither DEGREE_30 nor DEGREE_40: DEGREE_60 gives
        // ic_60, and anything else, including null, gives ic_hand_wash.
        if ((dirtyFlags & 0x8000L) != 0L) {
            boolean washing60 = washing == FabricInfo.Washing.DEGREE_60;
            if ((dirtyFlags & 0x8000L) != 0L) {
                dirtyFlags |= washing60 ? 0x100000000L : 0x80000000L;
            }
            washingDrawable = AppCompatResources.getDrawable(washingIcon.getContext(),
                    washing60 ? R.drawable.ic_60 : R.drawable.ic_hand_wash);
        }

        Drawable dryCleaningDrawable = null;
        // Dry-cleaning step three, after A and P failed: F gives ic_f, and anything else gives
        // ic_no_dry.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            boolean dryCleaningF = dryCleaning == FabricInfo.DryCleaning.F;
            if ((dirtyFlags & 0x8000000L) != 0L) {
                dirtyFlags |= dryCleaningF ? 0x1000000000L : 0x800000000L;
            }
            dryCleaningDrawable = AppCompatResources.getDrawable(dryCleaningIcon.getContext(),
                    dryCleaningF ? R.drawable.ic_f : R.drawable.ic_no_dry);
        }

        Drawable ironingDrawable = null;
        // Ironing step three, after IRON_1 and IRON_2 failed: IRON_3 gives ic_iron3, and anything
        // else gives ic_no_iron.
        if ((dirtyFlags & 0x2000L) != 0L) {
            boolean ironing3 = ironing == FabricInfo.Ironing.IRON_3;
            if ((dirtyFlags & 0x2000L) != 0L) {
                dirtyFlags |= ironing3 ? 0x4000000L : 0x2000000L;
            }
            ironingDrawable = AppCompatResources.getDrawable(ironingIcon.getContext(),
                    ironing3 ? R.drawable.ic_iron3 : R.drawable.ic_no_iron);
        }

        // A step-two match replaces the step-three drawable. Without the step-two bit, either the
        // first-level value matched or the fabric section did not run, and the drawable is reset
        // to null before the final choice below.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (ironing2) {
                ironingDrawable = AppCompatResources.getDrawable(ironingIcon.getContext(), R.drawable.ic_iron2);
            }
        } else {
            ironingDrawable = null;
        }
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (washing40) {
                washingDrawable = AppCompatResources.getDrawable(washingIcon.getContext(), R.drawable.ic_40);
            }
        } else {
            washingDrawable = null;
        }
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (dryCleaningP) {
                dryCleaningDrawable = AppCompatResources.getDrawable(dryCleaningIcon.getContext(), R.drawable.ic_p);
            }
        } else {
            dryCleaningDrawable = null;
        }

        // Final choice per icon: a first-level match (dry cleaning A, IRON_1, DEGREE_30) wins,
        // otherwise the drawable from the later steps is used. For example, DEGREE_40 fails the 30
        // test, sets 0x200000, passes the 40 test and ends as ic_40.
        Drawable finalIroningDrawable;
        Drawable finalDryCleaningDrawable;
        Drawable finalWashingDrawable;
        if ((dirtyFlags & 0x1cL) != 0L) {
            finalDryCleaningDrawable = dryCleaningA
                    ? AppCompatResources.getDrawable(dryCleaningIcon.getContext(), R.drawable.ic_a)
                    : dryCleaningDrawable;
            finalIroningDrawable = ironing1
                    ? AppCompatResources.getDrawable(ironingIcon.getContext(), R.drawable.ic_iron1)
                    : ironingDrawable;
            finalWashingDrawable = washing30
                    ? AppCompatResources.getDrawable(washingIcon.getContext(), R.drawable.ic_30)
                    : washingDrawable;
        } else {
            finalIroningDrawable = null;
            finalDryCleaningDrawable = null;
            finalWashingDrawable = null;
        }

        // The flag group follows only showPrices, through the setVisibleOrHidden adapter, with
        // false as its third argument.
        if ((dirtyFlags & 0x1aL) != 0L) {
            BindingAdapters.setVisibleOrHidden(this.flagGroup, flag, false);
        }
        // Every fabric-derived view is written whenever the fabric section ran. When no FabricInfo
        // is loaded, the null texts clear the text views.
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.noteText, note);
            this.noteText.setVisibility(noteVisibility);
            this.noteLabel.setVisibility(noteVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.washingIcon, finalWashingDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.bleachingIcon, bleachingDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ironingIcon, finalIroningDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.dryCleaningIcon, finalDryCleaningDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.dryingIcon, dryingDrawable);
            // The description group takes the visibility computed from the description being
            // non-null and non-empty.
            this.hiddenGroup.setVisibility(descriptionGroupVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.weaveText, weave);
            TextViewBindingAdapter.setText(this.compositionText, composition);
            TextViewBindingAdapter.setText(this.warpYarnText, warpYarn);
            TextViewBindingAdapter.setText(this.weaveYarnText, weaveYarn);
            TextViewBindingAdapter.setText(this.endsPicksText, endsPicks);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.weightText, weight);
            TextViewBindingAdapter.setText(this.armoSpouleText, armoSpoule);
            TextViewBindingAdapter.setText(this.colorCodeText, colorCode);
        }
        // The title view shows presenter.colorsText and updates on the title, presenter or
        // full-invalidate bits, independently of the fabric.
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
