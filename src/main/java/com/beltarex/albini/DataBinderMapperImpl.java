/*
 * Maps Android layout resources to the ViewDataBinding classes that bind them, maps layout tags
 * back to layout ids, and maps variable ids to names. getDataBinder turns an R.layout id into a
 * dense internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of three switch methods
 * by blocks of 50 internal ids, and there compares the root view's tag with the one string that
 * layout accepts before constructing its binding. getLayoutId runs the other way, from a tag
 * string to an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. The constants, both layout tables and the switch cases must list the same
 * layouts.
 */
package com.beltarex.albini;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.binding.FragmentChangePwdBindingImpl;
import com.beltarex.albini.binding.FragmentFindTailorListBindingImpl;
import com.beltarex.albini.binding.FragmentNewsDetailLinksBindingImpl;
import com.beltarex.albini.binding.FragmentPersonalDataBindingImpl;
import com.beltarex.albini.binding.FragmentSignupCustomerDataBindingImpl;
import com.beltarex.albini.binding.FragmentWishlistBindingImpl;
import com.beltarex.albini.binding.ListItemCartAccessoryBinding;
import com.beltarex.albini.binding.ListItemFilterBinding;
import com.beltarex.albini.binding.ListItemPackageBinding;
import com.beltarex.albini.binding.ListItemWishlistHistoryBinding;
import com.beltarex.albini.binding.ActivityMainBinding;
import com.beltarex.albini.binding.FragmentContainerBinding;
import com.beltarex.albini.binding.FragmentColorVariantsBinding;
import com.beltarex.albini.binding.FragmentFindTailorMapBinding;
import com.beltarex.albini.binding.FragmentNewsDetailType1BindingImpl;
import com.beltarex.albini.binding.ProfileBinding;
import com.beltarex.albini.binding.SignupFormBinding;
import com.beltarex.albini.binding.FragmentWishlistHistoryBindingImpl;
import com.beltarex.albini.binding.CartItemBinding2;
import com.beltarex.albini.binding.FabricAccessoryItemBinding;
import com.beltarex.albini.binding.AlternativesItemBinding;
import com.beltarex.albini.binding.ProfileItemBinding;
import com.beltarex.albini.binding.FragmentContactMailBindingImpl;
import com.beltarex.albini.binding.ImageViewBinding;
import com.beltarex.albini.binding.NewsDetailBinding;
import com.beltarex.albini.binding.LoginBinding;
import com.beltarex.albini.binding.SignUpBinding;
import com.beltarex.albini.binding.WishlistHistoryItemBinding;
import com.beltarex.albini.binding.CartItemPriceBinding;
import com.beltarex.albini.binding.FabricItemBinding;
import com.beltarex.albini.binding.QuantityAccessoryBinding;
import com.beltarex.albini.binding.ContactMailBinding;
import com.beltarex.albini.binding.ToolbarContainerBinding;
import com.beltarex.albini.binding.AccountFormBinding;
import com.beltarex.albini.binding.FragmentHomeBinding;
import com.beltarex.albini.binding.FragmentNewsDetailType3BindingImpl;
import com.beltarex.albini.binding.FragmentQualityDetailBindingImpl;
import com.beltarex.albini.binding.FragmentSignupTailorCodeBinding;
import com.beltarex.albini.binding.FragmentWishlistNotesBinding;
import com.beltarex.albini.binding.AccessoryItemBinding;
import com.beltarex.albini.binding.ItemListBinding;
import com.beltarex.albini.binding.ProductItemBinding;
import com.beltarex.albini.binding.SplashBindingImpl;
import com.beltarex.albini.binding.FragmentCutPreferencesBindingImpl;
import com.beltarex.albini.binding.FragmentLastResultBindingImpl;
import com.beltarex.albini.binding.FragmentNewsItemBindingImpl;
import com.beltarex.albini.binding.RootOnlyBinding;
import com.beltarex.albini.binding.ListItemChoiceNotFoundBinding;
import com.beltarex.albini.binding.ListItemChoiceNotFoundLastResultBinding;
import com.beltarex.albini.binding.FragmentQuestionItemBindingImpl;
import com.beltarex.albini.binding.FragmentSignupTermsBinding;
import com.beltarex.albini.binding.FragmentWishlistShareCompleteBinding;
import com.beltarex.albini.binding.ListItemFreeAccessoryBindingImpl;
import com.beltarex.albini.binding.ListItemTailorAccessoriesFooterBindingImpl;
import com.beltarex.albini.binding.AltColorsHorizontalListBindingImpl;
import com.beltarex.albini.binding.AvailabilityLegendBindingImpl;
import com.beltarex.albini.binding.FragmentFabricAccessoriesBinding;
import com.beltarex.albini.binding.FragmentLatestTrendBindingImpl;
import com.beltarex.albini.binding.FragmentOcrCaptureBinding;
import com.beltarex.albini.binding.FragmentQuestionsBindingImpl;
import com.beltarex.albini.binding.FragmentTailorConnectionBinding;
import com.beltarex.albini.binding.FragmentWishlistShareDetailsBinding;
import com.beltarex.albini.binding.ListItemMustHaveFabricBindingImpl;
import com.beltarex.albini.binding.TailorSelectionBinding;
import com.beltarex.albini.binding.ArrowCardBinding;
import com.beltarex.albini.binding.FragmentFabricDetailBindingImpl;
import com.beltarex.albini.binding.GuideBinding;
import com.beltarex.albini.binding.FragmentOnboardingBindingImpl;
import com.beltarex.albini.binding.FragmentQuestionsResultBindingImpl;
import com.beltarex.albini.binding.FragmentTailorDetailBindingImpl;
import com.beltarex.albini.binding.TailorLocatorBindingImpl;
import com.beltarex.albini.binding.ProfileItemBindingImpl;
import com.beltarex.albini.binding.NewsDetailBindingImpl;
import com.beltarex.albini.binding.ItemTextBindingImpl;
import com.beltarex.albini.binding.FragmentAmbassadorProgramBinding;
import com.beltarex.albini.binding.FabricDetailExtraBindingImpl;
import com.beltarex.albini.binding.LoginBindingImpl;
import com.beltarex.albini.binding.CartBinding;
import com.beltarex.albini.binding.TailorRecommendsBinding;
import com.beltarex.albini.binding.WisdomListBindingImpl;
import com.beltarex.albini.binding.TailorRecommendsBindingImpl;
import com.beltarex.albini.binding.AccessoriesBindingImpl;
import com.beltarex.albini.binding.SelectionBindingImpl;
import com.beltarex.albini.binding.WisdomItemBindingImpl;
import com.beltarex.albini.binding.FragmentBrandsBindingImpl;
import com.beltarex.albini.binding.CatalogBinding;
import com.beltarex.albini.binding.FragmentMustHaveBindingImpl;
import com.beltarex.albini.binding.OrderDetailBindingImpl;
import com.beltarex.albini.binding.FragmentRequestCatalogBindingImpl;
import com.beltarex.albini.binding.FragmentTrendsAndMustHavesBindingImpl;
import com.beltarex.albini.binding.HomeSellerBinding;
import com.beltarex.albini.binding.ListItemFabricAlternativeBinding;
import com.beltarex.albini.binding.ListItemOptionTagBinding;
import com.beltarex.albini.binding.ListItemTopCategoryFabricBinding;
import com.beltarex.albini.binding.CartListBindingImpl;
import com.beltarex.albini.binding.FabricSearchBindingImpl;
import com.beltarex.albini.binding.MustHaveDetailBindingImpl;
import com.beltarex.albini.binding.OrderPackagingsBindingImpl;
import com.beltarex.albini.binding.FragmentScanFormBinding;
import com.beltarex.albini.binding.FragmentTutorialBindingImpl;
import com.beltarex.albini.binding.HomeTailorBinding;
import com.beltarex.albini.binding.ListItemFabricBinding;
import com.beltarex.albini.binding.ListItemOrderBinding;
import com.beltarex.albini.binding.ListItemWisdomAnswerBinding;
import com.beltarex.albini.binding.FragmentCartOrderCompleteBinding;
import com.beltarex.albini.binding.FragmentNewsBindingImpl;
import com.beltarex.albini.binding.FragmentOrderPreferencesBinding;
import com.beltarex.albini.binding.FragmentScanMainBinding;
import com.beltarex.albini.binding.FragmentTutorialChildBindingImpl;
import com.beltarex.albini.binding.ListItemAccessoriesFooterBindingImpl;
import com.beltarex.albini.binding.ListItemFabricColorVariantBindingImpl;
import com.beltarex.albini.binding.ListItemOrderDestinationBindingImpl;
import com.beltarex.albini.binding.ListItemWishlistAccessoryBindingImpl;
import com.beltarex.albini.binding.FragmentCartOrderDetailsBindingImpl;
import com.beltarex.albini.binding.FragmentFiltersBindingImpl;
import com.beltarex.albini.binding.FragmentOrdersBinding;
import com.beltarex.albini.binding.VirtualClosetBinding;
import com.beltarex.albini.binding.PlanItemBinding;
import com.beltarex.albini.binding.ItemLoadingBinding;
import com.beltarex.albini.binding.CartItemBinding4;
import com.beltarex.albini.binding.WishlistItemBinding;
import com.beltarex.albini.binding.ListItemCatalogBindingImpl;
import com.beltarex.albini.binding.FragmentFindTailorBindingImpl;
import com.beltarex.albini.binding.FragmentNewsDetailFallbackBindingImpl;
import com.beltarex.albini.binding.FragmentPackagingPreferencesBindingImpl;
import com.beltarex.albini.binding.FragmentShippingAddressesBindingImpl;
import com.beltarex.albini.binding.FragmentWisdomBindingImpl;
import com.beltarex.albini.binding.ListItemAlternativeBinding;
import com.beltarex.albini.binding.ListItemFabricsLoadingBinding;
import com.beltarex.albini.binding.ListItemOrderProductBinding;
import com.beltarex.albini.binding.ListItemWishlistFooterBinding;
import com.beltarex.fabricbutler.R;

