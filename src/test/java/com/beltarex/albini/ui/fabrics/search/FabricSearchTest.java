package com.beltarex.albini.ui.fabrics.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.binding.FragmentFabricSearchBinding;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailActivity;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.fabricbutler.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Search fabrics by text, with filters; endless scroll; a tap opens the detail. */
public class FabricSearchTest extends AppTest {

    @Test
    public void aTailorSearchesScrollsAndOpensAFabric() {
        FabricsSearchActivity search = search("tailor@stub.test", "Tailor#2024");
        FragmentFabricSearchBinding binding = DataBindingUtil.getBinding(shown(search).getView());
        FabricsSearchViewModel model = binding.getViewModel();
        // the screen opens on every fabric: that answer comes before the text is searched; its
        // first page of 4 fits on the screen, so the second comes with it
        until(() -> model.items.size() == 9 && !model.loadingMore.get());
        binding.searchView.setQuery("cotton", true);
        until(() -> model.items.size() == 9 && !model.loading.get() && !model.loadingMore.get());
        // the user scrolls down until the last page has come
        until(() -> scrolledTo(binding, model, 11));
        binding.list.getLayoutManager().scrollToPosition(0);
        until(() -> binding.list.getChildCount() > 0);
        binding.list.getChildAt(0).performClick();
        FabricDetailActivity detail = follow(search, FabricDetailActivity.class);
        assertEquals("AL1001", detail.getIntent().getStringExtra("code"));
    }

    /** Signs in and opens the search from the toolbar. */
    private static FabricsSearchActivity search(String email, String password) {
        MainActivity main = signIn(email, password);
        shadowOf(main).clickMenuItem(R.id.search);
        FabricsSearchActivity search = follow(main, FabricsSearchActivity.class);
        until(() -> shown(search) != null);
        return search;
    }

    private static boolean scrolledTo(FragmentFabricSearchBinding binding, FabricsSearchViewModel model, int items) {
        binding.list.scrollBy(0, 2000);
        return model.items.size() == items && !model.loading.get();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void everyFabricComesWhenTheFirstPageFitsAndNoMatchSaysSo() {
        FabricsSearchActivity search = search("tailor@stub.test", "Tailor#2024");
        FragmentFabricSearchBinding binding = DataBindingUtil.getBinding(shown(search).getView());
        FabricsSearchViewModel model = binding.getViewModel();
        String nothingFound = search.getString(R.string.lbl_nothing_found);
        // 4 fabrics a page: the first page fits on this screen, so there is nothing to scroll
        until(() -> scrolledTo(binding, model, 14));
        assertFalse(showsText(search, nothingFound));
        binding.searchView.setQuery("velvet", true);
        until(() -> showsText(search, nothingFound));
    }

    @Test
    public void tappingAFilterTagRemovesThatFilter() {
        FabricsSearchActivity search = search("seller@stub.test", "Seller#2024");
        FabricsSearchViewModel model = twill(search);
        search.onBackPressed();
        click(search, "Twill"); // the tag over the results
        until(() -> model.items.size() == 9 && !model.loading.get());
        assertTrue(model.filters.getOptions().isEmpty());
    }

    @Test
    public void aFilterNarrowsTheResultsAndClearingItWidensThemAgain() {
        FabricsSearchActivity search = search("seller@stub.test", "Seller#2024");
        FabricsSearchViewModel model = twill(search);
        views(search, Button.class).get(0).performClick();
        until(() -> model.items.size() == 5 && !model.loading.get());
    }

    /** Opens the filters and picks the weave Twill, which narrows the fabrics to 2. */
    private static FabricsSearchViewModel twill(FabricsSearchActivity search) {
        FabricsSearchViewModel model = ((FragmentFabricSearchBinding) DataBindingUtil.getBinding(shown(search).getView())).getViewModel();
        until(() -> model.items.size() == 9);
        shadowOf(search).clickMenuItem(R.id.filter);
        until(() -> shown(search) instanceof SearchFilterFragment);
        click(search, "Weave");
        // opening a filter searches again: its answer is awaited, so it can't land after Twill's
        until(() -> model.items.size() == 5 && !model.loading.get());
        click(search, "Twill");
        until(() -> model.items.size() == 3 && !model.loading.get());
        return model;
    }
}
