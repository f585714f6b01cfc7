/*
 * Runs live camera text recognition for one code type and asks the user to confirm each code
 * found. onStart checks the camera permission and either builds a camera source or requests the
 * permission, and a grant also leads to building one. Building happens off the main thread in
 * startCamera, which wires a TextRecognizer through a CroppedDetector to a fabric or book
 * processor that reports to the OcrViewModel. The finished CameraSource is delivered on the main
 * thread, stored and started into the preview. The pause, resume, stop and destroy callbacks stop,
 * restart, cancel and release that camera in step with the fragment's lifecycle.
 */
package com.beltarex.albini.ui.scan.ocr;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import app.ui.BaseFragmentWithPresenter;
import app.ui.event.EventAction;
import app.ui.event.FragmentEvent;
import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.OcrBinding;
import com.beltarex.albini.codes.Code;
import com.beltarex.albini.codes.scan.BookCodeProcessor;
import com.beltarex.albini.codes.scan.CodeListener;
import com.beltarex.albini.codes.scan.CroppedDetector;
import com.beltarex.albini.codes.scan.FabricCodeProcessor;
import com.beltarex.albini.ui.scan.ocr.camera.CameraSource;
import com.beltarex.albini.ui.scan.ocr.camera.CameraSourcePreview;
import com.beltarex.fabricbutler.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.text.TextRecognizer;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import androidx.core.content.ContextCompat;
import timber.log.Timber;

import java.io.IOException;

public class OcrFragment extends BaseFragmentWithPresenter<OcrViewModel> {

    private CameraSourcePreview preview;

    private ImageView overlay;

    private Code.CodeType scanType;


    /**
     * Fixed settings handed to startCamera: continuous autofocus on and torch off.
     */
    private boolean autoFocus = true;
    private boolean useFlash = false;

    /**
     * Set when startCameraSource is called and cleared on pause or when the source is replaced;
     * checked so the same source is not started twice.
     */
    private boolean cameraStarted;
    /**
     * The pending camera-source build, kept so onStop can cancel it.
     */
    private Disposable subscription;

    /**
     * Null until a build succeeds, and set back to null when the preview fails to start with it.
     */
    private CameraSource cameraSource;

