/*
 * One page of order summaries, plus the pagination markers copied from the server response.
 */
package com.beltarex.albini.orders;

import java.util.List;

public class OrderPage {
  public String nextPage;
  public String currentPage;
  public List<OrderRecord> orders;
}
