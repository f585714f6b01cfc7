/*
 * Receives codes from the scanning processors as a CodeListener and lets the attached OcrFragment
 * show a confirmation for one code at a time. The handled flag blocks further detections from the
 * moment a dialog is shown until the user cancels or confirms. Confirming tracks the code for
 * analytics and navigates to the fabric search or detail screen.
 */
package com.beltarex.albini.ui.scan.ocr;

import app.ui.BaseFragment;
import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;
import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.codes.BookCode;
import com.beltarex.albini.codes.Code;
import com.beltarex.albini.codes.FabricCode;
import com.beltarex.albini.codes.scan.CodeListener;
import com.beltarex.albini.navigation.FabricNavigator;

import timber.log.Timber;

public class OcrViewModel extends BasePresenter implements CodeListener {

    private final FabricNavigator navigator;

    private OcrFragment fragment;

    private final AnalyticsTracker storage;

    /**
     * Once set by a detection, only resetHandled sets this flag back to false.
     */
    private boolean handled = false;

    OcrViewModel(FabricNavigator navigator, AnalyticsTracker storage) {
        this.navigator = navigator;
        this.storage = storage;
    }

    /**
     * Keeps a reference to the attached fragment when it is an {@link OcrFragment}.
     *
     * @param fragment the attached fragment
     */
    @Override
    protected void attachLegacy(BaseFragment fragment) {
        super.attachLegacy(fragment);

        if (fragment instanceof OcrFragment)
            this.fragment = (OcrFragment) fragment;
    }

    @Override
    public void onCodeDetected(Code code) {
        // Detections before a fragment is attached, or while a dialog is pending, are dropped.
        if (!handled && fragment != null) {
            handled = true;
            fragment.showCodeFound(code);
        }
    }

    public void onCodeFound(Code code) {
        if (code instanceof FabricCode) {
            FabricCode fabricCode = (FabricCode) code;

            // The tracked key joins the product and the padded color with a hyphen.
            String scannedFabricCode = fabricCode.product + "-" + fabricCode.getPaddedColor();
            storage.trackScanFabric(scannedFabricCode);
        } else if (code instanceof BookCode) {
            storage.trackScanBook(((BookCode) code).code);
        }

        // Any kind other than BOOK is handled as a fabric code.
        switch (code.kind) {
            case BOOK:
                handleBookResult(code);
                break;
            default:
                handleFabricResult(code);
                break;
        }

        // Re-enables detection so the next code can raise a dialog.
        resetHandled();
    }

    private void handleBookResult(Code code) {
        // not implemented yet
        Timber.d("Nothing to do for now");
    }

    private void handleFabricResult(Code code) {
        FabricCode fabricCode = (FabricCode) code;

        // With no color, only the product is known, so a search replaces the detail screen.
        if (fabricCode.color.isEmpty()) {
            navigator.goToFabricSearch(fabricCode.product);
        } else {
            navigator.goToFabricDetail(fabricCode.product, fabricCode.getPaddedColor());
        }
    }

    public void resetHandled() {
        handled = false;
    }

    public void showError(FragmentEvent event) {
        publishEvent(event);
    }
}
