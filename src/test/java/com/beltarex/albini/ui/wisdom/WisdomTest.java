/*
 * Signs in as different stub users and walks the Wisdom sections: the guide quiz and its results,
 * the last guide result, latest trends, must-haves, top categories and the virtual closet. Shared
 * helpers, also used by WisdomRulesTest, open a section from the main screen's Wisdom tab, answer
 * the quiz page by page, read row titles from a list and scroll a list until a closing tile shows.
 * Tests that change the stub's page size put it back to 4 in a finally block, so the tests after
 * them page as before.
 */
package com.beltarex.albini.ui.wisdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailActivity;
import com.beltarex.albini.ui.fabrics.search.FabricsSearchActivity;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.albini.ui.utils.ImageFragment;
import com.beltarex.albini.ui.wisdom.questions.WisdomQuestionsFragment;
import com.beltarex.albini.ui.wisdom.trends.musthave.MustHaveDetailFragment;
import com.beltarex.fabricbutler.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The Wisdom tab's guide quiz, last result, trends and must-haves, virtual closet. */
public class WisdomTest extends AppTest {

    /** Opens the Wisdom tab and one of its three sections. */
    static WisdomActivity open(MainActivity main, int button) {
        // The tab is selected first; the section button exists only after that, so the click waits
        // for it.
        main.selectNavItem(R.id.action_wisdom);
        until(() -> main.findViewById(button) != null);
        main.findViewById(button).performClick();
        return follow(main, WisdomActivity.class);
    }

    /** Answers the guide's five questions: an answer's index, or -1 to skip. */
    static void quiz(WisdomActivity wisdom, int... picks) {
        // Of the section's buttons the first starts the quiz; the second opens the last result, as
        // the last-result test uses.
        until(() -> views(wisdom, Button.class).size() >= 2);
        views(wisdom, Button.class).get(0).performClick();
        for (int q = 0; q < picks.length; q++) {
            // A final copy of q for the lambda below.
            int index = q;
            // Waits until the one pager is on question q and that page's answers are laid out, so
            // a tap is not lost on a page still scrolling in; answers returns null while no page
            // is resumed.
            until(() -> views(wisdom, ViewPager.class).size() == 1 && views(wisdom, ViewPager.class).get(0).getCurrentItem() == index
                    && answers(wisdom) != null && answers(wisdom).getChildCount() > 0);
            if (picks[q] < 0) {
                shadowOf(wisdom).clickMenuItem(R.id.skip);
            } else {
                // The pick is a child position among the laid-out answer rows, not an adapter
                // position.
                answers(wisdom).getChildAt(picks[q]).performClick();
            }
        }
    }

    /** The answers of the question page shown (the one page resumed). */
    private static RecyclerView answers(WisdomActivity wisdom) {
        // Among the pages the pager's fragment manager holds, the resumed one is taken as the page
        // shown.
        for (Fragment page : shown(wisdom).getChildFragmentManager().getFragments())
            if (page.isResumed()) return page.requireView().findViewById(R.id.list);
        return null;
    }

    /** The titles of the rows the list shows. */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, and children without a title view, such as a closing
        // tile, are left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }

    /** Scrolls the list down until its last row is the given tile, which it then taps. */
    static void scrollToTileAndTap(Activity activity, RecyclerView list, int text) {
        String tile = activity.getString(text);
        until(() -> {
            // Each pass scrolls 2000 pixels and checks whether the last laid-out child is a
            // TextView with the tile's text, which also gives paging the chance to load more rows.
            list.scrollBy(0, 2000);
            View last = list.getChildAt(list.getChildCount() - 1);
            return last instanceof TextView && ((TextView) last).getText().toString().equals(tile);
        });
        list.getChildAt(list.getChildCount() - 1).performClick();
    }

