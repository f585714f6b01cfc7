package com.beltarex.albini.http;

import com.beltarex.albini.http.models.AccessoriesResponse;
import com.beltarex.albini.http.models.AddDeviceRequest;
import com.beltarex.albini.http.models.AddToCartRequest;
import com.beltarex.albini.http.models.AddToCartResponse;
import com.beltarex.albini.http.models.AddToWishlistRequest;
import com.beltarex.albini.http.models.BackendStatusResponse;
import com.beltarex.albini.http.models.BooksResponse;
import com.beltarex.albini.http.models.BrandsResponse;
import com.beltarex.albini.http.models.CartResponse;
import com.beltarex.albini.http.models.CartSizeResponse;
import com.beltarex.albini.http.models.CatalogResponse;
import com.beltarex.albini.http.models.ChangePwdRequest;
import com.beltarex.albini.http.models.CutsResponse;
import com.beltarex.albini.http.models.FabricAlternativesResponse;
import com.beltarex.albini.http.models.FabricAvailableNotificationRequest;
import com.beltarex.albini.http.models.FabricDetailResponse;
import com.beltarex.albini.http.models.FabricRecommendRequest;
import com.beltarex.albini.http.models.FabricsResponse;
import com.beltarex.albini.http.models.FiltersResponse;
import com.beltarex.albini.http.models.LanguagesListResponse;
import com.beltarex.albini.http.models.LatestTrendsResponse;
import com.beltarex.albini.http.models.LetYourselfGuideQuestionsResponse;
import com.beltarex.albini.http.models.LinkUserRequest;
import com.beltarex.albini.http.models.LoginRequest;
import com.beltarex.albini.http.models.LoginResponse;
import com.beltarex.albini.http.models.MustHavesByResponse;
import com.beltarex.albini.http.models.NewsDetailResponse;
import com.beltarex.albini.http.models.NewsResponse;
import com.beltarex.albini.http.models.OrderDetailResponse;
import com.beltarex.albini.http.models.OrdersResponse;
import com.beltarex.albini.http.models.PackagingResponse;
import com.beltarex.albini.http.models.PagesResponse;
import com.beltarex.albini.http.models.PlaceOrderBeginRequest;
import com.beltarex.albini.http.models.PlaceOrderBeginResponse;
import com.beltarex.albini.http.models.PlaceOrderCommitRequest;
import com.beltarex.albini.http.models.RequestCatalogRequest;
import com.beltarex.albini.http.models.SendContactMailRequest;
import com.beltarex.albini.http.models.SendMailRequest;
import com.beltarex.albini.http.models.SendMailTailorRequest;
import com.beltarex.albini.http.models.SignupRequest;
import com.beltarex.albini.http.models.TailorSellerRequest;
import com.beltarex.albini.http.models.TailorShopDetailResponse;
import com.beltarex.albini.http.models.TailorsInRegionResponse;
import com.beltarex.albini.http.models.TopCategoriesResponse;
import com.beltarex.albini.http.models.UpdatePrefsRequest;
import com.beltarex.albini.http.models.UserRequest;
import com.beltarex.albini.http.models.UserResponse;
import com.beltarex.albini.http.models.VirtualClosetResponse;
import com.beltarex.albini.http.models.WishlistHistoryDetailResponse;
import com.beltarex.albini.http.models.WishlistHistoryResponse;
import com.beltarex.albini.http.models.WishlistResponse;
import com.beltarex.albini.http.models.WishlistSizeResponse;

import e.a.b_2;
import e.a.w;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path. Version
 * segments differ per endpoint, so moving one endpoint to a new version does not move the others.
 */
public interface HttpApi {

    @GET("catalog/v1.1/brands")
    w<BrandsResponse> getBrands();

    @GET("catalog/catalogs")
    w<CatalogResponse> getCatalogs(@Query("brandCode") String brandId);

    @GET("catalog/books")
    w<BooksResponse> getBooks(@Query("brandCode") String brandId,
                              @Query("catalogCode") String catalogCode);

    @GET("catalog/pages")
    w<PagesResponse> getPages(@Query("brandCode") String brandId,
                              @Query("catalogCode") String catalogCode,
                              @Query("bookName") String bookNameB64);

    @GET("catalog/fabrics")
    w<FabricsResponse> getFabricsFirstPage(@Query("brandCode") String brandId, @Query("catalogCode") String catalogCode, @Query("bookName") String bookNameB64, @Query("pageCode") String PageCode);

    /**
     * Takes the full URL, not a path. Later pages follow whatever link the caller holds, and an
     * absolute URL replaces the base URL entirely.
     */
    @GET
    w<FabricsResponse> getFabrics(@Url String paginationUrl);

