/*
 * Brands keyed by short string ids. getById scans all values in order and throws
 * IllegalArgumentException when no id matches, including when the id is null.
 */
package com.beltarex.albini.domain.product;

public enum Brand {
  ALBINI("AL"),
  THOMAS_MASON("TM"),
  DJA("DJA");

  public final String id;

  Brand(String id) {
    this.id = id;
  }

  public static Brand getById(String id) {
    for (Brand b : values()) {
      if (b.id.equals(id)) {
        return b;
      }
    }
    throw new IllegalArgumentException(String.format("No Brand found with id: %s", id));
  }
}
