/*
 * Abstract base for the fragment_question_item binding, exposing the layout's ImageView and
 * holding a QuestionItemViewModel for subclasses to bind. The static inflate methods inflate the
 * layout through ViewDataBinding.inflateInternal, and the shorter one passes DataBindingUtil's
 * default component.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.wisdom.questions.QuestionItemViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Binding of the `fragment_question_item` layout.
 */
public abstract class FragmentQuestionItemBinding extends ViewDataBinding {
    protected QuestionItemViewModel viewModel;

    /**
     * Set once by the constructor from the view the subclass maps.
     */
    public final ImageView imageView;

    /**
     * Implementations store the model in viewModel; null is accepted.
     */
    public abstract void setViewModel(@Nullable QuestionItemViewModel viewModel);

    protected FragmentQuestionItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
    )
    {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static FragmentQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The result is cast to this class, so the binding created for the layout must extend it.
        return (FragmentQuestionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_item, parent, attachToParent, bindingComponent);
    }



}
