/*
 * Fetches orders over the HTTP API and turns the raw responses into display models: paginated
 * lists become OrderPage objects of OrderRecord rows, and a single order becomes an OrderDetail.
 * Each public method returns a Single whose map step does the conversion, so a conversion failure
 * surfaces as an error of that Single. Dates are formatted as dd/MM/yyyy, and numeric status codes
 * are mapped to enums by two identical switches that must stay in agreement.
 */
package com.beltarex.albini.orders;

import com.beltarex.albini.http.HttpApi;
import com.beltarex.albini.http.models.OrderDetailResponse;
import com.beltarex.albini.http.models.OrdersResponse;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderRepository {

  private final HttpApi api;

  /**
   * Package-private; OrderRepositoryFactory creates instances.
   */
  OrderRepository(HttpApi api) {
    this.api = api;
  }

  /**
   * Shared converter for both list endpoints. It reads response.data.items and
   * response.data.pagination, so a response lacking either fails with an exception inside the
   * Single.
   */
  private OrderPage toOrderPage(OrdersResponse response) throws Exception {

    List<OrderRecord> records = new ArrayList<>();

    for (OrdersResponse.Item item : response.data.items) {
      OrderRecord order = new OrderRecord();
      order.id = item.id;
      order.totalAmount = item.amountFormatted;
      // A new formatter is made for each item; the day/month/year text uses the device's default
      // locale and time zone.
      SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
      String date = sdf.format(new Date(item.creationDate));
      order.date = date;
      // Only codes 0, 1, 2, 3, 27 and 28 get their own status; any other code, such as 5, becomes
      // SAVED.
      switch (item.statusCode) {
        case 0:
          order.status = OrderRecord.OrderRecordStatus.NOT_PAYED;
          break;
        case 1:
          order.status = OrderRecord.OrderRecordStatus.PROGRESS;
          break;
        case 2:
          order.status = OrderRecord.OrderRecordStatus.CONFIRMED;
          break;
        case 3:
          order.status = OrderRecord.OrderRecordStatus.DELETED;
          break;
        case 27:
          order.status = OrderRecord.OrderRecordStatus.SHIPPED;
          break;
        case 28:
          order.status = OrderRecord.OrderRecordStatus.DENIED;
          break;
        default:
          order.status = OrderRecord.OrderRecordStatus.SAVED;
      }
      records.add(order);
    }

    OrderPage page = new OrderPage();
    // Pagination markers are copied unchanged.
    OrdersResponse.Pagination pagination = response.data.pagination;
    page.currentPage = pagination.current;
    page.nextPage = pagination.next;
    page.orders = records;

    return page;
  }

  public Single<OrderDetail> fetchOrderDetail(int id) {
    return api.getOrderDetail(id)
        .map(new Function<OrderDetailResponse, OrderDetail>() {
          @Override
          public OrderDetail apply(OrderDetailResponse response) throws Exception {
            // Same date format as the list rows, so a date reads alike on both screens.
            OrderDetailResponse.Data data = response.data;

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            String date = sdf.format(new Date(data.creationDate));

            OrderDetail detail = new OrderDetail();
            detail.id = data.id;
            detail.date = date;
            detail.trackingNumber = data.trackingNumber;
            detail.trackingLink = data.trackingLink;
            detail.totalAmount = data.totalAmountFormatted;
            detail.shippingPriceAmount = data.shippngPriceAmountFormatted;
            detail.vatAmount = data.vatAmountFormatted;
            List<OrderDetail.OrderProduct> productList = new ArrayList<>();
            for (OrderDetailResponse.Product product : data.products) {
              OrderDetail.OrderProduct op = new OrderDetail.OrderProduct();
              // Example: article "Linen" with colour "Blue" gives "Linen - Blue"; a null colour
              // leaves just the article.
              op.title = product.colour != null ? product.article + " - " + product.colour : product.article;
              op.quality = product.quality;
              op.totalPrice = product.totalPriceFormatted;
              op.quantity = product.quantity;
              String lenghtCode = product.lenghtCode;
              op.lengthSymbol = product.lenghtSymbol;
              op.imageUrl = product.imageUrl;
              productList.add(op);
            }
            detail.products = productList;
            // Keep these cases equal to the list mapping in toOrderPage so an order shows the same
            // status in list and detail.
            switch (data.statusCode) {
              case 0:
                detail.status = OrderDetail.OrderDetailStatus.NOT_PAYED;
                break;
              case 1:
                detail.status = OrderDetail.OrderDetailStatus.PROGRESS;
                break;
              case 2:
                detail.status = OrderDetail.OrderDetailStatus.CONFIRMED;
                break;
              case 3:
                detail.status = OrderDetail.OrderDetailStatus.DELETED;
                break;
              case 27:
                detail.status = OrderDetail.OrderDetailStatus.SHIPPED;
                break;
              case 28:
                detail.status = OrderDetail.OrderDetailStatus.DENIED;
                break;
              default:
                detail.status = OrderDetail.OrderDetailStatus.SAVED;
            }
            return detail;
          }
        });
  }

  public Single<OrderPage> fetchOrders(String page) {
    // Later pages are requested by their page string, and the response goes through the same
    // conversion as the first page.
    return api.getOrders(page)
        .map(new Function<OrdersResponse, OrderPage>() {
          @Override
          public OrderPage apply(OrdersResponse response) throws Exception {
            return toOrderPage(response);
          }
        });
  }

  public Single<OrderPage> fetchFirstOrdersPage() {
    // Entry point for the list; it takes no page argument.
    return api.getOrdersFirstPage()
        .map(new Function<OrdersResponse, OrderPage>() {
          @Override
          public OrderPage apply(OrdersResponse response) throws Exception {
            return toOrderPage(response);
          }
        });
  }
}
