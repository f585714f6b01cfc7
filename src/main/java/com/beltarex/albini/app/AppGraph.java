/*
 * Declares what the object graph exposes: abstract getters for view models, presenters, routers, a
 * navigator and the SessionStore; inject methods for the listed activities, fragments, the
 * messaging service and App; and default methods that forward to those getters. The defaults hold
 * no state and add no logic, so every object they return is exactly what the implementing
 * component's getter returns, shared or new as that getter decides. Where a getter's name and its
 * default's name differ in wording, the return type, not the name, tells which object comes back.
 */
package com.beltarex.albini.app;

import com.beltarex.albini.cart.model.HomeViewModel;
import com.beltarex.albini.catalog2.CatalogViewModel;
import com.beltarex.albini.catalog2.RequestCatalogViewModel;
import com.beltarex.albini.contact.ContactsViewModel;
import com.beltarex.albini.detail.model.FiltersViewModel;
import com.beltarex.albini.fcm.CALBFirebaseMessagingService;
import com.beltarex.albini.navigation.AuthRouter;
import com.beltarex.albini.navigation.FabricDetailRouter;
import com.beltarex.albini.navigation.FabricNavigator;
import com.beltarex.albini.navigation.MainRouter;
import com.beltarex.albini.navigation.ProfileRouter;
import com.beltarex.albini.navigation.ShopRouter;
import com.beltarex.albini.navigation.SignupRouter;
import com.beltarex.albini.navigation.WishlistRouter;
import com.beltarex.albini.news.NewsItemViewModel;
import com.beltarex.albini.news.NewsViewModel;
import com.beltarex.albini.session.SessionStore;
import com.beltarex.albini.tutorial.TutorialViewModel;
import com.beltarex.albini.ui.brand.BrandViewModel;
import com.beltarex.albini.ui.cart.CartActivity;
import com.beltarex.albini.ui.cart.confirm.CartConfirmFragment;
import com.beltarex.albini.ui.cart.list.CartListViewModel;
import com.beltarex.albini.ui.cart.packaging.PackagingPrefsViewModel;
import com.beltarex.albini.ui.cart.steps.CartItemsViewModel;
import com.beltarex.albini.ui.cart.steps.CheckoutViewModel;
import com.beltarex.albini.ui.fabrics.detail.AccessoriesViewModel;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailActivity;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel;
import com.beltarex.albini.ui.fabrics.detail.FabricDetailViewModel2;
import com.beltarex.albini.ui.fabrics.detail.variants.ColorVariantsViewModel;
import com.beltarex.albini.ui.fabrics.search.FabricsSearchViewModel;
import com.beltarex.albini.ui.find_tailor.FindTailorActivity;
import com.beltarex.albini.ui.find_tailor.detail.TailorDetailViewModel;
import com.beltarex.albini.ui.find_tailor.list.TailorListViewModel;
import com.beltarex.albini.ui.find_tailor.location.FindTailorMapViewModel;
import com.beltarex.albini.ui.home.news.detail.NewsDetailActivity;
import com.beltarex.albini.ui.home.news.detail.NewsDetailViewModel;
import com.beltarex.albini.ui.home.news.detail.fallback.NewsFallbackViewModel;
import com.beltarex.albini.ui.home.news.detail.handler.LinksViewModel;
import com.beltarex.albini.ui.home.news.detail.type1.NewsType1ViewModel;
import com.beltarex.albini.ui.home.news.detail.type2.NewsDetailType2ViewModel;
import com.beltarex.albini.ui.home.news.detail.type3.NewsDetailType3ViewModel;
import com.beltarex.albini.ui.login.form.LoginViewModel;
import com.beltarex.albini.ui.login.passwordreset.PasswordResetViewModel;
import com.beltarex.albini.ui.main.MainActivity;
import com.beltarex.albini.ui.onboarding.OnboardingActivity;
import com.beltarex.albini.ui.onboarding.OnboardingFragment;
import com.beltarex.albini.ui.onboarding.OnboardingPresenter;
import com.beltarex.albini.ui.profile.ProfileActivity;
import com.beltarex.albini.ui.profile.ProfilePresenter;
import com.beltarex.albini.ui.profile.changepassword.ChangePasswordViewModel;
import com.beltarex.albini.ui.profile.contact_mail.ContactMailActivity;
import com.beltarex.albini.ui.profile.contact_mail.ContactMailPagerViewModel;
import com.beltarex.albini.ui.profile.contact_mail.ContactMailViewModel;
import com.beltarex.albini.ui.profile.handler.CutViewModel;
import com.beltarex.albini.ui.profile.handler.DestinationsViewModel;
import com.beltarex.albini.ui.profile.handler.PackagingViewModel;
import com.beltarex.albini.ui.profile.order.OrderViewModel;
import com.beltarex.albini.ui.profile.orders.OrdersViewModel;
import com.beltarex.albini.ui.profile.personaldata.PersonalDataViewModel;
import com.beltarex.albini.ui.profile.status.StatusViewModel;
import com.beltarex.albini.ui.profile.tailorcode.TailorCodeViewModel;
import com.beltarex.albini.ui.profile.wishlisthistory.WishlistHistoryViewModel;
import com.beltarex.albini.ui.profile.wishlisthistory.detail.WishlistDetailViewModel;
import com.beltarex.albini.ui.scan.ScanActivity;
import com.beltarex.albini.ui.scan.ScanViewModel;
import com.beltarex.albini.ui.scan.form.ScanFormViewModel;
import com.beltarex.albini.ui.scan.ocr.OcrViewModel;
import com.beltarex.albini.ui.signup.details.DetailsViewModel;
import com.beltarex.albini.ui.signup.email.EmailViewModel;
import com.beltarex.albini.ui.signup.password.PasswordViewModel;
import com.beltarex.albini.ui.signup.profile.ProfileViewModel;
import com.beltarex.albini.ui.signup.terms.TermsViewModel;
import com.beltarex.albini.ui.splash.SplashActivity;
import com.beltarex.albini.ui.tailor_recommends.TailorRecommendsActivity;
import com.beltarex.albini.ui.tailor_recommends.TailorRecommendsViewModel;
import com.beltarex.albini.ui.wisdom.WisdomActivity;
import com.beltarex.albini.ui.wisdom.WisdomViewModel;
import com.beltarex.albini.ui.wisdom.lastresult.LastResultViewModel;
import com.beltarex.albini.ui.wisdom.latesttrend.LatestTrendViewModel;
import com.beltarex.albini.ui.wisdom.letyourself.LetYourselfGuideViewModel;
import com.beltarex.albini.ui.wisdom.questions.AnswersViewModel;
import com.beltarex.albini.ui.wisdom.questions.QuestionItemViewModel;
import com.beltarex.albini.ui.wisdom.questions.QuestionsViewModel;
import com.beltarex.albini.ui.wisdom.topcategories.TopCategoriesViewModel;
import com.beltarex.albini.ui.wisdom.trends.TrendsViewModel;
import com.beltarex.albini.ui.wisdom.trends.musthave.MustHaveDetailViewModel;
import com.beltarex.albini.ui.wisdom.trends.musthave.MustHaveViewModel;
import com.beltarex.albini.ui.wisdom.virtualcloset.VirtualClosetViewModel;
import com.beltarex.albini.ui.wisdom.virtualcloset.qualitydetail.QualityDetailViewModel;
import com.beltarex.albini.ui.wishlist.ShareWishlistViewModel;
import com.beltarex.albini.ui.wishlist.TailorSearchViewModel;
import com.beltarex.albini.ui.wishlist.WishlistActivity;
import com.beltarex.albini.ui.wishlist.WishlistViewModel;

