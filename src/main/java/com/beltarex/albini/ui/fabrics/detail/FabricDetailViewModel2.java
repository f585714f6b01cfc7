/*
 * Backs a fabric detail screen through data-binding observables. loadFabric fetches the product on
 * the IO scheduler, and showFabric copies its prices, limits, flags and texts into the fields the
 * layout binds to. Three property callbacks react to changes: quantityInput is parsed into
 * quantity and priced from the quantity-to-price map, shirtQuantityInput is parsed into
 * shirtQuantity, and a change to isWishlisted is sent to the repository as the recommendation
 * flag. attachLegacy stores the fragment and customer type that showFabric and the click handlers
 * read, and detach removes the two input callbacks. Every Rx observer created here is handed to
 * addDisposable.
 */
package com.beltarex.albini.ui.fabrics.detail;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.beltarex.albini.analytics.AnalyticsTracker;
import com.beltarex.albini.domain.product.AlternativeItem;
import com.beltarex.albini.domain.product.Availability;
import com.beltarex.albini.domain.product.FabricInfo;
import com.beltarex.albini.domain.product.FabricRepository;
import com.beltarex.albini.domain.product.Product;
import com.beltarex.albini.config.UnitOfMeasure;
import com.beltarex.albini.config.User;
import com.beltarex.albini.config.UserRepository;
import com.beltarex.albini.wishlist.WishlistService;
import com.beltarex.albini.navigation.FabricDetailRouter;
import com.beltarex.albini.session.UserStore;
import com.beltarex.albini.ui.fabrics.detail.variants.ColorVariantsDialog;
import com.beltarex.fabricbutler.R;

import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.NavigableMap;

import app.ui.BaseFragment;
import app.ui.BasePresenter;
import app.ui.event.FragmentEvent;

/**
 * Uses publishEvent, addDisposable and the attach, detach and start hooks of BasePresenter;
 * results of background work are delivered on the Android main thread through observeOn.
 */
public class FabricDetailViewModel2 extends BasePresenter {
    /**
     * Set true by loadFabric and loadSimilarFabrics, and cleared when either one finishes, whether
     * it succeeds or fails.
     */
    public final ObservableBoolean loading = new ObservableBoolean();
    /**
     * Copied from settings in attachLegacy. TAILOR selects the measured-quantity path in
     * onAddToCartClicked and any other value selects the shirt-count path. CUSTOMER also stops
     * showFabric from loading similar fabrics.
     */
    public final ObservableField<User.UserType> customerType = new ObservableField<>();

    /**
     * Holds the product's image list from getImages, replaced in full on each showFabric.
     */
    public final ObservableList<String> descriptions = new ObservableArrayList<>();
    public final ObservableField<Availability> availability = new ObservableField<>();
    public final ObservableField<String> lowStockText = new ObservableField<>();

    public final ObservableField<String> quantityInput = new ObservableField<>();
    public final ObservableField<String> unitHint = new ObservableField<>();
    public final ObservableField<String> quantityError = new ObservableField<>();
    /**
     * Parsed from quantityInput by stockListener, and 0 when the text is not a number.
     */
    public final ObservableFloat quantity = new ObservableFloat();

    public final ObservableField<String> shirtQuantityInput = new ObservableField<>();
    public final ObservableField<String> shirtQuantityError = new ObservableField<>();
    /**
     * Parsed from shirtQuantityInput by shirtQuantityListener, and 0 when the text is not an
     * integer.
     */
    public final ObservableInt shirtQuantity = new ObservableInt();

    public final ObservableField<String> priceText = new ObservableField<>();
    public final ObservableField<String> unitPriceText = new ObservableField<>();
    public final ObservableField<String> availabilityText = new ObservableField<>();
    public final ObservableField<String> selectedVariant = new ObservableField<>();

    public final ObservableBoolean cutEnabled = new ObservableBoolean();

    public final ObservableBoolean hasSimilarFabrics = new ObservableBoolean();
    public final ObservableList<AlternativeItem> similarFabrics = new ObservableArrayList<>();

    public final ObservableField<String> availabilityDateText = new ObservableField<>();

