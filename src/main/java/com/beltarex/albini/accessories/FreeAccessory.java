/*
 * Accessory with no price of its own, used in free categories.
 */
package com.beltarex.albini.accessories;

public class FreeAccessory extends Accessory {

  public FreeAccessory(String code, String name, String description, Float minPrice, Float maxPrice) {
    super(code, name, description, minPrice, maxPrice);
  }
}
