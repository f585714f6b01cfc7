/*
 * Declares the backend's REST endpoints for Retrofit, which turns each annotated method into an
 * HTTP call: catalog browsing, fabric search and detail, user account, wishlist, cart and
 * ordering, tailors, and utility checks. Methods returning Single deliver one parsed response
 * body, while those returning Completable report only success or failure and drop the body. Paged
 * lists use a pair of methods: a FirstPage method hits a fixed path, and a method taking a @Url
 * fetches a later page by its full address. Nothing here adds authentication, so that has to come
 * from the HTTP client behind the Retrofit instance.
 */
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

import io.reactivex.Completable;
import io.reactivex.Single;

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
 * No path starts with a slash, so each one is resolved under the base URL's own path. A leading
 * slash would resolve from the host root and skip any path prefix the base URL carries.
 */
public interface HttpApi {

    @GET("catalog/v1.1/brands")
    Single<BrandsResponse> getBrands();

    @GET("catalog/catalogs")
    Single<CatalogResponse> getCatalogs(@Query("brandCode") String brandId);

    @GET("catalog/books")
    Single<BooksResponse> getBooks(@Query("brandCode") String brandId,
                              @Query("catalogCode") String catalogCode);

    /**
     * bookNameB64 is passed through unchanged apart from Retrofit's percent-encoding of query
     * values, so characters such as '+', '/' or '=' reach the server escaped.
     */
    @GET("catalog/pages")
    Single<PagesResponse> getPages(@Query("brandCode") String brandId,
                              @Query("catalogCode") String catalogCode,
                              @Query("bookName") String bookNameB64);

    /**
     * Loads the first fabric page for one catalog page location. Later pages go through
     * getFabrics, which takes a whole page URL instead of rebuilding these four query values.
     */
    @GET("catalog/fabrics")
    Single<FabricsResponse> getFabricsFirstPage(@Query("brandCode") String brandId, @Query("catalogCode") String catalogCode, @Query("bookName") String bookNameB64, @Query("pageCode") String PageCode);

    @GET
    Single<FabricsResponse> getFabrics(@Url String paginationUrl);

    @GET("fabrics")
    Single<FabricsResponse> searchFabricsFirstPage(@QueryMap Map<String, String> query);

    @GET("fabrics/v1.3/{code-colour}")
    Single<FabricDetailResponse> getFabricDetail(@Path("code-colour") String codeAndColourCombined);

    /**
     * The argument named codeAndFabricColour fills the fabricCode parameter. The float is written
     * in Java's decimal text form, so 2.5f is sent as quantityRequired=2.5.
     */
    @GET("fabrics/v1.3/cross_selling")
    Single<FabricAlternativesResponse> getFabricAlternatives(@Query("fabricCode") String codeAndFabricColour,
                                                        @Query("fabricColour") String fabricColor,
                                                        @Query("quantityRequired") float quantityRequired);

    /**
     * Two path values are joined by a hyphen into one segment. For example, code "AB12" and colour
     * "07" request fabrics/v1.1/variants/AB12-07, and each part is encoded on its own.
     */
    @GET("fabrics/v1.1/variants/{code}-{colour}")
    Single<FabricsResponse> getColorVariants(@Path("code") String fabricCode,
                                        @Path("colour") String fabricColor);

    @GET("fabrics/v1.3/accessories/{code-colour}")
    Single<AccessoriesResponse> getFabricAccessories(@Path("code-colour") String codeAndColourCombined);

    @POST("user")
    Single<UserResponse> signup(@Body SignupRequest signUp);

    /**
     * The login reply is only returned to the caller. Keeping any token it contains for later
     * requests happens outside this interface.
     */
    @POST("user/v1.3/login")
    Single<LoginResponse> login(@Body LoginRequest loginRequest);

    /**
     * The same "user" path serves three calls, and the HTTP verb picks one: GET reads the profile,
     * POST signs up, and PUT updates.
     */
    @GET("user")
    Single<UserResponse> getUser();

    @PUT("user")
    Single<UserResponse> updateUser(@Body UserRequest userRequest);

    @GET("wishlist")
    Single<WishlistResponse> getWishlist();

