/*
 * Declares the fabric detail screen's twenty views as public final fields, filled once by the
 * constructor from the views a concrete subclass finds in the layout. It also holds a
 * FragmentManager and a FabricDetailViewModel2, which subclasses receive through the abstract
 * setFragment and setViewModel. The static inflate methods are the entry point: they inflate
 * R.layout.fragment_fabric_detail and return the binding typed as this class, so callers reach the
 * views through these fields.
 */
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

public abstract class FragmentFabricDetailBinding extends androidx.databinding.ViewDataBinding {
  protected androidx.fragment.app.FragmentManager fragmentManager;
  protected FabricDetailViewModel2 viewModel;

  public final Button submitButton;

  public final Button wishlistButton;

  public final CheckBox checkBox;

  public final TabLayout dots;

  public final FloatingActionButton extraFab;

  public final FrameLayout unavailableFrame;

  public final FloatingActionButton fab;

  public final ImageView availabilityIcon;

  public final RecyclerView itemsRecycler;

  public final LinearLayout availableInfo;

  public final LinearLayout unavailableInfo;

  public final ProgressBar submitProgress;

  public final Spinner sizeSpinner;

  public final TextInputLayout referenceLayout;

  public final TextInputLayout quantityLayout;

  public final TextInputLayout shirtQuantityLayout;

  public final TextView tailorNoteText;

  public final TextView availabilityText;

  public final TextView extraTextView;

  public final ViewPager imagesPager;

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
    // listDressmakers becomes itemsRecycler, frameTailorReorder becomes unavailableFrame,
    // detailTabs becomes dots and viewContainer becomes imagesPager. Many parameters share a type,
    // so a swapped argument still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    // button is kept as the submit button and button2 as the wishlist button; both are Buttons, so
    // only the argument order tells them apart.
    this.submitButton = button;
    this.wishlistButton = button2;
    this.checkBox = checkBox;
    this.dots = detailTabs;
    // The names cross over here: fabPrimary is kept as extraFab, while fabSecondary is kept as
    // fab.
    this.extraFab = fabPrimary;
    this.unavailableFrame = frameTailorReorder;
    this.fab = fabSecondary;
    this.availabilityIcon = imageView;
    this.itemsRecycler = listDressmakers;
    // The first expandable LinearLayout becomes availableInfo and the second becomes
    // unavailableInfo.
    this.availableInfo = llExpandableFirst;
    this.unavailableInfo = llExpandableSecond;
    this.submitProgress = progressBar;
    this.sizeSpinner = spinner;
    // The three expandable input layouts map in the order First, Second, Third to referenceLayout,
    // quantityLayout and shirtQuantityLayout.
    this.referenceLayout = textInputLayoutExpandableFirst;
    this.quantityLayout = textInputLayoutExpandableSecond;
    this.shirtQuantityLayout = textInputLayoutExpandableThird;
    // The three expandable titles follow the same order: tailorNoteText, availabilityText,
    // extraTextView.
    this.tailorNoteText = tvTitleExpandableFirst;
    this.availabilityText = tvTitleExpandableSecond;
    this.extraTextView = tvTitleExpandableThird;
    this.imagesPager = viewContainer;
  }

  public static FragmentFabricDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers that set no DataBindingComponent
    // should call this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFabricDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding built for the layout is not a
    // FragmentFabricDetailBinding.
    return (FragmentFabricDetailBinding) ViewDataBinding.inflateInternal(inflater, com.beltarex.fabricbutler.R.layout.fragment_fabric_detail, root, attachToRoot, component);
  }

  /**
   * The parameter named Fragment is a FragmentManager, which matches the fragmentManager field.
   */
  public abstract void setFragment(androidx.fragment.app.FragmentManager Fragment);

  public abstract void setViewModel(FabricDetailViewModel2 ViewModel);

}
