package com.beltarex.albini.cart2;

import com.beltarex.albini.http.HttpApi;

/**
 * Each get call builds a new MailSender from the current HttpApi provider value; nothing is cached
 * here.
 */
public final class CartSummaryFactory implements d.a.b_2<MailSender> {
  private final f.a.a_2<HttpApi> apiProvider;

  public CartSummaryFactory(f.a.a_2<HttpApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static CartSummaryFactory create(f.a.a_2<HttpApi> apiProvider) {
    return new CartSummaryFactory(apiProvider);
  }

  public static MailSender createSummary(HttpApi api) {
    return new MailSender(api);
  }

  @Override
  public MailSender get() {
    return createSummary(apiProvider.get());
  }
}