    /**
     * Starts from the product's sellable flag and is set true once a notify-me subscription
     * succeeds.
     */
    public ObservableBoolean notifyMeSent = new ObservableBoolean();
    public ObservableBoolean notifyMeLoading = new ObservableBoolean();
    public ObservableBoolean hasDiscount = new ObservableBoolean();
    public ObservableBoolean isReadOnly = new ObservableBoolean();
    /**
     * Holds the product's exclusive flag. A change made from the UI reaches wishlistListener,
     * while programmatic sets remove that listener first.
     */
    public ObservableBoolean isWishlisted = new ObservableBoolean();
    public ObservableBoolean isExpanded = new ObservableBoolean();
    public ObservableBoolean hasSample = new ObservableBoolean();
    public ObservableBoolean isSizeSelected = new ObservableBoolean();
    public ObservableBoolean hasHelp = new ObservableBoolean();
    private final FabricRepository repository;
    private final WishlistService cart;
    private final UserRepository userSession;
    private final FabricDetailRouter navigator;
    private final Context context;
    private final UserStore settings;
    private final AnalyticsTracker analytics;
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

    /**
     * Maps the lowest quantity of each price tier to its unit price, and floorEntry selects the
     * tier. Example: with {0 to 12.5, 10 to 11.0}, a quantity of 15 gets 11.0 and a quantity of 3
     * gets 12.5. Null until showFabric runs.
     */
    private NavigableMap<Float, Float> priceByQuantity;
    private String currencySymbol;
    /**
     * Lower and upper bounds, inclusive, for a TAILOR quantity, filled by showFabric.
     */
    private float minQuantity;
    private float maxQuantity;
    private float cutPrice;
    /**
     * When non-null, a TAILOR quantity must be a multiple of this value to within 0.01. Null turns
     * the check off.
     */
    private Double cutStep;
    private String productCode;
    private String variantCode;
    private String sizeCode;
    /**
     * Bounds for the shirt count, inclusive. showFabric defaults them to 1 and Integer.MAX_VALUE
     * when the product supplies null.
     */
    private Integer minShirtQuantity;
    private Integer maxShirtQuantity;
    private String productName;
    private UnitOfMeasure measureUnit;
    private FabricInfo fabricInfo;
    private String selectedSize;
    /**
     * Assigned in attachLegacy; the click handlers call it without a null check.
     */
    private NotifyMeFragment view;

