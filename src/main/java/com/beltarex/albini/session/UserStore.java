/*
 * Keeps the signed-in user's profile and feature flags in a private preferences file named user
 * and publishes each stored User to observers. Both fetch methods load a User from a repository
 * and pass it to storeUser, which SignInInteractor also calls after sign-up. storeUser derives a
 * display name and a link flag, writes every field through saveUser in one edit, then emits the
 * User on the subject. The getters read single keys back with fixed defaults, and the setters
 * rewrite single keys without emitting anything.
 */
package com.beltarex.albini.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltarex.albini.config.Region;
import com.beltarex.albini.config.UnitOfMeasure;
import com.beltarex.albini.config.UnitOfMeasureLookupKt;
import com.beltarex.albini.config.User;
import com.beltarex.albini.config.UserRepository;

import io.reactivex.Observable;

public class UserStore {
    private final SharedPreferences          prefs;
    private final UserRepository             api;
    private final com.beltarex.albini.service.UserRepository authSource;
    /**
     * The BehaviorSubject replays the latest stored User to each new subscriber. It lives only in
     * memory, so after the process restarts observeUser emits nothing until storeUser runs again,
     * even though the preferences still hold data.
     */
    private final io.reactivex.subjects.Subject<User> userSubject = io.reactivex.subjects.BehaviorSubject.create();

    UserStore(final Context context,
              final UserRepository api,
              final com.beltarex.albini.service.UserRepository authSource) {
        this.prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        this.api = api;
        this.authSource = authSource;
    }

    /**
     * All keys go through one editor, so apply publishes them together. userType,
     * fabricUnitOfMeasure and company must be non-null because name and getCode are called on
     * them; a null String value removes its key instead.
     */
    private void saveUser(
        final String username,
        final User.UserType userType,
        final boolean linkedToTailor,
        final String consumerCode,
        final String sellerCode,
        final int brandCode,
        final boolean facebookEnabled,
        final boolean newsletterEnabled,
        final boolean pricesEnabled,
        final boolean pricesTailorEnabled,
        final boolean accessoriesSellerEnabled,
        final boolean accessoriesCustomerEnabled,
        final UnitOfMeasure fabricUnitOfMeasure,
        final Region company) {

        prefs.edit()
            .putString("username", username)
            .putString("user_type", userType.name())
            .putBoolean("user_linked_to_tailor", linkedToTailor)
            .putString("user_code_consumer", consumerCode)
            .putString("user_code_seller", sellerCode)
            .putInt("theme", brandCode)
            .putBoolean("facebook", facebookEnabled)
            .putBoolean("newsletter", newsletterEnabled)
            .putBoolean("prices", pricesEnabled)
            .putBoolean("prices_tailor", pricesTailorEnabled)
            .putBoolean("accessories_seller", accessoriesSellerEnabled)
            .putBoolean("accessories_customer", accessoriesCustomerEnabled)
            .putString("fabric_unit_of_measure", fabricUnitOfMeasure.getCode())
            .putString("company_code", company.getCode())
            .apply();
    }

    /**
     * Only sellers and customers have a stored flag; tailors and any other type always get false.
     */
    public boolean isAccessoriesEnabled(final User.UserType userType) {
        switch (userType) {
            case SELLER:
                return prefs.getBoolean("accessories_seller", false);
            case CUSTOMER:
                return prefs.getBoolean("accessories_customer", false);
            case TAILOR:
            default:
                return false;
        }
    }

    public void clear() {
        prefs.edit().clear().apply();
    }

    public String getConsumerCode() {
        return prefs.getString("user_code_consumer", "");
    }

    public UnitOfMeasure getFabricUnit() {
        return UnitOfMeasureLookupKt.unitOfMeasureFromCode(prefs.getString("fabric_unit_of_measure", ""));
    }

    public Observable<User> observeUser() {
        return userSubject;
    }

    public String getSellerCode() {
        return prefs.getString("user_code_seller", "");
    }

    public int getTheme() {
        // Falls back to 3 when no theme has been stored.
        return prefs.getInt("theme", 3);
    }

