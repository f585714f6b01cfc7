/*
 * Wires the app's object graph and hands out its pieces. A Builder collects modules, rejects
 * missing required ones and defaults the rest. The private constructor then runs initialize once,
 * which stores a Provider for each shared dependency, ordered so that every Provider is assigned
 * before a later one takes it. Routers, stores and repositories come from memoized Providers, so
 * every getter or injector hands out the same instance for the life of the component. Each
 * view-model getter builds a new view model from those shared parts, and the inject methods fill
 * fields on activities, fragments, the messaging service and App, which the platform creates.
 */
package com.beltarex.albini.app;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.di.AppModule;
import app.di.ContextFactory;
import app.di.NotificationManagerFactory;
import app.di.SharedPreferencesFactory;
import app.gson.GsonModule;
import app.gson.GsonModule_ProvideGsonFactory;
import app.network.RetrofitModule;
import app.network.RetrofitModule_ProvideRetrofitFactory;
import com.google.gson.Gson;

import com.beltarex.albini.analytics.AnalyticsProvider;
import com.beltarex.albini.analytics.AnalyticsProvider_ProvideFirebaseAnalyticsFactory;
import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.analytics.AnalyticsTracker_Factory;
import com.beltarex.albini.bindings.BackendStatusChecker;
import com.beltarex.albini.crash.CrashKeysInitializer;
import com.beltarex.albini.crash.CrashKeysInitializer_Factory;
import com.beltarex.albini.auth.AuthService;
import com.beltarex.albini.auth.AuthServiceFactory;
import com.beltarex.albini.cart.CartRepository;
import com.beltarex.albini.cart.CartRepositoryFactory;
import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.config.UserRepositoryFactory;
import com.beltarex.albini.fabrics.FabricsLoader;
import com.beltarex.albini.fabrics.FabricsLoaderFactory;
import com.beltarex.albini.filters.FilterRepository;
import com.beltarex.albini.filters.SearchViewModelFactory;
import com.beltarex.albini.data.home.HomeRepository;
import com.beltarex.albini.data.home.SectionServiceFactory;
import com.beltarex.albini.cart2.CartSummaryFactory;
import com.beltarex.albini.cart2.MailSender;
import com.beltarex.albini.catalog.CatalogViewModelFactory;
import com.beltarex.albini.catalog.NewsRepository;
import com.beltarex.albini.orders.OrderRepository;
import com.beltarex.albini.orders.OrderRepositoryFactory;
import com.beltarex.albini.domain.product.FabricRepository;
import com.beltarex.albini.domain.product.FabricRepositoryFactory;
import com.beltarex.albini.data.wishlist.TailorServiceFactory;
import com.beltarex.albini.data.wishlist.WishlistRepository;
import com.beltarex.albini.l.tailor.TailorRepository;
import com.beltarex.albini.l.tailor.WisdomViewModelFactory;
import com.beltarex.albini.wishlist.WishlistService;
import com.beltarex.albini.wishlist.WishlistServiceFactory;
import com.beltarex.albini.facebook.FacebookLoginManager;
import com.beltarex.albini.facebook.FacebookLoginManager_Factory;
import com.beltarex.albini.facebook.FacebookSignInUseCase;
import com.beltarex.albini.facebook.FacebookSignInUseCase_Factory;
import com.beltarex.albini.facebook.LoginModule;
import com.beltarex.albini.facebook.LoginModule_ProvideCallbackManagerFactory;
import com.beltarex.albini.facebook.LoginModule_ProvideLoginManagerFactory;
import com.beltarex.albini.fcm.CALBFirebaseMessagingService;
import com.beltarex.albini.fcm.CALBFirebaseMessagingService_MembersInjector;
import com.beltarex.albini.fcm.FirebaseMessagingModule_ProvideFirebaseMessagingFactory;
import com.beltarex.albini.fcm.FirebaseMessagingProvider;
import com.beltarex.albini.http.HttpApi;
import com.beltarex.albini.http.HttpApiFactory;
import com.beltarex.albini.http.HttpApiModule;
import com.beltarex.albini.logging.CrashlyticsTree_Factory;
import com.beltarex.albini.logging.LogInitializer;
import com.beltarex.albini.logging.LogInitializer_Factory;
import com.beltarex.albini.logging.ToastTree_Factory;
import com.beltarex.albini.navigation.AuthRouter;
import com.beltarex.albini.navigation.AuthRouterFactory;
import com.beltarex.albini.navigation.FabricDetailRouter;
import com.beltarex.albini.navigation.FabricDetailRouterFactory;
import com.beltarex.albini.navigation.FabricNavigator;
import com.beltarex.albini.navigation.FabricNavigatorFactory;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.navigation.MainRouterFactory;
import com.beltarex.albini.navigation.ProfileRouter;
import com.beltarex.albini.navigation.ProfileRouterFactory;
import com.beltarex.albini.navigation.ShopRouter;
import com.beltarex.albini.navigation.ShopRouterFactory;
import com.beltarex.albini.navigation.SignupRouter;
import com.beltarex.albini.navigation.SignupRouterFactory;
import com.beltarex.albini.navigation.WishlistRouter;
import com.beltarex.albini.navigation.WishlistRouterFactory;
import com.beltarex.albini.paging.PagedLoader;
import com.beltarex.albini.paging.PagedLoaderFactory;
import com.beltarex.albini.payment.PaymentProcessor;
import com.beltarex.albini.payment.PaymentProcessorFactory;
import com.beltarex.albini.login.PushRegistrationManager;
import com.beltarex.albini.login.PushRegistrationManager_Factory;
import com.beltarex.albini.quiz.ProviderFactory;
import com.beltarex.albini.quiz.QuizViewModel;
import com.beltarex.albini.contact.ContactsViewModel;
import com.beltarex.albini.ui.brand.BrandViewModel;
import com.beltarex.albini.ui.brand.BrandViewModelFactory;
import com.beltarex.albini.catalog2.CatalogViewModel;
import com.beltarex.albini.catalog2.RequestCatalogViewModel;
import com.beltarex.albini.detail.model.FilterSelection;
import com.beltarex.albini.detail.model.FiltersViewModel;
import com.beltarex.albini.cart.model.HomeViewModel;
import com.beltarex.albini.news.NewsItemViewModel;
import com.beltarex.albini.news.NewsViewModel;
import com.beltarex.albini.tutorial.TutorialViewModel;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.session.SessionStore_Factory;
import com.beltarex.albini.session.GuestSessionHandler;
import com.beltarex.albini.session.SettingsStore_Factory;
import com.beltarex.albini.session.UserStore;
import com.beltarex.albini.session.UserStore_Factory;
import com.beltarex.albini.interactor.SignInInteractor;
import com.beltarex.albini.interactor.SignInInteractor_Factory;
import com.beltarex.albini.onboarding.StoreFactory;
import com.beltarex.albini.onboarding.TutorialPreferences;
import com.beltarex.albini.ui.cart.CartActivity;
import com.beltarex.albini.ui.cart.CartActivityInjector;
import com.beltarex.albini.ui.cart.confirm.CartConfirmFragment;
import com.beltarex.albini.ui.cart.confirm.CartConfirmFragmentInjector;
import com.beltarex.albini.ui.cart.steps.CartItemsViewModel;
import com.beltarex.albini.ui.cart.steps.CartItemsViewModelFactory;
import com.beltarex.albini.ui.cart.steps.CheckoutViewModel;
import com.beltarex.albini.ui.cart.steps.CheckoutViewModelFactory;
import com.beltarex.albini.ui.cart.packaging.PackagingPrefsViewModel;
import com.beltarex.albini.ui.cart.list.CartListViewModel;
import com.beltarex.albini.ui.cart.list.CartListViewModelFactory;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailActivity;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailActivityInjector;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel2;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel_Factory;
import com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel;
import com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModelFactory;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModelFactory;
import com.beltarex.albini.ui.fabrics.detail.variants.ColorVariantsViewModel;
import com.beltarex.albini.ui.fabrics.detail.variants.ColorVariantsViewModelFactory;
import com.beltarex.albini.ui.fabrics.search.FabricsSearchViewModel;
import com.beltarex.albini.ui.fabrics.search.FabricsSearchViewModelFactory;
import com.beltarex.albini.ui.find_tailor.FindTailorActivity;
import com.beltarex.albini.ui.find_tailor.FindTailorInjector;
import com.beltarex.albini.ui.find_tailor.detail.TailorDetailViewModel;
import com.beltarex.albini.ui.find_tailor.list.TailorListViewModel;
import com.beltarex.albini.ui.find_tailor.location.FindTailorMapViewModel;
import com.beltarex.albini.ui.home.news.detail.NewsDetailActivity;
import com.beltarex.albini.ui.home.news.detail.NewsDetailInjector;
import com.beltarex.albini.ui.home.news.detail.NewsDetailViewModel;
import com.beltarex.albini.ui.home.news.detail.type1.NewsType1ViewModel;
import com.beltarex.albini.ui.home.news.detail.fallback.NewsFallbackViewModel;
import com.beltarex.albini.ui.home.news.detail.handler.LinksViewModel;
import com.beltarex.albini.ui.home.news.detail.type2.NewsDetailType2ViewModel;
import com.beltarex.albini.ui.home.news.detail.type3.NewsDetailType3ViewModel;
import com.beltarex.albini.ui.login.form.LoginViewModel;
import com.beltarex.albini.ui.login.form.LoginViewModelFactory;
import com.beltarex.albini.ui.login.passwordreset.PasswordResetViewModel;
import com.beltarex.albini.ui.login.passwordreset.PasswordResetViewModelFactory;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.albini.ui.main.MainActivityInjector;
import com.beltarex.albini.ui.onboarding.OnboardingActivity;
import com.beltarex.albini.ui.onboarding.OnboardingActivity_MembersInjector;
import com.beltarex.albini.ui.onboarding.OnboardingFragment;
import com.beltarex.albini.ui.onboarding.OnboardingFragment_MembersInjector;
import com.beltarex.albini.ui.onboarding.OnboardingPresenter;
import com.beltarex.albini.ui.onboarding.OnboardingPresenter_Factory;
import com.beltarex.albini.ui.profile.ProfileActivity;
import com.beltarex.albini.ui.profile.ProfileActivity_MembersInjector;
import com.beltarex.albini.ui.profile.ProfilePresenter;
import com.beltarex.albini.ui.profile.ProfilePresenter_Factory;
import com.beltarex.albini.ui.profile.changepassword.ChangePasswordViewModel;
import com.beltarex.albini.ui.profile.changepassword.ChangePasswordViewModelFactory;
import com.beltarex.albini.ui.profile.contact_mail.ContactMailActivity;
import com.beltarex.albini.ui.profile.contact_mail.ContactMailActivityBinder;
import com.beltarex.albini.ui.profile.contact_mail.ContactMailPagerViewModel;
import com.beltarex.albini.ui.profile.contact_mail.ContactMailViewModel;
import com.beltarex.albini.ui.profile.order.OrderViewModel;
import com.beltarex.albini.ui.profile.order.OrderViewModelFactory;
import com.beltarex.albini.ui.profile.handler.CutViewModel;
import com.beltarex.albini.ui.profile.handler.CutViewModelFactory;
import com.beltarex.albini.ui.profile.handler.DestinationsViewModel;
import com.beltarex.albini.ui.profile.handler.DestinationsViewModelFactory;
import com.beltarex.albini.ui.profile.orders.OrdersViewModel;
import com.beltarex.albini.ui.profile.orders.OrdersViewModelFactory;
import com.beltarex.albini.ui.profile.handler.PackagingViewModel;
import com.beltarex.albini.ui.profile.handler.PackagingViewModelFactory;
import com.beltarex.albini.ui.profile.personaldata.PersonalDataViewModel;
import com.beltarex.albini.ui.profile.personaldata.PersonalDataViewModelFactory;
import com.beltarex.albini.ui.profile.status.StatusViewModel;
import com.beltarex.albini.ui.profile.status.StatusViewModelFactory;
import com.beltarex.albini.ui.profile.tailorcode.TailorCodeViewModel;
import com.beltarex.albini.ui.profile.tailorcode.TailorCodeViewModelFactory;
import com.beltarex.albini.ui.profile.wishlisthistory.WishlistHistoryViewModel;
import com.beltarex.albini.ui.profile.wishlisthistory.detail.WishlistDetailViewModel;
import com.beltarex.albini.ui.scan.ScanActivity;
import com.beltarex.albini.ui.scan.ScanActivityInjector;
import com.beltarex.albini.ui.scan.ScanViewModel;
import com.beltarex.albini.ui.scan.ScanViewModelFactory;
import com.beltarex.albini.ui.scan.form.ScanFormViewModel;
import com.beltarex.albini.ui.scan.form.ScanFormViewModelFactory;
import com.beltarex.albini.ui.scan.ocr.OcrViewModel;
import com.beltarex.albini.ui.scan.ocr.OcrViewModelFactory;
import com.beltarex.albini.ui.signup.details.DetailsViewModel;
import com.beltarex.albini.ui.signup.details.DetailsViewModelFactory;
import com.beltarex.albini.ui.signup.email.EmailViewModel;
import com.beltarex.albini.ui.signup.email.EmailViewModelFactory;
import com.beltarex.albini.ui.signup.password.PasswordViewModel;
import com.beltarex.albini.ui.signup.password.PasswordViewModelFactory;
import com.beltarex.albini.ui.signup.profile.ProfileViewModel;
import com.beltarex.albini.ui.signup.profile.ProfileViewModelFactory;
import com.beltarex.albini.ui.signup.terms.TermsViewModel;
import com.beltarex.albini.ui.signup.terms.TermsViewModelFactory;
import com.beltarex.albini.ui.splash.SplashActivity;
import com.beltarex.albini.ui.splash.SplashActivityInjector;
import com.beltarex.albini.ui.tailor_recommends.TailorRecommendsActivity;
import com.beltarex.albini.ui.tailor_recommends.TailorRecommendsActivityInjector;
import com.beltarex.albini.ui.tailor_recommends.TailorRecommendsViewModel;
import com.beltarex.albini.ui.utils.ThemeResolver;
import com.beltarex.albini.ui.utils.ThemeResolver_Factory;
import com.beltarex.albini.ui.wisdom.WisdomActivity;
import com.beltarex.albini.ui.wisdom.WisdomActivityInjector;
import com.beltarex.albini.ui.wisdom.WisdomViewModel;
import com.beltarex.albini.ui.wisdom.topcategories.TopCategoriesViewModel;
import com.beltarex.albini.ui.wisdom.virtualcloset.VirtualClosetViewModel;
import com.beltarex.albini.ui.wisdom.virtualcloset.qualitydetail.QualityDetailViewModel;
import com.beltarex.albini.ui.wisdom.letyourself.LetYourselfGuideViewModel;
import com.beltarex.albini.ui.wisdom.questions.AnswersViewModel;
import com.beltarex.albini.ui.wisdom.questions.QuestionItemViewModel;
import com.beltarex.albini.ui.wisdom.questions.QuestionsViewModel;
import com.beltarex.albini.ui.wisdom.lastresult.LastResultViewModel;
import com.beltarex.albini.ui.wisdom.trends.TrendsViewModel;
import com.beltarex.albini.ui.wisdom.latesttrend.LatestTrendViewModel;
import com.beltarex.albini.ui.wisdom.trends.musthave.MustHaveDetailViewModel;
import com.beltarex.albini.ui.wisdom.trends.musthave.MustHaveViewModel;
import com.beltarex.albini.ui.wishlist.ShareWishlistViewModel;
import com.beltarex.albini.ui.wishlist.ShareWishlistViewModelFactory;
import com.beltarex.albini.ui.wishlist.TailorSearchViewModel;
import com.beltarex.albini.ui.wishlist.TailorSearchViewModelFactory;
import com.beltarex.albini.ui.wishlist.WishlistActivity;
import com.beltarex.albini.ui.wishlist.WishlistActivityInjector;
import com.beltarex.albini.ui.wishlist.WishlistViewModel;
import com.beltarex.albini.ui.wishlist.WishlistViewModelFactory;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Implements AppGraph. Each Provider field below is assigned once, in initialize, and is then read
 * by the getters, the three create helpers and the inject methods, so none of them may run before
 * the constructor returns.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AppComponent implements AppGraph {
  // Memoized application Context from AppModule; it is passed into the ToastTree,
  // CrashKeysInitializer, UserStore and QuizViewModel providers and is read directly by most
  // view-model getters.
  private Provider<Context> contextProvider;

  // Raw Provider that is not wrapped in DoubleCheck, unlike the other fields, so nothing here
  // caches the object it yields; its only reader in this class is the LogInitializer provider.
  private Provider toastTreeProvider;

  private Provider<LogInitializer> logInitializerProvider;

  private Provider<CrashKeysInitializer> crashKeysInitializerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SessionStore> sessionStoreProvider;

  // Holds the GuestSessionHandler built by SettingsStore_Factory. App, MainActivity,
  // SplashActivity, TutorialViewModel, OnboardingPresenter, ContactsViewModel, the
  // push-registration manager and the sign-in interactor all receive this one instance.
  private Provider<GuestSessionHandler> settingsStoreProvider;

  private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<HttpApi> provideHttpApiProvider;

  // The config-package UserRepository, built on HttpApi; it is a different type from the
  // service-package UserRepository held in getInstanceProvider, and most profile view models take
  // this one.
  private Provider<UserRepository> userRepositoryProvider;

  // Service-package UserRepository, whose provider is the object ServiceFactory.getInstance()
  // returns; among the providers built in initialize only UserStore takes it.
  private Provider<com.beltarex.albini.service.UserRepository> getInstanceProvider;

  // Memoized UserStore built from the Context and both UserRepository types; ThemeResolver,
  // WishlistService, the sign-in flows and many view models and injectors read this one object.
  private Provider<UserStore> userStoreProvider;

  // The single AuthRouter, shared by TutorialPreferences, FacebookSignInUseCase,
  // TutorialViewModel, OnboardingPresenter and getAuthRouter.
  private Provider<AuthRouter> getInstanceProvider2;

  // TutorialPreferences built from the shared SharedPreferences and AuthRouter; MainActivity,
  // OnboardingActivity, ProfilePresenter and TutorialViewModel all receive this same instance.
  private Provider<TutorialPreferences> newInstanceProvider;

  private Provider<ThemeResolver> themeResolverProvider;

  private Provider<CartRepository> cartRepositoryProvider;

  private Provider<WishlistService> wishlistServiceProvider;

  private Provider<CallbackManager> provideCallbackManagerProvider;

  private Provider<LoginManager> provideLoginManagerProvider;

  private Provider<FacebookLoginManager> facebookLoginManagerProvider;

  private Provider<AuthService> provideAuthServiceProvider;

  private Provider<FacebookSignInUseCase> facebookSignInUseCaseProvider;

  // The MainRouter; the catalog, news, search, wisdom and status getters take this one instance,
  // and FabricDetailActivity receives it as its navigator.
  private Provider<MainRouter> getInstanceProvider3;

  // The ShopRouter, shared by the cart view models, each PaymentProcessor and CartConfirmFragment.
  private Provider<ShopRouter> getInstanceProvider4;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<PushRegistrationManager> pushRegistrationManagerProvider;

  private Provider<SignupRouter> getInstanceProvider5;

  private Provider<SignInInteractor> signInInteractorProvider;

  // The FabricRepository, built on HttpApi and the analytics tracker; the search, scan, catalog,
  // brand and fabric-detail view models read it.
  private Provider<FabricRepository> repositoryProvider;

  private Provider<FabricsLoader> fabricsLoaderProvider;

  // One FilterSelection for the whole component: AnswersViewModel, FiltersViewModel and
  // FabricsSearchViewModel all receive this same object.
  private Provider<FilterSelection> filterSelectionProvider;

  private Provider<FabricDetailRouter> getInstanceProvider6;

  private Provider<ProfileRouter> getInstanceProvider7;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<FabricNavigator> getInstanceProvider8;

  private Provider<WishlistRouter> getInstanceProvider9;

  private Provider<TailorRepository> tailorRepositoryProvider;

  private Provider<MailSender> mailSenderProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  // A QuizViewModel kept as a component-wide singleton; QuestionsViewModel and every
  // QuestionItemViewModel receive the same one.
  private Provider<QuizViewModel> providerProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  private Provider<FilterRepository> filterRepositoryProvider;

  // The WishlistRepository, read only by the wishlist-history and wishlist-detail view models.
  private Provider<WishlistRepository> tailorServiceProvider;

  // Private, so instances come only from Builder.build, which has already replaced or rejected
  // null modules; all Provider fields are set when the constructor returns.
  private AppComponent(AppModule appModuleParam, GsonModule gsonModuleParam,
      RetrofitModule retrofitModuleParam, HttpApiModule httpApiModuleParam,
      LoginModule loginModuleParam, AnalyticsProvider analyticsProviderParam,
      FirebaseMessagingProvider firebaseMessagingProviderParam) {

    initialize(appModuleParam, gsonModuleParam, retrofitModuleParam, httpApiModuleParam, loginModuleParam, analyticsProviderParam, firebaseMessagingProviderParam);

  }

  // Start here to create the component: set appModule, retrofitModule and analyticsProvider on the
  // Builder, then call build.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new PagedLoader on each call from the shared OrderRepository; getPagedOrdersViewModel
  // calls it, so each OrdersViewModel it returns holds its own loader.
  private PagedLoader createAnalyticsHelper() {
    return PagedLoaderFactory.providePagedLoader(orderRepositoryProvider.get());
  }

  // Builds a new PaymentProcessor on each call from the shared CartRepository, AnalyticsTracker
  // and ShopRouter; only getCheckoutViewModel calls it.
  private PaymentProcessor createSessionManager() {
    return PaymentProcessorFactory.providePaymentProcessor(cartRepositoryProvider.get(), analyticsTrackerProvider.get(), getInstanceProvider4.get());
  }

  // Builds a new BackendStatusChecker around the shared HttpApi on each call; it is used only when
  // SplashActivity is injected.
  private BackendStatusChecker createSplashHelper() {
    return new BackendStatusChecker(provideHttpApiProvider.get());
  }

  // Order is the rule here: each factory receives its dependencies' Provider objects at the moment
  // of assignment, so reading a field before its own assignment would hand over null. The
  // DoubleCheck wrappers call their factories only on the first get, so moving a line changes
  // wiring, not when objects are built.
  private void initialize(final AppModule appModuleParam, final GsonModule gsonModuleParam,
      final RetrofitModule retrofitModuleParam, final HttpApiModule httpApiModuleParam,
      final LoginModule loginModuleParam, final AnalyticsProvider analyticsProviderParam,
      final FirebaseMessagingProvider firebaseMessagingProviderParam) {
    // Memoized so every consumer sees one Context; the ToastTree and CrashKeysInitializer
    // providers just below read it.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModuleParam));
    // Not wrapped in DoubleCheck, unlike its neighbours, so nothing here caches the ToastTree this
    // provider yields.
    this.toastTreeProvider = ToastTree_Factory.create(contextProvider);
    // LogInitializer takes the Crashlytics tree factory and the toast-tree provider; injectApp is
    // where App receives it.
    this.logInitializerProvider = DoubleCheck.provider(LogInitializer_Factory.create(CrashlyticsTree_Factory.create(), toastTreeProvider));
    // CrashKeysInitializer needs only the Context; injectApp is its only reader in this class.
    this.crashKeysInitializerProvider = DoubleCheck.provider(CrashKeysInitializer_Factory.create(contextProvider));
    // One SharedPreferences instance is shared by SessionStore, GuestSessionHandler and
    // TutorialPreferences; it must be assigned before all three.
    this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(appModuleParam));
    // SessionStore is read by App, MainActivity, SplashActivity, the messaging service and several
    // view models, all of which get this one object.
    this.sessionStoreProvider = DoubleCheck.provider(SessionStore_Factory.create(sharedPreferencesProvider));
    // Typed as GuestSessionHandler though built by SettingsStore_Factory; its only input is the
    // SharedPreferences provider assigned above.
    this.settingsStoreProvider = DoubleCheck.provider(SettingsStore_Factory.create(sharedPreferencesProvider));
    // FirebaseMessaging comes from the FirebaseMessagingProvider module, which build always
    // creates itself because the Builder has no setter for it.
    this.provideFirebaseMessagingProvider = DoubleCheck.provider(FirebaseMessagingModule_ProvideFirebaseMessagingFactory.create(firebaseMessagingProviderParam));
    // Gson, Retrofit and HttpApi form a chain in which each step takes the provider above it, so
    // these three lines must keep this order; only the Retrofit module has to be supplied by the
    // caller.
    this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, provideGsonProvider));
    // Many providers below take this HttpApi, so they all share one Retrofit and one Gson.
    this.provideHttpApiProvider = DoubleCheck.provider(HttpApiFactory.create(httpApiModuleParam, provideRetrofitProvider));
    this.userRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.create(provideHttpApiProvider));
    // The object returned by ServiceFactory.getInstance() serves directly as the provider and is
    // wrapped so that its first result is cached.
    this.getInstanceProvider = DoubleCheck.provider(com.beltarex.albini.service.ServiceFactory.getInstance());
    // Needs contextProvider, userRepositoryProvider and the com.beltarex.albini.service.UserRepository provider, all assigned
    // above.
    this.userStoreProvider = DoubleCheck.provider(UserStore_Factory.create(contextProvider, userRepositoryProvider, getInstanceProvider));
    // AuthRouterFactory.getInstance() likewise serves as the provider; it has to be assigned
    // before TutorialPreferences, which depends on it.
    this.getInstanceProvider2 = DoubleCheck.provider(AuthRouterFactory.getInstance());
    // StoreFactory yields TutorialPreferences from the shared SharedPreferences and the
    // AuthRouter.
    this.newInstanceProvider = DoubleCheck.provider(StoreFactory.create(sharedPreferencesProvider, getInstanceProvider2));
    // ThemeResolver depends only on UserStore, so it must come after userStoreProvider; most
    // activity injectors read it.
    this.themeResolverProvider = DoubleCheck.provider(ThemeResolver_Factory.create(userStoreProvider));
    this.cartRepositoryProvider = DoubleCheck.provider(CartRepositoryFactory.create(provideHttpApiProvider));
    // WishlistService combines HttpApi with UserStore, so it also needs both assigned first.
    this.wishlistServiceProvider = DoubleCheck.provider(WishlistServiceFactory.create(provideHttpApiProvider, userStoreProvider));
    // CallbackManager and LoginManager come from LoginModule, which build always creates itself
    // because the Builder has no setter for it.
    this.provideCallbackManagerProvider = DoubleCheck.provider(LoginModule_ProvideCallbackManagerFactory.create(loginModuleParam));
    this.provideLoginManagerProvider = DoubleCheck.provider(LoginModule_ProvideLoginManagerFactory.create(loginModuleParam));
    // FacebookLoginManager combines the two providers above; OnboardingActivity and
    // OnboardingFragment receive this same instance.
    this.facebookLoginManagerProvider = DoubleCheck.provider(FacebookLoginManager_Factory.create(provideCallbackManagerProvider, provideLoginManagerProvider));
    this.provideAuthServiceProvider = DoubleCheck.provider(AuthServiceFactory.create(provideHttpApiProvider));
    // FacebookSignInUseCase pulls together AuthService, SessionStore, the Facebook login manager,
    // AuthRouter and UserStore, so all five must already be assigned.
    this.facebookSignInUseCaseProvider = DoubleCheck.provider(FacebookSignInUseCase_Factory.create(provideAuthServiceProvider, sessionStoreProvider, facebookLoginManagerProvider, getInstanceProvider2, userStoreProvider));
    this.getInstanceProvider3 = DoubleCheck.provider(MainRouterFactory.getInstance());
    this.getInstanceProvider4 = DoubleCheck.provider(ShopRouterFactory.getInstance());
    // NotificationManager comes from AppModule; only the messaging-service injector reads it.
    this.provideNotificationManagerProvider = DoubleCheck.provider(NotificationManagerFactory.create(appModuleParam));
    // FirebaseAnalytics comes from the caller-supplied AnalyticsProvider module, which build
    // requires.
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsProvider_ProvideFirebaseAnalyticsFactory.create(analyticsProviderParam));
    // AnalyticsTracker wraps FirebaseAnalytics; it must precede the push-registration, sign-in and
    // FabricRepository providers, which take it.
    this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTracker_Factory.create(provideFirebaseAnalyticsProvider));
    // Needs GuestSessionHandler, UserStore, the tracker and FirebaseMessaging, all assigned above.
    this.pushRegistrationManagerProvider = DoubleCheck.provider(PushRegistrationManager_Factory.create(provideAuthServiceProvider, sessionStoreProvider, settingsStoreProvider, userStoreProvider, analyticsTrackerProvider, provideFirebaseMessagingProvider));
    this.getInstanceProvider5 = DoubleCheck.provider(SignupRouterFactory.getInstance());
    // SignInInteractor takes the same inputs as PushRegistrationManager except FirebaseMessaging;
    // TermsViewModel is its only reader here.
    this.signInInteractorProvider = DoubleCheck.provider(SignInInteractor_Factory.create(provideAuthServiceProvider, sessionStoreProvider, settingsStoreProvider, userStoreProvider, analyticsTrackerProvider));
    // FabricRepository takes the tracker as well as HttpApi, which is why it sits below
    // analyticsTrackerProvider.
    this.repositoryProvider = DoubleCheck.provider(FabricRepositoryFactory.create(provideHttpApiProvider, analyticsTrackerProvider));
    this.fabricsLoaderProvider = DoubleCheck.provider(FabricsLoaderFactory.create(provideHttpApiProvider));
    // This HomeViewModelFactory is the one in the detail.model package and yields the shared
    // FilterSelection; getHomeViewModel uses a different factory with the same simple name from
    // cart.model.
    this.filterSelectionProvider = DoubleCheck.provider(com.beltarex.albini.detail.model.HomeViewModelFactory.getInstance());
    this.getInstanceProvider6 = DoubleCheck.provider(FabricDetailRouterFactory.getInstance());
    this.getInstanceProvider7 = DoubleCheck.provider(ProfileRouterFactory.getInstance());
    // The shared OrderRepository, read by createAnalyticsHelper and getOrderViewModel.
    this.orderRepositoryProvider = DoubleCheck.provider(OrderRepositoryFactory.create(provideHttpApiProvider));
    this.getInstanceProvider8 = DoubleCheck.provider(FabricNavigatorFactory.getInstance());
    this.getInstanceProvider9 = DoubleCheck.provider(WishlistRouterFactory.getInstance());
    // Here WisdomViewModelFactory yields the TailorRepository that the tailor map and tailor list
    // view models read.
    this.tailorRepositoryProvider = DoubleCheck.provider(WisdomViewModelFactory.create(provideHttpApiProvider));
    // CartSummaryFactory yields the MailSender that ContactsViewModel and TailorDetailViewModel
    // read.
    this.mailSenderProvider = DoubleCheck.provider(CartSummaryFactory.create(provideHttpApiProvider));
    // SectionServiceFactory yields the HomeRepository; it must precede the QuizViewModel provider
    // on the next line, which takes it.
    this.homeRepositoryProvider = DoubleCheck.provider(SectionServiceFactory.create(provideHttpApiProvider));
    // QuizViewModel is built from HomeRepository and Context and cached for the life of the
    // component.
    this.providerProvider = DoubleCheck.provider(ProviderFactory.create(homeRepositoryProvider, contextProvider));
    // The catalog-package CatalogViewModelFactory yields the NewsRepository that the news view
    // models read.
    this.newsRepositoryProvider = DoubleCheck.provider(CatalogViewModelFactory.create(provideHttpApiProvider));
    // SearchViewModelFactory yields the FilterRepository that only FiltersViewModel reads.
    this.filterRepositoryProvider = DoubleCheck.provider(SearchViewModelFactory.create(provideHttpApiProvider));
    // TailorServiceFactory yields the WishlistRepository, the last provider; nothing in initialize
    // depends on it.
    this.tailorServiceProvider = DoubleCheck.provider(TailorServiceFactory.create(provideHttpApiProvider));
  }

  @Override
  public WishlistRouter getWishlistRouter() {
    // Returns the cached WishlistRouter, the same one the tailor-search, wishlist and
    // share-wishlist view models receive.
    return getInstanceProvider9.get();
  }

  @Override
  public TailorSearchViewModel getTailorSearchViewModel() {
    // Each call builds a new TailorSearchViewModel; only the router, repository and Context inside
    // it are shared.
    return TailorSearchViewModelFactory.newTailorSearchViewModel(getInstanceProvider9.get(), userRepositoryProvider.get(), contextProvider.get());
  }

  @Override
  public EmailViewModel getEmailViewModel() {
    return EmailViewModelFactory.create(contextProvider.get(), getInstanceProvider5.get());
  }

  @Override
  public AnswersViewModel getAnswersViewModel() {
    // Receives the shared FilterSelection, so it holds the same object as FiltersViewModel and
    // FabricsSearchViewModel.
    return new AnswersViewModel(fabricsLoaderProvider.get(), filterSelectionProvider.get(), homeRepositoryProvider.get(), analyticsTrackerProvider.get(), contextProvider.get());
  }

  @Override
  public ProfileRouter getProfileRouter() {
    return getInstanceProvider7.get();
  }

  @Override
  public TailorCodeViewModel getTailorCodeViewModel() {
    return TailorCodeViewModelFactory.newInstance(userRepositoryProvider.get(), userStoreProvider.get(), contextProvider.get());
  }

  @Override
  public FiltersViewModel getFiltersViewModel() {
    return new FiltersViewModel(filterRepositoryProvider.get(), filterSelectionProvider.get());
  }

  @Override
  public FabricsSearchViewModel getFabricsSearchViewModel() {
    // Each call builds a new search view model wired to the cached MainRouter, FabricRepository
    // and FilterSelection.
    return FabricsSearchViewModelFactory.newInstance(fabricsLoaderProvider.get(), repositoryProvider.get(), filterSelectionProvider.get(), getInstanceProvider3.get(), contextProvider.get(), analyticsTrackerProvider.get());
  }

  @Override
  public LetYourselfGuideViewModel getLetYourselfGuideViewModel() {
    return new LetYourselfGuideViewModel(homeRepositoryProvider.get(), contextProvider.get(), analyticsTrackerProvider.get());
  }

  @Override
  public com.beltarex.albini.ui.profile.handler.OrdersViewModel getOrdersViewModel() {
    // Returns the OrdersViewModel from the profile.handler package; getPagedOrdersViewModel
    // returns a different class of that name from profile.orders.
    return com.beltarex.albini.ui.profile.handler.OrdersViewModelFactory.newInstance(userRepositoryProvider.get(), getInstanceProvider7.get(), contextProvider.get());
  }

  @Override
  public WisdomViewModel getWisdomViewModel() {
    return new WisdomViewModel(userStoreProvider.get(), getInstanceProvider3.get(), analyticsTrackerProvider.get());
  }

  @Override
  public WishlistViewModel getWishlistViewModel() {
    return WishlistViewModelFactory.newWishlistViewModel(wishlistServiceProvider.get(), getInstanceProvider9.get(), contextProvider.get(), userStoreProvider.get());
  }

  @Override
  public LastResultViewModel getLastResultViewModel() {
    return new LastResultViewModel(fabricsLoaderProvider.get(), homeRepositoryProvider.get(), contextProvider.get());
  }

  @Override
  public StatusViewModel getStatusViewModel() {
    return StatusViewModelFactory.create(getInstanceProvider3.get(), sessionStoreProvider.get(), userRepositoryProvider.get(), contextProvider.get());
  }

  @Override
  public QuestionItemViewModel getQuestionItemViewModel() {
    // Each call builds a new item view model, but every one of them, and QuestionsViewModel too,
    // wraps the one cached QuizViewModel.
    return new QuestionItemViewModel(providerProvider.get());
  }

  @Override
  public ScanFormViewModel getScanFormViewModel() {
    return ScanFormViewModelFactory.create(repositoryProvider.get(), getInstanceProvider8.get(), analyticsTrackerProvider.get(), contextProvider.get());
  }

  @Override
  public HomeViewModel getHomeViewModel() {
    // Uses the cart.model HomeViewModelFactory, not the detail.model one that supplies
    // FilterSelection.
    return com.beltarex.albini.cart.model.HomeViewModelFactory.newInstance(userStoreProvider.get(), getInstanceProvider3.get(), sessionStoreProvider.get());
  }

  @Override
  public TermsViewModel getTermsViewModel() {
    // TermsViewModel is the only getter that receives the SignInInteractor.
    return TermsViewModelFactory.create(contextProvider.get(), signInInteractorProvider.get(), getInstanceProvider5.get());
  }

  @Override
  public ProfilePresenter getProfileOverviewViewModel() {
    // getProfileOverviewViewModel returns a ProfilePresenter built from six shared dependencies,
    // TutorialPreferences among them.
    return ProfilePresenter_Factory.newInstance(sessionStoreProvider.get(), userStoreProvider.get(), getInstanceProvider3.get(), userRepositoryProvider.get(), contextProvider.get(), newInstanceProvider.get());
  }

  @Override
  public PasswordViewModel getPasswordViewModel() {
    return PasswordViewModelFactory.create(contextProvider.get(), getInstanceProvider5.get());
  }

  @Override
  public PackagingPrefsViewModel getPackagingPrefsViewModel() {
    return new PackagingPrefsViewModel(cartRepositoryProvider.get(), getInstanceProvider4.get());
  }

  @Override
  public MainRouter getMainRouter() {
    return getInstanceProvider3.get();
  }

  @Override
  public TutorialViewModel getTutorialViewModel() {
    // Of the getters, TutorialViewModel is the one that receives all three stores:
    // GuestSessionHandler, SessionStore and UserStore.
    return new TutorialViewModel(getInstanceProvider2.get(), newInstanceProvider.get(), settingsStoreProvider.get(), sessionStoreProvider.get(), userStoreProvider.get());
  }

  @Override
  public CheckoutViewModel getCheckoutViewModel() {
    // A fresh PaymentProcessor is built for each CheckoutViewModel, while the CartRepository and
    // ShopRouter it wraps are the same singletons passed here directly.
    return CheckoutViewModelFactory.create(getInstanceProvider4.get(), userRepositoryProvider.get(), cartRepositoryProvider.get(), contextProvider.get(), createSessionManager());
  }

  @Override
  public CutViewModel getCutViewModel() {
    return CutViewModelFactory.newInstance(userRepositoryProvider.get(), contextProvider.get());
  }

  @Override
  public WishlistDetailViewModel getWishlistDetailViewModel() {
    return new WishlistDetailViewModel(tailorServiceProvider.get(), getInstanceProvider7.get(), contextProvider.get());
  }

  @Override
  public NewsItemViewModel getNewsItemViewModel() {
    return new NewsItemViewModel(getInstanceProvider3.get(), contextProvider.get());
  }

  @Override
  public QuestionsViewModel getQuestionsViewModel() {
    return new QuestionsViewModel(providerProvider.get(), contextProvider.get());
  }

  @Override
  public ContactMailViewModel getContactMailViewModel() {
    return new ContactMailViewModel(userRepositoryProvider.get(), userStoreProvider.get(), contextProvider.get());
  }

  @Override
  public CatalogViewModel getCatalogViewModel() {
    // This is the catalog2 CatalogViewModel; getFabricListViewModel returns a different class of
    // that name from item.handler.
    return new CatalogViewModel(contextProvider.get(), getInstanceProvider3.get(), repositoryProvider.get());
  }

  @Override
  public FabricDetailViewModel getFabricUserViewModel() {
    // getFabricUserViewModel returns a FabricDetailViewModel built from UserStore alone;
    // getFabricDetailViewModel2 builds the larger FabricDetailViewModel2.
    return FabricDetailViewModelFactory.create(userStoreProvider.get());
  }

  @Override
  public DestinationsViewModel getDestinationsViewModel() {
    return DestinationsViewModelFactory.newInstance(userRepositoryProvider.get(), contextProvider.get());
  }

  @Override
  public OrdersViewModel getPagedOrdersViewModel() {
    // The PagedLoader comes from createAnalyticsHelper, so each view model returned here gets a
    // loader of its own.
    return OrdersViewModelFactory.newInstance(getInstanceProvider7.get(), createAnalyticsHelper(), contextProvider.get());
  }

  @Override
  public ColorVariantsViewModel getColorVariantsViewModel() {
    return ColorVariantsViewModelFactory.newInstance(repositoryProvider.get(), fabricsLoaderProvider.get(), getInstanceProvider3.get(), contextProvider.get());
  }

  @Override
  public PackagingViewModel getPackagingViewModel() {
    return PackagingViewModelFactory.newInstance(userRepositoryProvider.get(), contextProvider.get());
  }

  @Override
  public NewsDetailType2ViewModel getNewsDetailType2ViewModel() {
    return new NewsDetailType2ViewModel(contextProvider.get());
  }

  @Override
  public TrendsViewModel getTrendsViewModel() {
    return new TrendsViewModel(analyticsTrackerProvider.get());
  }

  @Override
  public RequestCatalogViewModel getRequestCatalogViewModel() {
    return new RequestCatalogViewModel(contextProvider.get(), getInstanceProvider3.get(), repositoryProvider.get());
  }

  @Override
  public ProfileViewModel getProfileViewModel() {
    return ProfileViewModelFactory.create(getInstanceProvider5.get());
  }

  @Override
  public SignupRouter getSignupRouter() {
    return getInstanceProvider5.get();
  }

  @Override
  public NewsDetailViewModel getNewsDetailViewModel() {
    return new NewsDetailViewModel(newsRepositoryProvider.get());
  }

  @Override
  public ShareWishlistViewModel getShareWishlistViewModel() {
    return ShareWishlistViewModelFactory.newShareWishlistViewModel(getInstanceProvider9.get(), wishlistServiceProvider.get(), contextProvider.get());
  }

  @Override
  public NewsDetailType3ViewModel getNewsDetailType3ViewModel() {
    return new NewsDetailType3ViewModel(contextProvider.get());
  }

  @Override
  public OrderViewModel getOrderViewModel() {
    return OrderViewModelFactory.create(getInstanceProvider7.get(), orderRepositoryProvider.get(), contextProvider.get());
  }

  @Override
  public NewsViewModel getNewsViewModel() {
    return new NewsViewModel(newsRepositoryProvider.get(), contextProvider.get());
  }

  @Override
  public QualityDetailViewModel getQualityDetailViewModel() {
    return new QualityDetailViewModel(fabricsLoaderProvider.get(), homeRepositoryProvider.get(), contextProvider.get());
  }

  @Override
  public MustHaveViewModel getMustHaveViewModel() {
    return new MustHaveViewModel(homeRepositoryProvider.get(), contextProvider.get());
  }

  @Override
  public OnboardingPresenter getOnboardingPresenter() {
    return OnboardingPresenter_Factory.newInstance(getInstanceProvider2.get(), facebookSignInUseCaseProvider.get(), settingsStoreProvider.get(), userStoreProvider.get());
  }

  @Override
  public ScanViewModel getScanViewModel() {
    // ScanViewModel takes nothing from the graph; each call still builds a new one.
    return ScanViewModelFactory.create();
  }

  @Override
  public FabricDetailViewModel2 getFabricDetailViewModel2() {
    // Built from seven shared dependencies, with FabricDetailRouter as its router rather than
    // MainRouter.
    return FabricDetailViewModel_Factory.newInstance(repositoryProvider.get(), wishlistServiceProvider.get(), userRepositoryProvider.get(), getInstanceProvider6.get(), contextProvider.get(), userStoreProvider.get(), analyticsTrackerProvider.get());
  }

  @Override
  public DetailsViewModel getDetailsViewModel() {
    return DetailsViewModelFactory.create(contextProvider.get(), getInstanceProvider5.get());
  }

  @Override
  public MustHaveDetailViewModel getMustHaveItemViewModel() {
    // MustHaveDetailViewModel is constructed with no arguments.
    return new MustHaveDetailViewModel();
  }

  @Override
  public FabricNavigator getFabricNavigator() {
    return getInstanceProvider8.get();
  }

  @Override
  public OcrViewModel getOcrViewModel() {
    return OcrViewModelFactory.create(getInstanceProvider8.get(), analyticsTrackerProvider.get());
  }

  @Override
  public FindTailorMapViewModel getFindTailorMapViewModel() {
    return new FindTailorMapViewModel(tailorRepositoryProvider.get(), contextProvider.get());
  }

  @Override
  public BrandViewModel getBrandViewModel() {
    return BrandViewModelFactory.newInstance(repositoryProvider.get(), getInstanceProvider3.get(), contextProvider.get());
  }

  @Override
  public WishlistHistoryViewModel getWishlistHistoryViewModel() {
    return new WishlistHistoryViewModel(getInstanceProvider7.get(), contextProvider.get(), tailorServiceProvider.get());
  }

  @Override
  public VirtualClosetViewModel getVirtualClosetViewModel() {
    return new VirtualClosetViewModel(homeRepositoryProvider.get(), analyticsTrackerProvider.get(), contextProvider.get());
  }

  @Override
  public SessionStore getSessionStore() {
    // Returns the cached SessionStore, the same one App and the activities receive.
    return sessionStoreProvider.get();
  }

  @Override
  public TailorRecommendsViewModel getTailorRecommendsViewModel() {
    return new TailorRecommendsViewModel(fabricsLoaderProvider.get(), repositoryProvider.get(), userRepositoryProvider.get(), userStoreProvider.get(), getInstanceProvider3.get(), contextProvider.get());
  }

  @Override
  public PasswordResetViewModel getPasswordResetViewModel() {
    // PasswordResetViewModel takes the PushRegistrationManager, the same one LoginViewModel
    // receives.
    return PasswordResetViewModelFactory.newInstance(contextProvider.get(), pushRegistrationManagerProvider.get());
  }

  @Override
  public PersonalDataViewModel getPersonalDataViewModel() {
    return PersonalDataViewModelFactory.newInstance(userRepositoryProvider.get(), userStoreProvider.get(), getInstanceProvider7.get(), contextProvider.get());
  }

  @Override
  public LatestTrendViewModel getLatestTrendViewModel() {
    return new LatestTrendViewModel(homeRepositoryProvider.get(), contextProvider.get());
  }

  @Override
  public TopCategoriesViewModel getTopCategoriesViewModel() {
    return new TopCategoriesViewModel(homeRepositoryProvider.get(), contextProvider.get());
  }

  @Override
  public ContactsViewModel getContactsViewModel() {
    // ContactsViewModel combines the MailSender with the GuestSessionHandler and the tracker.
    return new ContactsViewModel(mailSenderProvider.get(), contextProvider.get(), analyticsTrackerProvider.get(), settingsStoreProvider.get());
  }

  // The block getters map as written: getImageBlockViewModel to NewsType1ViewModel,
  // getQuoteBlockViewModel to NewsFallbackViewModel and getTextBlockViewModel to LinksViewModel,
  // each a new instance holding only the Context.
  @Override
  public NewsType1ViewModel getImageBlockViewModel() {
    return new NewsType1ViewModel(contextProvider.get());
  }

  @Override
  public TailorDetailViewModel getTailorDetailViewModel() {
    return new TailorDetailViewModel(contextProvider.get(), mailSenderProvider.get());
  }

  @Override
  public CartItemsViewModel getCartItemsViewModel() {
    return CartItemsViewModelFactory.create(cartRepositoryProvider.get(), getInstanceProvider4.get());
  }

  @Override
  public ChangePasswordViewModel getAccountViewModel() {
    // getAccountViewModel returns a ChangePasswordViewModel that talks to the AuthService.
    return ChangePasswordViewModelFactory.create(getInstanceProvider7.get(), provideAuthServiceProvider.get(), contextProvider.get());
  }

  @Override
  public LoginViewModel getLoginViewModel() {
    return LoginViewModelFactory.newInstance(pushRegistrationManagerProvider.get(), sessionStoreProvider.get(), userStoreProvider.get(), contextProvider.get());
  }

  @Override
  public AccessoriesViewModel getFabricOverviewViewModel() {
    // getFabricOverviewViewModel returns an AccessoriesViewModel wired to both the cart and the
    // wishlist singletons.
    return AccessoriesViewModelFactory.create(repositoryProvider.get(), getInstanceProvider6.get(), userStoreProvider.get(), cartRepositoryProvider.get(), wishlistServiceProvider.get(), contextProvider.get(), analyticsTrackerProvider.get());
  }

  @Override
  public NewsFallbackViewModel getQuoteBlockViewModel() {
    return new NewsFallbackViewModel(contextProvider.get());
  }

  @Override
  public LinksViewModel getTextBlockViewModel() {
    return new LinksViewModel(contextProvider.get());
  }

  @Override
  public AuthRouter getAuthRouter() {
    return getInstanceProvider2.get();
  }

  @Override
  public CartListViewModel getCartSummaryViewModel() {
    // getCartSummaryViewModel returns a CartListViewModel.
    return CartListViewModelFactory.newInstance(cartRepositoryProvider.get(), getInstanceProvider4.get(), contextProvider.get(), userStoreProvider.get(), analyticsTrackerProvider.get());
  }

  @Override
  public com.beltarex.albini.item.handler.CatalogViewModel getFabricListViewModel() {
    // The item.handler CatalogViewModel, distinct from the catalog2 one returned by
    // getCatalogViewModel.
    return com.beltarex.albini.item.handler.CatalogViewModelFactory.newInstance(fabricsLoaderProvider.get(), repositoryProvider.get(), getInstanceProvider3.get(), contextProvider.get());
  }

  @Override
  public TailorListViewModel getTailorListViewModel() {
    return new TailorListViewModel(tailorRepositoryProvider.get());
  }

  @Override
  public ShopRouter getShopRouter() {
    return getInstanceProvider4.get();
  }

  @Override
  public ContactMailPagerViewModel getContactMailInfoViewModel() {
    return new ContactMailPagerViewModel(userStoreProvider.get(), contextProvider.get());
  }

  @Override
  public FabricDetailRouter getFabricDetailRouter() {
    return getInstanceProvider6.get();
  }

  // Each public inject method delegates to a private helper for the same target type; the helper
  // sets fields with shared instances and never creates the target.
  @Override
  public void inject(WishlistActivity wishlistActivity) {
    injectWishlistActivity(wishlistActivity);
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
    injectProfileActivity(profileActivity);
  }

  @Override
  public void inject(ScanActivity scanActivity) {
    injectScanActivity(scanActivity);
  }

  @Override
  public void inject(WisdomActivity wisdomActivity) {
    injectWisdomActivity(wisdomActivity);
  }

  @Override
  public void inject(TailorRecommendsActivity tailorRecommendsActivity) {
    injectTailorRecommendsActivity(tailorRecommendsActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public void inject(FabricDetailActivity fabricDetailActivity) {
    injectFabricDetailActivity(fabricDetailActivity);
  }

  @Override
  public void inject(OnboardingFragment onboardingFragment) {
    injectOnboardingFragment(onboardingFragment);
  }

  @Override
  public void inject(CartActivity cartActivity) {
    injectCartActivity(cartActivity);
  }

  @Override
  public void inject(NewsDetailActivity newsDetailActivity) {
    injectNewsDetailActivity(newsDetailActivity);
  }

  @Override
  public void inject(FindTailorActivity findTailorActivity) {
    injectFindTailorActivity(findTailorActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    injectOnboardingActivity(onboardingActivity);
  }

  @Override
  public void inject(ContactMailActivity contactMailActivity) {
    injectContactMailActivity(contactMailActivity);
  }

  // The messaging service is injected like the activities, through its own helper below.
  @Override
  public void inject(CALBFirebaseMessagingService calbFirebaseMessagingService) {
    injectCALBFirebaseMessagingService(calbFirebaseMessagingService);
  }

  @Override
  public void inject(CartConfirmFragment cartConfirmFragment) {
    injectCartConfirmFragment(cartConfirmFragment);
  }

  // Fills fields on an App the platform already created; the graph never creates App. Every value
  // is a component singleton, so App holds the same SessionStore, GuestSessionHandler and UserStore
  // later given to activities. The guest-session slot receives the GuestSessionHandler.
  private App injectApp(App instance) {
    App_MembersInjector.injectLogInitializer(instance, logInitializerProvider.get());
    App_MembersInjector.injectCrashKeysInitializer(instance, crashKeysInitializerProvider.get());
    App_MembersInjector.injectSessionStore(instance, sessionStoreProvider.get());
    App_MembersInjector.injectGuestSessionHandler(instance, settingsStoreProvider.get());
    App_MembersInjector.injectFirebaseMessaging(instance, provideFirebaseMessagingProvider.get());
    App_MembersInjector.injectUserStore(instance, userStoreProvider.get());
    return instance;
  }

  // Fills the messaging service with the cached NotificationManager, SessionStore and AuthService.
  private CALBFirebaseMessagingService injectCALBFirebaseMessagingService(
      CALBFirebaseMessagingService instance) {
    CALBFirebaseMessagingService_MembersInjector.injectNotificationManager(instance, provideNotificationManagerProvider.get());
    // The user-store slot receives the SessionStore, not the UserStore.
    CALBFirebaseMessagingService_MembersInjector.injectUserStore(instance, sessionStoreProvider.get());
    // The api-client slot receives the AuthService.
    CALBFirebaseMessagingService_MembersInjector.injectApiClient(instance, provideAuthServiceProvider.get());
    return instance;
  }

  private CartActivity injectCartActivity(CartActivity instance) {
    CartActivityInjector.injectThemeProvider(instance, themeResolverProvider.get());
    return instance;
  }

  private CartConfirmFragment injectCartConfirmFragment(CartConfirmFragment instance) {
    // The view-model slot receives the cached ShopRouter.
    CartConfirmFragmentInjector.injectViewModel(instance, getInstanceProvider4.get());
    return instance;
  }

  private ContactMailActivity injectContactMailActivity(ContactMailActivity instance) {
    ContactMailActivityBinder.setUtils(instance, themeResolverProvider.get());
    // The session slot receives the UserStore.
    ContactMailActivityBinder.setSession(instance, userStoreProvider.get());
    return instance;
  }

  private FabricDetailActivity injectFabricDetailActivity(FabricDetailActivity instance) {
    FabricDetailActivityInjector.setThemeHelper(instance, themeResolverProvider.get());
    FabricDetailActivityInjector.setCartRepository(instance, cartRepositoryProvider.get());
    FabricDetailActivityInjector.setWishlistRepository(instance, wishlistServiceProvider.get());
    // The navigator slot receives the MainRouter, not the FabricDetailRouter.
    FabricDetailActivityInjector.setNavigator(instance, getInstanceProvider3.get());
    FabricDetailActivityInjector.setSession(instance, userStoreProvider.get());
    return instance;
  }

  private FindTailorActivity injectFindTailorActivity(FindTailorActivity instance) {
    FindTailorInjector.inject(instance, themeResolverProvider.get());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // MainActivity gets seven shared objects, several of which App also holds, so both hold the
    // same instances.
    MainActivityInjector.setSession(instance, sessionStoreProvider.get());
    MainActivityInjector.setGuestState(instance, settingsStoreProvider.get());
    // The app-status slot receives the TutorialPreferences.
    MainActivityInjector.setAppStatus(instance, newInstanceProvider.get());
    MainActivityInjector.setUserLinkStore(instance, userStoreProvider.get());
    MainActivityInjector.setThemeProvider(instance, themeResolverProvider.get());
    MainActivityInjector.setCartRepository(instance, cartRepositoryProvider.get());
    MainActivityInjector.setWishlistRepository(instance, wishlistServiceProvider.get());
    return instance;
  }

  private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
    NewsDetailInjector.inject(instance, themeResolverProvider.get());
    return instance;
  }

  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    // The callback-manager slot receives the FacebookLoginManager, the same one OnboardingFragment
    // gets.
    OnboardingActivity_MembersInjector.injectCallbackManager(instance, facebookLoginManagerProvider.get());
    // The session slot receives the TutorialPreferences.
    OnboardingActivity_MembersInjector.injectSession(instance, newInstanceProvider.get());
    return instance;
  }

  private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
    OnboardingFragment_MembersInjector.injectCallbackManager(instance, facebookLoginManagerProvider.get());
    // The login-manager slot receives the FacebookSignInUseCase.
    OnboardingFragment_MembersInjector.injectLoginManager(instance, facebookSignInUseCaseProvider.get());
    return instance;
  }

  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ProfileActivity_MembersInjector.injectThemeManager(instance, themeResolverProvider.get());
    return instance;
  }

  private ScanActivity injectScanActivity(ScanActivity instance) {
    ScanActivityInjector.inject(instance, themeResolverProvider.get());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // The auth-repository slot receives the UserStore.
    SplashActivityInjector.injectAuthRepository(instance, userStoreProvider.get());
    SplashActivityInjector.injectUserSession(instance, sessionStoreProvider.get());
    // The tailor-session slot receives the GuestSessionHandler.
    SplashActivityInjector.injectTailorSession(instance, settingsStoreProvider.get());
    // A fresh BackendStatusChecker is built for each SplashActivity injected.
    SplashActivityInjector.injectStateManager(instance, createSplashHelper());
    return instance;
  }

  private TailorRecommendsActivity injectTailorRecommendsActivity(
      TailorRecommendsActivity instance) {
    TailorRecommendsActivityInjector.injectThemeResolver(instance, themeResolverProvider.get());
    TailorRecommendsActivityInjector.injectSessionRepository(instance, userStoreProvider.get());
    // The recommend-repository slot receives the WishlistService and the fabric-repository slot on
    // the next line receives the CartRepository.
    TailorRecommendsActivityInjector.injectRecommendRepository(instance, wishlistServiceProvider.get());
    TailorRecommendsActivityInjector.injectFabricRepository(instance, cartRepositoryProvider.get());
    return instance;
  }

  private WisdomActivity injectWisdomActivity(WisdomActivity instance) {
    WisdomActivityInjector.injectTheme(instance, themeResolverProvider.get());
    return instance;
  }

  private WishlistActivity injectWishlistActivity(WishlistActivity instance) {
    // Like most activity injectors here, only the ThemeResolver is set.
    WishlistActivityInjector.injectTheme(instance, themeResolverProvider.get());
    return instance;
  }

  // Collects the seven modules; only appModule, retrofitModule and analyticsProvider have setters,
  // and build requires all three.
  public static final class Builder {
    private AppModule appModule;

    private GsonModule gsonModule;

    private RetrofitModule retrofitModule;

    private HttpApiModule httpApiModule;

    private LoginModule loginModule;

    private AnalyticsProvider analyticsProvider;

    private FirebaseMessagingProvider firebaseMessagingProvider;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null module fails at the setter
     * rather than in build.
     */
    public Builder analyticsProvider(AnalyticsProvider analyticsProvider) {
      this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * A required module that was never set makes checkBuilderRequirement throw
     * IllegalStateException naming its class; optional modules are created with their no-arg
     * constructors. Each call returns a new component with its own singletons, though defaulted
     * modules stay on the Builder and are reused.
     */
    public AppGraph build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // GsonModule has no setter, so this branch runs on the first build every time.
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      Preconditions.checkBuilderRequirement(retrofitModule, RetrofitModule.class);
      if (httpApiModule == null) {
        this.httpApiModule = new HttpApiModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
      if (firebaseMessagingProvider == null) {
        this.firebaseMessagingProvider = new FirebaseMessagingProvider();
      }
      // Arguments must follow the constructor's parameter order, which initialize repeats.
      return new AppComponent(appModule, gsonModule, retrofitModule, httpApiModule, loginModule, analyticsProvider, firebaseMessagingProvider);
    }

    /**
     * Required: build throws if this was never called.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }
  }
}