    /** Taps the row (the nearest clickable view) that shows the text. */
    @Test
    public void theGuideQuizListsTheFabricsMatchingTheAnswers() {
        // The tertiary button opens the guide.
        WisdomActivity wisdom = open(signIn("tailor@stub.test", "Tailor#2024"), R.id.tertiaryButton);
        quiz(wisdom, 0, -1, 0, 0, 0); // work, (skipped), a beard, classic, white
        until(() -> wisdom.findViewById(R.id.list) instanceof RecyclerView && rows(wisdom.findViewById(R.id.list)).size() >= 2);
        RecyclerView results = wisdom.findViewById(R.id.list);
        // The first two rows must be the matching fabrics in this order.
        assertEquals(List.of("AL1001 01", "AL1001 02"), rows(results).subList(0, 2));
        results.getChildAt(0).performClick();
        assertEquals("AL1001", follow(wisdom, FabricDetailActivity.class).getIntent().getStringExtra("code"));
    }

    @Test
    public void theExtraFiltersNarrowTheGuideResultsAndTheNotFoundTileOpensTheSearch() {
        WisdomActivity wisdom = open(signIn("seller@stub.test", "Seller#2024"), R.id.tertiaryButton);
        quiz(wisdom, 0, -1, 0, 0, 0);
        until(() -> wisdom.findViewById(R.id.list) instanceof RecyclerView && rows(wisdom.findViewById(R.id.list)).size() >= 2);
        // The filter menu reopens the questions fragment for extra filters; going back applies
        // them.
        shadowOf(wisdom).clickMenuItem(R.id.filter);
        until(() -> shown(wisdom) instanceof WisdomQuestionsFragment);
        click(wisdom, "Pattern");
        click(wisdom, "Stripes");
        wisdom.onBackPressed();
        // Pattern and Stripes leave a single fabric row.
        until(() -> wisdom.findViewById(R.id.list) instanceof RecyclerView && rows(wisdom.findViewById(R.id.list)).equals(List.of("AL1002 05")));
        // The nothing-found tile at the list's end opens the fabric search.
        scrollToTileAndTap(wisdom, wisdom.findViewById(R.id.list), R.string.lbl_nothing_found);
        follow(wisdom, FabricsSearchActivity.class);
    }

    @Test
    public void theLastResultPagesThroughTheLastGuideSearch() {
        MainActivity main = signIn("customer@stub.test", "Customer#2024");
        WisdomActivity quiz = open(main, R.id.tertiaryButton);
        // Skipping all five questions still runs a search, which becomes the last guide result.
        quiz(quiz, -1, -1, -1, -1, -1);
        until(() -> quiz.findViewById(R.id.list) instanceof RecyclerView && !rows(quiz.findViewById(R.id.list)).isEmpty());
        // The same section button is tapped again on the main screen to open a second Wisdom
        // screen for the last result.
        main.findViewById(R.id.tertiaryButton).performClick();
        WisdomActivity wisdom = follow(main, WisdomActivity.class);
        until(() -> views(wisdom, Button.class).size() >= 2);
        backend.setPageSize(10); // more than the screen holds, so that a scroll asks for the next page
        try {
            // The second button opens the last result.
            views(wisdom, Button.class).get(1).performClick();
            until(() -> wisdom.findViewById(R.id.list) instanceof RecyclerView && rows(wisdom.findViewById(R.id.list)).size() >= 2);
            RecyclerView list = wisdom.findViewById(R.id.list);
            assertEquals(List.of("AL1001 01", "AL1001 02"), rows(list).subList(0, 2));
            scrollToTileAndTap(wisdom, list, R.string.lbl_no_last_result);
            assertTrue(list.getAdapter().getItemCount() > 11); // every fabric, over two pages
        } finally {
            backend.setPageSize(4);
        }
        follow(wisdom, FabricsSearchActivity.class);
    }

