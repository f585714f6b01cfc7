/*
 * Backs the manual entry form with observable fields for two layouts: a fabric form with a
 * collection prefix choice, a code and a color, and a book form with one code field. setScanType
 * picks which layout is visible and which check onVerifyClick runs. The fabric check validates
 * every field, setting or clearing each error message. Only when all three pass does it ask the
 * repository whether the fabric exists, then it tracks the code and opens its detail on success or
 * publishes an error event otherwise. The book check upper-cases and validates the code and tracks
 * it.
 */
package com.beltarex.albini.ui.scan.form;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;
import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.bindings.BindingUtils;
import com.beltarex.albini.codes.BookCode;
import com.beltarex.albini.codes.Code;
import com.beltarex.albini.codes.FabricCode;
import com.beltarex.albini.domain.product.FabricRepository;
import com.beltarex.albini.navigation.FabricNavigator;
import com.beltarex.fabricbutler.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/*
 * Allows the user to enter a scan code manually.
 */
public class ScanFormViewModel extends BasePresenter {

    private final FabricRepository repository;
    private final FabricNavigator navigator;
    private final AnalyticsTracker storage;
    private final Context context;

    ScanFormViewModel(FabricRepository repository, FabricNavigator navigator, AnalyticsTracker storage, Context context) {
        this.repository = repository;
        this.navigator = navigator;
        this.storage = storage;
        this.context = context;
    }

    /**
     * setScanType always sets these two visibility flags to opposite values; before it runs, both
     * are false.
     */
    public ObservableBoolean fabricVisible = new ObservableBoolean();

    /**
     * fmSelected and flSelected pick the collection prefix; at least one must be set for the
     * fabric check to pass.
     */
    public ObservableBoolean fmSelected = new ObservableBoolean();

    public ObservableBoolean flSelected = new ObservableBoolean();

    public ObservableField<String> prefixError = new ObservableField<>();

    public ObservableField<String> codeValue = new ObservableField<>();

    public ObservableField<String> codeError = new ObservableField<>();

    public ObservableField<String> colorValue = new ObservableField<>();

    public ObservableField<String> colorError = new ObservableField<>();

    public ObservableBoolean bookVisible = new ObservableBoolean();

    public ObservableField<String> codeInput = new ObservableField<>();

    public ObservableField<String> bookCodeError = new ObservableField<>();

    private Code.CodeType scanType = Code.CodeType.FABRIC;

    private void verifyBook() {
        // Upper-cases the input in place, so both the field and the tracked value use the
        // normalized text. A null input is treated as empty.
        String input = codeInput.get();
        codeInput.set(input == null ? "" : input.toUpperCase());
        if (BookCode.isValid(codeInput.get())) {
            bookCodeError.set("");
            storage.trackScanBookManual(codeInput.get());

            Timber.d("do something");
        } else {
            bookCodeError.set(context.getString(R.string.form_fabric_code_error));
        }
    }

    private void verifyFabric() {
        // Counts passing checks. All three checks run every time, so each error message reflects
        // this attempt, and the lookup runs only when the count reaches 3.
        int fields = 0;

        if (fmSelected.get() || flSelected.get()) {
            prefixError.set("");
            fields++;
        }
        else {
            prefixError.set(context.getString(R.string.form_fabric_code_prefix_error));
        }

        if (BindingUtils.isValid(codeValue.get())) {
            codeError.set("");
            fields++;
        } else {
            codeError.set(context.getString(R.string.form_fabric_code_error));
        }

        if (BindingUtils.isValid(colorValue.get())) {
            colorError.set("");
            fields++;
        } else {
            colorError.set(context.getString(R.string.form_fabric_code_error));
        }

        if (fields == 3) {
            // FM wins when both prefixes are selected; FL is used only when it alone is selected.
            // For example, FL with code 1234 gives FL1234.
            String collection = "FM";
            if (!fmSelected.get() && (flSelected.get())) {
                collection = "FL";
            }

            String code = collection + codeValue.get();
            // The color is padded before both the lookup and the tracked value, so they use the
            // same form.
            String color = FabricCode.padCode(colorValue.get());

            // Runs the existence check on the IO scheduler and delivers its outcome on the main
            // thread, where navigation and event publishing happen.
            addDisposable(repository.checkFabricExists(code, color).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            Timber.d("Fabric with code %s and color %s exists.", code, color);
                            storage.trackScanFabricManual(code + "-" + color);
                            navigator.goToFabricDetail(code, color);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // Any failure of the check, not only a missing fabric, shows the
                            // invalid code message built from code-color.
                            publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, String.format(context.getString(R.string.invalid_fabric_code_format), code + "-" + color)));
                        }
                    }
            ));
        }
    }

    public void onVerifyClick() {
        Timber.d("onCLickVerify -> type is " + scanType);
        // Any type other than BOOK, including the FABRIC default, takes the fabric check.
        switch (scanType) {
            case BOOK:
                verifyBook();
                break;
            default:
                verifyFabric();
                break;
        }
    }

    public void setScanType(Code.CodeType type) {
        this.scanType = type;

        switch (this.scanType) {
            case BOOK:
                fabricVisible.set(false);
                bookVisible.set(true);
                break;

            default:
                fabricVisible.set(true);
                bookVisible.set(false);
                break;
        }
    }

}