/**
 * The object graph as the app's screens see it: AppComponent builds it, App hands it out. Besides
 * AppComponent's getters, it answers each screen under the name that screen asks for.
 */
public interface AppGraph {
  WishlistRouter getWishlistRouter();
  TailorSearchViewModel getTailorSearchViewModel();
  EmailViewModel getEmailViewModel();
  AnswersViewModel getAnswersViewModel();
  ProfileRouter getProfileRouter();
  TailorCodeViewModel getTailorCodeViewModel();
  FiltersViewModel getFiltersViewModel();
  FabricsSearchViewModel getFabricsSearchViewModel();
  LetYourselfGuideViewModel getLetYourselfGuideViewModel();
  /**
   * Two classes named OrdersViewModel are in play: this getter returns the one from
   * ui.profile.handler, written out in full because the import above brings in the
   * ui.profile.orders one, which getPagedOrdersViewModel returns.
   */
  com.beltarex.albini.ui.profile.handler.OrdersViewModel getOrdersViewModel();
  WisdomViewModel getWisdomViewModel();
  WishlistViewModel getWishlistViewModel();
  LastResultViewModel getLastResultViewModel();
  StatusViewModel getStatusViewModel();
  QuestionItemViewModel getQuestionItemViewModel();
  ScanFormViewModel getScanFormViewModel();
  HomeViewModel getHomeViewModel();
  TermsViewModel getTermsViewModel();
  /**
   * Returns a ProfilePresenter despite the view-model name; getProfilePresenter below is its only
   * forwarder in this interface.
   */
  ProfilePresenter getProfileOverviewViewModel();
  PasswordViewModel getPasswordViewModel();
  PackagingPrefsViewModel getPackagingPrefsViewModel();
  MainRouter getMainRouter();
  TutorialViewModel getTutorialViewModel();
  CheckoutViewModel getCheckoutViewModel();
  CutViewModel getCutViewModel();
  WishlistDetailViewModel getWishlistDetailViewModel();
  NewsItemViewModel getNewsItemViewModel();
  QuestionsViewModel getQuestionsViewModel();
  ContactMailViewModel getContactMailViewModel();
  CatalogViewModel getCatalogViewModel();
  /**
   * Returns FabricDetailViewModel, also reached through fabricDetailViewModel();
   * getFabricDetailViewModel2 returns a separate type, FabricDetailViewModel2.
   */
  FabricDetailViewModel getFabricUserViewModel();
  DestinationsViewModel getDestinationsViewModel();
  /**
   * Returns the imported ui.profile.orders OrdersViewModel, not the fully named handler one from
   * getOrdersViewModel; no default method below forwards to either of the two.
   */
  OrdersViewModel getPagedOrdersViewModel();
  ColorVariantsViewModel getColorVariantsViewModel();
  PackagingViewModel getPackagingViewModel();
  NewsDetailType2ViewModel getNewsDetailType2ViewModel();
  TrendsViewModel getTrendsViewModel();
  RequestCatalogViewModel getRequestCatalogViewModel();
  ProfileViewModel getProfileViewModel();
  SignupRouter getSignupRouter();
  NewsDetailViewModel getNewsDetailViewModel();
  ShareWishlistViewModel getShareWishlistViewModel();
  NewsDetailType3ViewModel getNewsDetailType3ViewModel();
  OrderViewModel getOrderViewModel();
  NewsViewModel getNewsViewModel();
  QualityDetailViewModel getQualityDetailViewModel();
  MustHaveViewModel getMustHaveViewModel();
  OnboardingPresenter getOnboardingPresenter();
  ScanViewModel getScanViewModel();
  FabricDetailViewModel2 getFabricDetailViewModel2();
  DetailsViewModel getDetailsViewModel();
  /**
   * MustHaveDetailViewModel under an item name; mustHaveDetailViewModel() forwards here, while
   * getMustHaveViewModel returns the list-level MustHaveViewModel.
   */
  MustHaveDetailViewModel getMustHaveItemViewModel();
  FabricNavigator getFabricNavigator();
  OcrViewModel getOcrViewModel();
  FindTailorMapViewModel getFindTailorMapViewModel();
  BrandViewModel getBrandViewModel();
  WishlistHistoryViewModel getWishlistHistoryViewModel();
  VirtualClosetViewModel getVirtualClosetViewModel();
  SessionStore getSessionStore();
  TailorRecommendsViewModel getTailorRecommendsViewModel();
  PasswordResetViewModel getPasswordResetViewModel();
  PersonalDataViewModel getPersonalDataViewModel();
  LatestTrendViewModel getLatestTrendViewModel();
  TopCategoriesViewModel getTopCategoriesViewModel();
  ContactsViewModel getContactsViewModel();
  /**
   * NewsType1ViewModel under an image-block name; newsDetailType1ViewModel() forwards here. The
   * quote-block and text-block getters below pair with NewsFallbackViewModel and LinksViewModel in
   * the same way, so the block names do not match the returned types.
   */
  NewsType1ViewModel getImageBlockViewModel();
  TailorDetailViewModel getTailorDetailViewModel();
  CartItemsViewModel getCartItemsViewModel();
  /**
   * Returns ChangePasswordViewModel under an account name; changePasswordViewModel() is its
   * forwarder.
   */
  ChangePasswordViewModel getAccountViewModel();
  LoginViewModel getLoginViewModel();
  /**
   * Returns AccessoriesViewModel under a fabric-overview name; accessoriesViewModel() is its
   * forwarder.
   */
  AccessoriesViewModel getFabricOverviewViewModel();
  NewsFallbackViewModel getQuoteBlockViewModel();
  LinksViewModel getTextBlockViewModel();
  AuthRouter getAuthRouter();
  /**
   * Returns CartListViewModel under a cart-summary name; cartListViewModel() is its forwarder.
   */
  CartListViewModel getCartSummaryViewModel();
  /**
   * The item.handler CatalogViewModel, written out in full because the import is the catalog2 one
   * that getCatalogViewModel returns; catalogViewModel() without the s forwards here.
   */
  com.beltarex.albini.item.handler.CatalogViewModel getFabricListViewModel();
  TailorListViewModel getTailorListViewModel();
  ShopRouter getShopRouter();
  /**
   * ContactMailPagerViewModel under a contact-mail-info name; contactMailPagerViewModel() forwards
   * here, while getContactMailViewModel returns the separate ContactMailViewModel.
   */
  ContactMailPagerViewModel getContactMailInfoViewModel();
  FabricDetailRouter getFabricDetailRouter();
  /**
   * Each inject overload takes the concrete class, so the overload is chosen by the argument's
   * static type; a variable typed only as a plain Activity or Fragment matches none of them and
   * does not compile.
   */
  void inject(WishlistActivity wishlistActivity);
  void inject(ProfileActivity profileActivity);
  void inject(ScanActivity scanActivity);
  void inject(WisdomActivity wisdomActivity);
  void inject(TailorRecommendsActivity tailorRecommendsActivity);
  void inject(MainActivity mainActivity);
  /**
   * App.onCreate calls this right after building the graph and then reads sessionStore,
   * guestSessionHandler and userStore from App's fields, so those must be set when it returns.
   */
  void inject(App app);
  void inject(FabricDetailActivity fabricDetailActivity);
  void inject(OnboardingFragment onboardingFragment);
  void inject(CartActivity cartActivity);
  void inject(NewsDetailActivity newsDetailActivity);
  void inject(FindTailorActivity findTailorActivity);
  void inject(SplashActivity splashActivity);
  void inject(OnboardingActivity onboardingActivity);
  void inject(ContactMailActivity contactMailActivity);
  void inject(CALBFirebaseMessagingService calbFirebaseMessagingService);
  void inject(CartConfirmFragment cartConfirmFragment);