    /**
     * The int row id is written as a decimal segment. Even a delete is answered with a full
     * WishlistResponse body rather than nothing.
     */
    @DELETE("wishlist/{rowWishlistId}")
    Single<WishlistResponse> deleteWishlistRow(@Path("rowWishlistId") int rowWishlistId);

    @DELETE("wishlist/{rowWishlistId}/accessory/{accessoryCode}")
    Single<WishlistResponse> deleteWishlistAccessory(@Path("rowWishlistId") int rowWishlistId,
                                                @Path("accessoryCode") String accessoryCode);

    /**
     * Takes the same body type as placeOrderBegin, so one request object can be sent to either
     * endpoint.
     */
    @PUT("wishlist")
    Single<WishlistResponse> updateWishlist(@Body PlaceOrderBeginRequest updatedWishlist);

    @GET("wishlist/size")
    Single<WishlistSizeResponse> getWishlistSize();

    @POST("wishlist")
    Single<WishlistResponse> addToWishlist(@Body AddToWishlistRequest addToWishlistBodyRequest);

    /**
     * As a Completable, this call only signals whether sending the wishlist succeeded. Any reply
     * body is discarded.
     */
    @POST("wishlist/v1.1/send")
    Completable shareWishlist(@Body TailorSellerRequest sellerRequest);

    @GET("cart/v1.3")
    Single<CartResponse> getCart();

    @POST("cart/v1.3")
    Single<AddToCartResponse> addToCart(@Body AddToCartRequest addToCartRequest);

    @DELETE("cart/v1.3/{rowCartId}")
    Single<CartResponse> deleteCartRow(@Path("rowCartId") int rowCartId);

    @DELETE("cart/v1.3/{rowCartId}/accessory/{accessoryCode}")
    Single<CartResponse> deleteCartRowAccessory(@Path("rowCartId") int rowCartId,
                                           @Path("accessoryCode") String accessoryCode);

    @GET("cart/v1.3/size")
    Single<CartSizeResponse> getCartSize();

    /**
     * buy1 answers with a PlaceOrderBeginResponse, while buy2 (placeOrderCommit) returns only
     * completion. Any data the second step needs therefore has to travel in the caller's
     * PlaceOrderCommitRequest.
     */
    @POST("cart/v1.3/buy1")
    Single<PlaceOrderBeginResponse> placeOrderBegin(@Body PlaceOrderBeginRequest body);

    @POST("cart/v1.3/buy2")
    Completable placeOrderCommit(@Body PlaceOrderCommitRequest body);

    @GET("user/packaging")
    Single<PackagingResponse> getPackaging();

    @GET("user/cuts")
    Single<CutsResponse> getCuts();

    /**
     * Orders follow the same paging pair as fabrics: this fixed path gives the first page, and
     * getOrders follows a full page URL.
     */
    @GET("orders")
    Single<OrdersResponse> getOrdersFirstPage();

    @GET
    Single<OrdersResponse> getOrders(@Url String paginationUrl);

    @GET("orders/v1.3/{orderId}")
    Single<OrderDetailResponse> getOrderDetail(@Path("orderId") int orderId);

    @GET("fabrics/filters")
    Single<FiltersResponse> getFilters();

    @GET("fabrics/v1.1/let_yourself_guide_extrafilters")
    Single<FiltersResponse> getWisdomFilters();

    /**
     * This overload of getFabricsFirstPage targets a different endpoint from the four-argument
     * one, and Java picks between them by parameter list. A null answer is left out of the query,
     * and the map adds extra filters. A map key equal to one of the named parameters sends that
     * parameter twice.
     */
    @GET("fabrics/let_yourself_guide")
    Single<FabricsResponse> getFabricsFirstPage(@Query("occasionOfUse") String occasionOfUse,
                                           @Query("weather") String weather,
                                           @Query("beard") String beard,
                                           @Query("style") String style,
                                           @Query("texture") String texture,
                                           @Query("color") String color,
                                           @QueryMap Map<String, String> filters);

    @GET("fabrics/random_list")
    Single<FabricsResponse> getRandomFabricsFirstPage();

    @GET("fabrics/recommend")
    Single<FabricsResponse> getRecommendedFabrics();

    @GET("fabrics/top_categories")
    Single<TopCategoriesResponse> getTopCategories();

    @GET("fabrics/v1.2/latest_trends")
    Single<LatestTrendsResponse> getLatestTrends();

