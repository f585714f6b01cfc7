/*
 * Summary row for the order list; its status enum mirrors the detail status values.
 */
package com.beltarex.albini.orders;

public class OrderRecord {
  public int id;
  public String date;
  public String totalAmount;
  public OrderRecordStatus status;

  public enum OrderRecordStatus {
    NOT_PAYED, SAVED, PROGRESS, DELETED, CONFIRMED, SHIPPED, DENIED
  }
}
