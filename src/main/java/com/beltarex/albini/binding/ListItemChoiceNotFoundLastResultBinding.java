package com.beltarex.albini.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingKeys;

import com.beltarex.albini.ui.wisdom.lastresult.LastResultViewModel;

/**
 * Binds list_item_choice_not_found_last_result, the "not found" tile that ends the last result:
 * a tap opens the search through the list's listener.
 */
public class ListItemChoiceNotFoundLastResultBinding extends RootOnlyBinding {

    public ListItemChoiceNotFoundLastResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BindingKeys.listener) {
            return false;
        }
        getRoot().setOnClickListener(view -> ((LastResultViewModel) variable).openSearch());
        return true;
    }
}