  /**
   * From here on, each default method calls one abstract getter above and returns its result with
   * no caching, so calling a default twice behaves exactly like calling its getter twice.
   */
  default AccessoriesViewModel accessoriesViewModel() {
    return getFabricOverviewViewModel();
  }

  default BrandViewModel brandViewModel() {
    return getBrandViewModel();
  }

  default CartListViewModel cartListViewModel() {
    return getCartSummaryViewModel();
  }

  /**
   * catalogsViewModel, with the s, returns the catalog2 CatalogViewModel, and catalogViewModel
   * below returns the item.handler one; the return types differ, so swapping the two bodies would
   * not compile.
   */
  default CatalogViewModel catalogsViewModel() {
    return getCatalogViewModel();
  }

  default com.beltarex.albini.item.handler.CatalogViewModel catalogViewModel() {
    return getFabricListViewModel();
  }

  default ChangePasswordViewModel changePasswordViewModel() {
    return getAccountViewModel();
  }

  default ColorVariantsViewModel colorVariantsViewModel() {
    return getColorVariantsViewModel();
  }

  default ContactMailPagerViewModel contactMailPagerViewModel() {
    return getContactMailInfoViewModel();
  }

  default ContactMailViewModel contactMailViewModel() {
    return getContactMailViewModel();
  }

