/*
 * Drives the fabric detail screen with Robolectric for a tailor and for a customer. It checks
 * price, images, similar fabrics, colour variants, the technical sheet, notify-me requests and the
 * recommendation checkbox against a test backend. Each test opens the screen, which returns at
 * once, and then waits for the detail fragment and its price before reading the binding. The sheet
 * and the notify-me form replace or cover the detail, so they are found through the same container
 * or as the latest dialog. The offline tests switch the backend off, and an after-method switches
 * it back on after every test.
 */
package com.beltarex.albini.ui.fabrics.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.binding.FabricDetailExtraBinding;
import com.beltarex.albini.binding.FragmentFabricDetailBinding;
import com.beltarex.fabricbutler.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** A fabric's detail, its sheet, colour variants, notify me, the tailor's recommendation. */
public class FabricDetailTest extends AppTest {

    /**
     * Returns as soon as the activity is set up; nothing here waits for the fabric to load.
     */
    static FabricDetailActivity open(String code, String color) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FabricDetailActivity.class)
                .putExtra("code", code).putExtra("color", color);
        return Robolectric.buildActivity(FabricDetailActivity.class, intent).setup().get();
    }

    /** The detail screen's binding, once its fabric has loaded. */
    static FragmentFabricDetailBinding loaded(FabricDetailActivity detail) {
        // The loaded detail sits in the container as a NotifyMeFragment; its binding is read from
        // that fragment's view.
        until(() -> detail.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NotifyMeFragment);
        FragmentFabricDetailBinding binding = DataBindingUtil.getBinding(
                detail.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        // A non-empty price text marks the data as loaded, so the checks that follow read real
        // values.
        until(() -> binding.extraTextView.getText().length() > 0);
        return binding;
    }

    static boolean shows(FabricDetailActivity activity, String text) {
        // Matches a part of the text, unlike an exact match, so a row holding more than the
        // searched words still counts.
        for (TextView view : views(activity, TextView.class)) if (view.getText().toString().contains(text)) return true;
        return false;
    }

    @Test
    public void aTailorSeesPricesDateImagesAndSimilarFabricsOfAFabricInProduction() {
        signIn("tailor@stub.test", "Tailor#2024");
        FabricDetailActivity detail = open("AL1001", "03");
        FragmentFabricDetailBinding binding = loaded(detail);
        assertEquals("€ 28.00", binding.extraTextView.getText().toString());
        binding.quantityLayout.getEditText().setText("12");
        // Typing 12 m changes the shown price from € 28.00 to € 25.00, so the price depends on the
        // length entered.
        until(() -> binding.extraTextView.getText().toString().equals("€ 25.00"));
        // The availability date must appear in exactly one text view.
        until(() -> views(detail, TextView.class).stream().filter(t -> t.getText().toString().equals(detail.getString(R.string.fabric_availability_date, "01/09/2026"))).count() == 1);
        assertEquals(2, binding.imagesPager.getAdapter().getCount());
        ImageView image = views(detail, ImageView.class).stream().filter(v -> v.getId() == R.id.image).findFirst().get();
        until(() -> image.getDrawable() != null);
        // cropped to fill the carousel, not fitted inside it
        assertEquals(image.getWidth() + "x" + image.getHeight(), image.getDrawable().getIntrinsicWidth() + "x" + image.getDrawable().getIntrinsicHeight());
        until(() -> binding.itemsRecycler.getAdapter().getItemCount() == 2);
        // The cart is empty here, so the toolbar's cart badge stays hidden.
        assertFalse(menu(detail, R.id.cart).findViewById(R.id.badge).isShown());
    }

    @Test
    public void aCustomerGetsNoSimilarFabricsAWishlistBadgeAndASheetWithoutPrices() {
        signIn("customer@stub.test", "Customer#2024");
        FabricDetailActivity detail = open("AL1001", "03");
        FragmentFabricDetailBinding binding = loaded(detail);
        // For a customer, the wishlist item must have an action view in the toolbar menu.
        assertTrue(menu(detail, R.id.wishlist) != null);
        assertEquals(0, binding.itemsRecycler.getAdapter().getItemCount());
        binding.extraFab.performClick(); // the expand button that shows it is a tailor's
        // For a customer, the sheet removes the flag group from the layout and does not show the
        // price.
        assertEquals(View.GONE, sheet(detail).flagGroup.getVisibility());
        assertFalse(sheet(detail).priceText.isShown());
    }

    @Test
    public void aTailorOrdersALengthAndSeesColourVariantsOnlyWhereThereAreOthersAndAlternativesToAnUnavailableFabric() {
        signIn("tailor@stub.test", "Tailor#2024");
        FabricDetailActivity detail = open("AL1001", "01");
        FragmentFabricDetailBinding binding = loaded(detail);
        assertTrue(binding.quantityLayout.isShown() && binding.fab.isShown());
        // A tailor orders by length, so neither the shirt size spinner nor its label shows.
        assertFalse(binding.sizeSpinner.isShown() || showsText(detail, detail.getString(R.string.lbl_shirt_size)));
        assertTrue(showsText(detail, detail.getString(R.string.lbl_recommend)) && showsText(detail, detail.getString(R.string.lbl_notify_me)));
        // This fabric and colour opens without the variants button.
        assertFalse(loaded(open("TM2001", "01")).fab.isShown());
        FabricDetailActivity unavailable = open("AL2001", "04");
        FragmentFabricDetailBinding alternatives = loaded(unavailable);
        // For an unavailable fabric, the similar-fabrics list shows under the alternatives label.
        until(() -> alternatives.itemsRecycler.isShown());
        assertTrue(showsText(unavailable, unavailable.getString(R.string.lbl_alternatives)));
        assertTrue(shows(unavailable, "AL2001 01")); // a similar fabric's row names it
    }

    @Test
    public void aCustomerChoosesASizeAndShirtsAndSeesColourVariantsOnlyWhereThereAreOthers() {
        signIn("customer@stub.test", "Customer#2024");
        FabricDetailActivity detail = open("AL1001", "01");
        FragmentFabricDetailBinding binding = loaded(detail);
        // A customer orders shirts by size and count instead of a length.
        assertTrue(binding.sizeSpinner.isShown() && binding.shirtQuantityLayout.isShown() && binding.fab.isShown());
        assertTrue(showsText(detail, detail.getString(R.string.lbl_shirt_size)));
        // The length field, the recommendation checkbox and the similar list all stay hidden for a
        // customer.
        assertFalse(binding.quantityLayout.isShown() || binding.checkBox.isShown() || binding.itemsRecycler.isShown());
        assertFalse(loaded(open("TM2001", "01")).fab.isShown());
    }

    @Test
    public void aTailorOpensTheTechnicalSheet() {
        signIn("tailor@stub.test", "Tailor#2024");
        FabricDetailActivity detail = open("AL1001", "01");
        FragmentFabricDetailBinding binding = loaded(detail);
        // Every image button except the floating buttons and those in the toolbar is clicked to
        // expand its section, which brings the sheet button into view.
        for (ImageButton button : views(detail, ImageButton.class))
            if (!(button instanceof FloatingActionButton || button.getParent() instanceof Toolbar)) button.performClick(); // expands
        until(() -> binding.extraFab.isShown());
        binding.extraFab.performClick();
        FabricDetailExtraBinding sheet = sheet(detail);
        assertEquals("100% cotton", sheet.compositionText.getText().toString());
        assertEquals("Poplin", sheet.weaveText.getText().toString());
        // The weave is matched as part of a longer path-like text, with separators on both sides.
        assertTrue(shows(detail, "> Poplin >"));
        assertTrue(sheet.washingIcon.getDrawable() != null);
        assertEquals(View.VISIBLE, sheet.flagGroup.getVisibility());
        assertTrue(sheet.priceText.isShown());
        assertTrue(sheet.getRoot().isClickable() && sheet.getRoot().getBackground() != null); // covers the detail beneath
        assertTrue(showsText(detail, detail.getString(R.string.lbl_technical_data)) && sheet.noteLabel.isShown());
    }

    @Test
    public void aTapOnAColourVariantOpensThatVariant() {
        signIn("tailor@stub.test", "Tailor#2024");
        FabricDetailActivity detail = open("AL1001", "01");
        loaded(detail).fab.performClick();
        // The variants open in a dialog, and its list is found by a depth-first search of the
        // dialog's view tree.
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = first(dialog.getWindow().getDecorView(), RecyclerView.class);
        // Two rows must be laid out before the second one can be read.
        until(() -> list.getChildCount() >= 2);
        // With colour 01 open, the second row shows 03 and the first row opens 02.
        assertTrue(first(list.getChildAt(1), TextView.class).getText().toString().contains("03"));
        list.getChildAt(0).performClick();
        FabricDetailActivity variant = follow(detail, FabricDetailActivity.class);
        assertEquals("02", variant.getIntent().getStringExtra("color"));
    }

    @Test
    public void notifyMeWantsTheMinimumThenSendsTheUsersEmail() {
        signIn("tailor@stub.test", "Tailor#2024");
        FabricDetailActivity detail = open("AL1001", "03");
        FragmentFabricDetailBinding binding = loaded(detail);
        notifyMe(binding, "0.5");
        // The message names the 1 m minimum passed as a float; the 0.5 m sent is below it.
        String notEnough = detail.getString(R.string.not_enough_quantity, 1.0f, detail.getString(R.string.unit_of_measure_meter));
        until(() -> shows(detail, notEnough));
        // The wait that follows requires the error to disappear before the next request is sent.
        messagesTimeOut();
        until(() -> !shows(detail, notEnough));
        notifyMe(binding, "5");
        // A 5 m request passes the minimum, shows the success message and sends a mail.
        until(() -> shows(detail, detail.getString(R.string.fabric_notify_me_success)));
        Map<String, String> mail = backend.mails().get(backend.mails().size() - 1);
        // The whole mail map is searched as text, so the e-mail and the code-colour pair may sit
        // in any field.
        assertTrue(mail.toString().contains("tailor@stub.test") && mail.toString().contains("AL1001-03"));
        // After a successful request, the submit button stays disabled.
        assertFalse(binding.submitButton.isEnabled());
    }

    @Test
    public void theTailorsRecommendationIsSentAndRevertsOnError() {
        signIn("tailor@stub.test", "Tailor#2024");
        // The first screen ticks the recommendation. A second screen of the same fabric must load
        // it ticked, which shows the tick reached the backend.
        loaded(open("AL1002", "01")).checkBox.performClick();
        FabricDetailActivity again = open("AL1002", "01");
        FragmentFabricDetailBinding binding = loaded(again);
        until(() -> binding.checkBox.isChecked());
        backend.setOffline(true);
        // Unticking while offline fails, and the box must read ticked again once the error shows.
        binding.checkBox.performClick();
        until(() -> shows(again, again.getString(R.string.error_send_data)));
        assertTrue(binding.checkBox.isChecked());
    }

    @Test
    public void aFabricOpenedOfflineShowsTheErrorAndItsFailedCartSizeEndsNothing() throws InterruptedException {
        signIn("tailor@stub.test", "Tailor#2024");
        List<Throwable> unhandled = new CopyOnWriteArrayList<>();
        // Errors that Rx hands to its global handler are collected in this list instead of
        // reaching the default handler.
        RxJavaPlugins.setErrorHandler(unhandled::add); // on a device, an error that reaches this handler ends the app
        try {
            backend.setOffline(true);
            FabricDetailActivity detail = open("AL1001", "03");
            until(() -> shows(detail, detail.getString(R.string.error_get_data)));
            // The 500 ms sleep gives the cart size request time to fail offline; the list must
            // still be empty afterwards.
            Thread.sleep(500); // the cart size request fails meanwhile
            assertEquals(List.of(), unhandled);
        } finally {
            // Restores Rx's default handler so later tests are not affected.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @After
    public void backOnline() {
        // JUnit runs this after every test, failed ones included, so an offline backend does not
        // carry over to the next test.
        backend.setOffline(false);
    }

    private static void notifyMe(FragmentFabricDetailBinding binding, String metres) {
        binding.submitButton.performClick();
        // The dialog opened by the submit button is taken as the latest dialog and cast to an
        // androidx AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etMessage)).setText(metres);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static View menu(FabricDetailActivity detail, int item) {
        // Returns the action view of the item in the first toolbar's menu; the badge and wishlist
        // checks look at that view.
        return views(detail, Toolbar.class).get(0).getMenu().findItem(item).getActionView();
    }

    private static FabricDetailExtraBinding sheet(FabricDetailActivity detail) {
        // The sheet replaces the detail in the container, so its binding is read only once a
        // FabricDetailFragment is there.
        until(() -> detail.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FabricDetailFragment);
        return DataBindingUtil.getBinding(detail.getSupportFragmentManager().findFragmentById(R.id.container).getView());
    }

    private static <V extends View> V first(View view, Class<V> type) {
        // The search is depth-first, parent before children, with children in index order. It
        // returns the view itself when that view matches, and null when nothing in the subtree
        // does.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
