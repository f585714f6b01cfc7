package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingKeys;

import com.beltarex.albini.ui.wisdom.questions.AnswersViewModel;

/**
 * Binds list_item_choice_not_found, the "not found" tile that ends the guide's results: a tap
 * opens the search through the list's listener.
 */
public class ListItemChoiceNotFoundBinding extends RootOnlyBinding {

    public ListItemChoiceNotFoundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BindingKeys.listener) {
            return false;
        }
        getRoot().setOnClickListener(view -> ((AnswersViewModel) variable).openSearch());
        return true;
    }
}
