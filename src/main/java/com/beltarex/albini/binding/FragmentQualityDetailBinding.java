/*
 * Abstract binding for the fragment_quality_detail layout. It holds a RecyclerView and a Toolbar,
 * and one bindable QualityDetailViewModel that is supplied through setViewModel. The inflate
 * overloads inflate the layout with the default or a given binding component.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.ui.wisdom.virtualcloset.qualitydetail.QualityDetailViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentQualityDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected QualityDetailViewModel mViewModel;

  protected FragmentQualityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  /**
   * The concrete subclass stores the view model and requests a rebind.
   */
  public abstract void setViewModel(@Nullable QualityDetailViewModel viewModel);

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentQualityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQualityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_quality_detail and returns the binding created for that layout.
    return ViewDataBinding.<FragmentQualityDetailBinding>inflateInternal(inflater,
        R.layout.fragment_quality_detail, root, attachToRoot, bindingComponent);
  }
}
