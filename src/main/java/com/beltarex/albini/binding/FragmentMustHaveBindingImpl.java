/*
 * Binds the must-have screen to a MustHaveViewModel. The button's click calls openMustHaveDetail
 * and the floating button's click calls openIntroImage. The intro image and two intro texts come
 * from the observable mustHavesBy field, and the recycler list comes from the observable fabrics
 * list through GenericAdapter. The dirty bits are 0x1 for a fabrics change, 0x2 for a mustHavesBy
 * change, 0x4 for a view model swap and 0x8 for a full invalidation. executeBindings rebinds only
 * the views whose inputs changed.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.http.models.MustHavesBy;
import com.beltarex.albini.listener.ItemClickListener;
import com.beltarex.albini.ui.wisdom.trends.musthave.MustHaveViewModel;
import com.beltarex.fabricbutler.R;
import app.image.ImageLoader;
import app.ui.carousel.GenericAdapter;

public class FragmentMustHaveBindingImpl extends FragmentMustHaveBinding implements ItemClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // mapBindings places the untagged toolbar into bindings[7], which makes the array 8 slots
    // long.
    sViewsWithIds.put(R.id.toolbar, 7);
  }

  // views
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
  private final TextView introText1;
  // listeners
  private final android.view.View.OnClickListener playClickListener;
  private final android.view.View.OnClickListener shuffleClickListener;

  public FragmentMustHaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentMustHaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local observables are tracked: fabrics as id 0 and mustHavesBy as id 1.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[3]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        );
    // These views were stored by the superclass constructor, so their binding tags can only be
    // cleared after super returns.
    this.button.setTag(null);
    this.floatingButton.setTag(null);
    this.imageView.setTag(null);
    this.recyclerView.setTag(null);
    this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.introText1 = (android.widget.TextView) bindings[1];
    this.introText1.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    this.playClickListener = new ItemClickListener(this, 1);
    this.shuffleClickListener = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 falls inside the 0xd, 0xe and 0x8 masks, so a full invalidation refreshes the
        // list, the texts, the image and the listeners.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (10 == variableId) {
        setViewModel((MustHaveViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(MustHaveViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x4 passes both the 0xd and 0xe masks, so a new view model refreshes the list and
        // the intro data but does not reattach listeners.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The local ids match the updateRegistration calls in executeBindings: 0 is fabrics and 1
        // is mustHavesBy.
        return onChangeViewModelFabrics((androidx.databinding.ObservableList<com.beltarex.albini.http.models.MustHavesBy.Fabric>) object, fieldId);
      case 1 :
        return onChangeViewModelMustHaveBy((androidx.databinding.ObservableField<com.beltarex.albini.http.models.MustHavesBy>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelFabrics(androidx.databinding.ObservableList<com.beltarex.albini.http.models.MustHavesBy.Fabric> ViewModelFabrics, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMustHaveBy(androidx.databinding.ObservableField<com.beltarex.albini.http.models.MustHavesBy> ViewModelMustHaveBy, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    MustHaveViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    switch(sourceId) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.openMustHaveDetail();
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.openIntroImage();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot is taken and the bits cleared under the lock, so a change that arrives during
    // binding sets fresh bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MustHaveViewModel viewModel = mViewModel;
    java.lang.String viewModelMustHaveByItemIntroT10 = null;
    java.lang.String viewModelMustHaveByItemIntroT20 = null;
    androidx.databinding.ObservableList<MustHavesBy.Fabric> viewModelFabrics = null;
    java.lang.String viewModelMustHaveByItemIntroImage = null;

    if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. A change that sets only 0x1 re-runs this block and the recycler
            // setup, but 0x1 & 0xe is 0, so the texts and image are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.fabrics
                    viewModelFabrics = (viewModel != null) ? viewModel.getFabrics() : null;
                    // Re-registers slot 0 on the current list, so a replaced view model's list no
                    // longer triggers rebinds.
                    updateRegistration(0, viewModelFabrics);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.mustHavesBy
                    androidx.databinding.ObservableField<MustHavesBy> viewModelMustHaveBy = (viewModel != null) ? viewModel.getMustHavesBy() : null;
                    updateRegistration(1, viewModelMustHaveBy);
                    // If the field or its value is null, all three strings stay null and are
                    // passed on as null to the image and text setters.
                    MustHavesBy viewModelMustHaveByItem = (viewModelMustHaveBy != null) ? viewModelMustHaveBy.get() : null;

                    if (viewModelMustHaveByItem != null) {
                        // read viewModel.mustHaveBy.introText1
                        viewModelMustHaveByItemIntroT10 = viewModelMustHaveByItem.getIntroText1();
                        // read viewModel.mustHaveBy.introText2
                        viewModelMustHaveByItemIntroT20 = viewModelMustHaveByItem.getIntroText2();
                        // read viewModel.mustHaveBy.introImage
                        viewModelMustHaveByItemIntroImage = viewModelMustHaveByItem.getIntroImage();
                    }
            }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.button.setOnClickListener(playClickListener);
        this.floatingButton.setOnClickListener(shuffleClickListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The image is reloaded only on masks 0xe, because a fabrics-only change has no new intro
        // data.
        ImageLoader.load(this.imageView, viewModelMustHaveByItemIntroImage, null, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText1, viewModelMustHaveByItemIntroT10);
        // titleText shows introText2, and introText1 goes to the view of the same name.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMustHaveByItemIntroT20);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The view model is passed along with the list and the row layout, so each fabric row can
        // bind against it.
        GenericAdapter.setup(this.recyclerView, R.layout.list_item_must_have_fabric, viewModelFabrics, viewModel, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
