/*
 * Display model for one order's detail screen, filled by OrderRepository.fetchOrderDetail. Amounts
 * arrive preformatted as strings and the date as a dd/MM/yyyy string.
 */
package com.beltarex.albini.orders;

import java.util.List;

public class OrderDetail {
  public int id;
  public String date;
  public String totalAmount;
  public String shippingPriceAmount;
  public String vatAmount;
  public OrderDetailStatus status;
  public List<OrderProduct> products;
  public String trackingNumber;
  public String trackingLink;

  public static class OrderProduct {
    public String quality;
    public String lengthSymbol;
    public String title;
    public String totalPrice;
    public String imageUrl;
    public float quantity;
  }

  public enum OrderDetailStatus {
    NOT_PAYED, SAVED, PROGRESS, DELETED, CONFIRMED, SHIPPED, DENIED
  }
}
