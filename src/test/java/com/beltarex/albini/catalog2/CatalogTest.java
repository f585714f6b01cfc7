/*
 * End-to-end catalogue tests of the app against the stub back end. In each test a tailor signs in
 * and opens a brand's catalogue list. One test then browses a catalogue through its book, page and
 * catalogue filters down to a fabric. Another meets a refused brand and a catalogue that leads to
 * its request screen, and the third sends that request. catalogues holds the shared sign-in and
 * navigation; tapCatalogue, tapRow and tapText are the three kinds of tap the screens need;
 * fabrics reads the grid's count. Every step waits with until for the asynchronous change before
 * going on.
 */
package com.beltarex.albini.catalog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.binding.FragmentFabricListBinding;
import com.beltarex.albini.ui.brand.MessageDialogFragment;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailActivity;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.fabricbutler.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Browse brand, catalogue, book and page to a fabric; ask for an unpaid catalogue. */
public class CatalogTest extends AppTest {

    @Test
    public void aTailorBrowsesBrandCatalogueBookAndPageAndOpensAFabric() {
        MainActivity main = catalogues("AL");
        tapCatalogue(main, 0); // Shirting: 7 fabrics, 4 a page
        // Opening a catalogue shows item.handler's CatalogFragment, which is a different class
        // from the unqualified CatalogFragment of this package that lists the catalogues.
        until(() -> shown(main) instanceof com.beltarex.albini.item.handler.CatalogFragment);
        FragmentFabricListBinding list = DataBindingUtil.getBinding(shown(main).getView());
        until(() -> fabrics(list) == 4);
        // Scrolling far past the first page of 4 makes the grid load the next page, which brings
        // the count to all 7.
        list.filterRecyclerView.scrollBy(0, 2000);
        until(() -> fabrics(list) == 7);

        tapRow(main, main.getString(R.string.book)); // the colour toggle lists the books
        // The book filter counts as open once its list is shown and holds both books.
        until(() -> list.sortRecyclerView.isShown() && list.sortRecyclerView.getAdapter().getItemCount() == 2);
        tapText(main, "Oxford");
        // Choosing a book narrows the grid and closes the book list.
        until(() -> fabrics(list) == 2 && !list.sortRecyclerView.isShown());
        tapRow(main, main.getString(R.string.page)); // the mixed toggle lists the book's pages
        until(() -> list.favoritesRecyclerView.isShown());
        tapText(main, "Page 3");
        until(() -> fabrics(list) == 2 && !list.favoritesRecyclerView.isShown());

        // Choosing the whole catalogue drops the book and page choices, so the grid is back to its
        // first page of 4.
        tapRow(main, main.getString(R.string.lbl_filter)); // the catalogue toggle, back to the whole catalogue
        until(() -> list.recyclerView.isShown());
        tapText(main, "Shirting");
        until(() -> fabrics(list) == 4);

        // Tapping the first fabric card starts the detail screen, with the fabric's code and
        // colour as extras.
        list.filterRecyclerView.getChildAt(0).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so it can be read only
        // once.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(FabricDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("AL1001", detail.getStringExtra("code"));
        assertEquals("01", detail.getStringExtra("color"));
    }

