/*
 * Keeps the scan screen's current mode, SCAN or INSERT, in an observable field and turns each
 * change into a call on the listener given to start, passing the stored code type. The change
 * callback is registered only between attachLegacy and detach, so mode changes outside that window
 * update the field without notifying the listener.
 */
package com.beltarex.albini.ui.scan;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import app.ui.BaseFragment;
import app.ui.BasePresenter;
import com.beltarex.albini.codes.Code;

public class ScanViewModel extends BasePresenter {

    public ObservableField<ScanMode> mode;

    private ScanModeListener listener;

    private Code.CodeType itemType;

    ScanViewModel() {
        mode = new ObservableField<>();
        itemType = Code.CodeType.FABRIC;
    }

    private Observable.OnPropertyChangedCallback modeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int i) {
            ScanMode m = mode.get();

            switch (m) {
                case INSERT:
                    listener.showScanForm(itemType);
                    break;
                case SCAN:
                    listener.showScanOcr(itemType);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void attachLegacy(BaseFragment fragment) {
        mode.addOnPropertyChangedCallback(modeCallback);
    }

    @Override
    protected void detach() {
        mode.removeOnPropertyChangedCallback(modeCallback);
        super.detach();
    }

    /**
     * ObservableField notifies only when the value actually changes, so selecting the mode already
     * in place triggers nothing.
     */
    public void switchToInsert() {
        mode.set(ScanMode.INSERT);
    }

    public void switchToScan() {
        mode.set(ScanMode.SCAN);
    }

    public void start(ScanModeListener listener, Code.CodeType itemType) {
        // The listener and type are stored before the mode is set so the callback sees them.
        this.listener = listener;
        this.itemType = itemType;
        mode.set(ScanMode.SCAN);
    }

    interface ScanModeListener {
        void showScanOcr(Code.CodeType itemType);
        void showScanForm(Code.CodeType itemType);
    }

    public enum ScanMode {
        SCAN, INSERT
    }
}
