package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base for the fabric detail layout. The subclass supplies setFragment and setViewModel.
 */
public abstract class FragmentFabricDetailBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Held for subclasses; nothing in this class reads them.
   */
  protected androidx.fragment.app.FragmentManager mFragment;
  protected FabricDetailViewModel2 mViewModel;

  public final Button buttonPrimary;

  public final Button buttonSecondary;

  public final CheckBox checkBox;

  public final TabLayout tabLayout;

  public final FloatingActionButton fabPrimary;

  public final FrameLayout frameContainer;

  public final FloatingActionButton fabSecondary;

  public final ImageView imageHeader;

  public final RecyclerView recyclerView;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final ProgressBar progressBar;

  public final Spinner spinnerFilter;

  public final TextInputLayout inputLayoutFirst;

  public final TextInputLayout inputLayoutSecond;

  public final TextInputLayout inputLayoutThird;

  public final TextView textViewFirst;

  public final TextView textViewSecond;

  public final TextView textViewThird;

  public final ViewPager viewPager;

  protected FragmentFabricDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button2, CheckBox checkBox, TabLayout detailTabs, FloatingActionButton fabPrimary,
      FrameLayout frameTailorReorder, FloatingActionButton fabSecondary, ImageView imageView,
      RecyclerView listDressmakers, LinearLayout llExpandableFirst, LinearLayout llExpandableSecond,
      ProgressBar progressBar, Spinner spinner, ConstraintLayout tailorSelectionRoot,
      TextView tailorSelectionTitle, TextInputLayout textInputLayoutExpandableFirst,
      TextInputLayout textInputLayoutExpandableSecond, TextInputLayout textInputLayoutExpandableThird,
      TextView tvSubtitle, TextView tvTitleExpandableFirst, TextView tvTitleExpandableSecond,
      TextView tvTitleExpandableThird, TextView viewArrow, ViewPager viewContainer) {
    // Parameters carry the layout's view names, but the fields use other names. For example,
    // listDressmakers becomes recyclerView, frameTailorReorder becomes frameContainer, detailTabs
    // becomes tabLayout and viewContainer becomes viewPager. The Expandable views become
    // inputLayout and textView fields in First, Second, Third order. Many parameters share a type,
    // so a swapped argument still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = button;
    this.buttonSecondary = button2;
    this.checkBox = checkBox;
    this.tabLayout = detailTabs;
    this.fabPrimary = fabPrimary;
    this.frameContainer = frameTailorReorder;
    this.fabSecondary = fabSecondary;
    this.imageHeader = imageView;
    this.recyclerView = listDressmakers;
    this.layoutFirst = llExpandableFirst;
    this.layoutSecond = llExpandableSecond;
    this.progressBar = progressBar;
    this.spinnerFilter = spinner;
    this.inputLayoutFirst = textInputLayoutExpandableFirst;
    this.inputLayoutSecond = textInputLayoutExpandableSecond;
    this.inputLayoutThird = textInputLayoutExpandableThird;
    this.textViewFirst = tvTitleExpandableFirst;
    this.textViewSecond = tvTitleExpandableSecond;
    this.textViewThird = tvTitleExpandableThird;
    this.viewPager = viewContainer;
  }

  public static FragmentFabricDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFabricDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if fragment_fabric_detail inflates to a subclass of this type; otherwise
    // it throws ClassCastException.
    return (FragmentFabricDetailBinding) ViewDataBinding.inflateInternal(inflater, com.beltarex.fabricbutler.R.layout.fragment_fabric_detail, root, attachToRoot, component);
  }

  public abstract void setFragment(androidx.fragment.app.FragmentManager Fragment);

  public abstract void setViewModel(FabricDetailViewModel2 ViewModel);

}
