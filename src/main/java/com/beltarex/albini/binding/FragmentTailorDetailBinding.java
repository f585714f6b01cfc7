/*
 * Abstract binding base for the tailor detail fragment layout. Its public fields are two buttons,
 * a search EditText, an image, the toolbar and three text views, and it holds a
 * TailorDetailViewModel set through setViewModel. inflate builds it from
 * R.layout.fragment_tailor_detail.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.find_tailor.detail.TailorDetailViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentTailorDetailBinding extends androidx.databinding.ViewDataBinding {
  protected TailorDetailViewModel mViewModel;

  public final Button buttonPrimary;

  public final Button buttonSecondary;

  public final EditText searchField;

  public final ImageView imageView;

  public final Toolbar toolbar;

  public final TextView textViewFirst;

  public final TextView textViewSecond;

  public final TextView textViewThird;

  protected FragmentTailorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button2, EditText etSearch, ImageView imageView,
      LinearLayout llContainer, Toolbar toolbar, TextView tvFirst, TextView tvSecond,
      TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    // button and button2 become buttonPrimary and buttonSecondary, and etSearch becomes
    // searchField.
    this.buttonPrimary = button;
    this.buttonSecondary = button2;
    this.searchField = etSearch;
    this.imageView = imageView;
    this.toolbar = toolbar;
    // tvFirst, tvSecond and tvThird keep their order as textViewFirst, textViewSecond and
    // textViewThird; all are TextViews, so a swapped argument still compiles.
    this.textViewFirst = tvFirst;
    this.textViewSecond = tvSecond;
    this.textViewThird = tvThird;
  }

  public static FragmentTailorDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTailorDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the layout's binding is not a
    // FragmentTailorDetailBinding.
    return (FragmentTailorDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tailor_detail, root, attachToRoot, component);
  }

  public abstract void setViewModel(TailorDetailViewModel ViewModel);

}
