/*
 * Loads one order's detail on a background thread and copies it into bound fields and the product
 * list on the main thread. The fragment passed to loadOrder gets the action bar subtitle; on
 * failure an error event is published and the router goes back. The tracking link stored here is
 * what openTrackingLink later opens.
 */
package com.beltarex.albini.ui.profile.order;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.beltarex.albini.orders.OrderDetail;
import com.beltarex.albini.orders.OrderRepository;
import com.beltarex.albini.navigation.ProfileRouter;
import com.beltarex.fabricbutler.R;

import app.ui.BaseFragment;
import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class OrderViewModel extends BasePresenter {
  public final ObservableBoolean loading = new ObservableBoolean();
  public final ObservableField<String> orderNumber = new ObservableField<>();
  public final ObservableField<String> date = new ObservableField<>();
  public final ObservableField<String> totalAmount = new ObservableField<>();
  public final ObservableField<OrderDetail.OrderDetailStatus> orderStatus = new ObservableField<>();
  public final ObservableField<String> trackingNumber = new ObservableField<>();
  public final ObservableField<String> trackingLink = new ObservableField<>();
  public final ObservableField<String> shippingPriceAmount = new ObservableField<>();
  public final ObservableField<String> vatAmount = new ObservableField<>();
  public final ObservableList<OrderDetail.OrderProduct> items = new ObservableArrayList<>();

  private final ProfileRouter navigator;
  private final OrderRepository repository;
  private final Context context;

  OrderViewModel(ProfileRouter navigator, OrderRepository repository, Context context) {
    this.navigator = navigator;
    this.repository = repository;
    this.context = context;
  }

  public void openTrackingLink() {
    // Passes whatever link was last loaded, which is null before any successful load.
    navigator.openUrl(trackingLink.get());
  }

  void loadOrder(BaseFragment fragment, int id) {
    loading.set(true);

    Single<OrderDetail> single =
        repository.fetchOrderDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    DisposableSingleObserver observer = new DisposableSingleObserver<OrderDetail>() {
      @Override
      public void onSuccess(OrderDetail order) {
        // Formats the order text resource, a space, then the id; with id 42 the subtitle ends in "
        // 42". Locale.getDefault decides how the digits are written.
        fragment.setActionBarSubtitle(String.format(Locale.getDefault(), "%s %d",
            context.getString(R.string.order), order.id));

        orderNumber.set(Integer.toString(order.id));
        date.set(order.date);
        totalAmount.set(order.totalAmount);
        orderStatus.set(order.status);
        trackingNumber.set(order.trackingNumber);
        trackingLink.set(order.trackingLink);
        shippingPriceAmount.set(order.shippingPriceAmount);
        vatAmount.set(order.vatAmount);
        // Clearing first replaces the list instead of appending to it, so calling loadOrder again,
        // as each new view does, does not duplicate products.
        items.clear();
        items.addAll(order.products);

        // Lowered last so every bound field is already filled when loading ends.
        loading.set(false);
      }

      @Override
      public void onError(Throwable e) {
        loading.set(false);
        publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR,
            context.getString(R.string.error_get_data)));
        // Leaves the screen, since there is no order to show.
        navigator.onBackPressed();
      }
    };

    single.subscribeWith(observer);
    addDisposable(observer);
  }
}
