/*
 * Fills one question page from a QuestionItemViewModel. The question text goes into `title` and
 * the question's answers into `list` as list_item_wisdom_answer rows. The picture in imageView is
 * placed and chosen from question_images using the page index. Nothing is observed, so the views
 * change only when a view model is set or a full pass runs, and a null view model leaves them
 * showing what they had before.
 */
package com.beltarex.albini.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltarex.albini.bindings.BindingAdapters;
import com.beltarex.albini.ui.wisdom.questions.QuestionsPagerAdapter;
import com.beltarex.fabricbutler.R;

import app.ui.carousel.GenericAdapter;

/**
 * Binds fragment_question_item, one question page: the question text, its answers as
 * list_item_wisdom_answer rows, and the question's picture, chosen and placed by the question index.
 */
public class FragmentQuestionItemBindingImpl extends FragmentQuestionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, and slots 1 to 3 hold imageView, title and list. The
        // constructor casts them in that order.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView list;

    public FragmentQuestionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentQuestionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the view model is watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.list = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // Bit 0x2 is the full-pass bit, and it makes the first executeBindings run the whole bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 maps to the view model, and any other id returns false.
        if (10 == variableId) {
            setViewModel((com.beltarex.albini.ui.wisdom.questions.QuestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltarex.albini.ui.wisdom.questions.QuestionItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltarex.albini.ui.wisdom.questions.QuestionItemViewModel viewModel = this.viewModel;

        // Mask 0x3 accepts either a new view model (0x1) or a full pass (0x2). getQuestion() is
        // called separately for the text and for the answers.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                TextViewBindingAdapter.setText(this.title, viewModel.getQuestion().getContent());
                GenericAdapter.setup(this.list, R.layout.list_item_wisdom_answer, viewModel.getQuestion().getAnswers(), viewModel, null, null);
                // Gravity is applied before the image is chosen, and both calls use the same value
                // from getIndex().
                QuestionsPagerAdapter.applyGravity(this.imageView, viewModel.getIndex());
                BindingAdapters.setImageFromArray(this.imageView, R.array.question_images, viewModel.getIndex());
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
