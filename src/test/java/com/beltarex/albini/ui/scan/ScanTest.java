/*
 * Exercises the scan screens under Robolectric, with a shadowed camera fed frames by hand and the
 * text given to TextRecognizer.setSeenText. scanTab opens the tab from MainActivity, and answer
 * replies to the recorded permission request. cameraOn raises the preview surface so the app opens
 * the camera, and frames and seeUntilFound push preview buffers until the app shows a dialog with
 * the code it read. OpenedCamera.opened and the recognizer text are shared by these helpers and
 * reset around each test. Other tests use the typed-code form and the swatch-book mode of
 * ScanActivity.
 */
package com.beltarex.albini.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.codes.Code;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailActivity;
import com.beltarex.albini.ui.fabrics.search.FabricsSearchActivity;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.fabricbutler.R;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

/** Scan a fabric or swatch-book code with the camera, or type it. */
@Config(shadows = ScanTest.OpenedCamera.class)
public class ScanTest extends AppTest {

    /** Robolectric's camera, keeping the one the app opened so the test can hand it frames. */
    @Implements(Camera.class)
    public static class OpenedCamera extends ShadowCamera {
        /**
         * Set on each open and cleared before each test, so a non-null value means the app opened
         * the camera during the current test.
         */
        static Camera opened;

        @Implementation
        protected static Camera open(int cameraId) {
            // Delegates to Robolectric's own camera and keeps the result for cameraOn.
            return opened = ShadowCamera.open(cameraId);
        }
    }