    @Test
    public void theLatestTrendsShowTheTrendFabricsNewestFirst() {
        // The primary button opens the trends and must-haves section.
        WisdomActivity wisdom = open(signIn("tailor@stub.test", "Tailor#2024"), R.id.primaryButton);
        until(() -> wisdom.findViewById(R.id.trendsButton) != null);
        wisdom.findViewById(R.id.trendsButton).performClick();
        until(() -> wisdom.findViewById(R.id.list) instanceof RecyclerView && ((RecyclerView) wisdom.findViewById(R.id.list)).getChildCount() > 0);
        RecyclerView list = wisdom.findViewById(R.id.list);
        assertTrue(((TextView) wisdom.findViewById(R.id.title)).getText().toString().startsWith("This season's shirting"));
        // The first row must be the newest trend fabric.
        assertEquals("Denim indigo", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        list.getChildAt(0).performClick();
        FabricDetailActivity detail = follow(wisdom, FabricDetailActivity.class);
        assertEquals("DJA1001", detail.getIntent().getStringExtra("code"));
        // The row opens that fabric's detail with its code and color extras.
        assertEquals("01", detail.getIntent().getStringExtra("color"));
    }

    @Test
    public void theMustHavesOpenAFabricTheirDetailAndTheIntroImage() {
        WisdomActivity wisdom = open(signIn("tailor@stub.test", "Tailor#2024"), R.id.primaryButton);
        until(() -> wisdom.findViewById(R.id.mustHavesButton) != null);
        wisdom.findViewById(R.id.mustHavesButton).performClick();
        click(wisdom, "Poplin white");
        assertEquals("AL1001", follow(wisdom, FabricDetailActivity.class).getIntent().getStringExtra("code"));

        // After the detail screen, the first button opens the must-have detail fragment with its
        // text.
        views(wisdom, Button.class).get(0).performClick();
        until(() -> shown(wisdom) instanceof MustHaveDetailFragment);
        until(() -> views(wisdom, TextView.class).stream().anyMatch(v -> v.getText().toString().equals("A good shirt starts with its cloth.")));
        wisdom.onBackPressed();
        // Back on the list, the one floating button opens the intro image fragment.
        until(() -> views(wisdom, FloatingActionButton.class).size() == 1);
        views(wisdom, FloatingActionButton.class).get(0).performClick();
        until(() -> shown(wisdom) instanceof ImageFragment);
        assertTrue(((ImageFragment) shown(wisdom)).getImageUrl().endsWith("/images/musthave-intro.png"));
    }

    @Test
    public void theTopCategoriesOpenAFabric() {
        WisdomActivity wisdom = open(signIn("tailor@stub.test", "Tailor#2024"), R.id.primaryButton);
        until(() -> wisdom.findViewById(R.id.topCategoriesButton) != null);
        wisdom.findViewById(R.id.topCategoriesButton).performClick();
        // Business leads: the most fabrics and the most ordered
        until(() -> views(wisdom, TextView.class).stream().anyMatch(v -> v.getText().toString().equals("Business")));
        click(wisdom, "Poplin light blue");
        FabricDetailActivity detail = follow(wisdom, FabricDetailActivity.class);
        assertEquals("AL1001", detail.getIntent().getStringExtra("code"));
        // The light blue poplin is color "02" of AL1001.
        assertEquals("02", detail.getIntent().getStringExtra("color"));
    }

    @Test
    public void theVirtualClosetOpensAQualityAndPagesItsFabrics() throws Exception {
        WisdomActivity wisdom = open(signIn("tailor@stub.test", "Tailor#2024"), R.id.secondaryButton);
        // the most wanted quality comes first
        until(() -> views(wisdom, TextView.class).stream().anyMatch(v -> v.getText().toString().equals("Poplin 120")));
        backend.setPageSize(2);
        try {
            // The first card of the first list is the top quality; its button is found by walking
            // each button's parents.
            View card = views(wisdom, RecyclerView.class).get(0).getChildAt(0);
            views(wisdom, Button.class).stream().filter(b -> isInside(b, card)).findFirst().get().performClick();
            // Three fabrics fit the screen: with nothing to scroll, the page after the first 2
            // comes by itself
            until(() -> wisdom.findViewById(R.id.list) instanceof RecyclerView && rows(wisdom.findViewById(R.id.list)).size() == 3);
            assertEquals(List.of("AL1001 01", "AL1001 02", "AL1001 03"), rows(wisdom.findViewById(R.id.list)));
        } finally {
            backend.setPageSize(4);
        }
    }

    /**
     * Walks up the parents until a parent is not a View, as at the window root; true once the
     * given parent is reached.
     */
    private static boolean isInside(View view, View parent) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
            if (v == parent) return true;
        return false;
    }
}
