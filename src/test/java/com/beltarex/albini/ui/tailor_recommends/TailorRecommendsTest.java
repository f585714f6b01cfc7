package com.beltarex.albini.ui.tailor_recommends;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.beltarex.albini.AppTest;
import com.beltarex.albini.binding.RecommendationsBinding;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailActivity;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.fabricbutler.R;

import org.junit.After;
import org.junit.Test;

/** A customer linked to a tailor sees the fabrics that tailor recommends, paged, and opens one. */
public class TailorRecommendsTest extends AppTest {

    @After
    public void pagesAsUsual() {
        backend.setPageSize(4);
    }

    @Test
    public void aLinkedCustomerPagesThroughTheTailorsPicksAndOpensOne() {
        backend.setPageSize(1);
        MainActivity main = signIn("customer@stub.test", "Customer#2024");
        until(() -> main.findViewById(R.id.tailor_recommends) != null
                && main.findViewById(R.id.tailor_recommends).isShown());
        // The linked customer's home: "find a fabric", then the tailor's picks.
        ((LinearLayout) main.findViewById(R.id.tailor_recommends).getParent()).getChildAt(1).performClick();
        TailorRecommendsActivity picks = follow(main, TailorRecommendsActivity.class);

        until(() -> picks.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        RecommendationsBinding binding = DataBindingUtil.getBinding(
                picks.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        until(() -> "My picks for this season".equals(binding.titleText.getText().toString()));
        RecyclerView list = binding.recyclerView;
        // The first page (one fabric) fits on the screen: with nothing to scroll, the next comes
        // by itself.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        first.performClick();
        FabricDetailActivity detail = follow(picks, FabricDetailActivity.class);
        assertEquals("AL1001", detail.getIntent().getStringExtra("code"));
    }
}