    public User.UserType getUserType() {
        // A missing key makes valueOf(null) throw NullPointerException, and an unknown name throws
        // IllegalArgumentException; both become IllegalStateException.
        try {
            return User.UserType.valueOf(prefs.getString("user_type", null));
        } catch (RuntimeException exception) {
            throw new IllegalStateException("No valid user type found");
        }
    }

    public String getUsername() {
        return prefs.getString("username", null);
    }

    public io.reactivex.Completable fetchUser() {
        // Stores the loaded User as a side effect and then drops it, so the Completable only
        // reports success or error. On error nothing is stored, and nothing runs until it is
        // subscribed.
        return api.loadUser()
            .doOnSuccess(new io.reactivex.functions.Consumer<User>() {
                @Override
                public void accept(User user) throws Exception {
                    storeUser(user);
                }
            })
            .toCompletable();
    }

    public void storeUser(User user) {
        // Tailors are named by business name; others by name and surname, so name A and surname B
        // give A B.
        String username = (user.userType == User.UserType.TAILOR) ? user.businessName
            : String.format("%s %s", user.name, user.surname);

        User.UserType userType = user.userType;

        // True only for a customer whose tailorSeller exists and is itself a tailor, so sellers
        // and tailors are never linked.
        boolean linkedToTailor = userType == User.UserType.CUSTOMER
            && user.tailorSeller != null
            && user.tailorSeller.userType == User.UserType.TAILOR;

        saveUser(
            username,
            userType,
            linkedToTailor,
            user.consumerCode,
            user.sellerCodeFromTailor,
            user.brandCode,
            user.facebookToken != null,
            user.sendNewsletter,
            user.showPrices,
            user.showPricesTailor,
            user.showAccessoriesSeller,
            user.showAccessoriesFinalConsumer,
            user.unitOfMeasure,
            user.company
        );

        // Emitting after saveUser means a subscriber reading the getters in onNext already sees
        // the new values, since apply updates the in-memory preferences at once.
        userSubject.onNext(user);
    }

    public io.reactivex.Completable fetchAuthUser() {
        // Same as fetchUser, but loads from the service UserRepository instead of the config one.
        return authSource.fetchUser()
            .doOnSuccess(new io.reactivex.functions.Consumer<User>() {
                @Override
                public void accept(User user) throws Exception {
                    storeUser(user);
                }
            })
            .toCompletable();
    }

    public boolean isLinkedToTailor() {
        return prefs.getBoolean("user_linked_to_tailor", false);
    }

    public boolean isFacebookEnabled() {
        return prefs.getBoolean("facebook", false);
    }

    public boolean isNewsletterEnabled() {
        return prefs.getBoolean("newsletter", false);
    }

    public boolean isPricesEnabled() {
        return prefs.getBoolean("prices", false);
    }

    public boolean isPricesTailorEnabled() {
        return prefs.getBoolean("prices_tailor", false);
    }

    public void setNewsletter(boolean enabled) {
        prefs.edit()
            .putBoolean("newsletter", enabled)
            .apply();
    }

    /**
     * Changes only the type; the linked and accessory flags saved for the previous type stay as
     * they were.
     */
    public void setUserType(User.UserType userType) {
        prefs.edit()
            .putString("user_type", userType.name())
            .apply();
    }

    public void setPrices(boolean enabled) {
        prefs.edit()
            .putBoolean("prices", enabled)
            .apply();
    }

    public void setPricesTailor(boolean enabled) {
        prefs.edit()
            .putBoolean("prices_tailor", enabled)
            .apply();
    }

    public void setAccessoriesEnabled(final User.UserType userType, boolean enabled) {
        String storeKey;
        switch (userType) {
            case SELLER:
                storeKey = "accessories_seller";
                break;
            case CUSTOMER:
                storeKey = "accessories_customer";
                break;
            case TAILOR:
            default:
                storeKey = "";
        }

        prefs.edit()
            .putBoolean(storeKey, enabled)
            .apply();
    }
}