    public static OcrFragment newInstance(Code.CodeType type) {
        OcrFragment fragment = new OcrFragment();
        Bundle args = new Bundle();
        args.putSerializable("scan_code_type", type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public OcrViewModel createPresenter() {
        return App.getComponent().getOcrViewModel();
    }

    public void showCodeFound(final Code code) {
        // Dialog work must run on the UI thread, so this posts itself there and can be called from
        // any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.dialog_code_found)
                        .setMessage(code.describe())
                        .setPositiveButton(R.string.continua, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming lets the presenter track and navigate, and it also
                                // clears the presenter's handled flag.
                                getPresenter().onCodeFound(code);
                                dialog.dismiss();
                            }
                        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Cancelling clears the presenter's handled flag so the next detected code
                        // can show a new dialog.
                        getPresenter().resetHandled();
                    }
                });
                builder.create().show();
            }
        });
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        OcrBinding binding = OcrBinding.inflate(inflater, container, false);
        binding.setViewModel(getPresenter());

        // Kept for startCamera, which builds the detector around these views; onStart runs after
        // this method, so they are set by then.
        this.preview = binding.preview;
        this.overlay = binding.overlay;

        subscribeToEvents();

        // A missing argument falls back to fabric scanning.
        Object type = getArguments().getSerializable("scan_code_type");
        if (type == null)
            scanType = Code.CodeType.FABRIC;
        else
            scanType = (Code.CodeType) type;
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the preview once the fragment is destroyed; the null check covers a view that
        // was never created.
        if (preview != null) preview.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (preview != null) {
            preview.stop();
            // Clearing the flag lets onResume start the same source again.
            cameraStarted = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 2, the one passed by requestCameraPermission, is handled here; other
        // codes go to the superclass.
        if (requestCode != 2) {
            Timber.d("Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty result array means the request was interrupted, so it is treated like a denial.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Timber.d("Camera permission granted - initialize the camera source");
            startCamera(autoFocus, useFlash);
            return;
        }

        Timber.e("Permission not granted: results len = " + grantResults.length +
                " Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));

        // On denial, the dialog's single button opens this app's system details settings page,
        // where the camera permission can be granted by hand.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getBaseActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        };

        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.app_name))
                .setMessage(R.string.no_camera_permission)
                .setPositiveButton(R.string.settings, listener)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no view yet, there is nothing to start.
        if (preview == null) return;

        // Restarts only an existing source that is not already running. If the build started in
        // onStart has not finished, cameraSource is null here, and onSuccess starts the camera
        // when the build completes.
        if (!cameraStarted && cameraSource != null) {
            cameraStarted = true;
            startCameraSource();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Checked on every start, so each start builds a fresh camera source; onSuccess releases
        // the previous one.
        int rc = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        if (rc == PackageManager.PERMISSION_GRANTED) {
            startCamera(autoFocus, useFlash);
        } else {
            requestCameraPermission();
        }
    }

    @Override
    public void onStop() {
        // Cancels a build still in progress so its result is not delivered after the fragment
        // stops; the build also checks for disposal before doing its work.
        if (subscription != null)
            subscription.dispose();
        super.onStop();
    }

    private void startCamera(final boolean useAutoFocus, final boolean useFlash) {
        Single<CameraSource> cameraSourceObservable = Single.create(new SingleOnSubscribe<CameraSource>() {
            @Override
            public void subscribe(SingleEmitter<CameraSource> e) throws Exception {
                Activity activity = getActivity();

                // Without an attached activity, or once disposed, it returns without emitting
                // anything.
                if (activity == null || e.isDisposed()) {
                    return;
                }

                Context context = activity.getApplicationContext();
                TextRecognizer textRecognizer = new TextRecognizer.Builder(context).build();

                CroppedDetector croppedDetector = new CroppedDetector(textRecognizer, preview, overlay);
                // The processor reports codes to the presenter cast to CodeListener; a type other
                // than fabric or book leaves the detector without a processor.
                if (scanType == Code.CodeType.FABRIC) {
                    croppedDetector.setProcessor(new FabricCodeProcessor((CodeListener) getPresenter()));
                } else if (scanType == Code.CodeType.BOOK) {
                    croppedDetector.setProcessor(new BookCodeProcessor((CodeListener) getPresenter()));
                }

                if (!croppedDetector.isOperational()) {
                    // Note: The first time that an app using text recognition is installed on a
                    // device, and the optional Vision library dependency is not installed, the
                    // detector dependencies will not yet be available.  In this case, the app
                    // that instantiated the detector may receive data, but the detector does
                    // nothing.
                    // This status check can help you detect when the detector dependencies are
                    // not yet available, and you can try again later.
                    Timber.w("Detector dependencies are not yet available.");

                    if (e.isDisposed()) {
                        return;
                    }

                    // A non-null result from registering a null receiver is the sticky low-storage
                    // broadcast, meaning storage is currently low.
                    IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
                    boolean hasLowStorage = activity.registerReceiver(null, lowStorageFilter) != null;
                    if (hasLowStorage) {
                        // Emits IOException so onError can show the low storage message, and
                        // releases the recognizer since no source will own it. When storage is
                        // fine, the build continues with the non-operational detector.
                        e.onError(new IOException());
                        textRecognizer.release();
                        return;
                    }
                }

                CameraSource.Builder builder = new CameraSource.Builder(context, croppedDetector);
                builder.setFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
                builder.setRequestedPreviewSize(1280, 1024);
                builder.setRequestedFps(15.0f);
                // Torch is used only when flash is requested and continuous picture focus only
                // with autofocus; otherwise null is passed.
                builder.setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null);
                builder.setFocusMode(useAutoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null);

                e.onSuccess(builder.build());
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());

        DisposableSingleObserver<CameraSource> observer = new DisposableSingleObserver<CameraSource>() {
            @Override
            public void onSuccess(CameraSource cs) {
                // A previous source, for example from an earlier onStart, is stopped and released
                // before being replaced, and the flag is cleared so the new one starts.
                if (cameraSource != null) {
                    preview.stop();
                    cameraSource.release();
                    cameraStarted = false;
                }
                cameraSource = cs;

                if (!cameraStarted) {
                    cameraStarted = true;
                    startCameraSource();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Only the low storage IOException gets a toast; every error is logged.
                if (t instanceof IOException) {
                    Toast.makeText(getActivity(), R.string.low_storage_error, Toast.LENGTH_LONG).show();
                    Timber.w(getString(R.string.low_storage_error));
                }
                Timber.e(t);
            }
        };

        cameraSourceObservable.subscribeWith(observer);
        // The observer is the disposable; storing it lets onStop cancel this build.
        subscription = observer;
    }

    private void requestCameraPermission() {
        Timber.w("Camera permission is not granted. Requesting permission");

        final String[] permissions = new String[]{Manifest.permission.CAMERA};

        // Without a rationale to show, the system dialog is requested straight away.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
            requestPermissions(permissions, 2);
            return;
        }

        Timber.w("Camera permission is not granted. Showing Rationale");

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermissions(permissions, 2);
            }
        };

        // The rationale goes out as an INFO event through the presenter; its OK action asks for
        // the permission, and the answer arrives in onRequestPermissionsResult.
        getPresenter().showError(new FragmentEvent(FragmentEvent.Type.INFO,
                getString(R.string.permission_camera_rationale),
                new EventAction(
                        getString(R.string.ok),
                        listener
                )
        ));
    }

    /**
     * Lint is silenced because a source only exists after the permission was found granted in
     * onStart or granted in onRequestPermissionsResult.
     */
    @SuppressLint("MissingPermission")
    private void startCameraSource() throws SecurityException {
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                getActivity().getApplicationContext());
        // If Play services are not available, a resolution dialog is shown when one exists, and
        // starting the camera is still attempted.
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg =
                    GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), code, 9001);
            if (dlg != null) dlg.show();
        }

       if (cameraSource != null) {
            try {
                preview.start(cameraSource, null);
            } catch (IOException e) {
                Timber.e(e, "Unable to start camera source.");
                // On failure the source is released and cleared, so onResume will not retry it
                // until a new source is built.
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

}
