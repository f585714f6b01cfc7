/*
 * Checks the screen that mails a user's link code to an address in a chosen language, reached from
 * the Profile tab through ProfileTest.tap. A tailor gets a pager with a customers page and a
 * sellers page, each carrying its own code, while a seller gets a single ContactTabFragment in
 * R.id.container. Each page is read through data binding. send picks a spinner language, fills the
 * address, idles the main looper and presses the page's first button, and the outcome is read from
 * the mails the backend records. The whole class runs with Robolectric's real spinner selection
 * switched on.
 */
package com.beltarex.albini.ui.profile.contact_mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.binding.FragmentContactMailBinding;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.albini.ui.profile.ProfileTest;
import com.beltarex.fabricbutler.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Map;

/** E-mail your customer or seller code to someone. */
public class ContactMailTest extends AppTest {

    /** The spinner answers a selection as on a device: on its next layout, with the row's view. */
    @BeforeClass
    public static void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void shadowSpinnerSelection() {
        // Clearing the property after the class keeps other test classes on Robolectric's default
        // spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private static ContactMailActivity open(String email, String password, int item) {
        MainActivity main = signIn(email, password);
        ProfileTest.tap(main, main.getString(item));
        return follow(main, ContactMailActivity.class);
    }

    /** The page of the pager at this position once it shows the languages. */
    private static FragmentContactMailBinding page(ViewPager pager, int position) {
        pager.setCurrentItem(position);
        // The child index is taken to match the page position, so that many children must be
        // attached before it is read.
        until(() -> pager.getChildCount() > position);
        FragmentContactMailBinding page = DataBindingUtil.getBinding(pager.getChildAt(position));
        // Five entries, the prompt among them, are present only once the language list has
        // arrived.
        until(() -> page.spinner.getAdapter() != null && page.spinner.getAdapter().getCount() == 5);
        return page;
    }

    /** Picks the language (none: the prompt), types the address and sends. */
    private static void send(FragmentContactMailBinding page, String language, String to) {
        // Every entry equal to the language is selected in turn, so the last match wins; with no
        // match the earlier selection stays.
        for (int i = 0; i < page.spinner.getAdapter().getCount(); i++)
            if (page.spinner.getAdapter().getItem(i).equals(language)) page.spinner.setSelection(i);
        page.inputLayout.getEditText().setText(to);
        // With real spinner selection the choice lands on the next layout, so the looper is idled
        // before the click reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // The send button is the first touchable Button under the page root.
        page.getRoot().getTouchables().stream().filter(v -> v instanceof Button).findFirst().get().performClick();
    }

    private static boolean shows(Activity activity, int text) {
        // True when any TextView's text equals the resource string exactly.
        return views(activity, TextView.class).stream().anyMatch(t -> activity.getString(text).contentEquals(t.getText()));
    }

    @Test
    public void aTailorMailsItsCustomerOrSellerCodeFromTwoTabs() {
        ContactMailActivity activity = open("tailor@stub.test", "Tailor#2024", R.string.prof_mail_code_tailor);
        until(() -> views(activity, ViewPager.class).size() == 1);
        ViewPager pager = views(activity, ViewPager.class).get(0);
        until(() -> pager.getAdapter() != null);
        // A tailor has two codes, so the pager has two pages, the first titled CUSTOMERS.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("CUSTOMERS", pager.getAdapter().getPageTitle(0));
        FragmentContactMailBinding customers = page(pager, 0);
        assertEquals("TC1001", customers.titleView.getText().toString());
        int before = backend.mails().size();
        send(customers, "Deutsch", "ada@rossi.test");
        until(() -> backend.mails().size() == before + 1);
        Map<String, String> mail = backend.mails().get(before);
        assertEquals("ada@rossi.test", mail.get("to"));
        // The subject starts with the chosen language's code in brackets, so Deutsch gives [de]
        // and Italiano [it].
        assertEquals("[de] Link to Sartoria Sarti", mail.get("subject"));
        assertTrue(mail.get("body").contains("TC1001"));
        until(() -> shows(activity, R.string.tailor_seller_mail_sent));

        // The sellers page sends the second mail, so it is found at before + 1.
        FragmentContactMailBinding sellers = page(pager, 1);
        assertEquals("TS1001", sellers.titleView.getText().toString());
        send(sellers, "English", "shop@verdi.test");
        until(() -> backend.mails().size() == before + 2);
        assertTrue(backend.mails().get(before + 1).get("body").contains("TS1001"));
    }

    @Test
    public void aSellerMailsItsCodeAfterGivingAnAddressAndALanguage() {
        ContactMailActivity activity = open("seller@stub.test", "Seller#2024", R.string.prof_mail_code_seller);
        // A seller has one code, so the container holds a single ContactTabFragment and no pager.
        until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ContactTabFragment);
        FragmentContactMailBinding page = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        until(() -> page.spinner.getAdapter() != null && page.spinner.getAdapter().getCount() == 5);
        assertEquals("SC4001", page.titleView.getText().toString());
        int before = backend.mails().size();
        // A blank address is refused on the input layout with invalid_email.
        send(page, "Italiano", " ");
        until(() -> activity.getString(R.string.invalid_email).contentEquals(page.inputLayout.getError()));
        messagesTimeOut();
        // Selecting the prompt entry itself counts as no language and shows error_select_language.
        send(page, activity.getString(R.string.select_language), "ada@rossi.test");
        until(() -> shows(activity, R.string.error_select_language));
        send(page, "Italiano", "ada@rossi.test");
        until(() -> backend.mails().size() == before + 1);
        assertEquals("[it] Link to Verdi Shirts", backend.mails().get(before).get("subject"));
        assertTrue(backend.mails().get(before).get("body").contains("SC4001"));
    }
}
