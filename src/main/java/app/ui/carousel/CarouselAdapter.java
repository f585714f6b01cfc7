package app.ui.carousel;

import androidx.databinding.q;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.m;
import androidx.fragment.app.s;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import modules.client.mobile.app.ui.carousel.CarouselItemFragment;

import java.util.List;

/**
 * Pager adapter with one page per string, built from a list it keeps by reference, not as a copy.
 */
public class CarouselAdapter extends s {

    private final List<String> items;

    public CarouselAdapter(m fm, List<String> items) {
        super(fm);
        this.items = items;

        // any change of an observable list reloads all pages
        if (items instanceof q) {
            ((q<String>) items).y(new q.a_2<q<String>>() {
                @Override
                public void d(q<String> sender) {
                    CarouselAdapter.this.i();
                }

                @Override
                public void e(q<String> sender, int positionStart, int itemCount) {
                    CarouselAdapter.this.i();
                }

                @Override
                public void f(q<String> sender, int positionStart, int itemCount) {
                    CarouselAdapter.this.i();
                }

                @Override
                public void g(q<String> sender, int fromPosition, int toPosition, int itemCount) {
                    CarouselAdapter.this.i();
                }

                @Override
                public void h(q<String> sender, int positionStart, int itemCount) {
                    CarouselAdapter.this.i();
                }
            });
        }
    }

    @Override
    public Fragment q(int position) {
        // Creates a new fragment on every call, passing only the item string.
        return CarouselItemFragment.newInstance(items.get(position));
    }

    @Override
    public int c() {
        // A null list fails here, since the constructor does not replace it.
        return items.size();
    }

    public static void setupWithPager(
            ViewPager pager, List<String> items, TabLayout tabLayout, m fragmentManager) {
        if (fragmentManager == null) {
            // Checked first, so a missing manager leaves the pager unchanged.
            throw new IllegalStateException("Cannot create a carousel adapter without a fragment manager");
        }

        CarouselAdapter adapter = new CarouselAdapter(fragmentManager, items);
        // Each call installs a new adapter, replacing any previous one.
        pager.setAdapter(adapter);
        if (tabLayout != null) {
            // Tabs are built from the pager's adapter, so the adapter is set before this.
            tabLayout.setupWithViewPager(pager);
        }
    }

}
