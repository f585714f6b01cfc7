/*
 * Declares a binding base that holds a NamedItem model and a QuestionItemViewModel for a concrete
 * binding to apply, with no views, setters or inflate() of its own.
 */
package com.beltarex.albini.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.data.home.NamedItem;
import com.beltarex.albini.ui.wisdom.questions.QuestionItemViewModel;

public abstract class WisdomDetailBinding extends ViewDataBinding {
  protected NamedItem model;

  protected QuestionItemViewModel viewModel;

  protected WisdomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
