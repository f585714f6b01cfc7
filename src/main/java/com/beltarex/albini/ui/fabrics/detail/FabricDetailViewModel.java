/*
 * Holds observable fabric state for the detail layout: bindFabric sets the fabric, decides whether
 * prices are shown, and builds the text that lists its positions.
 */
package com.beltarex.albini.ui.fabrics.detail;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.beltarex.albini.config.User;
import com.beltarex.albini.domain.product.FabricInfo;
import com.beltarex.albini.domain.product.ProductPath;

import app.ui.BasePresenter;

public class FabricDetailViewModel extends BasePresenter {
    public ObservableField<FabricInfo> fabric = new ObservableField<>();
    public ObservableField<String> colorsText = new ObservableField<>();
    public ObservableBoolean showPrices = new ObservableBoolean();
    private final com.beltarex.albini.session.UserStore session;

    FabricDetailViewModel(com.beltarex.albini.session.UserStore session) {
        this.session = session;
    }

    public void bindFabric(FabricInfo fabricInfo) {
        fabric.set(fabricInfo);
        // Prices are hidden only for CUSTOMER users; this is set even when fabricInfo is null.
        showPrices.set(session.getUserType() != User.UserType.CUSTOMER);

        // A null fabric leaves colorsText at its previous value.
        if (fabricInfo != null) {
            StringBuilder sb = new StringBuilder();
            // Each position becomes one line from its toString, newline included, so positions A
            // and B give "A\nB\n" with a trailing break.
            for (ProductPath position : fabricInfo.getPositions()) {
                sb.append(String.format("%s\n", position));
            }
            colorsText.set(sb.toString());
        }
    }
}
