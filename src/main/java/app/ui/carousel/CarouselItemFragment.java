/*
 * Builds one carousel page fragment that carries an image address in its arguments bundle and,
 * when its view is created, inflates the page layout and loads that address into the layout's
 * image view.
 */
package app.ui.carousel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.image.ImageLoader;

/**
 * One page of the image carousel: the image at the address it was created with.
 */
public class CarouselItemFragment extends Fragment {

    private static final String ARG_ITEM = "item";

    /**
     * The address goes into the arguments bundle, not a field, so the framework restores it when
     * it recreates the fragment.
     */
    public static Fragment newInstance(String item) {
        Bundle args = new Bundle();
        args.putString(ARG_ITEM, item);
        CarouselItemFragment fragment = new CarouselItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CarouselFragmentBinding binding = CarouselFragmentBinding.inflate(inflater, container, false);
        // requireArguments throws IllegalStateException for a fragment built without newInstance;
        // a missing key gives null, which is passed on to the loader as is.
        ImageLoader.load(binding.image, requireArguments().getString(ARG_ITEM), null, true, false, false);
        return binding.getRoot();
    }
}
