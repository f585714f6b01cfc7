/*
 * Hosts a profile section in a toolbar layout. After injection it applies the resolved theme,
 * installs the toolbar as action bar and asks ProfileRouter for the section named by the dest
 * extra.
 */
package com.beltarex.albini.ui.profile;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.ui.BaseActivity;
import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.ToolbarLayoutBinding;
import com.beltarex.albini.navigation.ProfileRouter;
import com.beltarex.albini.ui.utils.ThemeResolver;
import com.beltarex.fabricbutler.R;

public class ProfileActivity extends BaseActivity<ProfileRouter> {
    @Override
    protected ProfileRouter createNavigator() {
        return App.getComponent().getProfileRouter();
    }

    ThemeResolver themeManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getComponent().inject(this);

        // The theme is set before setContentView so the layout inflates with it; themeManager is
        // usable only after the inject call above.
        setTheme(themeManager.getThemeResource());

        final ToolbarLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_single_fragment_toolbar);

        setSupportActionBar(binding.toolbar);

        // Without a dest extra the section number passed is 0.
        getNavigator().goToProfileSection(getIntent().getIntExtra("dest", 0));
    }
}
