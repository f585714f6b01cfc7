/*
 * Feeds a ViewPager with one CarouselItemFragment per string in a list, and keeps the pages in
 * step with an ObservableList by reloading every page on any change. setupWithPager is the entry
 * point: it builds a new adapter, unhooks the list callback of any CarouselAdapter already on the
 * pager, installs the new one and links an optional TabLayout. The list is held by reference, so
 * edits made by the caller show through getCount and getItem.
 */
package app.ui.carousel;

import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class CarouselAdapter extends FragmentStatePagerAdapter {

    private final List<String> items;

    /**
     * Stays null for a plain List; removeListCallback checks it before casting items.
     */
    private ObservableList.OnListChangedCallback<ObservableList<String>> listCallback;

    public CarouselAdapter(FragmentManager fm, List<String> items) {
        super(fm);
        this.items = items;

        // any change of an observable list reloads all pages
        if (items instanceof ObservableList) {
            listCallback = new ObservableList.OnListChangedCallback<ObservableList<String>>() {
                @Override
                public void onChanged(ObservableList<String> sender) {
                    CarouselAdapter.this.notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<String> sender, int positionStart, int itemCount) {
                    CarouselAdapter.this.notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(ObservableList<String> sender, int positionStart, int itemCount) {
                    CarouselAdapter.this.notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(ObservableList<String> sender, int fromPosition, int toPosition, int itemCount) {
                    CarouselAdapter.this.notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<String> sender, int positionStart, int itemCount) {
                    CarouselAdapter.this.notifyDataSetChanged();
                }
            };
            ((ObservableList<String>) items).addOnListChangedCallback(listCallback);
        }
    }

    /**
     * Called by setupWithPager on the adapter being replaced, so the old adapter stops reacting to
     * list changes once the pager shows a new one.
     */
    private void removeListCallback() {
        if (listCallback != null) {
            ((ObservableList<String>) items).removeOnListChangedCallback(listCallback);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return CarouselItemFragment.newInstance(items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * POSITION_NONE marks every page as gone on notifyDataSetChanged, so FragmentStatePagerAdapter
     * rebuilds each page through getItem rather than keeping fragments for old strings.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public static void setupWithPager(
            ViewPager pager, List<String> items, TabLayout tabLayout, FragmentManager fragmentManager) {
        // A null manager fails with IllegalStateException before any adapter is built or the pager
        // is touched.
        if (fragmentManager == null) {
            throw new IllegalStateException("Cannot create a carousel adapter without a fragment manager");
        }

        CarouselAdapter adapter = new CarouselAdapter(fragmentManager, items);
        // When the same list is passed again, removing the old callback stops both adapters from
        // reacting to each change.
        if (pager.getAdapter() instanceof CarouselAdapter) {
            ((CarouselAdapter) pager.getAdapter()).removeListCallback();
        }
        pager.setAdapter(adapter);
        // The TabLayout is optional; when given, its tabs follow the pager's adapter.
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(pager);
        }
    }

}
