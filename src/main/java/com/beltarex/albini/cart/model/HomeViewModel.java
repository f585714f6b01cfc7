/*
 * Presenter for the home screen. It publishes the user type and a flag read from the user store as
 * observables for the layout. It opens destinations through MainRouter, except find-fabric, which
 * asks the attached view to switch its navigation item. Until attachLegacy has run, view is null,
 * so openFindFabric does nothing.
 */
package com.beltarex.albini.cart.model;

import com.beltarex.albini.app.App;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.BaseFragment;
import app.ui.BasePresenter;

import com.beltarex.albini.config.User;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.UserStore;
import com.beltarex.fabricbutler.R;

public class HomeViewModel extends BasePresenter {

  /**
   * Holds the user type, set on attach and used in the debug log lines.
   */
  public final ObservableField<User.UserType> fabric = new ObservableField<>();
  private final UserStore repository;
  private final MainRouter navigator;
  private HomeView view;

  public final ObservableBoolean isLoading = new ObservableBoolean();
  private SessionStore session;

  HomeViewModel(UserStore userStore, MainRouter navigator, SessionStore session) {
    repository = userStore;
    this.navigator = navigator;
    this.session = session;
  }

  /**
   * The null check covers calls made before a view is attached.
   */
  private void navigateToAction(int id) {
    if (view != null) view.navigateTo(id);
  }

  @Override
  protected void attachLegacy(BaseFragment fragment) {
    // Any fragment that does not implement HomeView is rejected with a RuntimeException.
    if (!(fragment instanceof HomeView)) {
      throw new RuntimeException(fragment.toString() + " fragment must implement HomeViewModel.View interface");
    }
    view = (HomeView) fragment;

    // publish the user type
    fabric.set(repository.getUserType());

    // isLoading takes the user's tailor-link state from the store and does not track any loading
    // work.
    isLoading.set(repository.isLinkedToTailor());
  }

  public void openAvailabilityCheck() {
    timber.log.Timber.d("open availability check for " + fabric.get());
    // The path is appended to getBackendUrl with no separator, so the URL is only valid when the
    // backend URL ends in '/'; the token is sent as "Basic <token>".
    String authToken =String.format("Basic %s", session.getSessionToken());
    String url = String.format("%s%s", App.getBackendUrl(), "fabrics/availability_pdf");
    navigator.openInCustomTab(authToken, url);
  }

  public void openCatalog() {
    timber.log.Timber.d("open catalog for " + fabric.get());
    navigator.goToFabricBrowse();
  }

  public void openFindFabric() {
    timber.log.Timber.d("open find fabric for " + fabric.get());
    navigateToAction(R.id.action_wisdom);
  }

  public void openTaylorLocator() {
    timber.log.Timber.d("open taylor locator for " + fabric.get());
    navigator.goToFindTailor();
  }

  public void openCart() {
    navigator.goToTailorRecommends();
  }

  public interface HomeView {
    void navigateTo(int actionId);
  }
}
