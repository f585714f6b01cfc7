/*
 * Pairs a Brand with a nullable paid flag; isPaid reads a missing flag as false.
 */
package com.beltarex.albini.domain.product;

public class BrandEntry {
  public final Brand brand;
  private final Boolean paid;

  BrandEntry(Brand brand, Boolean paid) {
    this.brand = brand;
    this.paid = paid;
  }

  public boolean isPaid() {
    return paid != null ? paid : false;
  }
}