    @Test
    public void anUnpaidBrandIsRefusedAndAnUnpaidCatalogueLeadsToItsRequest() {
        MainActivity main = catalogues("AL");
        // Popping the back stack returns from the catalogue list to the brand list, which
        // MessageDialogFragment shows.
        main.getSupportFragmentManager().popBackStack();
        until(() -> shown(main) instanceof MessageDialogFragment);
        // all three brands come back, so only the three-brand tiles show
        assertEquals(1, views(main, TextView.class).stream().filter(t -> t.getText().toString().equals("DJA")).count());
        tapRow(main, "DJA"); // the tailor has AL and TM
        // The refusal comes as an alert dialog, and the brand list stays on screen behind it.
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.brand_not_authorized), shadowOf(dialog).getMessage().toString());
        assertTrue(shown(main) instanceof MessageDialogFragment);

        tapRow(main, "AL");
        until(() -> shown(main) instanceof CatalogFragment);
        // The catalogue list has to be laid out before tapCatalogue can find its rows.
        until(() -> !views(main, RecyclerView.class).isEmpty());
        tapCatalogue(main, 0);
        until(() -> shown(main) instanceof com.beltarex.albini.item.handler.CatalogFragment);
        FragmentFabricListBinding list = DataBindingUtil.getBinding(shown(main).getView());
        until(() -> fabrics(list) == 4);
        tapRow(main, main.getString(R.string.lbl_filter));
        until(() -> list.recyclerView.isShown());
        tapText(main, "Luxury"); // not paid in the grid's catalogue filter either
        // An unpaid catalogue chosen from the grid's filter leads to the request screen, just as
        // it does from the list.
        until(() -> shown(main) instanceof RequestCatalogFragment);
    }

    @Test
    public void aTailorAsksForAnUnpaidCatalogue() {
        MainActivity main = catalogues("AL");
        tapCatalogue(main, 1); // Luxury, not open to this tailor
        until(() -> shown(main) instanceof RequestCatalogFragment);
        Button request = main.findViewById(R.id.button);
        request.performClick();
        // Once the request has been sent, the button stays shown but is disabled.
        until(() -> !request.isEnabled() && request.isShown());
        // The back end keeps mails in the order they arrive, so the last one is this request's.
        assertEquals("Catalogue access request", backend.mails().get(backend.mails().size() - 1).get("subject"));
        assertTrue(backend.mails().get(backend.mails().size() - 1).get("body").contains("AL-LUX"));
    }

    /** Signs the tailor in and opens the brand's catalogue list from the home catalogue button. */
    private static MainActivity catalogues(String brand) {
        MainActivity main = signIn("tailor@stub.test", "Tailor#2024");
        until(() -> views(main, Button.class).stream().anyMatch(b -> b.getId() == R.id.catalogButton));
        views(main, Button.class).stream().filter(b -> b.getId() == R.id.catalogButton).findFirst().get().performClick();
        // The brand choice is shown in MessageDialogFragment, and a brand's tile appears only once
        // the brands have loaded.
        until(() -> shown(main) instanceof MessageDialogFragment);
        until(() -> views(main, TextView.class).stream().anyMatch(t -> t.getText().toString().equals(brand)));
        tapRow(main, brand);
        until(() -> shown(main) instanceof CatalogFragment);
        // The list is ready when it holds both of the brand's catalogues, so the row indexes used
        // later exist.
        until(() -> !views(main, RecyclerView.class).isEmpty()
                && views(main, RecyclerView.class).get(0).getAdapter().getItemCount() == 2);
        return main;
    }

    /**
     * Sends a down and then an up, both stamped with the same time, at the row's centre, rather
     * than calling performClick. getChildAt gives the n-th child on screen, which equals adapter
     * position n only while the list is unscrolled.
     */
    private static void tapCatalogue(MainActivity main, int position) {
        // a finger on the middle of a row of list_item_catalog, where its name is, opens the catalogue
        View row = views(main, RecyclerView.class).get(0).getChildAt(position);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            row.dispatchTouchEvent(MotionEvent.obtain(now, now, action, row.getWidth() / 2f, row.getHeight() / 2f, 0));
        }
    }

    private static int fabrics(FragmentFabricListBinding list) {
        // Answers -1 while the grid has no adapter yet, so no wait for a count of 0 or more passes
        // early. Otherwise it answers the item count less one, floored at 0: 5 items give 4
        // fabrics, and an empty adapter gives 0.
        return list.filterRecyclerView.getAdapter() == null ? -1 : Math.max(0, list.filterRecyclerView.getAdapter().getItemCount() - 1);
    }

    /** Taps the last text shown (a list entry comes after the row that names the selection). */
    private static void tapText(MainActivity main, String text) {
        // reduce keeps the last match; get throws when no such text is shown.
        views(main, TextView.class).stream().filter(t -> t.getText().toString().equals(text)).reduce((a, b) -> b).get().performClick();
    }

    private static void tapRow(MainActivity main, String text) {
        // The click goes to the parent of the first matching text, the row that holds the label;
        // get throws when there is no match.
        views(main, TextView.class).stream().filter(t -> t.getText().toString().equals(text)).findFirst()
                .map(t -> (View) t.getParent()).get().performClick();
    }
}
