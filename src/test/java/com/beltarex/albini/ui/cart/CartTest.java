/*
 * Drives the cart flows of a signed-in user on Robolectric activities backed by a test backend.
 * The flows cover adding fabrics from their detail screen, editing rows and accessories, and
 * checking out by bank transfer or by card. Shared static helpers open a detail, ask for a length
 * and walk through the accessories screen and the "added" dialog. Other helpers find, scroll to
 * and tap views by their exact text, and answer the latest dialog. Almost every step waits through
 * until, so steps run in the order the screens appear. Each answered dialog is cleared from the
 * dialog shadow, so a later wait only matches a new dialog.
 */
package com.beltarex.albini.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.ui.cart.confirm.CartConfirmFragment;
import com.beltarex.albini.ui.cart.packaging.CartTotalFragment;
import com.beltarex.albini.ui.fabrics.detail.AccessoriesFragment;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailActivity;
import com.beltarex.albini.ui.login.LoginActivity;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.albini.ui.profile.order.OrderFragment;
import com.beltarex.albini.ui.splash.SplashActivity;
import com.beltarex.fabricbutler.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Maybe;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.payment.CardPaymentClient;

/** A tailor fills the cart, edits it and orders it. */
public class CartTest extends AppTest {

    /**
     * Builds a detail screen with the fabric code and colour as intent extras. It returns only
     * once the loaded state below holds, so callers can fill its fields straight away.
     */
    public static FabricDetailActivity fabric(String code, String color) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FabricDetailActivity.class)
                .putExtra("code", code).putExtra("color", color);
        FabricDetailActivity detail = Robolectric.buildActivity(FabricDetailActivity.class, intent).setup().get();
        // Loaded: the product's name is the subtitle, and the body with its fields shows.
        until(() -> detail.getSupportActionBar().getSubtitle() != null && detail.getSupportActionBar().getSubtitle().length() > 0
                && !views(detail, EditText.class).isEmpty());
        return detail;
    }

    /** Types the length on the fabric's detail and taps add once the button takes it. */
    public static void askFor(FabricDetailActivity detail, String length) {
        // The first text input on the screen takes the length; its text is set directly, without
        // key events.
        views(detail, TextInputEditText.class).get(0).setText(length);
        Button add = views(detail, Button.class).get(0);
        // The tap waits for the add button to be enabled, not for the length to be accepted, so an
        // invalid length is still submitted.
        until(add::isEnabled);
        add.performClick();
    }

    /** The shown text view with this text, scrolling the lists down to it. */
    public static TextView text(Activity activity, String text) {
        // Each attempt first looks for the text. Only when it is absent does it scroll every list
        // on screen by 200 pixels, so a row far down is reached over several attempts.
        until(() -> {
            if (find(activity, text) != null) return true;
            for (RecyclerView list : views(activity, RecyclerView.class)) list.scrollBy(0, 200);
            return false;
        });
        return find(activity, text);
    }

    /**
     * Matches the whole text, not a part of it, and returns the first match in the order views()
     * lists them, or null when none matches.
     */
    public static TextView find(Activity activity, String text) {
        for (TextView view : views(activity, TextView.class))
            if (view.getText().toString().equals(text)) return view;
        return null;
    }

    /** Taps the view, or the nearest of its parents that takes taps. */
    public static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // Only the view reached by walking up is clicked, so a text inside a clickable row fires
        // the row's listener.
        view.performClick();
    }

    /** Taps the remove icon of the list row that shows this text. */
    public static void removeRowOf(Activity activity, String text) {
        // The row is the direct parent of the matching text view; the remove icon is looked for
        // among its children.
        ViewGroup row = (ViewGroup) text(activity, text).getParent();
        // Children are scanned from the last one, so the last clickable image in the row is
        // picked; a row without one is left untouched.
        for (int i = row.getChildCount() - 1; i >= 0; i--)
            if (row.getChildAt(i) instanceof ImageView && row.getChildAt(i).hasOnClickListeners()) {
                row.getChildAt(i).performClick();
                return;
            }
    }

    public static AlertDialog dialog() {
        // Only a showing androidx AlertDialog satisfies this wait; the framework dialog used as
        // the account chooser in signIn does not.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static void answer(int button) {
        dialog().getButton(button).performClick();
        // Clears the latest-dialog record, so the next dialog() call waits for a new dialog
        // instead of returning this one again.
        ShadowDialog.reset();
    }

    /**
     * Adds a length of the fabric to the cart through its detail screen, with the accessory named
     * (or none), after the running total shows (when given); the screen tells it was added and closes.
     */
    static FabricDetailActivity addToCart(String code, String color, String length, String accessory, String total) {
        FabricDetailActivity detail = fabric(code, color);
        askFor(detail, length);
        // The accessories screen replaces the detail once the length is accepted; nothing below
        // runs until it shows.
        until(() -> shown(detail) instanceof AccessoriesFragment);
        // The tap goes to the first child of the accessory's row, the control beside its name,
        // rather than to the name itself.
        if (accessory != null) tap(((ViewGroup) text(detail, accessory).getParent()).getChildAt(0));
        // When a total is given, the flow waits for it to show, which checks the running total
        // before the cart button is tapped.
        if (total != null) text(detail, total);
        tap(text(detail, detail.getString(R.string.cart)));
        // The dialog must say the item was added; a different message fails here, before the
        // dialog is answered.
        assertEquals(detail.getString(R.string.added_to_cart), message());
        answer(DialogInterface.BUTTON_POSITIVE);
        // The detail closes itself after the positive answer, but callers can still read its
        // views, as the first test does with the badge.
        until(detail::isFinishing);
        return detail;
    }

    static CartActivity cart() {
        return Robolectric.buildActivity(CartActivity.class).setup().get();
    }

    /** The cart's checkout button, under its rows. */
    static Button checkout(CartActivity cart) {
        // The checkout button sits under the rows, so it is scrolled into view by its label before
        // it is cast and returned.
        text(cart, cart.getString(R.string.lbl_ok));
        return (Button) find(cart, cart.getString(R.string.lbl_ok));
    }

    public static void shows(Activity activity, Class<? extends Fragment> screen) {
        // Waits for the fragment shown by the activity to be of the given class or a subclass of
        // it.
        until(() -> screen.isInstance(shown((FragmentActivity) activity)));
    }

    @Test
    public void aTailorAddsAFabricWithAccessoriesToTheCart() {
        signIn("tailor@stub.test", "Tailor#2024");
        // 2.5 m at 28.00 plus the buttons at 6.50.
        FabricDetailActivity detail = addToCart("AL1001", "01", "2.5", "Mother of pearl", "€ 76.50");
        // A shown badge means the cart now holds the fabric. The total waited for above is 2.5 ×
        // 28.00 = 70.00, plus 6.50 = 76.50.
        until(() -> detail.findViewById(R.id.badge).isShown());
        CartActivity cart = cart();
        text(cart, "Poplin white");
        text(cart, "Mother of pearl");
    }

    /** The message of the dialog on screen. */
    public static String message() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theLengthIsCheckedBeforeTheAccessories() {
        signIn("tailor@stub.test", "Tailor#2024");
        FabricDetailActivity detail = fabric("AL1001", "01");
        TextInputLayout field = views(detail, TextInputLayout.class).get(0);
        // Each case pairs a length with the error the field must show. 0.5 is under the 1 m
        // minimum and 300 is more than is available. 2.55 does not fit the 0.1 m cut step, which
        // the message prints with two decimals.
        String[][] cases = {
                {"0.5", detail.getString(R.string.not_enough_quantity, 1f, detail.getString(R.string.unit_of_measure_meter))},
                {"300", detail.getString(R.string.not_available_quantity, detail.getString(R.string.unit_of_measure_meter))},
                {"2.55", detail.getString(R.string.invalid_cut_quantity, String.format("%.2f %s", 0.1f, detail.getString(R.string.unit_of_measure_meter)))}};
        for (String[] c : cases) {
            askFor(detail, c[0]);
            // getError() can be null before the check; String.valueOf turns that into text, so the
            // comparison never throws.
            until(() -> c[1].equals(String.valueOf(field.getError())));
        }
        // The screen stays on the detail and never reaches the accessories, so every length above
        // was refused.
        assertTrue(shown(detail) instanceof com.beltarex.albini.ui.fabrics.detail.NotifyMeFragment);
    }

    @Test
    public void aTailorEditsTheCart() {
        signIn("tailor@stub.test", "Tailor#2024");
        addToCart("AL1002", "05", "2", "Corozo", null);
        addToCart("TM1001", "02", "3", null, null);
        CartActivity cart = cart();
        // With both rows valid, the checkout button is enabled before any edit.
        assertTrue(checkout(cart).isEnabled());

        // The accessory goes only after a yes.
        tap(cart.findViewById(R.id.removeButton));
        // findViewById took the first remove button in tree order; the dialog's message shows that
        // it belongs to an accessory.
        assertEquals(cart.getString(R.string.remove_accessory_dialog), message());
        answer(DialogInterface.BUTTON_NEGATIVE);
        text(cart, "Corozo");
        tap(cart.findViewById(R.id.removeButton));
        answer(DialogInterface.BUTTON_POSITIVE);
        until(() -> find(cart, "Corozo") == null);

        // A whole row is removed only after its own confirmation dialog, whose message differs
        // from the accessory's.
        removeRowOf(cart, "Twill navy stripes");
        assertEquals(cart.getString(R.string.remove_row_dialog), message());
        answer(DialogInterface.BUTTON_POSITIVE);
        until(() -> find(cart, "Twill navy stripes") == null);
        // The other fabric's row stays after the removal.
        text(cart, "Linen sand");
    }

    /** Logs in with the e-mail and password and picks the login's account at this place. */
    static MainActivity signIn(String email, String password, int account) {
        tutorialDone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Exactly two text fields, e-mail then password, must show before they are filled by
        // position.
        until(() -> views(login, EditText.class).size() == 2);
        views(login, EditText.class).get(0).setText(email);
        views(login, EditText.class).get(1).setText(password);
        views(login, Button.class).get(0).performClick();
        // The login answers with an account chooser. The list position picks the account: 0 is the
        // first account and 1 is the second.
        until(() -> ShadowDialog.getLatestDialog() != null);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, account, account);
        // Resetting keeps the chooser from being taken for a later dialog.
        ShadowDialog.reset();
        // Login hands over to the splash screen, which hands over to the main screen; the main
        // activity is returned.
        return follow(follow(login, SplashActivity.class), MainActivity.class);
    }

    @Test
    public void aBankTransferOrderCommitsAtOnceAndDrainsTheStockAnotherCartNeeds() {
        // Two accounts share the login; the second one starts with an empty cart (404).
        signIn("atelier@stub.test", "Atelier#2024", 1);
        CartActivity empty = cart();
        // The cart's title label must show before its contents are checked.
        until(() -> find(empty, empty.getString(R.string.cart)) != null);
        // Runs the main looper's pending tasks so the empty answer is handled before the two
        // absence checks, which could otherwise pass before anything loaded.
        shadowIdle();
        assertNull(find(empty, empty.getString(R.string.error_get_data)));
        // An empty cart shows no checkout button, and its empty answer shows no error.
        assertNull(find(empty, empty.getString(R.string.lbl_ok)));
        addToCart("AL1001", "02", "5", null, null);

        signIn("atelier@stub.test", "Atelier#2024", 0);
        addToCart("AL1001", "02", "5", null, null);
        CartActivity cart = cart();
        tap(checkout(cart));
        shows(cart, CartTotalFragment.class);
        // The confirm button is enabled only after the order's data arrives; the payment method is
        // read after that.
        until(cart.findViewById(R.id.confirmButton)::isEnabled);
        assertEquals("Bank transfer", ((TextView) cart.findViewById(R.id.paymentText)).getText().toString());
        tap(cart.findViewById(R.id.confirmButton));
        shows(cart, CartConfirmFragment.class);
        // The last mail the backend sent is the order's confirmation, addressed to the account's
        // login.
        assertTrue(backend.mails().get(backend.mails().size() - 1).get("subject").endsWith(" confirmed"));
        assertEquals("atelier@stub.test", backend.mails().get(backend.mails().size() - 1).get("to"));

        // 8 m were in stock: the other account's 5 m can no longer be bought.
        signIn("atelier@stub.test", "Atelier#2024", 1);
        CartActivity blocked = cart();
        // The stock was 8 m and 5 m were just ordered, which leaves 3 m. That is short of the 5 m
        // in this cart, so checkout is disabled.
        assertFalse(checkout(blocked).isEnabled());
    }

    @Test
    public void aTailorPaysAnOrderByCard() {
        signIn("tailor@stub.test", "Tailor#2024");
        addToCart("AL2001", "01", "4", null, null);
        CartActivity cart = cart();
        tap(checkout(cart));
        shows(cart, CartTotalFragment.class);
        View confirm = cart.findViewById(R.id.confirmButton);
        until(confirm::isEnabled);
        assertEquals("Credit card", ((TextView) cart.findViewById(R.id.paymentText)).getText().toString());
        // The cart's total is kept so it can be compared with the order's total after the
        // packaging changes it.
        String cartTotal = ((TextView) cart.findViewById(R.id.totalText)).getText().toString();

        // Each choice opens a list over the total screen, and picking an entry returns to it. The
        // wait on the field's text confirms the choice was applied.
        tap(cart.findViewById(R.id.packagingText));
        tap(text(cart, "Gift box per cut"));
        shows(cart, CartTotalFragment.class);
        until(() -> "Gift box per cut".equals(((TextView) cart.findViewById(R.id.packagingText)).getText().toString()));
        tap(cart.findViewById(R.id.addressText));
        tap(text(cart, "Sarti Lab"));
        shows(cart, CartTotalFragment.class);
        until(() -> ((TextView) cart.findViewById(R.id.addressText)).getText().toString().startsWith("Sarti Lab"));

        // The card sheet answers unpaid: nothing is committed and the user is told.
        int mails = backend.mails().size();
        // The default card sheet reports the payment as not made, so this confirmation must leave
        // the mail count unchanged.
        tap(cart.findViewById(R.id.confirmButton));
        text(cart, cart.getString(R.string.status_not_payed));
        assertEquals(mails, backend.mails().size());
        // The order begun with a gift box per cut costs more than the cart: the order screen shows its total.
        String orderTotal = ((TextView) cart.findViewById(R.id.totalText)).getText().toString();
        assertNotEquals(cartTotal, orderTotal);

        // A one-element array lets the lambda below store the amount, because a lambda cannot
        // assign a local variable.
        double[] asked = new double[1];
        // The replacement sheet records the amount it is asked to charge and pays at once with a
        // nonce built from the token.
        CardPaymentClient.setPaymentSheet((activity, token, amount) -> {
            asked[0] = amount;
            return Maybe.just("nonce-" + token);
        });
        try {
            // After the failed payment, the confirm button must show again before it can be tapped
            // to retry.
            until(() -> cart.findViewById(R.id.confirmButton).isShown());
            tap(cart.findViewById(R.id.confirmButton));
            shows(cart, CartConfirmFragment.class);
        } finally {
            // Restores the default sheet even when a wait fails, so later tests get the unpaid
            // answer again.
            CardPaymentClient.setPaymentSheet(null);
        }
        // The order is committed: its mail tells the total the confirmation shows, the order screen
        // showed and the card sheet was asked for.
        Map<String, String> mail = backend.mails().get(backend.mails().size() - 1);
        assertEquals("tailor@stub.test", mail.get("to"));
        // replaceAll swaps each "Total … ." match for its content and keeps any other text. A body
        // of "Total € 12.00." yields "€ 12.00", so the checks below hold only if the body is that
        // sentence alone.
        String total = mail.get("body").replaceAll("Total (.*)\\.", "$1");
        assertEquals(total, orderTotal);
        // The amount the sheet was asked to charge, formatted with the euro sign through the app's
        // price format, must read the same as the mail's total.
        assertEquals(total, cart.getString(R.string.price_format, "\u20ac", asked[0]));
        text(cart, total);
        // Confirming again from the confirmation screen opens the order, which lists the fabric as
        // code and colour and repeats the total.
        tap(cart.findViewById(R.id.confirmButton));
        shows(cart, OrderFragment.class);
        text(cart, "AL2001 - 01");
        text(cart, total);
    }

    static void shadowIdle() {
        // Runs the main looper's tasks that are due now, without moving the clock forward.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
