/*
 * A page of fabric items typed to a FabricItem subclass, with a nextPage string.
 */
package com.beltarex.albini.domain.product;

import java.util.List;

public class FabricPage<T extends FabricItem> {
  public List<T> items;

  public String nextPage;
}
