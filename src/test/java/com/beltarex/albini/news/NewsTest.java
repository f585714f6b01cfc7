/*
 * Home-screen tests against the stub back end. A tailor opens each of the four news items from the
 * carousel and checks the detail layout, text and image count; for the first item it also checks a
 * link that opens in a custom tab. The availability button must open a PDF address carrying the
 * session as Basic authorisation, which the test then fetches itself with that header. Three users
 * must each see one home part. homeParts encodes the visibility of the four parts as a string of
 * digits, and texts lists the text shown on screen.
 */
package com.beltarex.albini.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Browser;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.binding.HomeBinding;
import com.beltarex.albini.ui.home.news.detail.NewsDetailActivity;
import com.beltarex.albini.ui.home.news.detail.fallback.NewsFallbackFragment;
import com.beltarex.albini.ui.home.news.detail.type1.NewsType1Fragment;
import com.beltarex.albini.ui.home.news.detail.type2.NewsDetailType2Fragment;
import com.beltarex.albini.ui.home.news.detail.type3.NewsDetailType3Fragment;
import com.beltarex.albini.ui.main.MainActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** The home news carousel and its articles; the availability PDF; the home by user type. */
public class NewsTest extends AppTest {

    @Test
    public void aTailorOpensEachNewsLayoutWithItsTextsImagesAndLinks() {
        MainActivity main = signIn("tailor@stub.test", "Tailor#2024");
        // The carousel is ready once its pager has an adapter holding all four news items.
        until(() -> !views(main, ViewPager.class).isEmpty()
                && views(main, ViewPager.class).get(0).getAdapter() != null
                && views(main, ViewPager.class).get(0).getAdapter().getCount() == 4);
        ViewPager pager = views(main, ViewPager.class).get(0);
        // stub data: news 1-3 come in layouts 1-3, news 4 in none, so it shows its list entry and text
        Class<?>[] shown = {NewsType1Fragment.class, NewsDetailType2Fragment.class,
                NewsDetailType3Fragment.class, NewsFallbackFragment.class};
        String[] text = {"Wash at 40 degrees.", "Linen is summer's fabric.", "We weave for tailors.",
                "Our offices close from 10 to 20 August."};
        int[] images = {6, 3, 8, 1};
        for (int i = 0; i < 4; i++) {
            // Without smooth scrolling the page is current at once; until(() -> true) idles the
            // main looper a single time, so the page's fragment gets its view.
            pager.setCurrentItem(i, false);
            until(() -> true);
            ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView().performClick();
            NewsDetailActivity detail = follow(main, NewsDetailActivity.class);
            until(() -> !detail.getSupportFragmentManager().getFragments().isEmpty());
            assertEquals(shown[i], detail.getSupportFragmentManager().getFragments().get(0).getClass());
            int n = i;
            // ImageButtons are left out so that only content images count; an image still loading
            // has no drawable yet and is not counted.
            until(() -> texts(detail).contains(text[n]) && views(detail, ImageView.class).stream()
                    .filter(v -> v.getDrawable() != null && !(v instanceof ImageButton)).count() == images[n]);
            if (i == 0) {
                // In the first layout, the row holding the link title opens that link.
                views(detail, TextView.class).stream().filter(t -> t.getText().toString().equals("Poplin range"))
                        .findFirst().map(t -> (View) t.getParent()).get().performClick();
                Intent tab = shadowOf(detail).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, tab.getAction());
                assertEquals(backend.baseUrl() + "pages/poplin", tab.getDataString());
                // The session extra marks the intent as a custom tab rather than a plain browser
                // view.
                assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
            }
        }
    }

    @Test
    public void theAvailabilityPdfOpensInACustomTabWithTheSessionAsBasicAuthorisation() throws Exception {
        MainActivity main = signIn("tailor@stub.test", "Tailor#2024");
        // At least two buttons means the home buttons have loaded, including the availability
        // button.
        until(() -> views(main, Button.class).size() >= 2);
        views(main, Button.class).stream().filter(b -> b.getId() == com.beltarex.fabricbutler.R.id.availabilityButton)
                .findFirst().get().performClick();
        // The intent is read right after the click, so the button starts the tab without waiting
        // on the back end.
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(backend.baseUrl() + "fabrics/availability_pdf", tab.getDataString());
        Bundle headers = tab.getBundleExtra(Browser.EXTRA_HEADERS);
        assertTrue(headers.getString("Authorization").startsWith("Basic "));
        // Fetching the address with the same header shows that the back end accepts it and serves
        // a PDF.
        HttpURLConnection pdf = (HttpURLConnection) new URL(tab.getDataString()).openConnection();
        pdf.setRequestProperty("Authorization", headers.getString("Authorization"));
        assertEquals(200, pdf.getResponseCode());
        assertEquals("application/pdf", pdf.getContentType());
    }

    @Test
    public void theHomeShowsThePartForTheUserType() {
        // header: customer without a tailor, content: linked customer, footer: seller, sidebar: tailor
        assertEquals("0001", homeParts(signIn("tailor@stub.test", "Tailor#2024")));
        // Each sign-in builds a fresh LoginActivity and MainActivity, so the three checks run one
        // after another in a single test.
        assertEquals("0010", homeParts(signIn("seller@stub.test", "Seller#2024")));
        assertEquals("0100", homeParts(signIn("customer@stub.test", "Customer#2024")));
    }

    private static String homeParts(MainActivity main) {
        until(() -> main.getSupportFragmentManager().findFragmentById(com.beltarex.fabricbutler.R.id.container) != null);
        // One more idle after the fragment appears lets its bindings set the parts' visibility.
        until(() -> true);
        HomeBinding home = DataBindingUtil.getBinding(main.getSupportFragmentManager()
                .findFragmentById(com.beltarex.fabricbutler.R.id.container).getView());
        StringBuilder parts = new StringBuilder();
        // The order is header, content, footer, sidebar: a tailor's 0001 means that only the
        // sidebar is visible.
        for (View part : new View[]{home.header.getRoot(), home.content.getRoot(), home.footer.getRoot(), home.sidebar.getRoot()}) {
            parts.append(part.getVisibility() == View.VISIBLE ? '1' : '0');
        }
        return parts.toString();
    }

    private static List<String> texts(android.app.Activity activity) {
        // Reads every visible TextView's text, in layout order, as a plain string.
        return views(activity, TextView.class).stream().map(t -> t.getText().toString()).collect(Collectors.toList());
    }
}
