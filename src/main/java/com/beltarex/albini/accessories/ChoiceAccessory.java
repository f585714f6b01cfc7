/*
 * Accessory carrying a fixed unit price and currency, used by single-choice categories and
 * extended for quantity-based items.
 */
package com.beltarex.albini.accessories;

public class ChoiceAccessory extends Accessory {

  public final float price;
  public final String currency;

  public ChoiceAccessory(String code, String name, String description, Float minPrice,
      Float maxPrice, float price, String currency) {
    super(code, name, description, minPrice, maxPrice);
    this.price = price;
    this.currency = currency;
  }
}
