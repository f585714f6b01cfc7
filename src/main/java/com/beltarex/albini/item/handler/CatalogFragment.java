/*
 * Shows the fabrics of one brand and catalog in a grid bound to CatalogViewModel. The brand and
 * catalog id travel in the fragment arguments, are read in onCreate and passed to the view model's
 * start, which begins loading. While the view exists, a callback on the view model's loading flag
 * attaches an endless-scroll listener only when no load is running, and each scroll to the end
 * calls fetch for the next page. The callback is registered in onCreateView and removed in
 * onDestroyView.
 */
package com.beltarex.albini.item.handler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.BaseFragmentWithPresenter;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.FragmentFabricListBinding;
import com.beltarex.albini.domain.product.Brand;
import com.beltarex.albini.ui.utils.EndlessScrollListener;
import com.beltarex.fabricbutler.R;

public class CatalogFragment extends BaseFragmentWithPresenter<CatalogViewModel> {

    private FragmentFabricListBinding binding;
    private static final String BRAND = "brand";
    private static final String CATALOG_ID = "catalog_id";

    /**
     * The brand goes in as a Serializable and the id as a string, so both come back from the
     * arguments when the fragment is recreated.
     */
    public static CatalogFragment newInstance(Brand brand, String catalogId) {
        CatalogFragment fragment = new CatalogFragment();
        Bundle args = new Bundle();
        args.putSerializable(BRAND, brand);
        args.putString(CATALOG_ID, catalogId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CatalogViewModel createPresenter() {
        return App.getComponent().catalogViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Brand brand = (Brand)getArguments().getSerializable(BRAND);
        String catalogId = getArguments().getString(CATALOG_ID);
        getPresenter().start(brand, catalogId);
        subscribeToEvents();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFabricListBinding.inflate(inflater, container, false);
        setSupportToolbar(binding.toolbar);
        binding.setViewModel(getPresenter());
        ((GridLayoutManager)binding.filterRecyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                int type = binding.filterRecyclerView.getAdapter().getItemViewType(i);
                switch (type) {
                    case R.layout.list_item_fabric:
                        return 1;
                    case R.layout.list_item_fabrics_loading:
                        return 2;
                    default:
                        return -1;
                }
            }
        });
        setActionBarSubtitle("");
        setHomeButtonEnabled(true);
        getPresenter().loading.addOnPropertyChangedCallback(itemListener);
        // The callback only fires on later changes, so it is invoked once here to attach or remove
        // the scroll listener for the current loading state.
        itemListener.onPropertyChanged(getPresenter().loading, 0);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Unregistering stops the view model's loading flag from calling into the binding of a
        // destroyed view.
        getPresenter().loading.removeOnPropertyChangedCallback(itemListener);
        super.onDestroyView();
    }

    Observable.OnPropertyChangedCallback itemListener = new Observable.OnPropertyChangedCallback() {

        EndlessScrollListener scrollListener = new EndlessScrollListener(new EndlessScrollListener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().fetch();
            }
        });

        @Override
        public void onPropertyChanged(Observable sender, int i) {
            if (getPresenter().loading.get()) {
                binding.filterRecyclerView.removeOnScrollListener(scrollListener);
            } else {
                binding.filterRecyclerView.addOnScrollListener(scrollListener);
            }
        }
    };


}