  default ContactsViewModel contactsViewModel() {
    return getContactsViewModel();
  }

  default DetailsViewModel detailsViewModel() {
    return getDetailsViewModel();
  }

  default EmailViewModel emailViewModel() {
    return getEmailViewModel();
  }

  default FabricDetailRouter fabricDetailRouter() {
    return getFabricDetailRouter();
  }

  /**
   * Forwards to getFabricUserViewModel, not to getFabricDetailViewModel2, which
   * fabricDetailViewModel2 below uses.
   */
  default FabricDetailViewModel fabricDetailViewModel() {
    return getFabricUserViewModel();
  }

  default FabricDetailViewModel2 fabricDetailViewModel2() {
    return getFabricDetailViewModel2();
  }

  default FabricsSearchViewModel fabricsSearchViewModel() {
    return getFabricsSearchViewModel();
  }

  default FiltersViewModel filtersViewModel() {
    return getFiltersViewModel();
  }

  /**
   * The find-tailor list name maps to getTailorListViewModel, while findTailorMapViewModel below
   * keeps matching names.
   */
  default TailorListViewModel findTailorListViewModel() {
    return getTailorListViewModel();
  }

  default FindTailorMapViewModel findTailorMapViewModel() {
    return getFindTailorMapViewModel();
  }

