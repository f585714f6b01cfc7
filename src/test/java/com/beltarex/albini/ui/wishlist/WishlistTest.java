/*
 * Adds shirts through the fabric detail screen as a customer and as a seller, edits the wishlist
 * and sends it to a tailor, checking the mail the stub back end records. askFor picks a size and a
 * count on the detail screen and taps its first button. addToWishlist goes on through the
 * accessories step and the confirmation dialog, using CartTest's helpers to open fabrics, find
 * texts, read messages and answer dialogs. share goes through the share and confirm fragments and
 * returns the newest recorded mail. Tests build a new wishlist activity after adding and read what
 * it shows.
 */
package com.beltarex.albini.ui.wishlist;

import static com.beltarex.albini.ui.cart.CartTest.answer;
import static com.beltarex.albini.ui.cart.CartTest.fabric;
import static com.beltarex.albini.ui.cart.CartTest.find;
import static com.beltarex.albini.ui.cart.CartTest.message;
import static com.beltarex.albini.ui.cart.CartTest.removeRowOf;
import static com.beltarex.albini.ui.cart.CartTest.shows;
import static com.beltarex.albini.ui.cart.CartTest.tap;
import static com.beltarex.albini.ui.cart.CartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.ui.fabrics.detail.AccessoriesFragment;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailActivity;
import com.beltarex.albini.ui.find_tailor.FindTailorActivity;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.fabricbutler.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Customers and sellers collect shirts in the wishlist and send it to a tailor. */
public class WishlistTest extends AppTest {

    /** Asks for shirts of the fabric in a size on its detail screen. */
    static void askFor(FabricDetailActivity detail, String shirts, String size) {
        // The first spinner holds the sizes; every entry whose text matches gets selected, and
        // with no match the selection stays as it was.
        Spinner sizes = views(detail, Spinner.class).get(0);
        for (int i = 0; i < sizes.getCount(); i++)
            if (sizes.getItemAtPosition(i).toString().equals(size)) sizes.setSelection(i);
        EditText count = views(detail, EditText.class).get(0);
        count.setText(shirts);
        Button add = views(detail, Button.class).get(0);
        // The add button is enabled only after the count is typed, so the tap waits for it.
        until(add::isEnabled);
        add.performClick();
    }

    /** Adds shirts of the fabric in size M to the wishlist, with the accessory named (or none), through its screens. */
    static void addToWishlist(String code, String color, String shirts, String accessory) {
        FabricDetailActivity detail = fabric(code, color);
        askFor(detail, shirts, "M");
        // Fabrics with accessories show this step after the shirts are asked for.
        until(() -> shown(detail) instanceof AccessoriesFragment);
        // The first child of the accessory label's parent is the control that selects it.
        if (accessory != null) tap(((ViewGroup) text(detail, accessory).getParent()).getChildAt(0));
        tap(text(detail, detail.getString(R.string.add_to_wishlist)));
        // The added_to_wishlist message must appear; confirming it finishes the detail screen.
        assertEquals(detail.getString(R.string.added_to_wishlist), message());
        answer(DialogInterface.BUTTON_POSITIVE);
        until(detail::isFinishing);
    }

    static WishlistActivity wishlist() {
        return Robolectric.buildActivity(WishlistActivity.class).setup().get();
    }

    @Test
    public void aCustomerAddsShirtsWithAccessoriesToTheWishlist() {
        signIn("customer@stub.test", "Customer#2024");
        addToWishlist("AL1001", "01", "2", "Corozo");
        WishlistActivity wishlist = wishlist();
        text(wishlist, "Poplin white");
        text(wishlist, "Corozo");
    }

    @Test
    public void withoutAccessoriesTheShirtsGoStraightToTheWishlist() {
        signIn("customer@stub.test", "Customer#2024");
        FabricDetailActivity detail = fabric("AL3001", "01");
        // At most 20 shirts.
        askFor(detail, "21", "L");
        // The EditText's TextInputLayout is two parents up, which is where the error is set.
        TextInputLayout count = (TextInputLayout) views(detail, EditText.class).get(0).getParent().getParent();
        // String.valueOf turns a missing error into "null", so the wait holds until the quantity
        // error text is set.
        until(() -> detail.getString(R.string.invalid_shirt_quantity).equals(String.valueOf(count.getError())));
        // AL3001 has no accessories, so the confirmation message follows the add at once.
        askFor(detail, "1", "L");
        assertEquals(detail.getString(R.string.added_to_wishlist), message());
        answer(DialogInterface.BUTTON_POSITIVE);
        until(detail::isFinishing);
        text(wishlist(), "Giza ivory");
    }