    @GET("fabrics")
    w<FabricsResponse> searchFabricsFirstPage(@QueryMap Map<String, String> query);

    /**
     * The caller must join code and colour into one value, because the single placeholder takes
     * the combined string.
     */
    @GET("fabrics/v1.3/{code-colour}")
    w<FabricDetailResponse> getFabricDetail(@Path("code-colour") String codeAndColourCombined);

    /**
     * The float is sent as its string form, so 3f goes out as "3.0" and 2.5f as "2.5".
     */
    @GET("fabrics/v1.3/cross_selling")
    w<FabricAlternativesResponse> getFabricAlternatives(@Query("fabricCode") String codeAndFabricColour,
                                                        @Query("fabricColour") String fabricColor,
                                                        @Query("quantityRequired") float quantityRequired);

    /**
     * Two placeholders share one segment joined by a hyphen: code "AB12" with colour "07" yields
     * "variants/AB12-07". Path values are URL-encoded, so a "/" inside either value cannot create
     * a new segment.
     */
    @GET("fabrics/v1.1/variants/{code}-{colour}")
    w<FabricsResponse> getColorVariants(@Path("code") String fabricCode,
                                        @Path("colour") String fabricColor);

    @GET("fabrics/v1.3/accessories/{code-colour}")
    w<AccessoriesResponse> getFabricAccessories(@Path("code-colour") String codeAndColourCombined);

    @POST("user")
    w<UserResponse> signup(@Body SignupRequest signUp);

    @POST("user/v1.3/login")
    w<LoginResponse> login(@Body LoginRequest loginRequest);

    @GET("user")
    w<UserResponse> getUser();

    @PUT("user")
    w<UserResponse> updateUser(@Body UserRequest userRequest);

    @GET("wishlist")
    w<WishlistResponse> getWishlist();

    /**
     * An int path id, so 42 becomes "wishlist/42".
     */
    @DELETE("wishlist/{rowWishlistId}")
    w<WishlistResponse> deleteWishlistRow(@Path("rowWishlistId") int rowWishlistId);

    @DELETE("wishlist/{rowWishlistId}/accessory/{accessoryCode}")
    w<WishlistResponse> deleteWishlistAccessory(@Path("rowWishlistId") int rowWishlistId,
                                                @Path("accessoryCode") String accessoryCode);

    /**
     * The body type is shared with placeOrderBegin, so changing PlaceOrderBeginRequest changes
     * this request too.
     */
    @PUT("wishlist")
    w<WishlistResponse> updateWishlist(@Body PlaceOrderBeginRequest updatedWishlist);

    @GET("wishlist/size")
    w<WishlistSizeResponse> getWishlistSize();

    @POST("wishlist")
    w<WishlistResponse> addToWishlist(@Body AddToWishlistRequest addToWishlistBodyRequest);

    @POST("wishlist/v1.1/send")
    b_2 shareWishlist(@Body TailorSellerRequest sellerRequest);

    @GET("cart/v1.3")
    w<CartResponse> getCart();

    @POST("cart/v1.3")
    w<AddToCartResponse> addToCart(@Body AddToCartRequest addToCartRequest);

    @DELETE("cart/v1.3/{rowCartId}")
    w<CartResponse> deleteCartRow(@Path("rowCartId") int rowCartId);

    @DELETE("cart/v1.3/{rowCartId}/accessory/{accessoryCode}")
    w<CartResponse> deleteCartRowAccessory(@Path("rowCartId") int rowCartId,
                                           @Path("accessoryCode") String accessoryCode);

    @GET("cart/v1.3/size")
    w<CartSizeResponse> getCartSize();

    @POST("cart/v1.3/buy1")
    w<PlaceOrderBeginResponse> placeOrderBegin(@Body PlaceOrderBeginRequest body);

    @POST("cart/v1.3/buy2")
    b_2 placeOrderCommit(@Body PlaceOrderCommitRequest body);

    @GET("user/packaging")
    w<PackagingResponse> getPackaging();

    @GET("user/cuts")
    w<CutsResponse> getCuts();

    /**
     * Only the first page uses a fixed path. Further pages go through getOrders with a full URL.
     */
    @GET("orders")
    w<OrdersResponse> getOrdersFirstPage();

    @GET
    w<OrdersResponse> getOrders(@Url String paginationUrl);

    @GET("orders/v1.3/{orderId}")
    w<OrderDetailResponse> getOrderDetail(@Path("orderId") int orderId);

    @GET("fabrics/filters")
    w<FiltersResponse> getFilters();

    @GET("fabrics/v1.1/let_yourself_guide_extrafilters")
    w<FiltersResponse> getWisdomFilters();