  default HomeViewModel homeViewModel() {
    return getHomeViewModel();
  }

  default LastResultViewModel lastResultViewModel() {
    return getLastResultViewModel();
  }

  default LatestTrendViewModel latestTrendViewModel() {
    return getLatestTrendViewModel();
  }

  default LetYourselfGuideViewModel letYourselfGuideViewModel() {
    return getLetYourselfGuideViewModel();
  }

  default LoginViewModel loginViewModel() {
    return getLoginViewModel();
  }

  default MainRouter mainRouter() {
    return getMainRouter();
  }

  default MustHaveDetailViewModel mustHaveDetailViewModel() {
    return getMustHaveItemViewModel();
  }

  default MustHaveViewModel mustHaveViewModel() {
    return getMustHaveViewModel();
  }

  /**
   * newsDetailDefaultViewModel reaches NewsFallbackViewModel through getQuoteBlockViewModel, and
   * newsDetailLinksViewModel reaches LinksViewModel through getTextBlockViewModel; renaming one of
   * those getters means changing these bodies as well.
   */
  default NewsFallbackViewModel newsDetailDefaultViewModel() {
    return getQuoteBlockViewModel();
  }

  default LinksViewModel newsDetailLinksViewModel() {
    return getTextBlockViewModel();
  }

  default NewsType1ViewModel newsDetailType1ViewModel() {
    return getImageBlockViewModel();
  }

  default NewsDetailType2ViewModel newsDetailType2ViewModel() {
    return getNewsDetailType2ViewModel();
  }

  default NewsDetailType3ViewModel newsDetailType3ViewModel() {
    return getNewsDetailType3ViewModel();
  }