import app.ui.carousel.CarouselFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables are static and filled once, so instances carry no state of their own and any two
 * instances answer every call the same way. The three private internalGetViewDataBinding methods
 * are called only from the single-view getDataBinder, which decides which of them runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as a layout this mapper does not bind. A layout given id 0 here would be
   * treated as unknown, and its getDataBinder call would return null without any tag check.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSINGLEFRAGMENTFULLSCREEN = 2;

  private static final int LAYOUT_ACTIVITYSINGLEFRAGMENTTOOLBAR = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ALTCOLORSHORIZONTALLIST = 5;

  private static final int LAYOUT_AVAILABILITYLEGEND = 6;

  /**
   * The ids follow the layout names in alphabetical order, so find_tailor_map_info_window falls
   * between availability_legend and the fragment_ layouts. The one exception is fragment_carousel,
   * which by name would fall between fragment_brands and fragment_cart but has id 134. The order
   * does not affect lookup, only which switch method a layout's case must live in.
   */
  private static final int LAYOUT_FINDTAILORMAPINFOWINDOW = 7;

  private static final int LAYOUT_FRAGMENTAMBASSADORPROGRAM = 8;

  private static final int LAYOUT_FRAGMENTBRANDS = 9;

  private static final int LAYOUT_FRAGMENTCART = 10;

  private static final int LAYOUT_FRAGMENTCARTORDERCOMPLETE = 11;

  private static final int LAYOUT_FRAGMENTCARTORDERDETAILS = 12;

  private static final int LAYOUT_FRAGMENTCATALOGS = 13;

  private static final int LAYOUT_FRAGMENTCHANGEPWD = 14;

  private static final int LAYOUT_FRAGMENTCOLORVARIANTS = 15;

  private static final int LAYOUT_FRAGMENTCONTACTMAIL = 16;

  private static final int LAYOUT_FRAGMENTCONTACTS = 17;

  private static final int LAYOUT_FRAGMENTCUTPREFERENCES = 18;

  private static final int LAYOUT_FRAGMENTFABRICACCESSORIES = 19;

  private static final int LAYOUT_FRAGMENTFABRICDETAIL = 20;

  private static final int LAYOUT_FRAGMENTFABRICDETAILEXTRA = 21;

  private static final int LAYOUT_FRAGMENTFABRICLIST = 22;

  private static final int LAYOUT_FRAGMENTFABRICSEARCH = 23;

  private static final int LAYOUT_FRAGMENTFABRICSIMPLELIST = 24;

  private static final int LAYOUT_FRAGMENTFILTERS = 25;

  private static final int LAYOUT_FRAGMENTFINDTAILOR = 26;

  private static final int LAYOUT_FRAGMENTFINDTAILORLIST = 27;

  private static final int LAYOUT_FRAGMENTFINDTAILORMAP = 28;

  private static final int LAYOUT_FRAGMENTFULLSCREENIMAGE = 29;

  private static final int LAYOUT_FRAGMENTHOME = 30;

  private static final int LAYOUT_FRAGMENTLASTRESULT = 31;

  private static final int LAYOUT_FRAGMENTLATESTTREND = 32;

  private static final int LAYOUT_FRAGMENTLETYOURSELFGUIDE = 33;

  private static final int LAYOUT_FRAGMENTLOGIN = 34;

  private static final int LAYOUT_FRAGMENTMUSTHAVE = 35;

  private static final int LAYOUT_FRAGMENTMUSTHAVEDETAIL = 36;

  private static final int LAYOUT_FRAGMENTNEWS = 37;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 38;

  private static final int LAYOUT_FRAGMENTNEWSDETAILFALLBACK = 39;

  private static final int LAYOUT_FRAGMENTNEWSDETAILLINKS = 40;

  private static final int LAYOUT_FRAGMENTNEWSDETAILTYPE1 = 41;

  private static final int LAYOUT_FRAGMENTNEWSDETAILTYPE2 = 42;

  private static final int LAYOUT_FRAGMENTNEWSDETAILTYPE3 = 43;

  private static final int LAYOUT_FRAGMENTNEWSITEM = 44;

  private static final int LAYOUT_FRAGMENTOCRCAPTURE = 45;

  private static final int LAYOUT_FRAGMENTONBOARDING = 46;

  private static final int LAYOUT_FRAGMENTORDERDESTINATION = 47;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 48;

  private static final int LAYOUT_FRAGMENTORDERPACKAGINGS = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0 in integer division, so
   * fragment_order_preferences has its case in internalGetViewDataBinding1. Renumbering constants
   * can move a layout across a block edge, and its case must then move to the switch method its
   * new id computes to, or getDataBinder returns null for it.
   */
  private static final int LAYOUT_FRAGMENTORDERPREFERENCES = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so fragment_orders and every id up to 100 are
   * handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTORDERS = 51;

  private static final int LAYOUT_FRAGMENTPACKAGINGPREFERENCES = 52;

  private static final int LAYOUT_FRAGMENTPERSONALDATA = 53;

  private static final int LAYOUT_FRAGMENTPROFILE = 54;

  private static final int LAYOUT_FRAGMENTPWDRESET = 55;

  private static final int LAYOUT_FRAGMENTQUALITYDETAIL = 56;

  private static final int LAYOUT_FRAGMENTQUESTIONITEM = 57;

  private static final int LAYOUT_FRAGMENTQUESTIONS = 58;

  private static final int LAYOUT_FRAGMENTQUESTIONSRESULT = 59;

  private static final int LAYOUT_FRAGMENTRECOMMENDATIONS = 60;

  private static final int LAYOUT_FRAGMENTREQUESTCATALOG = 61;

  private static final int LAYOUT_FRAGMENTSCANFORM = 62;

  private static final int LAYOUT_FRAGMENTSCANMAIN = 63;

  private static final int LAYOUT_FRAGMENTSCANMENU = 64;

  private static final int LAYOUT_FRAGMENTSHIPPINGADDRESSES = 65;

  private static final int LAYOUT_FRAGMENTSIGNUPCUSTOMERDATA = 66;

  private static final int LAYOUT_FRAGMENTSIGNUPFACEBOOK = 67;

  private static final int LAYOUT_FRAGMENTSIGNUPPROFILE = 68;

  private static final int LAYOUT_FRAGMENTSIGNUPTAILORCODE = 69;

  private static final int LAYOUT_FRAGMENTSIGNUPTERMS = 70;

  private static final int LAYOUT_FRAGMENTTAILORCONNECTION = 71;

  private static final int LAYOUT_FRAGMENTTAILORDETAIL = 72;

  private static final int LAYOUT_FRAGMENTTOPCATEGORIES = 73;

  private static final int LAYOUT_FRAGMENTTRENDSANDMUSTHAVES = 74;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 75;

  private static final int LAYOUT_FRAGMENTTUTORIALCHILD = 76;

  private static final int LAYOUT_FRAGMENTVIRTUALCLOSET = 77;

  private static final int LAYOUT_FRAGMENTWISDOM = 78;

  private static final int LAYOUT_FRAGMENTWISHLIST = 79;

  private static final int LAYOUT_FRAGMENTWISHLISTHISTORY = 80;

  private static final int LAYOUT_FRAGMENTWISHLISTHISTORYDETAIL = 81;

  private static final int LAYOUT_FRAGMENTWISHLISTNOTES = 82;

  private static final int LAYOUT_FRAGMENTWISHLISTSHARECOMPLETE = 83;

  private static final int LAYOUT_FRAGMENTWISHLISTSHAREDETAILS = 84;

  private static final int LAYOUT_HOMECONSUMERFINAL = 85;

  private static final int LAYOUT_HOMECONSUMERLINKED = 86;

  private static final int LAYOUT_HOMESELLER = 87;

  private static final int LAYOUT_HOMETAILOR = 88;

  private static final int LAYOUT_LISTITEMACCESSORIESFOOTER = 89;

  private static final int LAYOUT_LISTITEMADDRESS = 90;

  private static final int LAYOUT_LISTITEMALTERNATIVE = 91;

  private static final int LAYOUT_LISTITEMCART = 92;

  private static final int LAYOUT_LISTITEMCARTACCESSORY = 93;

  private static final int LAYOUT_LISTITEMCARTFOOTER = 94;

  private static final int LAYOUT_LISTITEMCATALOG = 95;

  private static final int LAYOUT_LISTITEMCHOICENOTFOUND = 96;

  private static final int LAYOUT_LISTITEMCHOICENOTFOUNDLASTRESULT = 97;

  private static final int LAYOUT_LISTITEMCUT = 98;

  private static final int LAYOUT_LISTITEMEMPTYACCESSORIES = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1 with the remainder dropped, so
   * list_item_fabric is the last case in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LISTITEMFABRIC = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2. From here to 134, every layout's case lives in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LISTITEMFABRICALTERNATIVE = 101;

  private static final int LAYOUT_LISTITEMFABRICCOLORVARIANT = 102;

  private static final int LAYOUT_LISTITEMFABRICCOLORVARIANTSLOADING = 103;

  private static final int LAYOUT_LISTITEMFABRICSLOADING = 104;

  private static final int LAYOUT_LISTITEMFILTER = 105;

  private static final int LAYOUT_LISTITEMFORAFEEACCESSORIESCATEGORY = 106;

  private static final int LAYOUT_LISTITEMFORAFEEACCESSORY = 107;

  private static final int LAYOUT_LISTITEMFREEACCESSORIESCATEGORY = 108;

  private static final int LAYOUT_LISTITEMFREEACCESSORY = 109;

  private static final int LAYOUT_LISTITEMMUSTHAVEFABRIC = 110;

  private static final int LAYOUT_LISTITEMNEWSLINK = 111;

  private static final int LAYOUT_LISTITEMOPTION = 112;

  private static final int LAYOUT_LISTITEMOPTIONTAG = 113;

  private static final int LAYOUT_LISTITEMORDER = 114;

  private static final int LAYOUT_LISTITEMORDERDESTINATION = 115;

  private static final int LAYOUT_LISTITEMORDERPACKAGING = 116;

  private static final int LAYOUT_LISTITEMORDERPRODUCT = 117;

  private static final int LAYOUT_LISTITEMPACKAGE = 118;

  private static final int LAYOUT_LISTITEMQUALITY = 119;

  private static final int LAYOUT_LISTITEMQUANTITYACCESSORIESCATEGORY = 120;

  private static final int LAYOUT_LISTITEMQUANTITYACCESSORY = 121;

  private static final int LAYOUT_LISTITEMTAILOR = 122;

  private static final int LAYOUT_LISTITEMTAILORACCESSORIESFOOTER = 123;

  private static final int LAYOUT_LISTITEMTEXT = 124;

  private static final int LAYOUT_LISTITEMTOPCATEGORY = 125;

  private static final int LAYOUT_LISTITEMTOPCATEGORYFABRIC = 126;

  private static final int LAYOUT_LISTITEMWISDOMANSWER = 127;

  private static final int LAYOUT_LISTITEMWISHLIST = 128;

  private static final int LAYOUT_LISTITEMWISHLISTACCESSORY = 129;

  private static final int LAYOUT_LISTITEMWISHLISTFOOTER = 130;

  private static final int LAYOUT_LISTITEMWISHLISTHISTORY = 131;

  private static final int LAYOUT_LISTITEMWISHLISTHISTORYFABRIC = 132;

  /**
   * pager_fragment_contact_mail is the only layout name starting with pager_, and it sorts last at
   * 133. Its tag therefore begins 'layout/pager_', so it cannot be confused with
   * fragment_contact_mail at 16, whose name differs only by that prefix.
   */
  private static final int LAYOUT_PAGERFRAGMENTCONTACTMAIL = 133;

  /**
   * This is the highest internal id, and the ids run from 1 to 134 with no gaps. The capacities of
   * both lookup tables are 134 to match. An id of 151 or more would compute to block 3, which has
   * no case in getDataBinder, so it would return null for a valid tag. fragment_carousel is bound
   * by app.ui.carousel.CarouselFragmentBinding, outside the binding package.
   */
  private static final int LAYOUT_FRAGMENTCAROUSEL = 134;

  /**
   * The key is the R.layout resource id and the value is the internal id above. The initial
   * capacity of 134 equals the number of entries put below, so the array is filled without
   * growing. A larger count still works; the array just grows as entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(134);

  static {
    // The static block runs once when the class is loaded, so the table is full before any
    // getDataBinder call reads it. Each put pairs a layout with the constant of the same name.
    // Pairing it with another layout's constant would send its views to that layout's case, whose
    // tag check would then throw IllegalArgumentException even for a correct tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_fragment_fullscreen, LAYOUT_ACTIVITYSINGLEFRAGMENTFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_fragment_toolbar, LAYOUT_ACTIVITYSINGLEFRAGMENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alt_colors_horizontal_list, LAYOUT_ALTCOLORSHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.availability_legend, LAYOUT_AVAILABILITYLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_tailor_map_info_window, LAYOUT_FINDTAILORMAPINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ambassador_program, LAYOUT_FRAGMENTAMBASSADORPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brands, LAYOUT_FRAGMENTBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_order_complete, LAYOUT_FRAGMENTCARTORDERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_order_details, LAYOUT_FRAGMENTCARTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalogs, LAYOUT_FRAGMENTCATALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pwd, LAYOUT_FRAGMENTCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_variants, LAYOUT_FRAGMENTCOLORVARIANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_mail, LAYOUT_FRAGMENTCONTACTMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cut_preferences, LAYOUT_FRAGMENTCUTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabric_accessories, LAYOUT_FRAGMENTFABRICACCESSORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabric_detail, LAYOUT_FRAGMENTFABRICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabric_detail_extra, LAYOUT_FRAGMENTFABRICDETAILEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabric_list, LAYOUT_FRAGMENTFABRICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabric_search, LAYOUT_FRAGMENTFABRICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabric_simple_list, LAYOUT_FRAGMENTFABRICSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_tailor, LAYOUT_FRAGMENTFINDTAILOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_tailor_list, LAYOUT_FRAGMENTFINDTAILORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_tailor_map, LAYOUT_FRAGMENTFINDTAILORMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen_image, LAYOUT_FRAGMENTFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_last_result, LAYOUT_FRAGMENTLASTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_latest_trend, LAYOUT_FRAGMENTLATESTTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_let_yourself_guide, LAYOUT_FRAGMENTLETYOURSELFGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_must_have, LAYOUT_FRAGMENTMUSTHAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_must_have_detail, LAYOUT_FRAGMENTMUSTHAVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail_fallback, LAYOUT_FRAGMENTNEWSDETAILFALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail_links, LAYOUT_FRAGMENTNEWSDETAILLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail_type_1, LAYOUT_FRAGMENTNEWSDETAILTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail_type_2, LAYOUT_FRAGMENTNEWSDETAILTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail_type_3, LAYOUT_FRAGMENTNEWSDETAILTYPE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_item, LAYOUT_FRAGMENTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocr_capture, LAYOUT_FRAGMENTOCRCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_destination, LAYOUT_FRAGMENTORDERDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_packagings, LAYOUT_FRAGMENTORDERPACKAGINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_preferences, LAYOUT_FRAGMENTORDERPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_packaging_preferences, LAYOUT_FRAGMENTPACKAGINGPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_data, LAYOUT_FRAGMENTPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pwd_reset, LAYOUT_FRAGMENTPWDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quality_detail, LAYOUT_FRAGMENTQUALITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_item, LAYOUT_FRAGMENTQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions, LAYOUT_FRAGMENTQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions_result, LAYOUT_FRAGMENTQUESTIONSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommendations, LAYOUT_FRAGMENTRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_catalog, LAYOUT_FRAGMENTREQUESTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_form, LAYOUT_FRAGMENTSCANFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_main, LAYOUT_FRAGMENTSCANMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_menu, LAYOUT_FRAGMENTSCANMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_addresses, LAYOUT_FRAGMENTSHIPPINGADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_customer_data, LAYOUT_FRAGMENTSIGNUPCUSTOMERDATA);
    // The puts need no particular order. SparseIntArray keeps its keys sorted and finds them by
    // binary search, so with 134 keys a get needs at most about 8 comparisons, since 2 to the 8th
    // is 256, above 134.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_facebook, LAYOUT_FRAGMENTSIGNUPFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_profile, LAYOUT_FRAGMENTSIGNUPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_tailor_code, LAYOUT_FRAGMENTSIGNUPTAILORCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_terms, LAYOUT_FRAGMENTSIGNUPTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tailor_connection, LAYOUT_FRAGMENTTAILORCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tailor_detail, LAYOUT_FRAGMENTTAILORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_categories, LAYOUT_FRAGMENTTOPCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trends_and_must_haves, LAYOUT_FRAGMENTTRENDSANDMUSTHAVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_child, LAYOUT_FRAGMENTTUTORIALCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_closet, LAYOUT_FRAGMENTVIRTUALCLOSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wisdom, LAYOUT_FRAGMENTWISDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist_history, LAYOUT_FRAGMENTWISHLISTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist_history_detail, LAYOUT_FRAGMENTWISHLISTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist_notes, LAYOUT_FRAGMENTWISHLISTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist_share_complete, LAYOUT_FRAGMENTWISHLISTSHARECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist_share_details, LAYOUT_FRAGMENTWISHLISTSHAREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_consumer_final, LAYOUT_HOMECONSUMERFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_consumer_linked, LAYOUT_HOMECONSUMERLINKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_seller, LAYOUT_HOMESELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tailor, LAYOUT_HOMETAILOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_accessories_footer, LAYOUT_LISTITEMACCESSORIESFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_address, LAYOUT_LISTITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_alternative, LAYOUT_LISTITEMALTERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cart, LAYOUT_LISTITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cart_accessory, LAYOUT_LISTITEMCARTACCESSORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cart_footer, LAYOUT_LISTITEMCARTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_catalog, LAYOUT_LISTITEMCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_choice_not_found, LAYOUT_LISTITEMCHOICENOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_choice_not_found_last_result, LAYOUT_LISTITEMCHOICENOTFOUNDLASTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cut, LAYOUT_LISTITEMCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_empty_accessories, LAYOUT_LISTITEMEMPTYACCESSORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_fabric, LAYOUT_LISTITEMFABRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_fabric_alternative, LAYOUT_LISTITEMFABRICALTERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_fabric_color_variant, LAYOUT_LISTITEMFABRICCOLORVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_fabric_color_variants_loading, LAYOUT_LISTITEMFABRICCOLORVARIANTSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_fabrics_loading, LAYOUT_LISTITEMFABRICSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_filter, LAYOUT_LISTITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_for_a_fee_accessories_category, LAYOUT_LISTITEMFORAFEEACCESSORIESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_for_a_fee_accessory, LAYOUT_LISTITEMFORAFEEACCESSORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_free_accessories_category, LAYOUT_LISTITEMFREEACCESSORIESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_free_accessory, LAYOUT_LISTITEMFREEACCESSORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_must_have_fabric, LAYOUT_LISTITEMMUSTHAVEFABRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_news_link, LAYOUT_LISTITEMNEWSLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_option, LAYOUT_LISTITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_option_tag, LAYOUT_LISTITEMOPTIONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order, LAYOUT_LISTITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_destination, LAYOUT_LISTITEMORDERDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_packaging, LAYOUT_LISTITEMORDERPACKAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_product, LAYOUT_LISTITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_package, LAYOUT_LISTITEMPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_quality, LAYOUT_LISTITEMQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_quantity_accessories_category, LAYOUT_LISTITEMQUANTITYACCESSORIESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_quantity_accessory, LAYOUT_LISTITEMQUANTITYACCESSORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tailor, LAYOUT_LISTITEMTAILOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tailor_accessories_footer, LAYOUT_LISTITEMTAILORACCESSORIESFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_text, LAYOUT_LISTITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_top_category, LAYOUT_LISTITEMTOPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_top_category_fabric, LAYOUT_LISTITEMTOPCATEGORYFABRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wisdom_answer, LAYOUT_LISTITEMWISDOMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wishlist, LAYOUT_LISTITEMWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wishlist_accessory, LAYOUT_LISTITEMWISHLISTACCESSORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wishlist_footer, LAYOUT_LISTITEMWISHLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wishlist_history, LAYOUT_LISTITEMWISHLISTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wishlist_history_fabric, LAYOUT_LISTITEMWISHLISTHISTORYFABRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_fragment_contact_mail, LAYOUT_PAGERFRAGMENTCONTACTMAIL);
    // fragment_carousel is added last, matching its id 134. Its key comes from
    // com.beltarex.fabricbutler.R, the same R class as every other key here, even though its
    // binding class lives in a different package from the rest.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carousel, LAYOUT_FRAGMENTCAROUSEL);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts one tag only, 'layout/' plus
   * the layout name plus '_0', and for anything else throws IllegalArgumentException with the
   * layout name and the received tag. The check is String.equals on the literal, so a tag that is
   * not a String, such as an Integer, fails the check rather than causing a ClassCastException.
   * Null cannot arrive, because getDataBinder throws first.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // Each call constructs a new binding from the caller's component and the root view.
          // Nothing is cached here, so binding the same layout twice yields two separate binding
          // objects.
          return new ActivityMainBinding(component, view);
        }
        // The case is chosen by layoutId, not by the tag. For example, a root view tagged
        // 'layout/fragment_home_0' and passed with R.layout.activity_main reaches this throw, and
        // the message shows the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLEFRAGMENTFULLSCREEN: {
        if ("layout/activity_single_fragment_fullscreen_0".equals(tag)) {
          // The two single-fragment activity layouts get different classes:
          // FragmentContainerBinding for the fullscreen one and ToolbarContainerBinding for the
          // toolbar one. Code holding the result must know which layout it inflated before
          // casting.
          return new FragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_fragment_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLEFRAGMENTTOOLBAR: {
        if ("layout/activity_single_fragment_toolbar_0".equals(tag)) {
          return new ToolbarContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_fragment_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ALTCOLORSHORIZONTALLIST: {
        if ("layout/alt_colors_horizontal_list_0".equals(tag)) {
          return new AltColorsHorizontalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alt_colors_horizontal_list is invalid. Received: " + tag);
      }
      case  LAYOUT_AVAILABILITYLEGEND: {
        if ("layout/availability_legend_0".equals(tag)) {
          return new AvailabilityLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for availability_legend is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDTAILORMAPINFOWINDOW: {
        if ("layout/find_tailor_map_info_window_0".equals(tag)) {
          // find_tailor_map_info_window is bound by ArrowCardBinding. The class name does not
          // follow the layout name, so code that casts the result must use ArrowCardBinding.
          return new ArrowCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for find_tailor_map_info_window is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMBASSADORPROGRAM: {
        if ("layout/fragment_ambassador_program_0".equals(tag)) {
          return new FragmentAmbassadorProgramBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ambassador_program is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANDS: {
        if ("layout/fragment_brands_0".equals(tag)) {
          return new FragmentBrandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brands is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          // fragment_cart is bound by CartListBindingImpl. CartBinding belongs to
          // fragment_order_destination and CartItemBinding2 to list_item_cart, so a cart-named
          // class does not by itself tell which layout a binding came from.
          return new CartListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARTORDERCOMPLETE: {
        if ("layout/fragment_cart_order_complete_0".equals(tag)) {
          return new FragmentCartOrderCompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_order_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARTORDERDETAILS: {
        if ("layout/fragment_cart_order_details_0".equals(tag)) {
          // fragment_cart_order_details uses an Impl class while fragment_cart_order_complete,
          // just above, does not. Class names with and without the suffix must be kept exactly as
          // written in each case.
          return new FragmentCartOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATALOGS: {
        if ("layout/fragment_catalogs_0".equals(tag)) {
          // fragment_catalogs is bound by ListItemCatalogBindingImpl, and list_item_catalog in
          // turn is bound by AccessoryItemBinding in the second block. A change to either class
          // must follow these pairings, not the class names.
          return new ListItemCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalogs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPWD: {
        if ("layout/fragment_change_pwd_0".equals(tag)) {
          return new FragmentChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLORVARIANTS: {
        if ("layout/fragment_color_variants_0".equals(tag)) {
          return new FragmentColorVariantsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_color_variants is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTMAIL: {
        if ("layout/fragment_contact_mail_0".equals(tag)) {
          return new FragmentContactMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTS: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          // fragment_contacts is bound by AccountFormBinding.
          return new AccountFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUTPREFERENCES: {
        if ("layout/fragment_cut_preferences_0".equals(tag)) {
          return new FragmentCutPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cut_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABRICACCESSORIES: {
        if ("layout/fragment_fabric_accessories_0".equals(tag)) {
          return new FragmentFabricAccessoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabric_accessories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABRICDETAIL: {
        if ("layout/fragment_fabric_detail_0".equals(tag)) {
          // fragment_fabric_detail uses FragmentFabricDetailBindingImpl and
          // fragment_fabric_detail_extra uses FabricDetailExtraBindingImpl. These are separate classes
          // for separate layouts, and one cannot be cast to the other.
          return new FragmentFabricDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabric_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABRICDETAILEXTRA: {
        if ("layout/fragment_fabric_detail_extra_0".equals(tag)) {
          return new FabricDetailExtraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabric_detail_extra is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABRICLIST: {
        if ("layout/fragment_fabric_list_0".equals(tag)) {
          // fragment_fabric_list is bound by CatalogBinding. This class is distinct from
          // ListItemCatalogBindingImpl, which fragment_catalogs uses.
          return new CatalogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabric_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABRICSEARCH: {
        if ("layout/fragment_fabric_search_0".equals(tag)) {
          return new FabricSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabric_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABRICSIMPLELIST: {
        if ("layout/fragment_fabric_simple_list_0".equals(tag)) {
          // RootOnlyBinding is also returned for fragment_news_detail and fragment_scan_menu. One
          // class binds three layouts and only the tag check tells them apart, so a change to
          // RootOnlyBinding affects all three.
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabric_simple_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERS: {
        if ("layout/fragment_filters_0".equals(tag)) {
          return new FragmentFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDTAILOR: {
        if ("layout/fragment_find_tailor_0".equals(tag)) {
          return new FragmentFindTailorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_tailor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDTAILORLIST: {
        if ("layout/fragment_find_tailor_list_0".equals(tag)) {
          return new FragmentFindTailorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_tailor_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDTAILORMAP: {
        if ("layout/fragment_find_tailor_map_0".equals(tag)) {
          return new FragmentFindTailorMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_tailor_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLSCREENIMAGE: {
        if ("layout/fragment_fullscreen_image_0".equals(tag)) {
          // fragment_fullscreen_image is bound by ImageViewBinding.
          return new ImageViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fullscreen_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLASTRESULT: {
        if ("layout/fragment_last_result_0".equals(tag)) {
          return new FragmentLastResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_last_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLATESTTREND: {
        if ("layout/fragment_latest_trend_0".equals(tag)) {
          return new FragmentLatestTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_latest_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLETYOURSELFGUIDE: {
        if ("layout/fragment_let_yourself_guide_0".equals(tag)) {
          // fragment_let_yourself_guide is bound by GuideBinding.
          return new GuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_let_yourself_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          // fragment_login is bound by LoginBindingImpl. fragment_pwd_reset, in the second block, is
          // bound by LoginBinding, so each login class name belongs to a different layout.
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSTHAVE: {
        if ("layout/fragment_must_have_0".equals(tag)) {
          return new FragmentMustHaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_must_have is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSTHAVEDETAIL: {
        if ("layout/fragment_must_have_detail_0".equals(tag)) {
          return new MustHaveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_must_have_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDETAIL: {
        if ("layout/fragment_news_detail_0".equals(tag)) {
          // This is the second of the three RootOnlyBinding layouts. The same class serves
          // fragment_fabric_simple_list above and fragment_scan_menu in the second block.
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDETAILFALLBACK: {
        if ("layout/fragment_news_detail_fallback_0".equals(tag)) {
          return new FragmentNewsDetailFallbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail_fallback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDETAILLINKS: {
        if ("layout/fragment_news_detail_links_0".equals(tag)) {
          return new FragmentNewsDetailLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail_links is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDETAILTYPE1: {
        if ("layout/fragment_news_detail_type_1_0".equals(tag)) {
          return new FragmentNewsDetailType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail_type_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDETAILTYPE2: {
        if ("layout/fragment_news_detail_type_2_0".equals(tag)) {
          // fragment_news_detail_type_2 is bound by NewsDetailBinding, while the similarly named
          // NewsDetailBindingImpl binds list_item_news_link in the third block. Types 1 and 3 each
          // have their own class.
          return new NewsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail_type_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDETAILTYPE3: {
        if ("layout/fragment_news_detail_type_3_0".equals(tag)) {
          return new FragmentNewsDetailType3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail_type_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSITEM: {
        if ("layout/fragment_news_item_0".equals(tag)) {
          return new FragmentNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOCRCAPTURE: {
        if ("layout/fragment_ocr_capture_0".equals(tag)) {
          return new FragmentOcrCaptureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ocr_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDESTINATION: {
        if ("layout/fragment_order_destination_0".equals(tag)) {
          // fragment_order_destination is bound by CartBinding, whereas
          // list_item_order_destination uses ListItemOrderDestinationBindingImpl.
          return new CartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_destination is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERPACKAGINGS: {
        if ("layout/fragment_order_packagings_0".equals(tag)) {
          // fragment_order_packagings is bound by OrderPackagingsBindingImpl, but its row layout
          // list_item_order_packaging uses CartItemBinding4 in the third block.
          return new OrderPackagingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_packagings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERPREFERENCES: {
        if ("layout/fragment_order_preferences_0".equals(tag)) {
          return new FragmentOrderPreferencesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_preferences is invalid. Received: " + tag);
      }
    }
    // No case matches only for ids outside 1 to 50, and getDataBinder passes this method only ids
    // from 1 to 50, so this null is not reached through that caller. A new layout given an id in
    // this range without a case would return null here instead of throwing.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100 under the same rule as the first block. There is
   * exactly one accepted tag per layout, and any other tag throws IllegalArgumentException naming
   * the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTORDERS: {
        if ("layout/fragment_orders_0".equals(tag)) {
          return new FragmentOrdersBinding(component, view);
        }
        // Example: a fragment_orders view whose tag reads 'layout/fragment_order_0' fails here,
        // because equals compares the whole string, not a prefix.
        throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPACKAGINGPREFERENCES: {
        if ("layout/fragment_packaging_preferences_0".equals(tag)) {
          return new FragmentPackagingPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_packaging_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALDATA: {
        if ("layout/fragment_personal_data_0".equals(tag)) {
          return new FragmentPersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          // fragment_profile is bound by ProfileBinding. The similar names ProfileItemBindingImpl
          // and ProfileItemBinding belong to list_item_cut and list_item_wishlist_history_fabric,
          // so the three profile-named classes bind three different layouts.
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPWDRESET: {
        if ("layout/fragment_pwd_reset_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pwd_reset is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUALITYDETAIL: {
        if ("layout/fragment_quality_detail_0".equals(tag)) {
          return new FragmentQualityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quality_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONITEM: {
        if ("layout/fragment_question_item_0".equals(tag)) {
          return new FragmentQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONS: {
        if ("layout/fragment_questions_0".equals(tag)) {
          return new FragmentQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONSRESULT: {
        if ("layout/fragment_questions_result_0".equals(tag)) {
          return new FragmentQuestionsResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questions_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDATIONS: {
        if ("layout/fragment_recommendations_0".equals(tag)) {
          // fragment_recommendations is bound by TailorRecommendsBinding, while
          // TailorRecommendsBindingImpl binds home_consumer_linked further down. Here the Impl
          // suffix does not mark two classes of one layout.
          return new TailorRecommendsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommendations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTCATALOG: {
        if ("layout/fragment_request_catalog_0".equals(tag)) {
          return new FragmentRequestCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANFORM: {
        if ("layout/fragment_scan_form_0".equals(tag)) {
          return new FragmentScanFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANMAIN: {
        if ("layout/fragment_scan_main_0".equals(tag)) {
          return new FragmentScanMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANMENU: {
        if ("layout/fragment_scan_menu_0".equals(tag)) {
          // This is the third RootOnlyBinding layout, after fragment_fabric_simple_list and
          // fragment_news_detail in the first block.
          return new RootOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIPPINGADDRESSES: {
        if ("layout/fragment_shipping_addresses_0".equals(tag)) {
          return new FragmentShippingAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPCUSTOMERDATA: {
        if ("layout/fragment_signup_customer_data_0".equals(tag)) {
          return new FragmentSignupCustomerDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_customer_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPFACEBOOK: {
        if ("layout/fragment_signup_facebook_0".equals(tag)) {
          // fragment_signup_facebook is bound by SignupFormBinding and fragment_signup_profile by
          // SignUpBinding. The two class names differ in wording and letter case, and each belongs
          // only to its own layout.
          return new SignupFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_facebook is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPPROFILE: {
        if ("layout/fragment_signup_profile_0".equals(tag)) {
          return new SignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPTAILORCODE: {
        if ("layout/fragment_signup_tailor_code_0".equals(tag)) {
          return new FragmentSignupTailorCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_tailor_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPTERMS: {
        if ("layout/fragment_signup_terms_0".equals(tag)) {
          return new FragmentSignupTermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAILORCONNECTION: {
        if ("layout/fragment_tailor_connection_0".equals(tag)) {
          return new FragmentTailorConnectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tailor_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAILORDETAIL: {
        if ("layout/fragment_tailor_detail_0".equals(tag)) {
          return new FragmentTailorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tailor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPCATEGORIES: {
        if ("layout/fragment_top_categories_0".equals(tag)) {
          // fragment_top_categories is bound by WisdomListBindingImpl. list_item_top_category is
          // bound by WisdomItemBindingImpl, while fragment_wisdom has its own
          // FragmentWisdomBindingImpl.
          return new WisdomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRENDSANDMUSTHAVES: {
        if ("layout/fragment_trends_and_must_haves_0".equals(tag)) {
          return new FragmentTrendsAndMustHavesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trends_and_must_haves is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIAL: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new FragmentTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALCHILD: {
        if ("layout/fragment_tutorial_child_0".equals(tag)) {
          // fragment_tutorial and fragment_tutorial_child have separate cases and classes, so a
          // child page view must carry the child layout's tag.
          return new FragmentTutorialChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALCLOSET: {
        if ("layout/fragment_virtual_closet_0".equals(tag)) {
          return new VirtualClosetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_closet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISDOM: {
        if ("layout/fragment_wisdom_0".equals(tag)) {
          return new FragmentWisdomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wisdom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wishlist_0".equals(tag)) {
          return new FragmentWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLISTHISTORY: {
        if ("layout/fragment_wishlist_history_0".equals(tag)) {
          return new FragmentWishlistHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLISTHISTORYDETAIL: {
        if ("layout/fragment_wishlist_history_detail_0".equals(tag)) {
          // fragment_wishlist_history_detail is bound by WishlistHistoryItemBinding, whereas
          // list_item_wishlist_history gets ListItemWishlistHistoryBinding in the third block.
          return new WishlistHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLISTNOTES: {
        if ("layout/fragment_wishlist_notes_0".equals(tag)) {
          return new FragmentWishlistNotesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLISTSHARECOMPLETE: {
        if ("layout/fragment_wishlist_share_complete_0".equals(tag)) {
          return new FragmentWishlistShareCompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist_share_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLISTSHAREDETAILS: {
        if ("layout/fragment_wishlist_share_details_0".equals(tag)) {
          return new FragmentWishlistShareDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist_share_details is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECONSUMERFINAL: {
        if ("layout/home_consumer_final_0".equals(tag)) {
          // home_consumer_final is bound by TailorLocatorBindingImpl.
          return new TailorLocatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_consumer_final is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECONSUMERLINKED: {
        if ("layout/home_consumer_linked_0".equals(tag)) {
          // home_consumer_linked is bound by TailorRecommendsBindingImpl, not by the
          // TailorRecommendsBinding used for fragment_recommendations.
          return new TailorRecommendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_consumer_linked is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESELLER: {
        if ("layout/home_seller_0".equals(tag)) {
          // home_seller and home_tailor are bound by classes that follow their layout names,
          // unlike the two home_consumer layouts just above.
          return new HomeSellerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETAILOR: {
        if ("layout/home_tailor_0".equals(tag)) {
          return new HomeTailorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tailor is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMACCESSORIESFOOTER: {
        if ("layout/list_item_accessories_footer_0".equals(tag)) {
          return new ListItemAccessoriesFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_accessories_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMADDRESS: {
        if ("layout/list_item_address_0".equals(tag)) {
          // list_item_address is bound by PlanItemBinding.
          return new PlanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMALTERNATIVE: {
        if ("layout/list_item_alternative_0".equals(tag)) {
          return new ListItemAlternativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_alternative is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCART: {
        if ("layout/list_item_cart_0".equals(tag)) {
          // list_item_cart is bound by CartItemBinding2, which is a separate class from
          // CartItemBinding4 for list_item_order_packaging.
          return new CartItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCARTACCESSORY: {
        if ("layout/list_item_cart_accessory_0".equals(tag)) {
          return new ListItemCartAccessoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cart_accessory is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCARTFOOTER: {
        if ("layout/list_item_cart_footer_0".equals(tag)) {
          // list_item_cart_footer is bound by CartItemPriceBinding.
          return new CartItemPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cart_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATALOG: {
        if ("layout/list_item_catalog_0".equals(tag)) {
          // list_item_catalog is bound by AccessoryItemBinding, not by ListItemCatalogBindingImpl,
          // which belongs to fragment_catalogs.
          return new AccessoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHOICENOTFOUND: {
        if ("layout/list_item_choice_not_found_0".equals(tag)) {
          return new ListItemChoiceNotFoundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_choice_not_found is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHOICENOTFOUNDLASTRESULT: {
        if ("layout/list_item_choice_not_found_last_result_0".equals(tag)) {
          return new ListItemChoiceNotFoundLastResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_choice_not_found_last_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCUT: {
        if ("layout/list_item_cut_0".equals(tag)) {
          // list_item_cut is bound by ProfileItemBindingImpl. This is a different class from
          // ProfileItemBinding, which list_item_wishlist_history_fabric uses.
          return new ProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cut is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEMPTYACCESSORIES: {
        if ("layout/list_item_empty_accessories_0".equals(tag)) {
          // list_item_empty_accessories is bound by AccessoriesBindingImpl.
          return new AccessoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_empty_accessories is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFABRIC: {
        if ("layout/list_item_fabric_0".equals(tag)) {
          return new ListItemFabricBinding(component, view);
        }
        // This is the throw for id 100, the last id this method handles. Id 101,
        // list_item_fabric_alternative, computes to the third block, so a case for it placed here
        // would not be reached.
        throw new IllegalArgumentException("The tag for list_item_fabric is invalid. Received: " + tag);
      }
    }
    // Only ids outside 51 to 100 miss every case here, and getDataBinder sends only ids 51 to 100
    // to this method. This null therefore marks an id without a case, not a normal result.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 134, which is the last block in use. It can hold
   * ids up to 150 before getDataBinder would need a fourth block. The tag rules are the same as in
   * the other two blocks.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // list_item_fabric_alternative is bound by ListItemFabricAlternativeBinding,
      // list_item_alternative by ListItemAlternativeBinding in the second block, and
      // list_item_quality by AlternativesItemBinding below. The three alternative-named classes
      // stay with three separate layouts.
      case  LAYOUT_LISTITEMFABRICALTERNATIVE: {
        if ("layout/list_item_fabric_alternative_0".equals(tag)) {
          return new ListItemFabricAlternativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_fabric_alternative is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFABRICCOLORVARIANT: {
        if ("layout/list_item_fabric_color_variant_0".equals(tag)) {
          return new ListItemFabricColorVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_fabric_color_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFABRICCOLORVARIANTSLOADING: {
        if ("layout/list_item_fabric_color_variants_loading_0".equals(tag)) {
          // list_item_fabric_color_variants_loading is bound by ItemLoadingBinding, while
          // list_item_fabrics_loading gets ListItemFabricsLoadingBinding next, so the two loading
          // rows do not share a class.
          return new ItemLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_fabric_color_variants_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFABRICSLOADING: {
        if ("layout/list_item_fabrics_loading_0".equals(tag)) {
          return new ListItemFabricsLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_fabrics_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFILTER: {
        if ("layout/list_item_filter_0".equals(tag)) {
          // list_item_filter is bound by ListItemFilterBinding, which is separate from
          // FragmentFiltersBindingImpl for the fragment_filters screen in the first block.
          return new ListItemFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFORAFEEACCESSORIESCATEGORY: {
        if ("layout/list_item_for_a_fee_accessories_category_0".equals(tag)) {
          // The for-a-fee category row is bound by FabricAccessoryItemBinding and the for-a-fee
          // accessory row by FabricItemBinding. The free category row uses ItemListBinding and the
          // free accessory row uses ListItemFreeAccessoryBindingImpl.
          return new FabricAccessoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_for_a_fee_accessories_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFORAFEEACCESSORY: {
        if ("layout/list_item_for_a_fee_accessory_0".equals(tag)) {
          return new FabricItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_for_a_fee_accessory is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFREEACCESSORIESCATEGORY: {
        if ("layout/list_item_free_accessories_category_0".equals(tag)) {
          return new ItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_free_accessories_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFREEACCESSORY: {
        if ("layout/list_item_free_accessory_0".equals(tag)) {
          return new ListItemFreeAccessoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_free_accessory is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMUSTHAVEFABRIC: {
        if ("layout/list_item_must_have_fabric_0".equals(tag)) {
          return new ListItemMustHaveFabricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_must_have_fabric is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWSLINK: {
        if ("layout/list_item_news_link_0".equals(tag)) {
          // list_item_news_link is bound by NewsDetailBindingImpl, not by NewsDetailBinding, which
          // belongs to fragment_news_detail_type_2.
          return new NewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMOPTION: {
        if ("layout/list_item_option_0".equals(tag)) {
          // list_item_option is bound by SelectionBindingImpl, while list_item_option_tag has its
          // own ListItemOptionTagBinding.
          return new SelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_option is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMOPTIONTAG: {
        if ("layout/list_item_option_tag_0".equals(tag)) {
          return new ListItemOptionTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_option_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDER: {
        if ("layout/list_item_order_0".equals(tag)) {
          return new ListItemOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERDESTINATION: {
        if ("layout/list_item_order_destination_0".equals(tag)) {
          return new ListItemOrderDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_destination is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERPACKAGING: {
        if ("layout/list_item_order_packaging_0".equals(tag)) {
          // list_item_order_packaging is bound by CartItemBinding4.
          return new CartItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_packaging is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMORDERPRODUCT: {
        if ("layout/list_item_order_product_0".equals(tag)) {
          return new ListItemOrderProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPACKAGE: {
        if ("layout/list_item_package_0".equals(tag)) {
          return new ListItemPackageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_package is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMQUALITY: {
        if ("layout/list_item_quality_0".equals(tag)) {
          // list_item_quality is bound by AlternativesItemBinding.
          return new AlternativesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMQUANTITYACCESSORIESCATEGORY: {
        if ("layout/list_item_quantity_accessories_category_0".equals(tag)) {
          // list_item_quantity_accessories_category is bound by QuantityAccessoryBinding and
          // list_item_quantity_accessory, next, by ProductItemBinding. The class named for an
          // accessory binds the category row.
          return new QuantityAccessoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_quantity_accessories_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMQUANTITYACCESSORY: {
        if ("layout/list_item_quantity_accessory_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_quantity_accessory is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTAILOR: {
        if ("layout/list_item_tailor_0".equals(tag)) {
          // list_item_tailor is bound by TailorSelectionBinding.
          return new TailorSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tailor is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTAILORACCESSORIESFOOTER: {
        if ("layout/list_item_tailor_accessories_footer_0".equals(tag)) {
          return new ListItemTailorAccessoriesFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tailor_accessories_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTEXT: {
        if ("layout/list_item_text_0".equals(tag)) {
          // list_item_text is bound by ItemTextBindingImpl.
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPCATEGORY: {
        if ("layout/list_item_top_category_0".equals(tag)) {
          return new WisdomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_top_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPCATEGORYFABRIC: {
        if ("layout/list_item_top_category_fabric_0".equals(tag)) {
          return new ListItemTopCategoryFabricBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_top_category_fabric is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWISDOMANSWER: {
        if ("layout/list_item_wisdom_answer_0".equals(tag)) {
          return new ListItemWisdomAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wisdom_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWISHLIST: {
        if ("layout/list_item_wishlist_0".equals(tag)) {
          // list_item_wishlist is bound by WishlistItemBinding. The wishlist accessory, footer and
          // history rows each have their own class below.
          return new WishlistItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWISHLISTACCESSORY: {
        if ("layout/list_item_wishlist_accessory_0".equals(tag)) {
          return new ListItemWishlistAccessoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wishlist_accessory is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWISHLISTFOOTER: {
        if ("layout/list_item_wishlist_footer_0".equals(tag)) {
          return new ListItemWishlistFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wishlist_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWISHLISTHISTORY: {
        if ("layout/list_item_wishlist_history_0".equals(tag)) {
          return new ListItemWishlistHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wishlist_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWISHLISTHISTORYFABRIC: {
        if ("layout/list_item_wishlist_history_fabric_0".equals(tag)) {
          // list_item_wishlist_history_fabric is bound by ProfileItemBinding.
          return new ProfileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_wishlist_history_fabric is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERFRAGMENTCONTACTMAIL: {
        if ("layout/pager_fragment_contact_mail_0".equals(tag)) {
          // pager_fragment_contact_mail is bound by ContactMailBinding. fragment_contact_mail uses
          // FragmentContactMailBindingImpl.
          return new ContactMailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_fragment_contact_mail is invalid. Received: " + tag);
      }
      // 134 is the highest id any case handles. An id from 135 to 150 would still compute to this
      // block, for example (150 - 1) / 50 = 2, and with no case it would fall through to the null
      // below.
      case  LAYOUT_FRAGMENTCAROUSEL: {
        if ("layout/fragment_carousel_0".equals(tag)) {
          return new CarouselFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carousel is invalid. Received: " + tag);
      }
    }
    // No case matches only for ids outside 101 to 134. Through getDataBinder, that means an id
    // from 135 to 150, and the table holds none of these.
    return null;
  }

  /**
   * Returns the binding for one inflated root view. It returns null when layoutId is not among the
   * 134 layouts in INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when a known layout's
   * view has no tag, and the chosen switch method throws IllegalArgumentException when the tag
   * belongs to a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 and skips both the tag read and the switch. A view of a layout
    // this mapper does not list can carry any tag, or none, and just gets null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // The tag is read from the root view passed in, and the switch methods compare it with the
      // literal for the layout. It must therefore be set on this view, not on a child.
      Object tag = view.getTag();
      if (tag == null) {
        // A missing tag on a known layout throws RuntimeException here, before any switch method
        // runs, so those methods never receive null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50 internal ids
      int switchVal = (internalId - 1) / 50;
      // Worked example: fragment_news has id 37, and (37 - 1) / 50 = 0 puts it in the first block.
      // fragment_orders has 51, and 50 / 50 = 1 puts it in the second. fragment_carousel has 134,
      // and 133 / 50 = 2 puts it in the third. Subtracting 1 first keeps 50 in the first block,
      // since 50 / 50 would give 1.
      switch(switchVal) {
        case 0: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 2: {
          // Block 2 covers ids 101 to 150, of which 101 to 134 are used.
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // This is reached for an unknown layout, where internalId is 0, or for switchVal 3 or above.
    // That needs an id of 151 or more, and no id in the table is that high.
    return null;
  }

  /**
   * This overload takes a root made of several views. Only views[0] is inspected, and only for a
   * missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // A null or empty array returns null before any lookup, which also keeps the views[0] access
      // below in bounds.
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // As in the single-view method, a known layout whose first view has no tag throws
      // RuntimeException. For an unknown layout, the tag is not read.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch method is called from this overload, so every path that does not throw ends here
    // with null, for known and unknown layouts alike.
    return null;
  }

  /**
   * Maps a tag string such as 'layout/fragment_home_0' back to R.layout.fragment_home. The result
   * is the resource id, not the internal id, so it can be passed as layoutId to getDataBinder,
   * whose case for that layout accepts the same string.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 before InnerLayoutIdLookup is touched, so that holder class is not
      // loaded for it.
      return 0;
    }
    // The lookup is an exact match on the whole string. A tag with a different folder prefix or a
    // number other than '_0' has no key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 stands for no such layout, the same meaning getDataBinder gives a 0 internal id. The
    // Integer is unboxed only when it is non-null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id, for messages. An id no binding of this app uses gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reads InnerBrLookup by id. Ids 1, 3 and 7, and any id above 11, are not stored, so they give
    // null like any other absent key.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Names one other mapper, from androidx.databinding.library.baseAdapters, as a dependency of
   * this one. A new list and a new instance are made on each call, and the list is sized 1 for
   * that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The variable ids the bindings of this app use (app.binding.BindingKeys holds item, position and
   * listener), built on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 matches the nine puts below. Keys are ids and values are their names; the keys
     * skip 1, 3 and 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0, '_all', is the id the data binding library uses to signal that all properties
      // changed.
      sKeys.put(0, "_all");
      sKeys.put(2, "activity");
      sKeys.put(4, "fragmentManager");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "item");
      sKeys.put(8, "position");
      sKeys.put(9, "options");
      sKeys.put(10, "listener");
      // The name viewModel is stored under both 5 and 11, so the table can only be read from id to
      // name. A name does not identify a single id.
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table in its own class, so the 134 string keys are created only when
   * getLayoutId first runs. A mapper that only ever calls getDataBinder never builds this table.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 134 equals the number of entries. HashMap rounds it up to a 256-slot
     * table, whose resize threshold of 192 entries is not reached by 134 puts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(134);

    static {
      // Each key must equal, character for character, the literal its switch case accepts. Each
      // value must be the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that layout's
      // constant. Then calling getDataBinder with getLayoutId(tag) reaches the case that accepts
      // that same tag.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_single_fragment_fullscreen_0", R.layout.activity_single_fragment_fullscreen);
      sKeys.put("layout/activity_single_fragment_toolbar_0", R.layout.activity_single_fragment_toolbar);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/alt_colors_horizontal_list_0", R.layout.alt_colors_horizontal_list);
      sKeys.put("layout/availability_legend_0", R.layout.availability_legend);
      sKeys.put("layout/find_tailor_map_info_window_0", R.layout.find_tailor_map_info_window);
      sKeys.put("layout/fragment_ambassador_program_0", R.layout.fragment_ambassador_program);
      sKeys.put("layout/fragment_brands_0", R.layout.fragment_brands);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_cart_order_complete_0", R.layout.fragment_cart_order_complete);
      sKeys.put("layout/fragment_cart_order_details_0", R.layout.fragment_cart_order_details);
      sKeys.put("layout/fragment_catalogs_0", R.layout.fragment_catalogs);
      sKeys.put("layout/fragment_change_pwd_0", R.layout.fragment_change_pwd);
      sKeys.put("layout/fragment_color_variants_0", R.layout.fragment_color_variants);
      sKeys.put("layout/fragment_contact_mail_0", R.layout.fragment_contact_mail);
      sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      sKeys.put("layout/fragment_cut_preferences_0", R.layout.fragment_cut_preferences);
      sKeys.put("layout/fragment_fabric_accessories_0", R.layout.fragment_fabric_accessories);
      sKeys.put("layout/fragment_fabric_detail_0", R.layout.fragment_fabric_detail);
      sKeys.put("layout/fragment_fabric_detail_extra_0", R.layout.fragment_fabric_detail_extra);
      sKeys.put("layout/fragment_fabric_list_0", R.layout.fragment_fabric_list);
      sKeys.put("layout/fragment_fabric_search_0", R.layout.fragment_fabric_search);
      sKeys.put("layout/fragment_fabric_simple_list_0", R.layout.fragment_fabric_simple_list);
      sKeys.put("layout/fragment_filters_0", R.layout.fragment_filters);
      sKeys.put("layout/fragment_find_tailor_0", R.layout.fragment_find_tailor);
      sKeys.put("layout/fragment_find_tailor_list_0", R.layout.fragment_find_tailor_list);
      sKeys.put("layout/fragment_find_tailor_map_0", R.layout.fragment_find_tailor_map);
      sKeys.put("layout/fragment_fullscreen_image_0", R.layout.fragment_fullscreen_image);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_last_result_0", R.layout.fragment_last_result);
      sKeys.put("layout/fragment_latest_trend_0", R.layout.fragment_latest_trend);
      sKeys.put("layout/fragment_let_yourself_guide_0", R.layout.fragment_let_yourself_guide);
      // Round trip: 'layout/fragment_login_0' gives R.layout.fragment_login, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 34. The block is (34 - 1) / 50 = 0, where the case
      // checks the same string and builds LoginBindingImpl.
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_must_have_0", R.layout.fragment_must_have);
      sKeys.put("layout/fragment_must_have_detail_0", R.layout.fragment_must_have_detail);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_news_detail_0", R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_news_detail_fallback_0", R.layout.fragment_news_detail_fallback);
      sKeys.put("layout/fragment_news_detail_links_0", R.layout.fragment_news_detail_links);
      sKeys.put("layout/fragment_news_detail_type_1_0", R.layout.fragment_news_detail_type_1);
      sKeys.put("layout/fragment_news_detail_type_2_0", R.layout.fragment_news_detail_type_2);
      sKeys.put("layout/fragment_news_detail_type_3_0", R.layout.fragment_news_detail_type_3);
      sKeys.put("layout/fragment_news_item_0", R.layout.fragment_news_item);
      sKeys.put("layout/fragment_ocr_capture_0", R.layout.fragment_ocr_capture);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_order_destination_0", R.layout.fragment_order_destination);
      sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_packagings_0", R.layout.fragment_order_packagings);
      sKeys.put("layout/fragment_order_preferences_0", R.layout.fragment_order_preferences);
      // Round trip for a block edge: this key gives R.layout.fragment_orders, which has internal
      // id 51. The block is (51 - 1) / 50 = 1, so internalGetViewDataBinding2 handles it.
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_packaging_preferences_0", R.layout.fragment_packaging_preferences);
      sKeys.put("layout/fragment_personal_data_0", R.layout.fragment_personal_data);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_pwd_reset_0", R.layout.fragment_pwd_reset);
      sKeys.put("layout/fragment_quality_detail_0", R.layout.fragment_quality_detail);
      sKeys.put("layout/fragment_question_item_0", R.layout.fragment_question_item);
      sKeys.put("layout/fragment_questions_0", R.layout.fragment_questions);
      sKeys.put("layout/fragment_questions_result_0", R.layout.fragment_questions_result);
      sKeys.put("layout/fragment_recommendations_0", R.layout.fragment_recommendations);
      sKeys.put("layout/fragment_request_catalog_0", R.layout.fragment_request_catalog);
      sKeys.put("layout/fragment_scan_form_0", R.layout.fragment_scan_form);
      sKeys.put("layout/fragment_scan_main_0", R.layout.fragment_scan_main);
      sKeys.put("layout/fragment_scan_menu_0", R.layout.fragment_scan_menu);
      sKeys.put("layout/fragment_shipping_addresses_0", R.layout.fragment_shipping_addresses);
      sKeys.put("layout/fragment_signup_customer_data_0", R.layout.fragment_signup_customer_data);
      sKeys.put("layout/fragment_signup_facebook_0", R.layout.fragment_signup_facebook);
      sKeys.put("layout/fragment_signup_profile_0", R.layout.fragment_signup_profile);
      sKeys.put("layout/fragment_signup_tailor_code_0", R.layout.fragment_signup_tailor_code);
      sKeys.put("layout/fragment_signup_terms_0", R.layout.fragment_signup_terms);
      sKeys.put("layout/fragment_tailor_connection_0", R.layout.fragment_tailor_connection);
      sKeys.put("layout/fragment_tailor_detail_0", R.layout.fragment_tailor_detail);
      sKeys.put("layout/fragment_top_categories_0", R.layout.fragment_top_categories);
      sKeys.put("layout/fragment_trends_and_must_haves_0", R.layout.fragment_trends_and_must_haves);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_tutorial_child_0", R.layout.fragment_tutorial_child);
      sKeys.put("layout/fragment_virtual_closet_0", R.layout.fragment_virtual_closet);
      sKeys.put("layout/fragment_wisdom_0", R.layout.fragment_wisdom);
      sKeys.put("layout/fragment_wishlist_0", R.layout.fragment_wishlist);
      sKeys.put("layout/fragment_wishlist_history_0", R.layout.fragment_wishlist_history);
      sKeys.put("layout/fragment_wishlist_history_detail_0", R.layout.fragment_wishlist_history_detail);
      sKeys.put("layout/fragment_wishlist_notes_0", R.layout.fragment_wishlist_notes);
      sKeys.put("layout/fragment_wishlist_share_complete_0", R.layout.fragment_wishlist_share_complete);
      sKeys.put("layout/fragment_wishlist_share_details_0", R.layout.fragment_wishlist_share_details);
      sKeys.put("layout/home_consumer_final_0", R.layout.home_consumer_final);
      sKeys.put("layout/home_consumer_linked_0", R.layout.home_consumer_linked);
      sKeys.put("layout/home_seller_0", R.layout.home_seller);
      sKeys.put("layout/home_tailor_0", R.layout.home_tailor);
      sKeys.put("layout/list_item_accessories_footer_0", R.layout.list_item_accessories_footer);
      sKeys.put("layout/list_item_address_0", R.layout.list_item_address);
      sKeys.put("layout/list_item_alternative_0", R.layout.list_item_alternative);
      sKeys.put("layout/list_item_cart_0", R.layout.list_item_cart);
      sKeys.put("layout/list_item_cart_accessory_0", R.layout.list_item_cart_accessory);
      sKeys.put("layout/list_item_cart_footer_0", R.layout.list_item_cart_footer);
      sKeys.put("layout/list_item_catalog_0", R.layout.list_item_catalog);
      sKeys.put("layout/list_item_choice_not_found_0", R.layout.list_item_choice_not_found);
      sKeys.put("layout/list_item_choice_not_found_last_result_0", R.layout.list_item_choice_not_found_last_result);
      sKeys.put("layout/list_item_cut_0", R.layout.list_item_cut);
      sKeys.put("layout/list_item_empty_accessories_0", R.layout.list_item_empty_accessories);
      sKeys.put("layout/list_item_fabric_0", R.layout.list_item_fabric);
      // This key leads to internal id 101. The block is (101 - 1) / 50 = 2, the first id handled
      // by internalGetViewDataBinding3.
      sKeys.put("layout/list_item_fabric_alternative_0", R.layout.list_item_fabric_alternative);
      sKeys.put("layout/list_item_fabric_color_variant_0", R.layout.list_item_fabric_color_variant);
      sKeys.put("layout/list_item_fabric_color_variants_loading_0", R.layout.list_item_fabric_color_variants_loading);
      sKeys.put("layout/list_item_fabrics_loading_0", R.layout.list_item_fabrics_loading);
      sKeys.put("layout/list_item_filter_0", R.layout.list_item_filter);
      sKeys.put("layout/list_item_for_a_fee_accessories_category_0", R.layout.list_item_for_a_fee_accessories_category);
      sKeys.put("layout/list_item_for_a_fee_accessory_0", R.layout.list_item_for_a_fee_accessory);
      sKeys.put("layout/list_item_free_accessories_category_0", R.layout.list_item_free_accessories_category);
      sKeys.put("layout/list_item_free_accessory_0", R.layout.list_item_free_accessory);
      sKeys.put("layout/list_item_must_have_fabric_0", R.layout.list_item_must_have_fabric);
      sKeys.put("layout/list_item_news_link_0", R.layout.list_item_news_link);
      sKeys.put("layout/list_item_option_0", R.layout.list_item_option);
      sKeys.put("layout/list_item_option_tag_0", R.layout.list_item_option_tag);
      sKeys.put("layout/list_item_order_0", R.layout.list_item_order);
      sKeys.put("layout/list_item_order_destination_0", R.layout.list_item_order_destination);
      sKeys.put("layout/list_item_order_packaging_0", R.layout.list_item_order_packaging);
      sKeys.put("layout/list_item_order_product_0", R.layout.list_item_order_product);
      sKeys.put("layout/list_item_package_0", R.layout.list_item_package);
      sKeys.put("layout/list_item_quality_0", R.layout.list_item_quality);
      sKeys.put("layout/list_item_quantity_accessories_category_0", R.layout.list_item_quantity_accessories_category);
      sKeys.put("layout/list_item_quantity_accessory_0", R.layout.list_item_quantity_accessory);
      sKeys.put("layout/list_item_tailor_0", R.layout.list_item_tailor);
      sKeys.put("layout/list_item_tailor_accessories_footer_0", R.layout.list_item_tailor_accessories_footer);
      sKeys.put("layout/list_item_text_0", R.layout.list_item_text);
      sKeys.put("layout/list_item_top_category_0", R.layout.list_item_top_category);
      sKeys.put("layout/list_item_top_category_fabric_0", R.layout.list_item_top_category_fabric);
      sKeys.put("layout/list_item_wisdom_answer_0", R.layout.list_item_wisdom_answer);
      sKeys.put("layout/list_item_wishlist_0", R.layout.list_item_wishlist);
      sKeys.put("layout/list_item_wishlist_accessory_0", R.layout.list_item_wishlist_accessory);
      sKeys.put("layout/list_item_wishlist_footer_0", R.layout.list_item_wishlist_footer);
      sKeys.put("layout/list_item_wishlist_history_0", R.layout.list_item_wishlist_history);
      sKeys.put("layout/list_item_wishlist_history_fabric_0", R.layout.list_item_wishlist_history_fabric);
      sKeys.put("layout/pager_fragment_contact_mail_0", R.layout.pager_fragment_contact_mail);
      // This is the last key, matching the last put in INTERNAL_LAYOUT_ID_LOOKUP. A HashMap keeps
      // no order, so its place here only keeps the two tables easy to compare line by line.
      sKeys.put("layout/fragment_carousel_0", R.layout.fragment_carousel);
    }
  }
}
