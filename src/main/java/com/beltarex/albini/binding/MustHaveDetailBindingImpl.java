/*
 * Fills the must-have detail screen from a MustHaveDetailViewModel. The view model's detail is an
 * ObservableField<MustHavesBy> whose value supplies four image strings for ImageLoader and two
 * strings for the text views. One observable slot watches that field, setViewModel() adds bit 0x2
 * and invalidateAll() sets 0x4. Any of the three bits makes executeBindings() re-read the whole
 * detail and rewrite all six views, and the constructor ends with invalidateAll() so the first
 * pass fills every view.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.image.ImageLoader;

import com.beltarex.albini.http.models.MustHavesBy;
import com.beltarex.albini.ui.wisdom.trends.musthave.MustHaveDetailViewModel;
import com.beltarex.fabricbutler.R;

public class MustHaveDetailBindingImpl extends FragmentMustHaveDetailBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The toolbar, imageView21 and barrier2 have no binding tag, so they are located by id into
    // slots 7 to 9.
    viewIdMap.put(R.id.toolbar, 7);
    viewIdMap.put(R.id.imageView21, 8);
    viewIdMap.put(R.id.barrier2, 9);
  }

  private final CoordinatorLayout rootLayout;

  private final ImageView headImageView;

  private long dirtyFlags = -1L;

  public MustHaveDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 is the size of the bindings array: tagged views in slots 0 to 6 plus the three views
    // mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
  }

  private MustHaveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        );
    this.centralImage1.setTag(null);
    this.centralImage2.setTag(null);
    this.finalImage.setTag(null);
    // The base class has no field for the root layout or the head image, so this class holds them
    // itself.
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headImageView = (android.widget.ImageView) bindings[1];
    this.headImageView.setTag(null);
    this.text.setTag(null);
    this.quoteText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x4, which the 0x7 mask covers.
        dirtyFlags = 0x4L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeMustHave((androidx.databinding.ObservableField<MustHavesBy>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMustHave(androidx.databinding.ObservableField<MustHavesBy> MustHave, int fieldId) {
    // Only a whole-value change (fieldId 0) of the detail field marks 0x1; any other field id
    // returns false.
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
    // Only variable id 10 is handled; any other id returns false.
    if (10 == variableId) {
      setViewModel((MustHaveDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(MustHaveDetailViewModel ViewModel) {
    // The model is stored before the 0x2 bit is set, so the next executeBindings() reads the new one.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  // dirty bits: 0x1 detail, 0x2 viewModel, 0x4 all
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared together, so changes during the pass set bits for the next
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String mustHaveFinalImage = null;
    java.lang.String mustHaveText = null;
    java.lang.String mustHaveQuoteText = null;
    java.lang.String mustHaveCentralImage2 = null;
    java.lang.String mustHaveCentralImage1 = null;
    java.lang.String mustHaveHeadImage = null;
    androidx.databinding.ObservableField<MustHavesBy> mustHave = null;
    MustHaveDetailViewModel viewModel = this.viewModel;
    MustHavesBy mustHaveValue = null;


    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.getDetail()
            mustHave = viewModel.getDetail();
        }
        // Registering slot 0 on the current field, or clearing it with null, means a replaced
        // detail field stops sending changes here.
        updateRegistration(0, mustHave);


        if (mustHave != null) {
            // read mustHave.get()
            mustHaveValue = mustHave.get();
        }


        // With no view model, no field or an empty field, all six strings stay null and are passed
        // on as null below.
        if (mustHaveValue != null) {
            mustHaveFinalImage = mustHaveValue.getFinalImage();
            mustHaveText = mustHaveValue.getText();
            mustHaveQuoteText = mustHaveValue.getQuoteText();
            mustHaveCentralImage2 = mustHaveValue.getCentralImage2();
            mustHaveCentralImage1 = mustHaveValue.getCentralImage1();
            mustHaveHeadImage = mustHaveValue.getHeadImage();
        }
    }
    // Every dirty bit rewrites all six views. For example, setting a new MustHavesBy into the
    // detail field marks 0x1, and 0x1 & 0x7 is nonzero, so all four images load again and both
    // texts are set again.
    if ((dirtyFlags & 0x7L) != 0) {
        ImageLoader.load(this.centralImage1, mustHaveCentralImage1, null, null, null, null);
        ImageLoader.load(this.centralImage2, mustHaveCentralImage2, null, null, null, null);
        ImageLoader.load(this.finalImage, mustHaveFinalImage, null, null, null, null);
        ImageLoader.load(this.headImageView, mustHaveHeadImage, null, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, mustHaveText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quoteText, mustHaveQuoteText);
    }
  }
}
