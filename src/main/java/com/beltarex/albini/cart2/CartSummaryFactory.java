/*
 * Dagger factory that, on each get call, takes an HttpApi from the injected provider and passes it
 * to a new MailSender; the static createSummary builds one directly from an HttpApi it is given.
 */
package com.beltarex.albini.cart2;

import com.beltarex.albini.http.HttpApi;

public final class CartSummaryFactory implements dagger.internal.Factory<MailSender> {
  private final javax.inject.Provider<HttpApi> apiProvider;

  public CartSummaryFactory(javax.inject.Provider<HttpApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static CartSummaryFactory create(javax.inject.Provider<HttpApi> apiProvider) {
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
