/*
 * Drives the Profile tab of a signed-in MainActivity under Robolectric and checks each section it
 * opens against the backend's state. Most tests sign in, then tap a labelled profile item through
 * tap or section. They wait for the expected fragment in R.id.container with screen, act on its
 * views, and read the result back through api or user, which call the backend over HTTP with a
 * Basic header built from the user's token. Mails the backend records are compared by index: a
 * test notes mails().size() before acting, so the new mail sits at that index. Started intents are
 * read from the activity's shadow rather than launched.
 */
package com.beltarex.albini.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Browser;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.app.App;
import com.beltarex.albini.ui.find_tailor.detail.TailorDetailFragment;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.albini.ui.onboarding.OnboardingActivity;
import com.beltarex.albini.ui.profile.changepassword.ChangePasswordFragment;
import com.beltarex.albini.ui.profile.handler.CutFragment;
import com.beltarex.albini.ui.profile.handler.DestinationsFragment;
import com.beltarex.albini.ui.profile.handler.PackagingFragment;
import com.beltarex.albini.ui.profile.order.OrderFragment;
import com.beltarex.albini.ui.profile.orders.OrdersFragment;
import com.beltarex.albini.ui.profile.personaldata.PersonalDataFragment;
import com.beltarex.albini.ui.profile.status.StatusFragment;
import com.beltarex.albini.ui.profile.tailorcode.TailorCodeFragment;
import com.beltarex.albini.ui.profile.wishlisthistory.WishlistHistoryFragment;
import com.beltarex.albini.ui.profile.wishlisthistory.detail.WishlistDetailFragment;
import com.beltarex.fabricbutler.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Scanner;

/** The Profile tab and the sections its items open. */
public class ProfileTest extends AppTest {

    /** Opens the Profile tab and taps the item with this label. */
    public static void tap(MainActivity main, String label) {
        // Switches the bottom navigation to Profile first, so the label is searched for among that
        // tab's rows; ContactMailTest reuses this to reach its own section.
        main.selectNavItem(R.id.action_profile);
        click(main, label);
    }

    /** Taps the profile item and answers the profile section it opens. */
    private static ProfileActivity section(MainActivity main, int label) {
        // Resolves the string resource against the activity before tapping, since tap matches on
        // the shown text.
        tap(main, main.getString(label));
        return follow(main, ProfileActivity.class);
    }

    /** Taps the shown text view with this text, once there is one, or the row that holds it. */
    /** Taps the view with this id once it is bound. */
    private static void press(Activity activity, int id) {
        // Both conditions are needed: the view can exist before its click listener is attached,
        // and performClick on a view with no listener does nothing.
        until(() -> activity.findViewById(id) != null && activity.findViewById(id).hasOnClickListeners());
        activity.findViewById(id).performClick();
    }

