/*
 * Shows a bottom sheet that lists the color variants of one fabric, given by a code and a color in
 * the arguments. setupDialog reads the arguments, inflates the binding and starts the first load
 * through the view model. A callback on the view model's loading flag attaches an endless-scroll
 * listener to the list only while no page is loading, and that listener asks the view model for
 * more. onDestroy unregisters the callback and detaches the view model.
 */
package com.beltarex.albini.ui.fabrics.detail.variants;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;

import androidx.databinding.Observable;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.ColorVariantsBinding;
import com.beltarex.albini.ui.utils.EndlessScrollListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ColorVariantsDialog extends BottomSheetDialogFragment {

    private final ColorVariantsViewModel viewModel = App.getAppComponent().colorVariantsViewModel();

    private ColorVariantsBinding binding;

    /**
     * The keys "code" and "color" must match the ones read back in setupDialog.
     */
    public static ColorVariantsDialog newInstance(String code, String color) {
        ColorVariantsDialog fragment = new ColorVariantsDialog();
        Bundle args = new Bundle();
        args.putString("code", code);
        args.putString("color", color);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.loading.addOnPropertyChangedCallback(listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.loading.removeOnPropertyChangedCallback(listener);
        viewModel.detach();
    }

    Observable.OnPropertyChangedCallback listener = new Observable.OnPropertyChangedCallback() {
        // One shared instance, so the same listener is detached while a page loads and attached again afterwards.
        EndlessScrollListener list = new EndlessScrollListener(new EndlessScrollListener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.fetch();
            }
        });

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // While loading is true the listener is off, so scrolling cannot call fetch. It is
            // added back when the flag turns false.
            if (viewModel.loading.get()) {
                binding.recyclerView.removeOnScrollListener(list);
            } else {
                binding.recyclerView.addOnScrollListener(list);
            }
        }
    };

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // The binding must exist before load below, because load sets loading to true and the
        // callback then reads binding.recyclerView.
        binding = ColorVariantsBinding.inflate(dialog.getLayoutInflater(),
                null, false);
        // Missing arguments fall back to empty strings.
        final String code = getArguments() != null ? getArguments().getString("code", "") : "";
        final String color = getArguments() != null ? getArguments().getString("color", "") : "";

        viewModel.load(this, code, color);
        binding.setViewModel(viewModel);

        dialog.setContentView(binding.getRoot());
    }
}
