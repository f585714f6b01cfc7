/*
 * Declares what callers of the questions screen use: the toolbar and two bindable variables, a
 * QuestionsViewModel and the FragmentManager that hosts the question pages. The concrete subclass
 * returned by inflate implements the setters, which store the value and schedule a rebind. The
 * getters return whatever was last set, or null before that.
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
import androidx.fragment.app.FragmentManager;

import com.beltarex.albini.ui.wisdom.questions.QuestionsViewModel;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_questions` layout: the question pager with its progress tabs,
 * bound to a QuestionsViewModel and the fragment manager that holds the question pages.
 */
public abstract class FragmentQuestionsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    /**
     * Read on every rebind. While it is null, the pager is set up with zero pages at index 0.
     */
    @Bindable
    protected QuestionsViewModel viewModel;

    /**
     * The pager is set up only while this is non-null.
     */
    @Bindable
    protected FragmentManager fragmentManager;

    protected FragmentQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable QuestionsViewModel viewModel);

    @Nullable
    public QuestionsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

    @Nullable
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @NonNull
    public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_questions is mapped to a concrete subclass of this type.
        return ViewDataBinding.<FragmentQuestionsBinding>inflateInternal(inflater, R.layout.fragment_questions, root, attachToRoot, component);
    }
}
