/*
 * Drives the find-a-tailor screens under Robolectric, from a guest's main screen through the map
 * and list to a tailor's detail page. locatedInMilan and grantLocation prepare the device before
 * the activity asks for a position. map digs the SupportMapFragment out of two nested fragment
 * managers and captures its GoogleMap through getMapAsync. The first test refuses the permission
 * first and then grants it on Retry. The second sets a calling activity before setup, so the list
 * offers a select button and returns a code. The third commits a detail fragment by hand for a
 * tailor whose contact fields are empty.
 */
package com.beltarex.albini.ui.find_tailor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.binding.FragmentTailorDetailBinding;
import com.beltarex.albini.l.tailor.Tailor;
import com.beltarex.albini.l.tailor.TailorStatus;
import com.beltarex.albini.ui.find_tailor.detail.TailorDetail;
import com.beltarex.albini.ui.find_tailor.detail.TailorDetailFragment;
import com.beltarex.albini.ui.find_tailor.location.FindTailorMapFragment;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.albini.ui.onboarding.OnboardingActivity;
import com.beltarex.albini.ui.splash.SplashActivity;
import com.beltarex.fabricbutler.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Find a tailor on the map or in the list, see one, message one, or pick one for a caller. */
public class FindTailorTest extends AppTest {

    /** The device is in Milan: the map opens around it at zoom 8. */
    private static void locatedInMilan() {
        // A GPS-provider Location stamped with the current time; the region around these
        // coordinates should hold exactly one tailor, which the later check for a single marker
        // relies on.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.47);
        here.setLongitude(9.18);
        here.setTime(System.currentTimeMillis());
        // The shadow of the system LocationManager hands this position back as the last known GPS
        // location, so it has to be set before the activity looks for one.
        LocationManager manager = ApplicationProvider.getApplicationContext().getSystemService(LocationManager.class);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    private static void grantLocation() {
        // Grants fine and coarse location to the application shadow; the first test calls this
        // only after the denial, so the permission request is still made and Retry then finds both
        // held.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Two waits in order: the map fragment is only added once location is allowed, and the
     * GoogleMap arrives later through a callback, so an AtomicReference holds it for the lambda.
     */
    private static GoogleMap map(FindTailorActivity finder) {
        until(() -> mapFragment(finder) != null);
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        mapFragment(finder).getMapAsync(map::set);
        until(() -> map.get() != null);
        return map.get();
    }

    private static SupportMapFragment mapFragment(FindTailorActivity finder) {
        // Looks through each top-level fragment's children for the FindTailorMapFragment and takes
        // R.id.map from its own child manager; null while that page isn't added yet, which the
        // first wait in map depends on.
        for (Fragment pages : finder.getSupportFragmentManager().getFragments())
            for (Fragment page : pages.getChildFragmentManager().getFragments())
                if (page instanceof FindTailorMapFragment)
                    return (SupportMapFragment) page.getChildFragmentManager().findFragmentById(R.id.map);
        return null;
    }

    private static Fragment shown(Activity activity) {
        // The fragment in R.id.container is the page on screen, for example TailorDetailFragment
        // after an info window is clicked.
        return ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** A guest (a customer with no tailor) from the launcher, on the main screen. */
    private static MainActivity asGuest() {
        // Starts at SplashActivity as the launcher would, after tutorialDone, then follows the
        // activity started next to onboarding and, after the guest button, to main.
        tutorialDone();
        OnboardingActivity onboarding = follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), OnboardingActivity.class);
        until(() -> onboarding.findViewById(R.id.guestButton) != null);
        onboarding.findViewById(R.id.guestButton).performClick();
        return follow(onboarding, MainActivity.class);
    }

    @Test
    public void aGuestFindsATailorOnTheMapAndSendsAMessage() {
        MainActivity main = asGuest();
        locatedInMilan();
        // Clicks the parent of every TextView whose text is the find-a-tailor label, not the label
        // itself.
        for (TextView text : views(main, TextView.class))
            if (text.getText().toString().equals(main.getString(R.string.lbl_find_a_tailor)))
                ((View) text.getParent()).performClick();
        FindTailorActivity finder = follow(main, FindTailorActivity.class);

        // Refused: Retry or Back; granted, Retry opens the map.
        ShadowActivity.PermissionsRequest asked = shadowOf(finder).getLastRequestedPermission();
        // Answers the last request as a denial, reusing its request code and permission names,
        // with one denial for each of the two permissions.
        finder.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        // The refusal dialog's negative button must read Back; its positive button is the Retry
        // clicked below.
        assertEquals(main.getString(R.string.back), refused.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Permissions are granted before Retry is clicked, so the retry finds them held and opens
        // the map.
        grantLocation();
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Only the Milan tailor is in the region around the device.
        GoogleMap map = map(finder);
        until(() -> map.getMarkers().size() == 1);
        // Browsing, the list offers the tailor's details and no pick buttons.
        views(finder, TabLayout.class).get(0).getTabAt(1).select();
        // Tab 1 is the list, and the first RecyclerView found is its list.
        RecyclerView list = views(finder, RecyclerView.class).get(0);
        // The activity has no caller here, so the single row must offer details but neither the
        // select nor the action label, as the next assert checks.
        until(() -> list.getChildCount() == 1 && showsText(finder, main.getString(R.string.lbl_details)));
        assertTrue(!showsText(finder, main.getString(R.string.lbl_select)) && !showsText(finder, main.getString(R.string.lbl_action)));
        Marker marker = map.getMarkers().get(0);
        assertEquals("Sartoria Sarti", marker.getTitle());
        // Clicking the marker opens its info window, and clicking the window then opens the
        // tailor's detail page in the container.
        map.clickMarker(marker);
        until(() -> map.getShownInfoWindow() != null);
        assertEquals("Sartoria Sarti", ((TextView) map.getShownInfoWindow().findViewById(R.id.title)).getText().toString());
        map.clickInfoWindow(marker);

        until(() -> shown(finder) instanceof TailorDetailFragment);
        // The binding is read back from the detail fragment's root view; textViewFirst carries the
        // tailor's name.
        FragmentTailorDetailBinding detail = DataBindingUtil.getBinding(shown(finder).getView());
        assertEquals("Sartoria Sarti", detail.textViewFirst.getText().toString());
        assertTrue(views(finder, TextView.class).stream().anyMatch(
                t -> t.getText().toString().equals(main.getString(R.string.ambassador_status_ambassador))));
        // The question goes in searchField and buttonPrimary sends it; the wait passes once the
        // back end's mail list holds a mail to the tailor with exactly this body.
        detail.searchField.setText("Can you make me a linen shirt?");
        detail.buttonPrimary.performClick();
        until(() -> backend.mails().stream().anyMatch(m -> "tailor@stub.test".equals(m.get("to"))
                && "Can you make me a linen shirt?".equals(m.get("body"))));
    }

    @Test
    public void startedForAResultTheListHandsBackTheChosenTailorsCode() {
        // Only for the guest session it leaves behind; the finder is then built directly instead
        // of reached from main.
        asGuest();
        locatedInMilan();
        grantLocation();
        // The activity is built without setup so that the calling activity can be set before
        // onCreate runs, which is what puts select buttons in the list.
        ActivityController<FindTailorActivity> controller = Robolectric.buildActivity(FindTailorActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), FindTailorActivity.class));
        shadowOf(controller.get()).setCallingActivity(new ComponentName(controller.get(), MainActivity.class));
        FindTailorActivity finder = controller.setup().get();
        until(() -> map(finder).getMarkers().size() == 1);

        views(finder, TabLayout.class).get(0).getTabAt(1).select();
        RecyclerView list = views(finder, RecyclerView.class).get(0);
        until(() -> list.getChildCount() == 1);
        // Clicks every button labelled select, which is one button here because the list has a
        // single row.
        for (Button button : views(finder, Button.class))
            if (button.getText().toString().equals(finder.getString(R.string.lbl_select)))
                button.performClick();
        // Selecting returns RESULT_OK with the tailor's code under the extra id and finishes the
        // activity.
        assertEquals(Activity.RESULT_OK, shadowOf(finder).getResultCode());
        assertEquals("TC1001", shadowOf(finder).getResultIntent().getStringExtra("id"));
        assertTrue(finder.isFinishing());
    }

    @Test
    public void aTailorWithoutAnEmailHasNoMessageForm() {
        asGuest();
        FindTailorActivity finder = Robolectric.buildActivity(FindTailorActivity.class).setup().get();
        Bundle arguments = new Bundle();
        // Passes a TailorDetail under the key tailor_detail, built from a Tailor whose three text
        // fields between name and address are empty.
        arguments.putSerializable("tailor_detail", TailorDetail.Companion.fromTailor(new Tailor("TC9", 45.0, 9.0, "Sartoria Muta",
                "", "", "", "Via Nuova 2", TailorStatus.MEMBER)));
        TailorDetailFragment fragment = new TailorDetailFragment();
        fragment.setArguments(arguments);
        // commitNow runs the transaction at once, so the fragment's view and binding exist on the
        // next line.
        finder.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        FragmentTailorDetailBinding detail = DataBindingUtil.getBinding(fragment.getView());
        until(() -> "Sartoria Muta".equals(detail.textViewFirst.getText().toString()));
        // With no e-mail, neither the message field nor the send button may be on screen.
        assertTrue(!detail.searchField.isShown() && !detail.buttonPrimary.isShown());
    }
}