    /** The screen the activity shows once it is of this class. */
    private static <F extends Fragment> F screen(FragmentActivity activity, Class<F> type) {
        // Only the fragment in R.id.container counts, so another fragment that is merely added
        // elsewhere never satisfies the check; the same lookup is repeated for the cast.
        until(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.container)));
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /** Calls the stand-in back end as the user with this token; answers the reply's data. */
    private static JsonObject api(String method, String path, String token, String body) {
        try {
            // The path is appended directly to baseUrl(), so paths are given without a leading
            // slash, as in "user" or "cart/v1.3".
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            // The credentials are the fixed user part token and the session token, Base64-encoded
            // as Basic auth; theAmbassadorPageOpensWithTheSessionToken builds the same value to
            // compare against the app's header.
            c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(("token:" + token).getBytes(StandardCharsets.UTF_8)));
            // A null body sends no payload, as the GET in user does; with a body the request is
            // marked as JSON.
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // The \A delimiter makes Scanner return the whole stream as one token; an empty reply
            // has no token and is parsed as {} instead.
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                JsonObject reply = JsonParser.parseString(s.hasNext() ? s.next() : "{}").getAsJsonObject();
                // Unwraps an object under data, so {"data":{"orderId":7}} answers {"orderId":7}; a
                // reply without data, or whose data is not an object, is returned whole.
                return reply.has("data") && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : reply;
            }
        } catch (IOException e) {
            // Any I/O failure, including the IOException HttpURLConnection raises when reading the
            // body of an error status, fails the test at once instead of returning partial data.
            throw new AssertionError(e);
        }
    }

    private static JsonObject user(String token) {
        // Reads the profile as the backend now holds it, so tests can check what the app actually
        // saved.
        return api("GET", "user", token, null);
    }

    @Test
    public void personalDataIsCheckedAndSaved() {
        MainActivity main = signIn("tailor@stub.test", "Tailor#2024");
        ProfileActivity profile = section(main, R.string.lbl_account);
        screen(profile, PersonalDataFragment.class);
        // The form fills in asynchronously, so the edits below are made only once the loaded first
        // name is shown.
        until(() -> "Marco".contentEquals(((EditText) profile.findViewById(R.id.firstNameEdit)).getText()));
        assertEquals("+39 02 1234567", ((EditText) profile.findViewById(R.id.phoneEdit)).getText().toString());
        // This address has no domain suffix and is expected to be refused with invalid_data while
        // the screen stays open.
        type(profile, R.id.emailEdit, "tailor@stub");
        profile.findViewById(R.id.saveButton).performClick();
        until(() -> showsText(profile, profile.getString(R.string.invalid_data)));
        type(profile, R.id.emailEdit, "tailor@stub.test");
        type(profile, R.id.firstNameEdit, "Mario");
        type(profile, R.id.phoneEdit, "+39 02 7654321");
        profile.findViewById(R.id.saveButton).performClick();
        // A successful save finishes the profile activity, which marks that the request completed.
        until(profile::isFinishing);
        JsonObject saved = user("tailor-token");
        assertEquals("Mario", saved.get("name").getAsString());
        assertEquals("+39 02 7654321", saved.get("phone").getAsString());
        // The address was never edited, so it must survive the save unchanged alongside the two
        // edited fields.
        assertEquals("Via Roma 1", saved.get("address").getAsString());
    }

    @Test
    public void theNewPasswordMustBeGivenTwice() {
        MainActivity main = signIn("seller@stub.test", "Seller#2024");
        ProfileActivity profile = section(main, R.string.lbl_change_password);
        screen(profile, ChangePasswordFragment.class);
        // Fields are taken by view order: the first EditText is the new password and the second
        // its confirmation; the first Button is the submit.
        java.util.List<EditText> fields = views(profile, EditText.class);
        Button submit = views(profile, Button.class).get(0);
        submit.performClick();
        // An empty submit fails with invalid_password before any comparison with the confirmation.
        until(() -> showsText(profile, profile.getString(R.string.invalid_password)));
        fields.get(0).setText("Seller#2025");
        fields.get(1).setText("Seller#2052");
        submit.performClick();
        until(() -> showsText(profile, profile.getString(R.string.invalid_password_confirm)));
        // The count is taken just before the valid submit, so the mail it triggers is found at
        // index before.
        int before = backend.mails().size();
        fields.get(1).setText("Seller#2025");
        submit.performClick();
        until(profile::isFinishing);
        assertEquals("Password changed", backend.mails().get(before).get("subject"));
    }

    @Test
    public void aTailorPagesThroughItsOrdersAndFollowsATrackingLink() {
        // Keeps the id of the last purchase, which must appear among the rows first loaded.
        int newest = 0;
        for (int n = 0; n < 8; n++) {
            // Each pass adds one cart line and buys it, creating eight new orders for the tailor.
            api("POST", "cart/v1.3", "tailor-token", "{\"fabricCode\":\"AL2001\",\"fabricColour\":\"01\",\"quantityRequired\":5}");
            newest = api("POST", "cart/v1.3/buy1", "tailor-token", "{\"shippingAddressId\":1}").get("orderId").getAsInt();
        }
        // With pages of 8 the first load is expected to hold exactly 8 rows, so order 500 needs a
        // further page.
        backend.setPageSize(8);
        MainActivity main = signIn("tailor@stub.test", "Tailor#2024");
        // For a tailor this label opens the orders list; for a customer the same label opens the
        // wishlist history.
        ProfileActivity profile = section(main, R.string.lbl_contact);
        screen(profile, OrdersFragment.class);
        RecyclerView list = views(profile, RecyclerView.class).get(0);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        assertTrue(showsText(profile, String.valueOf(newest)));
        list.scrollBy(0, 2000);
        // Scrolling to the end grows the adapter from 8 to 9 before the later rows can be reached.
        until(() -> list.getAdapter().getItemCount() == 9);
        list.scrollBy(0, 2000);
        // Tapping the row showing 500 opens that order's detail, which shows its tracking number
        // TRK500.
        click(profile, "500");
        screen(profile, OrderFragment.class);
        click(profile, "TRK500");
        Intent tab = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        // The link is the backend's base URL plus pages/tracking, with the tracking number as the
        // number query parameter.
        assertEquals(backend.baseUrl() + "pages/tracking?number=TRK500", tab.getDataString());
        backend.setPageSize(4);
    }

    @Test
    public void aCustomerUnlinksWithAReasonLinksAgainByCodeAndWritesToTheTailor() {
        MainActivity main = signIn("customer@stub.test", "Customer#2024");
        main.selectNavItem(R.id.action_profile);
        // The mail-code row appearing means the tab has bound its rows, so the absence checks
        // below are not made on an empty list.
        until(() -> showsText(main, main.getString(R.string.lbl_mail_code)));
        // A customer's tab must hide these five rows, which tailor and seller accounts use.
        for (int row : new int[] {R.string.lbl_change_password, R.string.lbl_terms, R.string.lbl_show_prices_tailor,
                R.string.lbl_accessories_seller, R.string.lbl_accessories_customer}) {
            assertFalse(showsText(main, main.getString(row)));
        }
        ProfileActivity profile = section(main, R.string.lbl_mail_code);
        screen(profile, TailorCodeFragment.class);
        // The tailor card shows name, address and e-mail joined by newlines in one text.
        until(() -> showsText(profile, "Sartoria Sarti\nVia Roma 1\ntailor@stub.test"));

        profile.findViewById(R.id.sendEmailButton).performClick();
        // With no activity resolving the mailto intent the app shows no_app_to_send_email instead
        // of starting anything.
        until(() -> showsText(profile, profile.getString(R.string.no_app_to_send_email)));
        Intent mailto = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:tailor@stub.test"));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new android.content.pm.ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "Compose";
        // Registers a mail app for exactly this mailto intent, so the second tap finds a handler.
        shadowOf(profile.getPackageManager()).addResolveInfoForIntent(mailto, mailApp);
        profile.findViewById(R.id.sendEmailButton).performClick();
        Intent chooser = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The app wraps its SENDTO intent in a chooser; the inner intent must target the tailor's
        // address.
        assertEquals(mailto.getData(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData());

        int before = backend.mails().size();
        profile.findViewById(R.id.unlinkButton).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etMessage)).setText("I moved to Rome");
        // Confirming the dialog unlinks and sends one mail whose body carries the typed reason
        // after the "Reason: " prefix.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> backend.mails().size() == before + 1);
        assertEquals("Reason: I moved to Rome", backend.mails().get(before).get("body"));
        // Once unlinked, the tailor card must disappear.
        until(() -> !showsText(profile, "Sartoria Sarti\nVia Roma 1\ntailor@stub.test"));

        messagesTimeOut();
        // An unknown code leaves the customer unlinked and shows tailor_not_found.
        type(profile, R.id.codeEdit, "zz404");
        profile.findViewById(R.id.linkButton).performClick();
        until(() -> showsText(profile, profile.getString(R.string.tailor_not_found)));
        type(profile, R.id.codeEdit, "tc1001");
        profile.findViewById(R.id.linkButton).performClick();
        until(() -> showsText(profile, "Sartoria Sarti\nVia Roma 1\ntailor@stub.test"));
        // The code typed as tc1001 ends up stored as TC1001.
        assertEquals("TC1001", user("customer-token").get("tailorSellerCode").getAsString());
    }

    /** The switch with this label on the Profile tab. */
    private static Switch toggle(MainActivity main, int label) {
        // Selects the Profile tab first so its switches are the ones searched.
        main.selectNavItem(R.id.action_profile);
        String text = main.getString(label);
        until(() -> views(main, Switch.class).stream().anyMatch(s -> text.contentEquals(s.getText())));
        // Answers the first switch whose label matches; the views are read again because the list
        // checked in the condition is not kept.
        return views(main, Switch.class).stream().filter(s -> text.contentEquals(s.getText())).findFirst().get();
    }

    @Test
    public void aSwitchSavesItsPreferenceOrRevertsWhenTheSaveFails() {
        MainActivity main = signIn("tailor@stub.test", "Tailor#2024");
        Switch prices = toggle(main, R.string.lbl_show_prices);
        // The tailor starts with prices shown; one click turns them off.
        assertTrue(prices.isChecked());
        prices.performClick();
        // Waits for both the saved false value and the switch being enabled again, which together
        // mark the end of the save.
        until(() -> !user("tailor-token").get("showPrices").getAsBoolean() && prices.isEnabled());
        // With a default of true this passes only if false was actually stored, not when the key
        // is absent.
        assertFalse(main.getSharedPreferences("user", 0).getBoolean("prices", true));
        // Turning off showPrices leaves the separate showPricesTailor flag on.
        assertTrue(user("tailor-token").get("showPricesTailor").getAsBoolean());

        Switch newsletter = toggle(main, R.string.lbl_send_me_the_newsletter);
        assertFalse(newsletter.isChecked());
        // With the backend offline the save fails, so the switch must show error_send_data and
        // fall back to unchecked.
        backend.setOffline(true);
        newsletter.performClick();
        until(() -> showsText(main, main.getString(R.string.error_send_data)));
        backend.setOffline(false);
        until(() -> !newsletter.isChecked() && newsletter.isEnabled());
        // Again the default true means only a stored false passes, so the failed save leaves
        // newsletter off locally too.
        assertFalse(main.getSharedPreferences("user", 0).getBoolean("newsletter", true));
    }

    @Test
    public void aTailorSetsItsDefaultPackagingAndCut() {
        MainActivity main = signIn("tailor@stub.test", "Tailor#2024");
        ProfileActivity profile = section(main, R.string.lbl_terms);
        // The terms section first shows the shop name and the current packaging, cut and payment
        // texts.
        until(() -> showsText(profile, "Sartoria Sarti") && showsText(profile, "On a roll") && showsText(profile, "One piece")
                && showsText(profile, "Credit card"));
        press(profile, R.id.destinationsText);
        screen(profile, DestinationsFragment.class);
        until(() -> showsText(profile, "Via Po 9"));
        // Back returns to the terms summary so the next row can be pressed.
        profile.onBackPressed();
        press(profile, R.id.packagingText);
        screen(profile, PackagingFragment.class);
        click(profile, "Gift box per cut");
        // Tapping the option saves it at once; the backend stores it as BOX.
        until(() -> "BOX".equals(user("tailor-token").get("packagingType").getAsString()));
        profile.onBackPressed();
        press(profile, R.id.cutText);
        screen(profile, CutFragment.class);
        click(profile, "Cut per shirt");
        until(() -> "SHIRT".equals(user("tailor-token").get("cutType").getAsString()));
        // Saving the cut must not reset the packaging chosen before it.
        assertEquals("BOX", user("tailor-token").get("packagingType").getAsString());
    }

    @Test
    public void theAmbassadorPageOpensWithTheSessionToken() {
        MainActivity main = signIn("tailor@stub.test", "Tailor#2024");
        ProfileActivity profile = section(main, R.string.lbl_info);
        screen(profile, StatusFragment.class);
        until(() -> showsText(profile, profile.getString(R.string.ambassador_status_ambassador)));
        profile.findViewById(R.id.button).performClick();
        Intent tab = shadowOf(profile).getNextStartedActivity();
        // The page opened is the user's bespokeProfileUrl as the backend reports it.
        assertEquals(user("tailor-token").get("bespokeProfileUrl").getAsString(), tab.getDataString());
        String token = Base64.getEncoder().encodeToString("token:tailor-token".getBytes(StandardCharsets.UTF_8));
        // The browser intent carries the session in its EXTRA_HEADERS bundle, in the same Basic
        // form api sends.
        assertEquals("Basic " + token, tab.getBundleExtra(Browser.EXTRA_HEADERS).getString("Authorization"));
    }

    @Test
    public void aCustomerOpensASentWishlistAndWritesToItsTailor() {
        // Adds one item and sends the wishlist with a note, so the history holds one sent
        // wishlist.
        api("POST", "wishlist", "customer-token", "{\"fabricCode\":\"TM1001\",\"fabricColour\":\"02\",\"quantityRequired\":2,\"shirtSize\":\"M\"}");
        api("POST", "wishlist/v1.1/send", "customer-token", "{\"notes\":\"Short sleeves\"}");
        MainActivity main = signIn("customer@stub.test", "Customer#2024");
        ProfileActivity profile = section(main, R.string.lbl_contact);
        screen(profile, WishlistHistoryFragment.class);
        RecyclerView list = views(profile, RecyclerView.class).get(0);
        // Counts attached child rows, which is one once the history is bound.
        until(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        screen(profile, WishlistDetailFragment.class);
        click(profile, "Sartoria Sarti");
        TailorDetailFragment shop = screen(profile, TailorDetailFragment.class);
        // The tailor page is reached through its data binding; here searchField holds the message
        // and buttonPrimary sends it.
        com.beltarex.albini.binding.FragmentTailorDetailBinding form = androidx.databinding.DataBindingUtil.getBinding(shop.getView());
        int before = backend.mails().size();
        form.searchField.setText("When can I come for a fitting?");
        form.buttonPrimary.performClick();
        until(() -> backend.mails().size() == before + 1);
        // The message goes to the tailor's address with the typed text as its body.
        assertEquals("tailor@stub.test", backend.mails().get(before).get("to"));
        assertEquals("When can I come for a fitting?", backend.mails().get(before).get("body"));
    }

    @Test
    public void thePrivacyPageOpensAndDeletingTheAccountSignsOut() {
        MainActivity main = signIn("customer@stub.test", "Customer#2024");
        tap(main, main.getString(R.string.lbl_privacy));
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        // Privacy opens as a VIEW intent on privacy_url rather than inside the app.
        assertEquals(main.getString(R.string.privacy_url), tab.getDataString());
        tap(main, main.getString(R.string.lbl_delete));
        follow(main, OnboardingActivity.class);
        // Deleting the account clears the session token and returns to onboarding.
        assertFalse(App.getComponent().getSessionStore().hasSessionToken());
    }
}