    @Test
    public void aSellerEditsTheWishlistAndTheBadgeFollows() {
        MainActivity main = signIn("seller@stub.test", "Seller#2024");
        // Empty (404): no rows and no error.
        WishlistActivity empty = wishlist();
        until(() -> find(empty, empty.getString(R.string.wishlist)) != null);
        assertNull(find(empty, empty.getString(R.string.error_get_data)));
        // The empty wishlist shows no continue button.
        assertNull(find(empty, empty.getString(R.string.continua)));
        addToWishlist("AL1002", "01", "1", "Mother of pearl");
        addToWishlist("TM1001", "01", "3", null);
        // The badge counts wishlist rows: two additions give "2".
        until(() -> "2".equals(((TextView) main.findViewById(R.id.badge)).getText().toString()));
        WishlistActivity wishlist = wishlist();
        text(wishlist, "Mother of pearl");
        tap(wishlist.findViewById(R.id.removeButton));
        assertEquals(wishlist.getString(R.string.remove_accessory_wishlist_dialog), message());
        // Refusing the dialog keeps the accessory; accepting the second one removes it.
        answer(DialogInterface.BUTTON_NEGATIVE);
        text(wishlist, "Mother of pearl");
        tap(wishlist.findViewById(R.id.removeButton));
        answer(DialogInterface.BUTTON_POSITIVE);
        until(() -> find(wishlist, "Mother of pearl") == null);
        // Removing the whole Linen white row leaves one row, and the badge follows.
        removeRowOf(wishlist, "Linen white");
        answer(DialogInterface.BUTTON_POSITIVE);
        until(() -> find(wishlist, "Linen white") == null);
        until(() -> "1".equals(((TextView) main.findViewById(R.id.badge)).getText().toString()));
    }

    /** Writes the note on the share screen, sends the wishlist and confirms; answers the mail it sent. */
    static Map<String, String> share(WishlistActivity wishlist, String note) {
        // The share fragment must show before the note is typed, and the confirm fragment before
        // the final tap.
        shows(wishlist, ShareWishlistFragment.class);
        ((EditText) wishlist.findViewById(R.id.notesInput)).setText(note);
        tap(wishlist.findViewById(R.id.shareButton));
        shows(wishlist, ConfirmOrderFragment.class);
        tap(wishlist.findViewById(R.id.confirmButton));
        until(wishlist::isFinishing);
        // Only the newest mail is returned, so it must be the one this confirmation sent.
        return backend.mails().get(backend.mails().size() - 1);
    }

    @Test
    public void aSellerSendsTheWishlistToHisTailorWithANote() {
        signIn("seller@stub.test", "Seller#2024");
        addToWishlist("AL1002", "05", "2", null);
        WishlistActivity wishlist = wishlist();
        tap(text(wishlist, wishlist.getString(R.string.continua)));
        shows(wishlist, TailorSearchFragment.class);
        // The seller's own tailor is filled in already; saving keeps it.
        until(() -> ((TextView) wishlist.findViewById(R.id.addressText)).getText().toString().startsWith("Sartoria Sarti"));
        tap(wishlist.findViewById(R.id.saveButton));
        Map<String, String> mail = share(wishlist, "Collar 41, please");
        assertEquals("tailor@stub.test", mail.get("to"));
        // The body lists code-color, count and size, and ends with the note.
        assertTrue(mail.get("body").contains("AL1002-05 x2 M") && mail.get("body").endsWith("Notes: Collar 41, please"));
    }

    @Test
    public void aCustomerPicksAnotherTailorInTheFinder() {
        signIn("customer@stub.test", "Customer#2024");
        addToWishlist("TM1001", "02", "1", null);
        WishlistActivity wishlist = wishlist();
        tap(text(wishlist, wishlist.getString(R.string.continua)));
        shows(wishlist, TailorSearchFragment.class);
        tap(wishlist.findViewById(R.id.searchButton));

        // The finder, in Rome, hands back the tailor chosen in its list.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // Rome's coordinates as the last known GPS location, with both location permissions
        // granted before the finder starts.
        here.setLatitude(41.9);
        here.setLongitude(12.5);
        here.setTime(System.currentTimeMillis());
        shadowOf(ApplicationProvider.getApplicationContext().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The search button starts the finder for a result; its intent is used to build the
        // finder.
        Intent asked = shadowOf(wishlist).getNextStartedActivityForResult().intent;
        ActivityController<FindTailorActivity> controller = Robolectric.buildActivity(FindTailorActivity.class, asked);
        // The calling activity is set before setup so it is in place when the finder runs and
        // returns its result.
        shadowOf(controller.get()).setCallingActivity(new ComponentName(wishlist, WishlistActivity.class));
        FindTailorActivity finder = controller.setup().get();
        // The second tab shows the tailors as a list.
        views(finder, TabLayout.class).get(0).getTabAt(1).select();
        // The button whose parent is the row holding the tailor's name is the one that picks that
        // tailor.
        ViewGroup row = (ViewGroup) text(finder, "Atelier Bianchi Roma").getParent().getParent();
        for (Button button : views(finder, Button.class))
            if (button.getParent() == row) button.performClick();
        assertTrue(finder.isFinishing());
        // The finder's result is handed back to the wishlist by hand.
        shadowOf(wishlist).receiveResult(asked, shadowOf(finder).getResultCode(), shadowOf(finder).getResultIntent());

        // With an empty note, the mail goes to the tailor picked in the finder.
        assertEquals("atelier@stub.test", share(wishlist, "").get("to"));
    }
}
