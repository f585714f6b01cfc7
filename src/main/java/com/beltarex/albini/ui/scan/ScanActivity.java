/*
 * Hosts the scan flow: injects its dependencies, applies the resolved theme, inflates a toolbar
 * layout, and hands the title and code type from its launching intent to the FabricNavigator,
 * which opens the scan screen.
 */
package com.beltarex.albini.ui.scan;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.ui.BaseActivity;
import com.beltarex.albini.app.App;
import com.beltarex.albini.binding.ToolbarLayoutBinding;
import com.beltarex.albini.codes.Code;
import com.beltarex.albini.navigation.FabricNavigator;
import com.beltarex.albini.ui.utils.ThemeResolver;
import com.beltarex.fabricbutler.R;

import javax.inject.Inject;

public class ScanActivity extends BaseActivity<FabricNavigator> {

    @Inject
    ThemeResolver themeHelper;

    @Nullable
    @Override
    protected FabricNavigator createNavigator() {
        return App.getComponent().getFabricNavigator();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because the next line reads the injected themeHelper field.
        App.getComponent().inject(this);

        // Applied before setContentView so the layout inflates with this theme.
        setTheme(themeHelper.getThemeResource());

        ToolbarLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_single_fragment_toolbar);
        setSupportActionBar(binding.toolbar);

        // The title extra is a string resource id; without it the fabric availability string is
        // used.
        String title = getString(getIntent().getIntExtra("title", R.string.fabric_availability));
        Code.CodeType type;

        Object itemType = getIntent().getSerializableExtra("scan_item");
        // A missing scan_item extra means fabric scanning, and a value that is not a CodeType
        // throws ClassCastException.
        if (itemType == null) type = Code.CodeType.FABRIC;
        else type = (Code.CodeType) itemType;

        getNavigator().goToScan(title, type);
    }
}
