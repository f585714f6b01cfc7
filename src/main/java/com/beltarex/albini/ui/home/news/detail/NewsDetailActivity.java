package com.beltarex.albini.ui.home.news.detail;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.navigation.BaseNavigator;
import app.ui.BaseActivity;

import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.ToolbarLayoutBinding;
import com.beltarex.albini.catalog.NewsItem;
import com.beltarex.albini.ui.home.news.detail.fallback.NewsFallbackFragment;
import com.beltarex.albini.ui.home.news.detail.type1.NewsType1Fragment;
import com.beltarex.albini.ui.home.news.detail.type2.NewsDetailType2Fragment;
import com.beltarex.albini.ui.home.news.detail.type3.NewsDetailType3Fragment;
import com.beltarex.albini.ui.utils.ThemeResolver;
import com.beltarex.fabricbutler.R;

/**
 * Shows one news article, opened from the home carousel with its list entry in the "detail" extra.
 * The fragment follows the layout the back end gives the article.
 */
public class NewsDetailActivity extends BaseActivity<BaseNavigator> {

    /**
     * Set by NewsDetailInjector during inject(this).
     */
    ThemeResolver themesManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getComponent().inject(this);
        // The theme is applied before setContentView so the layout inflates with it.
        setTheme(themesManager.getThemeResource());
        ToolbarLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_single_fragment_toolbar);
        setSupportActionBar(binding.toolbar);

        // A recreated activity gets its fragment back from the fragment manager, when one was added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            NewsItem item = (NewsItem) getIntent().getSerializableExtra("detail");
            NewsDetailViewModel viewModel = App.getComponent().getNewsDetailViewModel();
            addDisposable(viewModel.load(item).subscribe(this::showNews));
        }
    }

    private void showNews(NewsDetailState news) {
        Fragment fragment;
        if (news instanceof NewsDetail) {
            fragment = NewsType1Fragment.Companion.newInstance((NewsDetail) news);
        } else if (news instanceof NewsDetailData) {
            fragment = NewsDetailType2Fragment.Companion.newInstance((NewsDetailData) news);
        } else if (news instanceof NewsFallbackModel) {
            fragment = NewsDetailType3Fragment.Companion.newInstance((NewsFallbackModel) news);
        } else {
            fragment = NewsFallbackFragment.Companion.newInstance((NewsFallback) news);
        }
        // The answer may arrive after the activity has saved its state; the fragment is then shown
        // all the same.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }
}
