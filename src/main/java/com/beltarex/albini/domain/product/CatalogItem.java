/*
 * Mutable holder shared by catalog, book and page entries; colour holds a packed colour int.
 */
package com.beltarex.albini.domain.product;

public class CatalogItem {
  public String code;
  public String name;
  public int colour;
  public boolean paid;
  public String imageUrl;
  public boolean available;
  public boolean hideDivider;
}
