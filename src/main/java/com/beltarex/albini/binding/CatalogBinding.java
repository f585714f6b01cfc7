/*
 * Binds a CatalogViewModel to a catalog screen: recycler lists, filter rows with expand arrows,
 * selection titles with bold and colour states, and a loading area. Taps on the rows go back to
 * the view model. Observable callbacks and setViewModel only set bits in the shared dirtyFlags
 * mask under the object lock and then request a rebind. executeBindings later takes and clears
 * that mask, re-reads and re-registers only the view-model fields whose bits are set, and writes
 * only the affected views. The constructor must capture views from the mapped array and create the
 * click listeners before invalidateAll schedules the first full bind.
 */
package com.beltarex.albini.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.carousel.GenericAdapter;
import app.ui.carousel.ItemAdapter;
import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.domain.product.Brand;
import com.beltarex.albini.domain.product.CatalogItem;
import com.beltarex.albini.item.handler.CatalogViewModel;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.fabricbutler.R;

/**
 * Extends FragmentFabricListBinding, which supplies the recyclerView, favoritesRecyclerView,
 * filterRecyclerView, sortRecyclerView, coordinatorLayout and viewModel fields used here. It is
 * also the ClickHandler that every ItemClickListener in this class reports to.
 */
public class CatalogBinding extends FragmentFabricListBinding implements ItemClickListener.ClickHandler {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    // Views with ids
    private static final SparseIntArray VIEW_IDS;

    static {
        // Views found by resource id rather than by layout tag: the toolbar id fills slot 23 of
        // the locals array, which the private constructor casts to Toolbar.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 23);
    }

    /**
     * Six click listeners, each an ItemClickListener holding this binding and a fixed id that
     * handleClick switches on. They are final and built once, so executeBindings attaches four of
     * them only on a full bind and the other two only when the selection state changes.
     */
    private final View.OnClickListener bookClickListener;

    private final View.OnClickListener sectionClickListener;

    private final View.OnClickListener arrowClickListener;

    private final View.OnClickListener catalogClickListener;

    private final View.OnClickListener titleClickListener;

    private final View.OnClickListener moreClickListener;

    /**
     * Bit mask of pending changes, touched only inside synchronized (this). Bits 0x1 to 0x400
     * match observable slots 0 to 10, 0x800 marks a new view model and 0x1000 a full bind. The
     * starting -1 is replaced by 0x1000 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    /**
     * Views taken from fixed slots of the locals array. They are assigned once in the constructor
     * and never reassigned.
     */
    private final ImageView coverImage;
    private final ImageView firstArrow;
    private final FrameLayout firstContainer;
    private final LinearLayout firstRow;
    private final TextView firstTitle;
    private final LinearLayout secondRow;
    private final TextView firstSubtitle;
    private final LinearLayout thirdRow;
    private final LinearLayout fourthRow;
    private final TextView fourthTitle;
    private final FrameLayout fifthContainer;
    private final TextView secondTitle;
    private final ImageView secondArrow;
    private final LinearLayout secondRowContainer;
    private final TextView secondSubtitle;
    private final ImageView thirdArrow;
    private final LinearLayout sixthRow;
    private final TextView thirdTitle;

