/*
 * Price summary row for the accessories list: fixes a base total at construction and keeps three
 * observable labels, namely the base total, the price of the current selection and their sum,
 * which updateLabels refreshes.
 */
package com.beltarex.albini.accessories;

import androidx.databinding.ObservableField;

import app.ui.carousel.ItemAdapter.ViewTypeProvider;

import com.beltarex.fabricbutler.R;

import java.util.Locale;

public class AccessoryFooter implements ViewTypeProvider {

  public final ObservableField<String> baseLabel = new ObservableField<>();
  public final ObservableField<String> currentLabel = new ObservableField<>();
  public final ObservableField<String> nextLabel = new ObservableField<>();

  public final float unitPrice;
  public final float totalPrice;

  private final String label;

  public AccessoryFooter(float basePrice, float initialQuantity, String label) {
    this.unitPrice = basePrice;
    this.totalPrice = basePrice * initialQuantity;

    this.label = label;
    // Example: label "Total", base 12.5, quantity 2 gives "Total 25.00"; updateLabels(10) then
    // sets "Total 10.00" and "Total 35.00", with the default locale's decimal separator.
    baseLabel.set(String.format(Locale.getDefault(), "%s %.2f", label, totalPrice));
    updateLabels(0);
  }

  public void updateLabels(float selectedPrice) {
    currentLabel.set(String.format(Locale.getDefault(), "%s %.2f", label, selectedPrice));
    nextLabel.set(String.format(Locale.getDefault(), "%s %.2f", label, selectedPrice + totalPrice));
  }

  @Override public int getViewType() {
    return R.layout.list_item_tailor_accessories_footer;
  }
}
