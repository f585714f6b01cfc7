/*
 * Turns HttpApi calls into RxJava Singles and Completables that carry domain objects: fabric
 * pages, alternatives, brands, catalogs, books, pages, prices and accessory groups. Most read
 * methods switch to the computation scheduler with observeOn before their map, so response
 * conversion runs there; searchFabricsFirstPage, fetchColorVariants and addToCart instead map on
 * whatever thread the API emits on. Detail, existence and accessory lookups address a fabric by
 * one hyphen-joined code-colour string, while other endpoints take code and colour separately. The
 * only state is the injected HttpApi and AnalyticsTracker, and fetchFabricsFirstPage is the only
 * method that uses the tracker.
 */
package com.beltarex.albini.domain.product;

import android.graphics.Color;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.domain.FabricsMapper;
import com.beltarex.albini.accessories.Accessory;
import com.beltarex.albini.accessories.AccessoryCategory;
import com.beltarex.albini.accessories.AccessoryGroup;
import com.beltarex.albini.accessories.ChoiceAccessory;
import com.beltarex.albini.accessories.FreeAccessory;
import com.beltarex.albini.accessories.FreeCategory;
import com.beltarex.albini.accessories.QuantityAccessory;
import com.beltarex.albini.accessories.QuantityCategory;
import com.beltarex.albini.http.HttpApi;
import com.beltarex.albini.http.models.AccessoriesResponse;
import com.beltarex.albini.http.models.AddToCartRequest;
import com.beltarex.albini.http.models.AddToCartResponse;
import com.beltarex.albini.http.models.AddToWishlistRequest;
import com.beltarex.albini.http.models.BooksResponse;
import com.beltarex.albini.http.models.BrandsResponse;
import com.beltarex.albini.http.models.CatalogResponse;
import com.beltarex.albini.http.models.FabricAlternativesResponse;
import com.beltarex.albini.http.models.FabricAvailableNotificationRequest;
import com.beltarex.albini.http.models.FabricDetailResponse;
import com.beltarex.albini.http.models.FabricRecommendRequest;
import com.beltarex.albini.http.models.PagesResponse;
import com.beltarex.albini.http.models.RequestCatalogRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FabricRepository {

  private final HttpApi api;
  /**
   * Called only from fetchFabricsFirstPage, to record the brand and filter codes of a catalog
   * view.
   */
  private final AnalyticsTracker filterStore;

  /**
   * Package-private; FabricRepositoryFactory calls it to build instances.
   */
  FabricRepository(HttpApi api, AnalyticsTracker filterStore) {
    this.api = api;
    this.filterStore = filterStore;
  }

  /**
   * Addresses the fabric by code and colour joined with a hyphen, so code "A12" and colour "05"
   * request "A12-05"; the response is converted on the computation scheduler.
   */
  public Single<Product> fetchFabricDetail(String code, String colour) {
    return api.getFabricDetail(String.format("%s-%s", code, colour))
        .observeOn(io.reactivex.schedulers.Schedulers.computation())
        .map(new io.reactivex.functions.Function<FabricDetailResponse, Product>() {
          @Override
          public Product apply(FabricDetailResponse fabricDetailResponse) {
            return fabricDetailResponse.mapToFabricDetail();
          }
        });
  }

  /**
   * Each absent filter becomes a null code for both tracking and the request, while brand must be
   * non-null because its id is read directly.
   */
  public Single<FabricPage<FabricItem>> fetchFabricsFirstPage(Brand brand, CatalogItem catalog, CatalogItem colour, CatalogItem type) {
    String catalogCode = catalog != null ? catalog.code : null;
    String colourCode = colour != null ? colour.code : null;
    String typeCode = type != null ? type.code : null;
    // Tracking runs as soon as this method is called, before anyone subscribes, so a view is
    // recorded even if the request is never made or fails.
    filterStore.trackViewCatalog(brand.id, catalogCode, colourCode, typeCode);
    return api.getFabricsFirstPage(brand.id, catalogCode, colourCode, typeCode)
        .observeOn(io.reactivex.schedulers.Schedulers.computation())
        .map(new FabricsMapper<>(FabricItem.class));
  }

  /**
   * The query map goes to the API unchanged; with no observeOn, FabricsMapper runs on the thread
   * the API Single emits on.
   */
  public Single<FabricPage<FabricItem>> searchFabricsFirstPage(Map<String, String> query) {
    return api.searchFabricsFirstPage(query)
        .map(new FabricsMapper<>(FabricItem.class));
  }

  /**
   * Takes no filters and converts the result into plain FabricItem entries on the computation
   * scheduler.
   */
  public Single<FabricPage<FabricItem>> fetchRecommendedFabrics() {
    return api.getRecommendedFabrics()
        .observeOn(io.reactivex.schedulers.Schedulers.computation())
        .map(new FabricsMapper<>(FabricItem.class));
  }

  /**
   * The class token ties the mapped page to ColorVariantItem, whose view type selects the
   * colour-variant row layout; mapping runs on the API's emitting thread.
   */
  public Single<FabricPage<ColorVariantItem>> fetchColorVariants(String code, String colour) {
    return api.getColorVariants(code, colour)
        .map(new FabricsMapper<>(ColorVariantItem.class));
  }

  /** Maps the server's alternatives response into {@link AlternativeItem}s. */
  private static class FabricAlternativeMapper implements io.reactivex.functions.Function<FabricAlternativesResponse, List<AlternativeItem>> {
    /**
     * Copies code, colour, image and parsed status from each response entry into a new
     * AlternativeItem, keeping response order; an empty data list yields an empty list.
     */
    @Override
    public List<AlternativeItem> apply(FabricAlternativesResponse response) throws Exception {
      List<AlternativeItem> items = new ArrayList<>();
      for (FabricAlternativesResponse.Item src : response.data) {
        AlternativeItem ai = new AlternativeItem();
        int id = src.id;
        ai.code = src.code;
        ai.colour = src.color;
        ai.imageUrl = src.image;
        ai.status = Availability.parse(src.status);
        items.add(ai);
      }
      return items;
    }
  }

  /**
   * Code, colour and meters are forwarded to the API unchanged, and FabricAlternativeMapper builds
   * the list on the computation scheduler.
   */
  public Single<List<AlternativeItem>> fetchFabricAlternatives(String code, String colour, float meters) {
    return api.getFabricAlternatives(code, colour, meters)
        .observeOn(io.reactivex.schedulers.Schedulers.computation())
        .map(new FabricAlternativeMapper());
  }

  /**
   * Uses the same hyphen-joined fabric id as fetchFabricDetail; the Completable's success or error
   * is the whole answer.
   */
  public io.reactivex.Completable checkFabricExists(String code, String colour) {
    return api.checkFabricExists(String.format("%s-%s", code, colour));
  }

  /**
   * Packs the four arguments into one request body without checking any of them.
   */
  public io.reactivex.Completable subscribeFabricAvailableNotification(String fabricCode, String fabricColor, float metersRequired, String userEmail) {
    FabricAvailableNotificationRequest request = new FabricAvailableNotificationRequest();
    request.fabricCode = fabricCode;
    request.fabricColor = fabricColor;
    request.metersRequired = metersRequired;
    request.userEmail = userEmail;
    return api.subscribeToFabricAvailableNotification(request);
  }

  /**
   * Wraps the single catalog code in a request body and returns the API's Completable unchanged.
   */
  public io.reactivex.Completable requestCatalog(String catalogCode) {
    return api.requestCatalog(new RequestCatalogRequest(catalogCode));
  }

  /**
   * Each server brand code must match a Brand id. Brand.getById throws otherwise, and because that
   * happens inside map, the whole Single errors rather than skipping the entry.
   */
  public Single<List<BrandEntry>> fetchBrands() {
    return api.getBrands()
        .observeOn(io.reactivex.schedulers.Schedulers.computation())
        .map(new io.reactivex.functions.Function<BrandsResponse, List<BrandEntry>>() {
          @Override
          public List<BrandEntry> apply(BrandsResponse response) {
            List<BrandEntry> brands = new ArrayList<>();
            for (BrandsResponse.Brand brand : response.data) {
              Brand b = Brand.getById(brand.code);
              // BrandEntry keeps the flag as given, and isPaid later reads a null as false.
              brands.add(new BrandEntry(b, brand.paid));
            }
            return brands;
          }
        });
  }

  /**
   * Builds one CatalogItem per catalog in response order, converting its colour string to a packed
   * colour int on the computation scheduler.
   */
  public Single<List<CatalogItem>> fetchCatalogs(String brand) {
    return api.getCatalogs(brand)
        .observeOn(io.reactivex.schedulers.Schedulers.computation())
        .map(new io.reactivex.functions.Function<CatalogResponse, List<CatalogItem>>() {
          @Override
          public List<CatalogItem> apply(CatalogResponse response) throws Exception {
            List<CatalogItem> dst = new ArrayList<>();
            for (CatalogResponse.Catalog src: response.data) {
              CatalogItem item = new CatalogItem();
              item.code = src.code;
              try {
                // Color.parseColor takes forms such as "#RRGGBB", so "#FF0000" gives 0xFFFF0000. A
                // null or malformed string throws one of the caught exceptions, which is logged
                // and replaced by black, so one bad entry does not fail the whole list.
                item.colour = Color.parseColor(src.colourCode);
              } catch (NullPointerException | StringIndexOutOfBoundsException |  IllegalArgumentException e) {
                timber.log.Timber.e(e,"Failed to parse color, received %s", src.colourCode);
                item.colour = Color.BLACK;
              }
              item.name = src.description;
              item.imageUrl = src.imageUrl;
              item.paid = src.paid;
              dst.add(item);
            }
            return dst;
          }
        });
  }

  /**
   * The accessories list must not be null, since it is iterated directly; each entry becomes a
   * request accessory typed by its runtime class.
   */
  public Single<Price> addToCart(String fabricCode, String fabricColour, String crossSellingCode, float quantity, String reference, List<Accessory> accessories) {
    AddToCartRequest request = new AddToCartRequest();
    request.fabricCode = fabricCode;
    request.fabricColour = fabricColour;
    request.crossSellingCode = crossSellingCode;
    request.quantityRequired = quantity;
    request.reference = reference;
    request.accessories = new ArrayList<>();

    for (Accessory accessory : accessories) {
      AddToCartRequest.Accessory a = new AddToCartRequest.Accessory();
      a.code = accessory.code;
      // FREE and PAYMENT are exclusive. The QuantityAccessory test is a separate if placed last,
      // so a quantity accessory always ends up with PAYMENT_QUANTITY and its quantity, whatever
      // the first branch set; an accessory matching none of the classes gets no type assigned
      // here.
      if (accessory instanceof FreeAccessory) {
        a.type = "FREE";
      } else if (accessory instanceof ChoiceAccessory) {
        a.type = "PAYMENT";
      }
      if (accessory instanceof QuantityAccessory) {
        // Reads the quantity chosen at the moment addToCart is called, not when the Single is
        // subscribed.
        a.quantityRequired = ((QuantityAccessory) accessory).quantity.get();
        a.type = "PAYMENT_QUANTITY";
      }
      request.accessories.add(a);
    }

    // Only the row total and currency code of the response data become the Price; mapping runs on
    // the API's emitting thread.
    return api.addToCart(request)
        .map(new io.reactivex.functions.Function<AddToCartResponse, Price>() {
          @Override
          public Price apply(AddToCartResponse addToCartResponse) {
            return new Price(
                addToCartResponse.getData().getRowTotal(),
                addToCartResponse.getData().getCurrencyCode());
          }
        });
  }

  /**
   * Unlike addToCart, quantity is an int and accessories may be null, and the response body is
   * dropped, leaving only completion or error.
   */
  public io.reactivex.Completable addToWishlist(
      String fabricCode, String fabricColour, int quantity, String shirt, String reference, List<Accessory> accessories) {

    AddToWishlistRequest request = new AddToWishlistRequest();
    request.fabricCode = fabricCode;
    request.fabricColour = fabricColour;
    request.quantityRequired = quantity;
    request.shirtSize = shirt != null ? shirt : null;
    request.accessories = new ArrayList<>();
    // A null accessories list sends an empty list. The type rules match those in addToCart, so the
    // two loops must change together to keep cart and wishlist requests consistent.
    if (accessories != null) for (Accessory accessory : accessories) {
      AddToCartRequest.Accessory a = new AddToCartRequest.Accessory();
      a.code = accessory.code;
      if (accessory instanceof FreeAccessory) {
        a.type = "FREE";
      } else if (accessory instanceof ChoiceAccessory) {
        a.type = "PAYMENT";
      }
      if (accessory instanceof QuantityAccessory) {
        a.quantityRequired = ((QuantityAccessory) accessory).quantity.get();
        a.type = "PAYMENT_QUANTITY";
      }
      request.accessories.add(a);
    }

    return api.addToWishlist(request)
        .toCompletable();
  }

  /**
   * Books carry only a name, which fills both code and name; other CatalogItem fields stay at
   * their defaults, such as colour 0 and paid false.
   */
  public Single<List<CatalogItem>> fetchBooks(String brand, String isbn) {
    return api.getBooks(brand, isbn)
        .observeOn(io.reactivex.schedulers.Schedulers.computation())
        .map(new io.reactivex.functions.Function<BooksResponse, List<CatalogItem>>() {
          @Override
          public List<CatalogItem> apply(BooksResponse response) throws Exception {
            List<CatalogItem> dst = new ArrayList<>();
            for (BooksResponse.Book src : response.data) {
              CatalogItem item = new CatalogItem();
              item.name = item.code = src.name;
              dst.add(item);
            }
            return dst;
          }
        });
  }

  /**
   * Pages copy only code and name, leaving colour, image and flags at their defaults.
   */
  public Single<List<CatalogItem>> fetchPages(String code, String colour, String brand) {
    return api.getPages(code, colour, brand)
        .observeOn(io.reactivex.schedulers.Schedulers.computation())
        .map(new io.reactivex.functions.Function<PagesResponse, List<CatalogItem>>() {
          @Override
          public List<CatalogItem> apply(PagesResponse response) throws Exception {
            List<CatalogItem> dst = new ArrayList<>();
            for (PagesResponse.Page src : response.data) {
              CatalogItem item = new CatalogItem();
              item.code = src.code;
              item.name = src.name;
              dst.add(item);
            }
            return dst;
          }
        });
  }

  /**
   * Both branches send the same request body; like true calls recommendFabric, and false calls
   * removeFabricRecommendation.
   */
  public io.reactivex.Completable setFabricRecommendation(String fabricCode, String fabricColor, boolean like) {
    FabricRecommendRequest recommendRequest = new FabricRecommendRequest(fabricCode, fabricColor);
    if (like) {
      return api.recommendFabric(recommendRequest);
    } else {
      return api.removeFabricRecommendation(recommendRequest);
    }
  }

  /**
   * Turns each server category into one group, in response order, choosing the group and accessory
   * classes from the category's type string; these are the same type strings that addToCart sends
   * back.
   */
  public Single<List<AccessoryGroup>> fetchFabricAccessories(String fabricCode, String fabricColour) {
    return api.getFabricAccessories(String.format("%s-%s", fabricCode, fabricColour))
        .observeOn(io.reactivex.schedulers.Schedulers.computation())
        .map(new io.reactivex.functions.Function<AccessoriesResponse, List<AccessoryGroup>>() {
          @Override
          public List<AccessoryGroup> apply(AccessoriesResponse response) throws Exception {
            List<AccessoryGroup> accessories = new ArrayList<>();
            for (AccessoriesResponse.Category category : response.data) {
              AccessoryGroup acg = null;

              // Switching on a null type throws NullPointerException inside map, which fails the
              // whole Single.
              switch (category.type) {
                // PAYMENT builds ChoiceAccessory entries that carry price and currency along with
                // the fabric quantity bounds.
                case "PAYMENT":
                  List<ChoiceAccessory> freeAccs = new ArrayList<>();
                  for (AccessoriesResponse.Accessory accessory : category.accessories) {
                    freeAccs.add(new ChoiceAccessory(
                        accessory.code,
                        accessory.name,
                        accessory.imageUrl,
                        accessory.fabricMinQuantity,
                        accessory.fabricMaxQuantity,
                        accessory.price,
                        accessory.currency
                    ));
                  }
                  acg = new AccessoryCategory(category.name, freeAccs);
                  break;

                // PAYMENT_QUANTITY adds the selectable quantity range on top of the PAYMENT
                // fields.
                case "PAYMENT_QUANTITY":
                  List<QuantityAccessory> quantityAccs = new ArrayList<>();
                  for (AccessoriesResponse.Accessory accessory : category.accessories) {
                    quantityAccs.add(new QuantityAccessory(
                        accessory.code,
                        accessory.name,
                        accessory.imageUrl,
                        accessory.fabricMinQuantity,
                        accessory.fabricMaxQuantity,
                        accessory.price,
                        accessory.currency,
                        accessory.minSelectableQuantity,
                        accessory.maxSelectableQuantity
                        ));
                  }
                  acg = new QuantityCategory(category.name, quantityAccs);
                  break;

                // Any other value, such as "FREE" or a type this switch does not list, becomes a
                // free category without price fields.
                default:
                  List<FreeAccessory> accs = new ArrayList<>();
                  for (AccessoriesResponse.Accessory accessory : category.accessories) {
                    accs.add(new FreeAccessory(
                        accessory.code,
                        accessory.name,
                        accessory.imageUrl,
                        accessory.fabricMinQuantity,
                        accessory.fabricMaxQuantity
                    ));
                  }
                  acg = new FreeCategory(category.name, accs);
                  break;
              }

              // Every switch branch assigns acg, so a null group is never added.
              accessories.add(acg);
            }
            return accessories;
          }
        });
  }

}