  default NewsItemViewModel newsItemViewModel() {
    return getNewsItemViewModel();
  }

  default NewsViewModel newsViewModel() {
    return getNewsViewModel();
  }

  /**
   * The order-packaging name maps to getPackagingPrefsViewModel, which returns the
   * ui.cart.packaging type; getPackagingViewModel returns the separate ui.profile.handler
   * PackagingViewModel and has no forwarder.
   */
  default PackagingPrefsViewModel orderPackagingPrefsViewModel() {
    return getPackagingPrefsViewModel();
  }

  default OrderViewModel orderViewModel() {
    return getOrderViewModel();
  }

  default PasswordResetViewModel passwordResetViewModel() {
    return getPasswordResetViewModel();
  }

  default PasswordViewModel passwordViewModel() {
    return getPasswordViewModel();
  }

  /**
   * Unlike the other forwarders, this one carries a get prefix, so its name sits among the
   * abstract getters; it returns the same ProfilePresenter as getProfileOverviewViewModel.
   */
  default ProfilePresenter getProfilePresenter() {
    return getProfileOverviewViewModel();
  }

  default ProfileViewModel profileViewModel() {
    return getProfileViewModel();
  }

  default QualityDetailViewModel qualityDetailViewModel() {
    return getQualityDetailViewModel();
  }

  default QuestionItemViewModel questionItemViewModel() {
    return getQuestionItemViewModel();
  }

  /**
   * questionsResultViewModel returns AnswersViewModel through getAnswersViewModel, while
   * questionsViewModel below returns QuestionsViewModel.
   */
  default AnswersViewModel questionsResultViewModel() {
    return getAnswersViewModel();
  }

  default QuestionsViewModel questionsViewModel() {
    return getQuestionsViewModel();
  }

  default RequestCatalogViewModel requestCatalogViewModel() {
    return getRequestCatalogViewModel();
  }

  /**
   * Both names give the getSessionStore result; App takes its own SessionStore through
   * inject(App), not through either getter.
   */
  default SessionStore sessionStore() {
    return getSessionStore();
  }

  default ShareWishlistViewModel shareWishlistViewModel() {
    return getShareWishlistViewModel();
  }

  default ShopRouter shopRouter() {
    return getShopRouter();
  }

  default SignupRouter signupRouter() {
    return getSignupRouter();
  }

  default StatusViewModel statusViewModel() {
    return getStatusViewModel();
  }

  default TailorDetailViewModel tailorDetailViewModel() {
    return getTailorDetailViewModel();
  }

  default TailorSearchViewModel tailorSearchViewModel() {
    return getTailorSearchViewModel();
  }

  default TermsViewModel termsViewModel() {
    return getTermsViewModel();
  }

  default TopCategoriesViewModel topCategoriesViewModel() {
    return getTopCategoriesViewModel();
  }

  /**
   * The trends-and-must-haves name returns TrendsViewModel only; MustHaveViewModel has its own
   * forwarder, mustHaveViewModel.
   */
  default TrendsViewModel trendsAndMustHavesViewModel() {
    return getTrendsViewModel();
  }

  default TutorialViewModel tutorialViewModel() {
    return getTutorialViewModel();
  }

  default VirtualClosetViewModel virtualClosetViewModel() {
    return getVirtualClosetViewModel();
  }

  default WisdomViewModel wisdomViewModel() {
    return getWisdomViewModel();
  }

  /**
   * wishlistHistoryDetailViewModel reaches WishlistDetailViewModel from the wishlisthistory.detail
   * package through getWishlistDetailViewModel.
   */
  default WishlistDetailViewModel wishlistHistoryDetailViewModel() {
    return getWishlistDetailViewModel();
  }

  default WishlistHistoryViewModel wishlistHistoryViewModel() {
    return getWishlistHistoryViewModel();
  }

  default WishlistRouter wishlistRouter() {
    return getWishlistRouter();
  }

  default WishlistViewModel wishlistViewModel() {
    return getWishlistViewModel();
  }
}