    @GET("fabrics/v1.1/let_yourself_guide_questions")
    Single<LetYourselfGuideQuestionsResponse> getLetYourselfGuideQuestions();

    /**
     * POST adds a recommendation on the same path where GET lists recommended fabrics and DELETE
     * removes one.
     */
    @POST("fabrics/recommend")
    Completable recommendFabric(@Body FabricRecommendRequest request);

    @HTTP(method = "DELETE", path = "fabrics/recommend", hasBody = true)
    Completable removeFabricRecommendation(@Body FabricRecommendRequest request);

    @GET("fabrics/v1.1/last_research")
    Single<FabricsResponse> getLastSearchFirstPage();

    @GET("fabrics/must_have")
    Single<MustHavesByResponse> getMustHavesBy();

    @GET("fabrics/v1.1/virtual_closet")
    Single<VirtualClosetResponse> getVirtualCloset();

    @POST("fabrics/v1.3/notify_me")
    Completable subscribeToFabricAvailableNotification(@Body FabricAvailableNotificationRequest request);

    @GET("fabrics/v1.3/wisdom_fabrics")
    Single<NewsResponse> getNews();

    @GET("fabrics/v1.3/wisdom_fabrics/{id}")
    Single<NewsDetailResponse> getNewsDetail(@Path("id") String id);

    /**
     * Uses the same path as getFabricDetail, but as a Completable it drops the detail body.
     * Existence is read only from whether the call succeeds or fails.
     */
    @GET("fabrics/v1.3/{code-colour}")
    Completable checkFabricExists(@Path("code-colour") String codeColour);

    @PUT("user/update_preferences")
    Completable updatePreferences(@Body UpdatePrefsRequest request);

    @POST("user/add_device")
    Completable sendNotificationToken(@Body AddDeviceRequest request);

    @POST("user/send_mail")
    Completable sendMessage(@Body SendMailRequest request);

    @POST("user/send_mail_tailor")
    Completable sendMessageToTailor(@Body SendMailTailorRequest request);

    /**
     * The username goes in the query string of a GET, and only completion comes back.
     */
    @GET("user/forgot_password")
    Completable recoverPassword(@Query("username") String username);

    @POST("catalog/request_access")
    Completable requestCatalog(@Body RequestCatalogRequest request);

    @GET("utility/v1.0/check-offline")
    Single<BackendStatusResponse> getBackendStatus();

    @GET("utility/languages")
    Single<LanguagesListResponse> getSupportedLanguages();

    @GET("user/v1.3/shop_details")
    Single<TailorShopDetailResponse> getTailorDetail(@Query("tailorCommercialCode") String tailorShopCodeMasked,
                                                @Query("tailorShippingCode") String tailorShippingCodeMasked);

    /**
     * Each corner coordinate is its own query value. Because the parameters are boxed Doubles, a
     * null one is left out of the URL instead of failing.
     */
    @GET("user/sarto_locator")
    Single<TailorsInRegionResponse> getTailorsInRegion(@Query("swLatitude") Double swLatitude,
                                                  @Query("swLongitude") Double swLongitude,
                                                  @Query("neLatitude") Double neLatitude,
                                                  @Query("neLongitude") Double neLongitude);

    @PUT("user/v1.2/link_user")
    Completable linkUsers(@Body LinkUserRequest request);

    @POST("user/change_password")
    Completable changePassword(@Body ChangePwdRequest request);

    /**
     * Wishlist history uses the same paging pair: this path gives the first page, and
     * getWishlistHistory follows a full page URL.
     */
    @GET("wishlist/history")
    Single<WishlistHistoryResponse> getWishlistHistoryFirstPage();

    @GET
    Single<WishlistHistoryResponse> getWishlistHistory(@Url String paginationUrl);

    /**
     * The wishlist code is placed in the path as one encoded segment.
     */
    @GET("wishlist/history/{wishlistCode}")
    Single<WishlistHistoryDetailResponse> getWishlistHistoryDetail(@Path("wishlistCode") String wishlistCode);

    /**
     * Posts a SendContactMailRequest and reports only whether the mail request was accepted.
     */
    @POST("user/send_link_mail")
    Completable sendContactMail(@Body SendContactMailRequest request);
}
