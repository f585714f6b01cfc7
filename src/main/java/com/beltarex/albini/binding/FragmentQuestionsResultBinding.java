/*
 * Abstract binding base for the questions result fragment layout. It exposes a primary button, the
 * root CoordinatorLayout, two RecyclerViews and the toolbar, and holds an AnswersViewModel handler
 * set through setHandler. inflate builds it from R.layout.fragment_questions_result.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.ui.wisdom.questions.AnswersViewModel;
import com.beltarex.fabricbutler.R;

public abstract class FragmentQuestionsResultBinding extends androidx.databinding.ViewDataBinding {
  protected AnswersViewModel mHandler;

  public final Button buttonPrimary;

  public final CoordinatorLayout coordinatorRoot;

  public final RecyclerView recyclerFirst;

  public final RecyclerView recyclerSecond;

  public final Toolbar toolbar;

  protected FragmentQuestionsResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, CoordinatorLayout coordinatorRoot,
      RecyclerView listFirst, RecyclerView listSecond, Toolbar toolbar, TextView tvFirst,
      TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = button;
    this.coordinatorRoot = coordinatorRoot;
    // listFirst and listSecond share a type, so their order alone decides which list becomes
    // recyclerFirst and which becomes recyclerSecond.
    this.recyclerFirst = listFirst;
    this.recyclerSecond = listSecond;
    this.toolbar = toolbar;
  }

  public static FragmentQuestionsResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers without their own
    // DataBindingComponent use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionsResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the layout's binding is not a
    // FragmentQuestionsResultBinding.
    return (FragmentQuestionsResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_questions_result, root, attachToRoot, component);
  }

  public abstract void setHandler(AnswersViewModel Handler);

}