    @Before
    public void aBackCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera id 0 as back-facing so there is a back camera to open.
        ShadowCamera.addCameraInfo(0, back);
        OpenedCamera.opened = null;
    }

    @After
    public void nothingSeen() {
        // Clears the text frames set, so a later test starts with nothing recognised.
        TextRecognizer.setSeenText(null);
    }

    private static MainActivity scanTab(MainActivity main) {
        views(main, BottomNavigationView.class).get(0).setSelectedItemId(R.id.action_scan);
        // Needs both the scan fragment in place and a camera permission request already made,
        // which answer then reads.
        until(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ScanFragment
                && shadowOf(main).getLastRequestedPermission() != null);
        shadowOf(main).clearNextStartedActivities(); // the system's permission screen
        return main;
    }

    /** Answers the camera permission request as the user does. */
    private static void answer(FragmentActivity activity, boolean grant) {
        // Replies to the request the activity actually made, reusing its request code and
        // permission list.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (grant)
            shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        // The result goes straight to the activity, as the system delivers it after the permission
        // dialog.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /** The preview's surface comes up; the app opens the camera on it. */
    private static Camera cameraOn(Activity activity) {
        SurfaceView surface = views(activity, SurfaceView.class).get(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // Fires surfaceCreated on every callback the app registered on the fake holder; the camera
        // opens in response.
        for (SurfaceHolder.Callback callback : holder.getCallbacks())
            callback.surfaceCreated(holder);
        until(() -> OpenedCamera.opened != null);
        return OpenedCamera.opened;
    }

    /** n camera frames of the text, each detected before the next (its buffer handed back). */
    private static void frames(Camera camera, String text, int n) {
        TextRecognizer.setSeenText(text);
        // Sizes the buffer at 12 bits per pixel, width × height × 3 / 2, so a 640 × 480 preview
        // gives 460800 bytes.
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Buffers the app hands back through addCallbackBuffer collect here; a new entry shows the
        // previous frame was processed.
        List<byte[]> returned = shadowOf(camera).getAddedCallbackBuffers();
        for (int i = 0; i < n; i++) {
            int before = returned.size();
            shadowOf(camera).invokePreviewCallback(frame);
            // The next frame is only sent once this one's buffer comes back, so frames never
            // overlap.
            until(() -> returned.size() > before);
        }
    }

    /** Frames while the text is in front of the camera, until the app says it found a code. */
    private static AlertDialog seeUntilFound(Camera camera, String text) {
        // Each check of the condition sends one frame, so frames keep coming until a dialog
        // appears.
        until(() -> {
            frames(camera, text, 1);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        frames(camera, null, 1); // the text leaves the camera before the user answers
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aTailorScansAFabricLabelAndOpensItsDetail() {
        MainActivity main = scanTab(signIn("tailor@stub.test", "Tailor#2024"));
        answer(main, true);
        AlertDialog found = seeUntilFound(cameraOn(main), "FM2001\nCol. 12");
        // The recognised "Col. 12" becomes just 12 on the colour line.
        assertEquals("FM2001\n12", message(found));
        found.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FabricDetailActivity detail = follow(main, FabricDetailActivity.class);
        // The colour is padded to six digits: 12 becomes 000012.
        assertEquals("000012", detail.getIntent().getStringExtra("color"));
        until(() -> views(detail, TextView.class).stream().anyMatch(t -> t.getText().toString().contains("Fil-a-fil silver")));
    }

    @Test
    public void onlyFlOrFmCodesCountAndACodeWithoutColourOpensTheSearch() {
        MainActivity main = scanTab(signIn("seller@stub.test", "Seller#2024"));
        answer(main, true);
        Camera camera = cameraOn(main);
        // Twenty frames showing an AL code and a short FM20 must produce no dialog.
        frames(camera, "AL1001\n01\n\nFM20\n3", 20);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        AlertDialog found = seeUntilFound(camera, "FL 3001");
        // The space in "FL 3001" is dropped, and with no colour the second line is empty.
        assertEquals("FL3001\n", message(found));
        found.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FabricsSearchActivity search = follow(main, FabricsSearchActivity.class);
        // A code without a colour opens the search with the code as its query.
        assertEquals("FL3001", search.getIntent().getStringExtra("query"));
    }

    @Test
    public void aRefusedCameraLeadsToTheSettingsAndTheRationaleAsksAgain() {
        MainActivity main = scanTab(signIn("tailor@stub.test", "Tailor#2024"));
        answer(main, false);
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        // The denial shows no_camera_permission; its positive button leads to this app's settings
        // page.
        assertEquals(main.getString(R.string.no_camera_permission), message(refused));
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app through a package URI whose scheme-specific part is
        // the package name.
        assertEquals(main.getPackageName(), settings.getData().getSchemeSpecificPart());

        // Back on the scan tab after a refusal, the rationale comes first; OK asks again.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // The earlier request is kept to tell whether a new one is made.
        ShadowActivity.PermissionsRequest first = shadowOf(main).getLastRequestedPermission();
        // Leaving the scan tab and coming back is what brings up the rationale below.
        views(main, BottomNavigationView.class).get(0).setSelectedItemId(R.id.action_contact);
        until(() -> !(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ScanFragment));
        views(main, BottomNavigationView.class).get(0).setSelectedItemId(R.id.action_scan);
        until(() -> views(main, TextView.class).stream().anyMatch(
                t -> t.getText().toString().equals(main.getString(R.string.permission_camera_rationale))));
        // The rationale comes before any new request, so the last request is still the first one.
        assertTrue(shadowOf(main).getLastRequestedPermission() == first);
        for (Button button : views(main, Button.class))
            if (button.getText().toString().equalsIgnoreCase(main.getString(R.string.ok)))
                button.performClick();
        // Pressing OK makes a fresh permission request.
        assertTrue(shadowOf(main).getLastRequestedPermission() != first);
    }

    @Test
    public void aTypedFabricCodeOpensItsDetail() {
        MainActivity main = scanTab(signIn("tailor@stub.test", "Tailor#2024"));
        main.findViewById(R.id.insertButton).performClick();
        // The typed-code form is ready once its verify button exists.
        until(() -> main.findViewById(R.id.verifyButton) != null);
        main.findViewById(R.id.fmRadio).performClick();
        ((TextView) main.findViewById(R.id.codeEdit)).setText("2001");
        ((TextView) main.findViewById(R.id.colorEdit)).setText("12");
        main.findViewById(R.id.verifyButton).performClick();
        FabricDetailActivity detail = follow(main, FabricDetailActivity.class);
        // The FM radio plus the typed 2001 gives FM2001, and colour 12 is padded to 000012.
        assertEquals("FM2001", detail.getIntent().getStringExtra("code"));
        assertEquals("000012", detail.getIntent().getStringExtra("color"));
    }

    @Test
    public void aTypedCodeShowsAllItsErrorsTogetherAndAnUnknownOneIsInvalid() {
        MainActivity main = scanTab(signIn("seller@stub.test", "Seller#2024"));
        main.findViewById(R.id.insertButton).performClick();
        until(() -> main.findViewById(R.id.verifyButton) != null);
        // Verifying an empty form flags the prefix radio and both text fields at once, not just
        // the first error.
        main.findViewById(R.id.verifyButton).performClick();
        until(() -> ((TextView) main.findViewById(R.id.flRadio)).getError() != null);
        assertEquals(main.getString(R.string.form_fabric_code_prefix_error), ((TextView) main.findViewById(R.id.flRadio)).getError().toString());
        assertEquals(main.getString(R.string.form_fabric_code_error), ((TextInputLayout) main.findViewById(R.id.inputLayout1)).getError().toString());
        assertEquals(main.getString(R.string.form_fabric_code_error), ((TextInputLayout) main.findViewById(R.id.inputLayout2)).getError().toString());

        main.findViewById(R.id.flRadio).performClick();
        ((TextView) main.findViewById(R.id.codeEdit)).setText("2001");
        ((TextView) main.findViewById(R.id.colorEdit)).setText("12");
        main.findViewById(R.id.verifyButton).performClick();
        // An unknown code is reported with code and padded colour joined by a hyphen: FL2001 with
        // 12 gives FL2001-000012.
        String invalid = String.format(main.getString(R.string.invalid_fabric_code_format), "FL2001-000012");
        until(() -> views(main, TextView.class).stream().anyMatch(t -> t.getText().toString().equals(invalid)));
        // No activity is started for an invalid code.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aSwatchBookCodeIsReadByCameraAndCheckedWhenTyped() {
        // ScanActivity is started directly in swatch-book mode, with the title and the BOOK code
        // type as extras.
        Intent book = new Intent(ApplicationProvider.getApplicationContext(), ScanActivity.class)
                .putExtra("title", R.string.book_validity).putExtra("scan_item", Code.CodeType.BOOK);
        signIn("seller@stub.test", "Seller#2024");
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, book).setup().get();
        until(() -> shadowOf(scan).getLastRequestedPermission() != null);
        // Drops the permission screen the request started, as scanTab does for the tab.
        shadowOf(scan).clearNextStartedActivities();
        answer(scan, true);
        AlertDialog found = seeUntilFound(cameraOn(scan), "Swatch book\ncard n° AB123456");
        // Only the card number is kept from the recognised text.
        assertEquals("AB123456", message(found));
        found.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming a swatch-book code starts no other screen.
        assertNull(shadowOf(scan).getNextStartedActivity());

        scan.findViewById(R.id.insertButton).performClick();
        until(() -> scan.findViewById(R.id.bookCodeEdit) != null && scan.findViewById(R.id.bookCodeEdit).isShown());
        TextInputLayout field = scan.findViewById(R.id.inputLayout3);
        scan.findViewById(R.id.verifyButton).performClick(); // nothing typed yet
        until(() -> field.getError() != null);
        // Seven characters, and three letters before five digits, are both refused with
        // form_fabric_code_error; the two-letter, six-digit code below passes.
        for (String typed : new String[] {"ab12345", "abc12345"}) {
            ((TextView) scan.findViewById(R.id.bookCodeEdit)).setText(typed);
            scan.findViewById(R.id.verifyButton).performClick();
            until(() -> field.getError() != null);
            assertEquals(scan.getString(R.string.form_fabric_code_error), field.getError().toString());
        }
        ((TextView) scan.findViewById(R.id.bookCodeEdit)).setText("ab123456");
        scan.findViewById(R.id.verifyButton).performClick();
        // A cleared error may be null or empty, so both are accepted.
        until(() -> field.getError() == null || field.getError().length() == 0);
        // The accepted lower-case input is rewritten in the field in upper case.
        assertEquals("AB123456", ((TextView) scan.findViewById(R.id.bookCodeEdit)).getText().toString());
    }
}
