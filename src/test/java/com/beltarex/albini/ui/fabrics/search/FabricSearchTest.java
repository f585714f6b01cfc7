package com.beltarex.albini.ui.fabrics.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.binding.FragmentFabricSearchBinding;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailActivity;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.fabricbutler.R;

import org.junit.Test;

/** J15: search fabrics by text, with filters; endless scroll; a tap opens the detail. */
public class FabricSearchTest extends AppTest {

    @Test
    public void aTailorSearchesScrollsAndOpensAFabric() {
        MainActivity main = signIn("tailor@stub.test", "Tailor#2024");
        shadowOf(main).clickMenuItem(R.id.search);
        FabricsSearchActivity search = follow(main, FabricsSearchActivity.class);
        until(() -> search.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        Fragment fragment = search.getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentFabricSearchBinding binding = DataBindingUtil.getBinding(fragment.getView());
        FabricsSearchViewModel model = binding.getViewModel();
        // the screen opens on every fabric: that answer comes before the text is searched
        until(() -> model.items.size() == 5 && !model.loading.get());
        binding.searchView.setQuery("cotton", true);
        until(() -> model.items.size() == 5 && !model.loading.get());
        // the user keeps scrolling down until the next page has come
        until(() -> scrolledTo(binding, model, 9));
        until(() -> scrolledTo(binding, model, 11));
        binding.list.getLayoutManager().scrollToPosition(0);
        until(() -> binding.list.getChildCount() > 0);
        binding.list.getChildAt(0).performClick();
        FabricDetailActivity detail = follow(search, FabricDetailActivity.class);
        assertEquals("AL1001", detail.getIntent().getStringExtra("code"));
    }

    private static boolean scrolledTo(FragmentFabricSearchBinding binding, FabricsSearchViewModel model, int items) {
        binding.list.scrollBy(0, 2000);
        return model.items.size() == items && !model.loading.get();
    }

    @Test
    public void aFilterNarrowsTheResultsAndClearingItWidensThemAgain() {
        MainActivity main = signIn("seller@stub.test", "Seller#2024");
        shadowOf(main).clickMenuItem(R.id.search);
        FabricsSearchActivity search = follow(main, FabricsSearchActivity.class);
        until(() -> search.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        FabricsSearchViewModel model = ((FragmentFabricSearchBinding) DataBindingUtil.getBinding(
                search.getSupportFragmentManager().findFragmentById(R.id.container).getView())).getViewModel();
        until(() -> model.items.size() == 5);
        shadowOf(search).clickMenuItem(R.id.filter);
        until(() -> search.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchFilterFragment);
        click(search, "Weave");
        // opening a filter searches again: its answer is awaited, so it can't land after Twill's
        until(() -> model.items.size() == 5 && !model.loading.get());
        click(search, "Twill");
        until(() -> model.items.size() == 3 && !model.loading.get());
        views(search, Button.class).get(0).performClick();
        until(() -> model.items.size() == 5 && !model.loading.get());
    }
}