    private Observable.OnPropertyChangedCallback stockListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // The callback is registered only on quantityInput, and this check keeps it tied to
            // that field.
            if (observable.equals(quantityInput)) {
                String price;
                try {
                    float value = Float.parseFloat(quantityInput.get());
                    quantity.set(value);
                    price = formatPrice(value);
                } catch (NumberFormatException e) {
                    // Unparseable text, such as an empty field, counts as zero, and the price
                    // shown is the tier that starts at 0, if there is one.
                    quantity.set(0);
                    price = formatPrice(0f);
                }
                // formatPrice returns null before showFabric runs or when no tier starts at or
                // below the value; priceText then keeps its previous text.
                if (price != null) {
                    priceText.set(price);
                }
            }
        }
    };

    /**
     * Finds the tier with the greatest key not above value and formats its price as the currency
     * symbol plus two decimals in the default locale. With the map above, 15 gives the symbol
     * followed by 11.00.
     */
    private String formatPrice(float value) {
        java.util.Map.Entry<Float, Float> entry = priceByQuantity != null ? priceByQuantity.floorEntry(value) : null;
        return entry != null ? String.format(Locale.getDefault(), "%s %.2f", currencySymbol, entry.getValue()) : null;
    }

    private Observable.OnPropertyChangedCallback shirtQuantityListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (observable.equals(shirtQuantityInput)) {
                try {
                    shirtQuantity.set(Integer.parseInt(shirtQuantityInput.get()));
                } catch (NumberFormatException e) {
                    shirtQuantity.set(0);
                }
            }
        }
    };

    /**
     * Runs on every change of isWishlisted, ignoring the property id, and sends the new value to
     * setFabricRecommendation. On success it only writes a log line.
     */
    private Observable.OnPropertyChangedCallback wishlistListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            boolean newValue = isWishlisted.get();
            io.reactivex.Completable completable = repository.setFabricRecommendation(productCode, variantCode, newValue)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            io.reactivex.observers.DisposableCompletableObserver it = new io.reactivex.observers.DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                    timber.log.Timber.d(context.getString(newValue ? R.string.fabric_recommend_on : R.string.fabric_recommend_off));
                }

                @Override
                public void onError(Throwable e) {
                    // Revert the toggle without triggering this listener again
                    isWishlisted.removeOnPropertyChangedCallback(wishlistListener);
                    isWishlisted.set(!newValue);
                    isWishlisted.addOnPropertyChangedCallback(wishlistListener);
                    timber.log.Timber.e(e);
                    // The error event is published after the revert, so the toggle already shows
                    // the previous state.
                    publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_send_data)));
                }
            };
            completable.subscribeWith(it);
            addDisposable(it);
        }
    };

    /**
     * Package-private and reached through FabricDetailViewModel_Factory. Empty code and name mean
     * onStarted sets empty titles, not null ones, before a product loads.
     */
    FabricDetailViewModel2(FabricRepository repository, WishlistService cart, UserRepository userSession, FabricDetailRouter navigator, Context context, UserStore settings, AnalyticsTracker analytics) {
        this.repository = repository;
        this.cart = cart;
        this.userSession = userSession;
        this.navigator = navigator;
        this.context = context;
        this.settings = settings;
        this.analytics = analytics;
        this.productCode = "";
        this.productName = "";
    }

    void openSizeGuide() {
        navigator.navigateBack();
    }

    public void onAddFabricClicked() {
        navigator.showFabricItem(fabricInfo);
        view.hideKeyboard();
    }

    public void onSimilarFabricClicked(String code, String variant, String size) {
        timber.log.Timber.d("Clicked on %s - %s", code, variant);
        navigator.showFabricSummary(code, variant, size, true);
    }

    /**
     * Validates the entered amount for the current customer type. It either sets an error on the
     * matching field or moves on to a detail screen or a wishlist call.
     */
    public void onAddToCartClicked() {
        view.hideKeyboard();
        String errorText = null;
        switch (customerType.get()) {
            case TAILOR:
                float realQuantity = quantity.get();

                // The checks run in order, and only the first failure is reported.
                if (realQuantity < minQuantity) {
                    errorText = context.getString(R.string.not_enough_quantity, minQuantity, context.getString(measureUnit.getValueResId()));
                } else if (realQuantity > maxQuantity) {
                    errorText = context.getString(R.string.not_available_quantity, context.getString(measureUnit.getValueResId()));
                } else if (cutStep != null && Math.abs(Math.IEEEremainder(realQuantity, cutStep)) >= 0.01) {
                    String step = String.format(Locale.getDefault(), "%.2f %s", cutStep, context.getString(measureUnit.getValueResId()));
                    errorText = context.getString(R.string.invalid_cut_quantity, step);
                } else
                    navigator.showFabricDetailWithMeasures(productCode,
                            variantCode,
                            sizeCode,
                            productName,
                            realQuantity,
                            priceByQuantity.floorEntry(realQuantity).getValue(),
                            currencySymbol,
                            selectedVariant.get(),
                            cutPrice);

                // Runs for every outcome, so a successful navigation also clears an earlier error,
                // because errorText stays null.
                quantityError.set(errorText);
                break;
            default:
                // Any customer type other than TAILOR orders a whole number of shirts, checked
                // against minShirtQuantity and maxShirtQuantity.
                int shirtsToBuy = shirtQuantity.get();
                if (shirtsToBuy < minShirtQuantity
                        || shirtsToBuy > maxShirtQuantity) {
                    errorText = context.getString(R.string.invalid_shirt_quantity);
                    shirtQuantityError.set(errorText);
                    return;
                }
                shirtQuantityError.set(null);
                // When cutEnabled is set, the chosen size and variant go to the detail screen and
                // nothing is added to the wishlist here.
                if (cutEnabled.get()) {
                    navigator.showFabricDetail(productCode,
                            variantCode,
                            productName,
                            shirtsToBuy,
                            selectedSize,
                            selectedVariant.get());
                    return;
                }
                // Otherwise the item goes straight to the wishlist, with null as the last
                // argument.
                io.reactivex.Completable completable = repository.addToWishlist(productCode,
                        variantCode,
                        shirtsToBuy,
                        selectedSize,
                        selectedVariant.get(),
                        null
                ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                io.reactivex.observers.DisposableCompletableObserver it = new io.reactivex.observers.DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        // Refreshes the wishlist size so the badge counts the added entry.
                        cart.refreshSize().onErrorComplete().subscribe();
                        // Confirmation of the addition is shown through the view's showErrorDialog
                        // with the added-to-wishlist message.
                        view.showErrorDialog(R.string.added_to_wishlist);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing in this path set loading to true; clearing it here only ensures
                        // no spinner remains.
                        loading.set(false);
                        timber.log.Timber.e(e);
                        publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_send_data)));
                    }
                };
                completable.subscribeWith(it);
                addDisposable(it);
        }
    }

    /**
     * The cast requires the CharSequence to be a String. "--" counts as no size chosen, yet it is
     * still stored in selectedSize.
     */
    public void onSizeSelected(CharSequence size) {
        selectedSize = (String) size;
        isSizeSelected.set(!size.equals("--"));
    }

    public void onHelpClicked() {
        view.showNotifyMeDialog();
    }

    /**
     * Stores the codes that later actions use, then fetches the product on the IO scheduler and
     * passes it to showFabric on the main thread.
     */
    void loadFabric(NotifyMeFragment view, String productCode, String variantCode, String size) {
        this.productCode = productCode;
        this.variantCode = variantCode;
        this.sizeCode = size;

        this.loading.set(true);
        Single<Product> single = repository.fetchFabricDetail(productCode, variantCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        io.reactivex.observers.DisposableSingleObserver<Product> observer = new io.reactivex.observers.DisposableSingleObserver<Product>() {
            @Override
            public void onSuccess(Product product) {
                showFabric(product);
                // The tracked item id joins code and colour with a hyphen, so code A1 with colour
                // 07 gives A1-07.
                analytics.trackViewItem(product.getCode() + "-" + product.getColor(), product.getName());
            }

            @Override
            public void onError(Throwable e) {
                loading.set(false);
                timber.log.Timber.e(e);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
            }
        };
        single.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Copies the loaded product into fields and observables, then either clears loading or
     * continues with loadSimilarFabrics.
     */
    private void showFabric(Product product) {
        if (this.view != null) {
            this.view.setActionBarSubtitle(product.getName());
            this.view.setActionBarTitle(product.getCode() + " " + product.getColor());
        }
        this.productName = product.getName();

        this.descriptions.clear();
        this.descriptions.addAll(product.getImages());
        this.availability.set(product.getStatus());

        this.priceByQuantity = product.getPriceRanges();

        this.currencySymbol = product.getReference();
        this.measureUnit = product.getUnitOfMeasure();

        // Shows the price for quantity 0 as the starting price; an empty map leaves priceText
        // unchanged.
        if (!this.priceByQuantity.isEmpty()) {
            String priceText = String.format(Locale.getDefault(), "%s %.2f", this.currencySymbol, this.priceByQuantity.floorEntry(0f).getValue());
            this.priceText.set(priceText);
        }

        this.unitPriceText.set(context.getString(R.string.price_per_unit_of_measure, context.getString(this.measureUnit.getSymbolResId())));

        this.availabilityText.set(product.getSubtitle());

        this.fabricInfo = product.getExtraInfo();
        this.minQuantity = product.getMinQuantity();
        this.cutPrice = product.getMaxQuantity();
        this.cutStep = product.getDiscountRate();
        // A null minimum becomes 1 and a null maximum removes the upper bound.
        this.minShirtQuantity = product.getStockCount() != null ? product.getStockCount() : 1;
        this.maxShirtQuantity = product.getPackSize() != null ? product.getPackSize() : Integer.MAX_VALUE;
        this.maxQuantity = product.getQuantityStep();
        this.cutEnabled.set(product.getOnline());
        this.notifyMeSent.set(product.getSellable());
        this.hasDiscount.set(product.getOnSale());
        // Removing wishlistListener around this set stops the loaded value from being sent back to
        // the repository as if the user had toggled it.
        this.isWishlisted.removeOnPropertyChangedCallback(wishlistListener);
        this.isWishlisted.set(product.getExclusive());
        this.isWishlisted.addOnPropertyChangedCallback(wishlistListener);
        this.hasSample.set(product.getReservable());

        // The date is formatted with the shared dd/MM/yyyy formatter and placed into the string
        // template; without a date the text is cleared.
        if (product.getDate() != null) {
            String dateTemplate = context.getString(R.string.fabric_availability_date);
            String date = String.format(dateTemplate, dateFormat.format(product.getDate()));
            this.availabilityDateText.set(date);
        } else {
            this.availabilityDateText.set(null);
        }

        this.unitHint.set(context.getString(this.measureUnit.getHintResId()));

        // The threshold in the low-stock label is 6 for YARD and 10 for every other unit, followed
        // by the unit's symbol.
        String lowStockTextGenerated = String.format(Locale.getDefault(), "%s (<%d %s)",
                context.getString(R.string.low_availability_description),
                (this.measureUnit == UnitOfMeasure.YARD ? 6 : 10),
                context.getString(this.measureUnit.getSymbolResId()));
        this.lowStockText.set(lowStockTextGenerated);

        // Similar fabrics are fetched only for users who are not CUSTOMER and for products that
        // are not AVAILABLE; in every other case loading ends here.
        if (this.customerType.get() == User.UserType.CUSTOMER || product.getStatus() == Availability.AVAILABLE) {
            this.loading.set(false);
            return;
        }

        this.loadSimilarFabrics(product);
    }

    /**
     * Shows the colour variants dialog for the current codes as a child of the attached fragment.
     */
    public void showFabricDialog() {
        ColorVariantsDialog.newInstance(productCode, variantCode)
                .show(view.getChildFragmentManager(), "");
    }

    /**
     * Asks for alternatives at one unit above the product's minimum quantity, so a minimum of 3
     * asks for 4. The request runs on the computation scheduler.
     */
    private void loadSimilarFabrics(Product fabric) {
        this.loading.set(true);
        float quantity = fabric.getMinQuantity() + 1;

        Single<List<AlternativeItem>> single = repository.fetchFabricAlternatives(fabric.getCode(), fabric.getColor(), quantity)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        io.reactivex.observers.DisposableSingleObserver<List<AlternativeItem>> observer = new io.reactivex.observers.DisposableSingleObserver<List<AlternativeItem>>() {
            @Override
            public void onSuccess(List<AlternativeItem> fabrics) {
                // A null or empty result leaves the previous list and hasSimilarFabrics as they
                // were.
                if (fabrics != null && !fabrics.isEmpty()) {
                    similarFabrics.clear();
                    similarFabrics.addAll(fabrics);
                    hasSimilarFabrics.set(true);
                }
                loading.set(false);
            }

            @Override
            public void onError(Throwable e) {
                hasSimilarFabrics.set(false);
                loading.set(false);
                timber.log.Timber.e(e);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)));
            }
        };
        single.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Rejects a quantity below minQuantity with an error event. Otherwise it loads the user and
     * subscribes that user's email to an availability notice for the current product.
     */
    void notifyWhenAvailable(float quantity) {
        if (quantity < this.minQuantity) {
            publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.not_enough_quantity,
                    this.minQuantity, context.getString(measureUnit.getValueResId()))));
            return;
        }

        notifyMeLoading.set(true);

        // Copying the codes into locals fixes them at call time, so a later loadFabric does not
        // change what this request sends.
        String code = productCode;
        String variant = variantCode;

        io.reactivex.Completable completable = userSession.loadUser()
                .flatMapCompletable(new io.reactivex.functions.Function<User, io.reactivex.CompletableSource>() {
                    @Override
                    public io.reactivex.CompletableSource apply(User user) throws Exception {
                        return repository.subscribeFabricAvailableNotification(code, variant, quantity, user.email);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.observers.DisposableCompletableObserver it = new io.reactivex.observers.DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                // Marks the request as sent before clearing the spinner, so the UI shows the sent
                // state.
                notifyMeSent.set(true);
                notifyMeLoading.set(false);
                publishEvent(new FragmentEvent(FragmentEvent.Type.INFO, context.getString(R.string.fabric_notify_me_success)));
            }

            @Override
            public void onError(Throwable e) {
                notifyMeLoading.set(false);
                timber.log.Timber.e(e);
                publishEvent(new FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_send_data)));
            }
        };
        completable.subscribeWith(it);
        addDisposable(it);
    }

    public void setExpanded(boolean expanded) {
        this.isExpanded.set(expanded);
    }

    /**
     * Casts the fragment to NotifyMeFragment, so any other fragment type fails here. It then reads
     * the customer type and read-only flag from settings and starts listening to both input
     * fields.
     */
    @Override

    protected void attachLegacy(BaseFragment fragment) {
        super.attachLegacy(fragment);
        this.view = (NotifyMeFragment) fragment;

        this.customerType.set(settings.getUserType());
        this.isReadOnly.set(this.settings.isPricesTailorEnabled());

        this.quantityInput.addOnPropertyChangedCallback(stockListener);
        this.shirtQuantityInput.addOnPropertyChangedCallback(shirtQuantityListener);
    }

    @Override
    protected void detach() {
        // Only the two input listeners are removed; wishlistListener stays registered on
        // isWishlisted.
        this.quantityInput.removeOnPropertyChangedCallback(stockListener);
        this.shirtQuantityInput.removeOnPropertyChangedCallback(shirtQuantityListener);

        super.detach();
    }

    @Override
    protected void onStarted() {
        super.onStarted();
        // Before a load completes these are the empty strings set in the constructor. Afterwards
        // the title is the code alone, not code plus colour as showFabric sets it.
        view.setActionBarSubtitle(this.productName);
        view.setActionBarTitle(this.productCode);
    }
}