    /**
     * An overload of the catalog getFabricsFirstPage, told apart only by its parameter types. Any
     * named query left null is omitted. Map entries are appended after the named ones.
     */
    @GET("fabrics/let_yourself_guide")
    w<FabricsResponse> getFabricsFirstPage(@Query("occasionOfUse") String occasionOfUse,
                                           @Query("weather") String weather,
                                           @Query("beard") String beard,
                                           @Query("style") String style,
                                           @Query("texture") String texture,
                                           @Query("color") String color,
                                           @QueryMap Map<String, String> filters);

    @GET("fabrics/random_list")
    w<FabricsResponse> getRandomFabricsFirstPage();

    @GET("fabrics/recommend")
    w<FabricsResponse> getRecommendedFabrics();

    @GET("fabrics/top_categories")
    w<TopCategoriesResponse> getTopCategories();

    @GET("fabrics/v1.2/latest_trends")
    w<LatestTrendsResponse> getLatestTrends();

    @GET("fabrics/v1.1/let_yourself_guide_questions")
    w<LetYourselfGuideQuestionsResponse> getLetYourselfGuideQuestions();

    @POST("fabrics/recommend")
    b_2 recommendFabric(@Body FabricRecommendRequest request);

    @HTTP(method = "DELETE", path = "fabrics/recommend", hasBody = true)
    b_2 removeFabricRecommendation(@Body FabricRecommendRequest request);

    @GET("fabrics/v1.1/last_research")
    w<FabricsResponse> getLastSearchFirstPage();

    @GET("fabrics/must_have")
    w<MustHavesByResponse> getMustHavesBy();

    @GET("fabrics/v1.1/virtual_closet")
    w<VirtualClosetResponse> getVirtualCloset();

    @POST("fabrics/v1.3/notify_me")
    b_2 subscribeToFabricAvailableNotification(@Body FabricAvailableNotificationRequest request);

    @GET("fabrics/v1.3/wisdom_fabrics")
    w<NewsResponse> getNews();

    @GET("fabrics/v1.3/wisdom_fabrics/{id}")
    w<NewsDetailResponse> getNewsDetail(@Path("id") String id);

    /**
     * Hits the same endpoint as getFabricDetail, but is declared without a response model.
     */
    @GET("fabrics/v1.3/{code-colour}")
    b_2 checkFabricExists(@Path("code-colour") String codeColour);

    @PUT("user/update_preferences")
    b_2 updatePreferences(@Body UpdatePrefsRequest request);

    @POST("user/add_device")
    b_2 sendNotificationToken(@Body AddDeviceRequest request);

    @POST("user/send_mail")
    b_2 sendMessage(@Body SendMailRequest request);

    @POST("user/send_mail_tailor")
    b_2 sendMessageToTailor(@Body SendMailTailorRequest request);

    /**
     * A GET, so the username travels in the query string rather than in a body.
     */
    @GET("user/forgot_password")
    b_2 recoverPassword(@Query("username") String username);

    @POST("catalog/request_access")
    b_2 requestCatalog(@Body RequestCatalogRequest request);

    @GET("utility/v1.0/check-offline")
    w<BackendStatusResponse> getBackendStatus();

    @GET("utility/languages")
    w<LanguagesListResponse> getSupportedLanguages();

    @GET("user/v1.3/shop_details")
    w<TailorShopDetailResponse> getTailorDetail(@Query("tailorCommercialCode") String tailorShopCodeMasked,
                                                @Query("tailorShippingCode") String tailorShippingCodeMasked);

    /**
     * The four values are the south-west and north-east corners of the area. Boxed Doubles left
     * null are omitted from the query.
     */
    @GET("user/sarto_locator")
    w<TailorsInRegionResponse> getTailorsInRegion(@Query("swLatitude") Double swLatitude,
                                                  @Query("swLongitude") Double swLongitude,
                                                  @Query("neLatitude") Double neLatitude,
                                                  @Query("neLongitude") Double neLongitude);

    @PUT("user/v1.2/link_user")
    b_2 linkUsers(@Body LinkUserRequest request);

    @POST("user/change_password")
    b_2 changePassword(@Body ChangePwdRequest request);

    /**
     * Pairs with getWishlistHistory the same way the orders calls pair: fixed first page, then
     * full URLs.
     */
    @GET("wishlist/history")
    w<WishlistHistoryResponse> getWishlistHistoryFirstPage();

    @GET
    w<WishlistHistoryResponse> getWishlistHistory(@Url String paginationUrl);

    @GET("wishlist/history/{wishlistCode}")
    w<WishlistHistoryDetailResponse> getWishlistHistoryDetail(@Path("wishlistCode") String wishlistCode);

    @POST("user/send_link_mail")
    b_2 sendContactMail(@Body SendContactMailRequest request);
}
