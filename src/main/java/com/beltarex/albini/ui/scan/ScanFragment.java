/*
 * Container screen for scanning that swaps its child area between camera recognition and manual
 * entry. newInstance stores the subtitle and code type as arguments. onCreate reads the type,
 * points the navigator at the host activity and starts the ScanViewModel, whose mode changes call
 * back into showScanOcr or showScanForm. Each of those replaces whatever fragment is in
 * scan_mode_container, so only one mode is shown at a time, and both receive the same code type.
 */
package com.beltarex.albini.ui.scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import app.ui.BaseFragmentWithPresenter;
import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.ScanBinding;
import com.beltarex.albini.codes.Code;
import com.beltarex.albini.ui.scan.form.ScanFormFragment;
import com.beltarex.albini.ui.scan.ocr.OcrFragment;
import com.beltarex.fabricbutler.R;

import timber.log.Timber;

public class ScanFragment extends BaseFragmentWithPresenter<ScanViewModel>
        implements ScanViewModel.ScanModeListener {

    public static ScanFragment newInstance(String title, Code.CodeType type) {
        ScanFragment fragment = new ScanFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("item_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public ScanFragment() {}

    @Override
    protected ScanViewModel createPresenter() {
        return App.getComponent().getScanViewModel();
    }

    @Override
    public void showScanOcr(Code.CodeType type) {
        Timber.d("showScanOcr with type " + type);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.scan_mode_container, OcrFragment.newInstance(type));
        transaction.commit();
    }

    @Override
    public void showScanForm(Code.CodeType type) {
        Timber.d("showScanForm with item type " + type);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.scan_mode_container, ScanFormFragment.newInstance(type));
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing item_type argument falls back to fabric scanning.
        Object type = getArguments().getSerializable("item_type");

        Code.CodeType scanType;
        if (type == null)
            scanType = Code.CodeType.FABRIC;
        else
            scanType = (Code.CodeType) type;

        App.getComponent().getFabricNavigator().setActivity(getBaseActivity());
        // start sets the mode to SCAN; that change reaches showScanOcr only if the view model's
        // mode callback is already attached.
        getPresenter().start(this, scanType);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        ScanBinding binding = ScanBinding.inflate(inflater, container, false);
        binding.setViewModel(getPresenter());
        // A missing title argument leaves the subtitle empty.
        setActionBarSubtitle(getArguments().getString("title", ""));
        setHomeButtonEnabled(true);

        subscribeToEvents();

        return binding.getRoot();
    }

}