    /**
     * mapBindings walks the inflated view and fills a 24-slot array from tagged views and from
     * VIEW_IDS. The private constructor then unpacks that array by index.
     */
    public CatalogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(
                bindingComponent, view, 24, INCLUDES, VIEW_IDS));
    }

    private CatalogBinding(DataBindingComponent bindingComponent, View view, Object[] locals) {
        // The 11 passed up is the number of observable slots (ids 0 to 10) that updateRegistration
        // and onFieldChange share. The six casts give the superclass its views from slots 15, 21,
        // 0, 12, 18 and 23.
        super(bindingComponent, view, 11
                , (RecyclerView) locals[15]
                , (RecyclerView) locals[21]
                , (CoordinatorLayout) locals[0]
                , (RecyclerView) locals[12]
                , (RecyclerView) locals[18]
                , (Toolbar) locals[23]
        );
        // The tags that mapBindings used to locate each view are reset to null once the view is
        // held in a field.
        this.recyclerView.setTag(null);
        this.favoritesRecyclerView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.filterRecyclerView.setTag(null);
        this.coverImage = (ImageView) locals[1];
        this.coverImage.setTag(null);
        this.firstArrow = (ImageView) locals[10];
        this.firstArrow.setTag(null);
        this.firstContainer = (FrameLayout) locals[11];
        this.firstContainer.setTag(null);
        this.firstRow = (LinearLayout) locals[13];
        this.firstRow.setTag(null);
        this.firstTitle = (TextView) locals[14];
        this.firstTitle.setTag(null);
        this.secondRow = (LinearLayout) locals[16];
        this.secondRow.setTag(null);
        this.firstSubtitle = (TextView) locals[17];
        this.firstSubtitle.setTag(null);
        this.thirdRow = (LinearLayout) locals[19];
        this.thirdRow.setTag(null);
        this.fourthRow = (LinearLayout) locals[2];
        this.fourthRow.setTag(null);
        this.fourthTitle = (TextView) locals[20];
        this.fourthTitle.setTag(null);
        this.fifthContainer = (FrameLayout) locals[22];
        this.fifthContainer.setTag(null);
        this.secondTitle = (TextView) locals[3];
        this.secondTitle.setTag(null);
        this.secondArrow = (ImageView) locals[4];
        this.secondArrow.setTag(null);
        this.secondRowContainer = (LinearLayout) locals[5];
        this.secondRowContainer.setTag(null);
        this.secondSubtitle = (TextView) locals[6];
        this.secondSubtitle.setTag(null);
        this.thirdArrow = (ImageView) locals[7];
        this.thirdArrow.setTag(null);
        this.sixthRow = (LinearLayout) locals[8];
        this.sixthRow.setTag(null);
        this.thirdTitle = (TextView) locals[9];
        this.thirdTitle.setTag(null);
        this.sortRecyclerView.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(view);
        // Ids 1 to 6 pick the case in handleClick. For example, arrowClickListener carries id 1
        // and so ends in toggleCatalogFilter.
        bookClickListener = new ItemClickListener(this, 3);
        sectionClickListener = new ItemClickListener(this, 4);
        arrowClickListener = new ItemClickListener(this, 1);
        catalogClickListener = new ItemClickListener(this, 2);
        titleClickListener = new ItemClickListener(this, 5);
        moreClickListener = new ItemClickListener(this, 6);
        // Must run after the listeners exist, because the first executeBindings attaches them when
        // it sees the 0x1000 bit.
        invalidateAll();
    }

    /**
     * Returns true while any dirty bit is set, including the 0x1000 left by the constructor before
     * the first bind has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x1000 rather than ORing it in. Every guard in executeBindings includes 0x1000 in
     * its mask, so a full bind redoes each view and the narrower bits are not needed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000L;
        }
        // Only schedules executeBindings; no view is written here.
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so both places
     * must keep the same pairing; for example, slot 8 is viewModel.selectedCatalog and sets 0x100.
     * Returning true tells the base class a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlagOne((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeFlagThree((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeFlagTwo((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeFirstItem((ObservableList<CatalogItem>) object, fieldId);
            case 4:
                return onChangeViewModelTitle((ObservableList<ItemAdapter.ViewTypeProvider>) object, fieldId);
            case 5:
                return onChangeSectionsList((ObservableField<CatalogItem>) object, fieldId);
            case 6:
                return onChangeThirdItem((ObservableList<CatalogItem>) object, fieldId);
            case 7:
                return onChangeOtherItem((ObservableList<CatalogItem>) object, fieldId);
            case 8:
                return onChangeSecondList((ObservableField<CatalogItem>) object, fieldId);
            case 9:
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeFourthList((ObservableField<CatalogItem>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 5 is registered with viewModel.selectedVariant and sets 0x20. Only fieldId 0 counts;
     * any other id returns false and leaves the flags alone. ORing keeps bits from earlier changes
     * that have not been bound yet.
     */
    private boolean onChangeSectionsList(ObservableField<CatalogItem> ModelCatalogueItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is viewModel.catalogResults and sets 0x8, which leads to a new sortRecyclerView
     * setup.
     */
    private boolean onChangeFirstItem(ObservableList<CatalogItem> ModelCatalogueItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is viewModel.selectedCatalog and sets 0x100, which refreshes the catalog title,
     * colours and clickability.
     */
    private boolean onChangeSecondList(ObservableField<CatalogItem> ModelCatalogueItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is viewModel.allCatalogs and sets 0x40, which leads to a new recyclerView setup.
     */
    private boolean onChangeThirdItem(ObservableList<CatalogItem> ModelCatalogueItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is viewModel.items and sets 0x10. That bit feeds both filterRecyclerView and the
     * empty-state check on firstContainer.
     */
    private boolean onChangeViewModelTitle(ObservableList<ItemAdapter.ViewTypeProvider> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is viewModel.loading and sets 0x200, which drives both firstContainer and
     * fifthContainer.
     */
    private boolean onChangeViewModelFlag(ObservableBoolean viewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is viewModel.selectedItem and sets 0x400, which refreshes fourthTitle styling and
     * thirdTitle text.
     */
    private boolean onChangeFourthList(ObservableField<CatalogItem> ModelPrintSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is viewModel.variantResults and sets 0x80, which leads to a new favoritesRecyclerView
     * setup.
     */
    private boolean onChangeOtherItem(ObservableList<CatalogItem> selectedVariant, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is viewModel.colorFilter and sets 0x1, which toggles secondRow and the thirdArrow
     * drawable.
     */
    private boolean onChangeFlagOne(ObservableBoolean viewModelModelLoadingSections, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is viewModel.catalogFilter and sets 0x4, which toggles firstRow and the secondArrow
     * drawable.
     */
    private boolean onChangeFlagTwo(ObservableBoolean viewModelModelLoadingVariants, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is viewModel.mixedFilter and sets 0x2, which toggles thirdRow and the firstArrow
     * drawable.
     */
    private boolean onChangeFlagThree(ObservableBoolean viewModelModelLoadingCatalogue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 10, the view model. Any other id returns false so the caller knows
     * nothing was applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((CatalogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before 0x800 is marked so the rebind reads the new reference. 0x800 is
     * in every mask that reads the model, so each field is re-read and re-registered against it.
     * notifyPropertyChanged(10) informs observers of this binding that the variable changed.
     */
    @Override
    public void setViewModel(CatalogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    // Each bit of dirtyFlags marks a changed observable; only the affected views are updated.
    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives while views are
        // being written then sets fresh bits and causes another pass instead of being lost. Bits
        // ORed into this local copy below only record which branch was taken.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every step uses the same model. A null model leaves each observable null
        // and each value at its default.
        final CatalogViewModel viewModel = this.viewModel;

        String thirdTitleText = null;
        int firstArrowTint;
        ObservableList<CatalogItem> allCatalogs;
        ObservableList<CatalogItem> variantResults;
        int thirdArrowTint;
        boolean notLoading;
        Drawable catalogFilterArrow;
        int thirdRowVisibility;
        Drawable mixedFilterArrow;
        boolean hasPage;
        boolean noVariant;
        Brand brand;
        boolean noCatalog;
        CatalogItem selectedCatalog;
        int firstSubtitleColor;
        CatalogItem selectedPage;
        ObservableList<CatalogItem> catalogResults;
        CatalogItem selectedVariant;
        int secondSubtitleColor;
        int firstRowVisibility;
        int thirdTitleColor;
        ObservableList<ItemAdapter.ViewTypeProvider> items;
        int secondRowVisibility;
        Drawable colorFilterArrow;
        boolean hasCatalog;
        int firstTitleColor;
        int fourthTitleColor;
        int fifthContainerVisibility;
        boolean noPage;
        boolean hasVariant;

        // 0x1fff covers every input bit. With none set, every value takes the default in the else
        // branch and no view write below runs.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Runs for slot 0, a new model or a full bind. updateRegistration moves the listener
            // to the current observable, or drops it when that is null. Example: true gives
            // secondRowVisibility 0 (VISIBLE) and the up arrow; false or a null observable gives 8
            // (GONE) and the down arrow.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableBoolean colorFilter = viewModel != null ? viewModel.colorFilter : null;
                updateRegistration(0, colorFilter);
                boolean colorFilterOn = colorFilter != null ? colorFilter.get() : false;
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (colorFilterOn) {
                        dirtyFlags |= 0x4000000L | 1125899906842624L;
                    } else {
                        dirtyFlags |= 0x2000000L | 562949953421312L;
                    }
                }
                secondRowVisibility = colorFilterOn ? 0 : 8;
                colorFilterArrow = colorFilterOn
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thirdArrow.getContext(), R.drawable.ic_arrow_up)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thirdArrow.getContext(), R.drawable.ic_arrow_down);
            } else {
                colorFilterArrow = null;
                secondRowVisibility = 0;
            }
            // Example: mixedFilter true puts the up arrow on firstArrow and makes thirdRow visible
            // (0); false gives the down arrow and thirdRow GONE (8).
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableBoolean mixedFilter = viewModel != null ? viewModel.mixedFilter : null;
                updateRegistration(1, mixedFilter);
                boolean mixedFilterOn = mixedFilter != null ? mixedFilter.get() : false;
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (mixedFilterOn) {
                        dirtyFlags |= 0x400000L | 17179869184L;
                    } else {
                        dirtyFlags |= 0x200000L | 8589934592L;
                    }
                }
                // The drawables are resolved through the arrow's own context so that its theme
                // applies.
                Context context = this.firstArrow.getContext();
                mixedFilterArrow = mixedFilterOn
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
                thirdRowVisibility = !mixedFilterOn ? 8 : 0;
            } else {
                mixedFilterArrow = null;
                thirdRowVisibility = 0;
            }
            // Example: catalogFilter true makes firstRow visible (0) with the up arrow on
            // secondArrow; false hides firstRow (8) with the down arrow.
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableBoolean catalogFilter = viewModel != null ? viewModel.catalogFilter : null;
                updateRegistration(2, catalogFilter);
                boolean catalogFilterOn = catalogFilter != null ? catalogFilter.get() : false;
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (catalogFilterOn) {
                        dirtyFlags |= 0x10000000000L | 17592186044416L;
                    } else {
                        dirtyFlags |= 0x8000000000L | 8796093022208L;
                    }
                }
                catalogFilterArrow = catalogFilterOn
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.secondArrow.getContext(), R.drawable.ic_arrow_up)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.secondArrow.getContext(), R.drawable.ic_arrow_down);
                firstRowVisibility = !catalogFilterOn ? 8 : 0;
            } else {
                catalogFilterArrow = null;
                firstRowVisibility = 0;
            }
            // List observables are only fetched and re-registered here. The recycler setup calls
            // near the end of the method hand them to their views.
            if ((dirtyFlags & 0x1808L) != 0) {
                catalogResults = viewModel != null ? viewModel.catalogResults : null;
                updateRegistration(3, catalogResults);
            } else {
                catalogResults = null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                items = viewModel != null ? viewModel.items : null;
                updateRegistration(4, items);
            } else {
                items = null;
            }
            // noVariant and hasVariant are both kept because later text, bold and click steps read
            // them. With no variant, firstSubtitle is greyish_brown and firstArrow and thirdTitle
            // are grey. With a variant, firstSubtitle is grey2 and both of the others are grey3.
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<CatalogItem> variantField = viewModel != null ? viewModel.selectedVariant : null;
                updateRegistration(5, variantField);
                selectedVariant = variantField != null ? variantField.get() : null;
                noVariant = selectedVariant == null;
                hasVariant = selectedVariant != null;
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= noVariant ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    if (hasVariant) {
                        // 0x10000 is set only when a variant exists, and the read of
                        // selectedVariant.name further down depends on it.
                        dirtyFlags |= 0x4000L | 0x10000L | 268435456L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x8000L | 134217728L;
                    }
                }
                firstSubtitleColor = ViewDataBinding.getColorFromResource(this.firstSubtitle,
                        noVariant ? R.color.greyish_brown : R.color.grey2);
                firstArrowTint = hasVariant
                        ? ViewDataBinding.getColorFromResource(this.firstArrow, R.color.grey3)
                        : ViewDataBinding.getColorFromResource(this.firstArrow, R.color.grey);
                thirdTitleColor = hasVariant
                        ? ViewDataBinding.getColorFromResource(this.thirdTitle, R.color.grey3)
                        : ViewDataBinding.getColorFromResource(this.thirdTitle, R.color.grey);
            } else {
                selectedVariant = null;
                firstArrowTint = 0;
                firstSubtitleColor = 0;
                thirdTitleColor = 0;
                noVariant = false;
                hasVariant = false;
            }
            // brand is a plain field, not an observable, so it is refreshed only on a new model or
            // a full bind (0x1800) and no slot is registered for it.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                brand = viewModel.brand;
            } else {
                brand = null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                allCatalogs = viewModel != null ? viewModel.allCatalogs : null;
                updateRegistration(6, allCatalogs);
            } else {
                allCatalogs = null;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                variantResults = viewModel != null ? viewModel.variantResults : null;
                updateRegistration(7, variantResults);
            } else {
                variantResults = null;
            }
            // Same pattern as the variant block: with no catalog, firstTitle is greyish_brown and
            // secondSubtitle and thirdArrow are grey; with one, they are grey2 and grey3.
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<CatalogItem> catalogField = viewModel != null ? viewModel.selectedCatalog : null;
                updateRegistration(8, catalogField);
                selectedCatalog = catalogField != null ? catalogField.get() : null;
                noCatalog = selectedCatalog == null;
                hasCatalog = selectedCatalog != null;
                if ((dirtyFlags & 0x1900L) != 0) {
                    dirtyFlags |= noCatalog ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (hasCatalog) {
                        // 0x100000000 is set only with a selected catalog, and the read of
                        // selectedCatalog.name below depends on it.
                        dirtyFlags |= 0x100000000L | 0x40000000000L | 281474976710656L;
                    } else {
                        dirtyFlags |= 0x80000000L | 0x20000000000L | 140737488355328L;
                    }
                }
                firstTitleColor = ViewDataBinding.getColorFromResource(this.firstTitle,
                        noCatalog ? R.color.greyish_brown : R.color.grey2);
                secondSubtitleColor = hasCatalog
                        ? ViewDataBinding.getColorFromResource(this.secondSubtitle, R.color.grey3)
                        : ViewDataBinding.getColorFromResource(this.secondSubtitle, R.color.grey);
                thirdArrowTint = hasCatalog
                        ? ViewDataBinding.getColorFromResource(this.thirdArrow, R.color.grey3)
                        : ViewDataBinding.getColorFromResource(this.thirdArrow, R.color.grey);
            } else {
                selectedCatalog = null;
                thirdArrowTint = 0;
                secondSubtitleColor = 0;
                firstTitleColor = 0;
                noCatalog = false;
                hasCatalog = false;
            }
            // The mask includes the items bit 0x10 because firstContainer depends on both loading
            // and whether items is empty. Example: loading true makes notLoading false and sets
            // 0x800000, so items is not read. Loading false sets 0x1000000, which the step after
            // this block uses to read items.
            if ((dirtyFlags & 0x1a10L) != 0) {
                ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
                updateRegistration(9, loading);
                boolean isLoading = loading != null ? loading.get() : false;
                if ((dirtyFlags & 0x1a00L) != 0) {
                    dirtyFlags |= isLoading ? 68719476736L : 34359738368L;
                }
                notLoading = !isLoading;
                if ((dirtyFlags & 0x1a10L) != 0) {
                    if (notLoading) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // fifthContainer is visible (0) while loading and GONE (8) otherwise. The 0x1a00
                // test yields 0 when only items changed, and in that case the view is not written
                // below.
                fifthContainerVisibility = (dirtyFlags & 0x1a00L) != 0 && !isLoading ? 8 : 0;
            } else {
                fifthContainerVisibility = 0;
                notLoading = false;
            }
            // Here only fourthTitle's colour and bold depend on the selected item. Its name goes
            // to thirdTitle further down.
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<CatalogItem> pageField = viewModel != null ? viewModel.selectedItem : null;
                updateRegistration(10, pageField);
                selectedPage = pageField != null ? pageField.get() : null;
                noPage = selectedPage == null;
                hasPage = selectedPage != null;
                if ((dirtyFlags & 0x1c00L) != 0) {
                    dirtyFlags |= noPage ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (hasPage) {
                        // 0x400000000000 is set only when an item is selected, and the read of
                        // selectedPage.name depends on it.
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                fourthTitleColor = ViewDataBinding.getColorFromResource(this.fourthTitle,
                        noPage ? R.color.greyish_brown : R.color.grey2);
            } else {
                selectedPage = null;
                fourthTitleColor = 0;
                hasPage = false;
                noPage = false;
            }
        } else {
            // Nothing changed, so every output is reset. None of the guards below match, so no
            // view is touched.
            selectedPage = null;
            selectedVariant = null;
            selectedCatalog = null;
            colorFilterArrow = null;
            brand = null;
            catalogResults = null;
            items = null;
            allCatalogs = null;
            variantResults = null;
            catalogFilterArrow = null;
            mixedFilterArrow = null;
            fourthTitleColor = 0;
            secondRowVisibility = 0;
            hasCatalog = false;
            hasVariant = false;
            fifthContainerVisibility = 0;
            firstSubtitleColor = 0;
            secondSubtitleColor = 0;
            firstRowVisibility = 0;
            hasPage = false;
            thirdTitleColor = 0;
            thirdArrowTint = 0;
            noPage = false;
            firstTitleColor = 0;
            firstArrowTint = 0;
            notLoading = false;
            thirdRowVisibility = 0;
            noVariant = false;
            noCatalog = false;
        }
        boolean itemsEmpty;
        // Reached only when not loading, during a pass that touched loading, items, the model or a
        // full bind. It re-registers items in slot 4 and takes its emptiness; a null list counts
        // as not empty.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModel != null) {
                items = viewModel.items;
            }
            updateRegistration(4, items);
            itemsEmpty = items != null ? items.isEmpty() : false;
        } else {
            itemsEmpty = false;
        }
        // Uses the variant name when the hasVariant branch set 0x10000; otherwise the value is
        // null until the fallback below.
        String secondSubtitleText = (dirtyFlags & 0x10000L) != 0 && selectedVariant != null ? selectedVariant.name : null;
        String pageName;
        if ((dirtyFlags & 0x400000000000L) != 0 && selectedPage != null) {
            pageName = selectedPage.name;
        } else {
            pageName = null;
        }
        String secondTitleText;
        if ((dirtyFlags & 0x100000000L) != 0 && selectedCatalog != null) {
            secondTitleText = selectedCatalog.name;
        } else {
            secondTitleText = null;
        }
        // With no variant, the subtitle shows the R.string.book text. When the variant bits are
        // clean the value is null and secondSubtitle is not written.
        if ((dirtyFlags & 0x1820L) != 0) {
            if (!hasVariant) {
                secondSubtitleText = this.secondSubtitle.getResources().getString(R.string.book);
            }
        } else {
            secondSubtitleText = null;
        }
        // Example: not loading with an empty items list gives firstContainerVisibility 0, so the
        // empty state shows. Loading forces itemsEmpty to false, so the container is 8 (GONE); a
        // non-empty list also gives 8.
        long loadingDirty = dirtyFlags & 0x1a10L;
        int firstContainerVisibility;
        if (loadingDirty != 0) {
            if (!notLoading) {
                itemsEmpty = false;
            }
            if (loadingDirty != 0) {
                dirtyFlags |= itemsEmpty ? 1073741824L : 536870912L;
            }
            firstContainerVisibility = itemsEmpty ? 0 : 8;
        } else {
            firstContainerVisibility = 0;
        }
        // With no catalog selected, the title falls back to R.string.catalog. When the catalog
        // bits are clean the value is null and the view is not written.
        long catalogDirty = dirtyFlags & 0x1900L;
        if (catalogDirty != 0) {
            if (!hasCatalog) {
                secondTitleText = this.secondTitle.getResources().getString(R.string.catalog);
            }
        } else {
            secondTitleText = null;
        }
        // thirdTitleText stays null unless page bits are dirty, which matches the guard on its
        // write below. With no selected item it shows R.string.page.
        long pageDirty = dirtyFlags & 0x1c00L;
        if (pageDirty != 0) {
            if (hasPage) {
                thirdTitleText = pageName;
            } else {
                thirdTitleText = this.thirdTitle.getResources().getString(R.string.page);
            }
        }

        // Each list goes to its recycler with the list_item_text row layout and the view model.
        // Here allCatalogs feeds recyclerView, and the next step feeds variantResults into
        // favoritesRecyclerView.
        if ((dirtyFlags & 0x1840L) != 0) {
            GenericAdapter.setup(this.recyclerView, R.layout.list_item_text, allCatalogs, viewModel, null, null);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            GenericAdapter.setup(this.favoritesRecyclerView, R.layout.list_item_text, variantResults, viewModel, null, null);
        }
        // items fills filterRecyclerView through ItemAdapter, with the decoration class name and
        // Boolean.TRUE passed as given.
        if ((dirtyFlags & 0x1810L) != 0) {
            ItemAdapter.setup(this.filterRecyclerView, items, viewModel, "com.beltarex.albini.ui.utils.GridSpacingItemDecoration", Boolean.TRUE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // The cover image is set from brand only on a new model or a full bind, since brand
            // has no observable slot.
            BindingAdapters.setLogo(this.coverImage, brand);
        }
        // Applies the mixed filter state: the arrow drawable on firstArrow and the visibility of
        // thirdRow.
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstArrow, mixedFilterArrow);
            this.thirdRow.setVisibility(thirdRowVisibility);
        }
        // setImageTintList exists from API 21, so below that level the tint is skipped. setOnClick
        // attaches bookClickListener and makes sixthRow clickable only when a variant is selected.
        if ((dirtyFlags & 0x1820L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.firstArrow.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(firstArrowTint));
            }
            BindingAdapters.setBold(this.firstSubtitle, noVariant);
            this.firstSubtitle.setTextColor(firstSubtitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondSubtitle, secondSubtitleText);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.sixthRow, this.bookClickListener, hasVariant);
            this.thirdTitle.setTextColor(thirdTitleColor);
        }
        // Written whenever loading, items, the model or a full bind is dirty, using the
        // empty-state value computed above.
        if ((dirtyFlags & 0x1a10L) != 0) {
            this.firstContainer.setVisibility(firstContainerVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.firstRow.setVisibility(firstRowVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondArrow, catalogFilterArrow);
        }
        // These four listeners never change, so they are attached only on the full-bind bit.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.firstTitle.setOnClickListener(this.sectionClickListener);
            this.firstSubtitle.setOnClickListener(this.titleClickListener);
            this.fourthRow.setOnClickListener(this.arrowClickListener);
            this.fourthTitle.setOnClickListener(this.moreClickListener);
        }
        // Catalog selection state: bold and colour on firstTitle, and the title text.
        // secondRowContainer is clickable only when a catalog is selected, and the thirdArrow tint
        // again needs API 21.
        if (catalogDirty != 0) {
            BindingAdapters.setBold(this.firstTitle, noCatalog);
            this.firstTitle.setTextColor(firstTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTitle, secondTitleText);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.secondRowContainer, this.catalogClickListener, hasCatalog);
            this.secondSubtitle.setTextColor(secondSubtitleColor);
            if (getBuildSdkInt() >= 21) {
                this.thirdArrow.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(thirdArrowTint));
            }
        }
        // Applies the colour filter state: secondRow visibility and the thirdArrow drawable.
        if ((dirtyFlags & 0x1801L) != 0) {
            this.secondRow.setVisibility(secondRowVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thirdArrow, colorFilterArrow);
        }
        // Page selection styles fourthTitle, while the page text goes to thirdTitle.
        if (pageDirty != 0) {
            BindingAdapters.setBold(this.fourthTitle, noPage);
            this.fourthTitle.setTextColor(fourthTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTitle, thirdTitleText);
        }
        // The mask leaves out the items bit, so a change to items alone does not rewrite
        // fifthContainer.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.fifthContainer.setVisibility(fifthContainerVisibility);
        }
        // catalogResults fills sortRecyclerView with the same row layout as the other two lists.
        if ((dirtyFlags & 0x1808L) != 0) {
            GenericAdapter.setup(this.sortRecyclerView, R.layout.list_item_text, catalogResults, viewModel, null, null);
        }
    }

    /**
     * item is the id given at construction: 1 is fourthRow and toggleCatalogFilter, 2 is
     * secondRowContainer and toggleColorFilter, 3 is sixthRow and toggleMixedFilter, 4 is
     * firstTitle and reloadCatalogs, 5 is firstSubtitle and reloadItems, 6 is fourthTitle and
     * reloadVariants. The view argument is not read, and an unknown id does nothing.
     */
    @Override
    public final void handleClick(int item, View view) {
        boolean viewModelNonNull = false;
        switch (item) {
            case 1: {
                // The field is copied to a local before the null check so the call uses the
                // checked reference. With no model the tap is ignored.
                CatalogViewModel currentViewModel = viewModel;
                viewModelNonNull = currentViewModel != null ? true : false;
                if (viewModelNonNull) {
                    currentViewModel.toggleCatalogFilter();
                }
                break;
            }
            case 2: {
                CatalogViewModel currentViewModel = viewModel;
                viewModelNonNull = currentViewModel != null ? true : false;
                if (viewModelNonNull) {
                    currentViewModel.toggleColorFilter();
                }
                break;
            }
            case 3: {
                CatalogViewModel currentViewModel = viewModel;
                viewModelNonNull = currentViewModel != null ? true : false;
                if (viewModelNonNull) {
                    currentViewModel.toggleMixedFilter();
                }
                break;
            }
            case 4: {
                CatalogViewModel currentViewModel = viewModel;
                viewModelNonNull = currentViewModel != null ? true : false;
                if (viewModelNonNull) {
                    currentViewModel.reloadCatalogs();
                }
                break;
            }
            case 5: {
                CatalogViewModel currentViewModel = viewModel;
                viewModelNonNull = currentViewModel != null ? true : false;
                if (viewModelNonNull) {
                    currentViewModel.reloadItems();
                }
                break;
            }
            case 6: {
                CatalogViewModel currentViewModel = viewModel;
                viewModelNonNull = currentViewModel != null ? true : false;
                if (viewModelNonNull) {
                    currentViewModel.reloadVariants();
                }
                break;
            }
        }
    }

}
