/*
 * Wraps HttpApi in RxJava calls that fetch and update the user's data and convert the responses
 * into app models. Option loaders come in pairs: the ForUser variants zip the user request with
 * the option list to mark the current choice, while the plain variants leave every selected flag
 * false. User-based loads build a full User and read what they need from it. Write methods build
 * request objects and return the API's Completable or a freshly parsed User. Only loadUser and
 * loadShippingAddresses choose a scheduler, and loadPreferences inherits it from loadUser.
 */
package com.beltarex.albini.config;

import com.beltarex.albini.http.HttpApi;
import com.beltarex.albini.http.models.CutsResponse;
import com.beltarex.albini.http.models.LanguagesListResponse;
import com.beltarex.albini.http.models.LinkUserRequest;
import com.beltarex.albini.http.models.PackagingResponse;
import com.beltarex.albini.http.models.SendContactMailRequest;
import com.beltarex.albini.http.models.UpdatePrefsRequest;
import com.beltarex.albini.http.models.UserRequest;
import com.beltarex.albini.http.models.UserResponse;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserRepository {

    private final HttpApi api;

    /**
     * The constructor is package-private, so outside code obtains instances through
     * UserRepositoryFactory.
     */
    UserRepository(HttpApi api) {
        this.api = api;
    }

    public Single<List<CutOption>> loadCutOptionsForUser() {
        // zipWith waits for one result from each request before combining them; if either request
        // fails, the returned Single fails with that error.
        return api.getUser().zipWith(api.getCuts(), new BiFunction<UserResponse, CutsResponse, List<CutOption>>() {
            @Override
            public List<CutOption> apply(UserResponse user, CutsResponse response) throws Exception {
                List<CutOption> items = new ArrayList<>();
                for (CutsResponse.Cut i : response.data) {
                    CutOption c = new CutOption();
                    c.code = i.code;
                    c.description = i.description;
                    // An option is marked when its code equals the saved cutType. A null cutType
                    // throws inside apply, so the Single errors instead of emitting a list.
                    c.selected = user.data.cutType.equals(c.code);
                    items.add(c);
                }
                return items;
            }
        });
    }

    /**
     * Same conversion without the user request, so selected stays false for every option.
     */
    public Single<List<CutOption>> loadCutOptions() {
        return api.getCuts().map(new Function<CutsResponse, List<CutOption>>() {
            @Override
            public List<CutOption> apply(CutsResponse response) throws Exception {
                List<CutOption> items = new ArrayList<>();
                for (CutsResponse.Cut i : response.data) {
                    CutOption p = new CutOption();
                    p.code = i.code;
                    p.description = i.description;
                    items.add(p);
                }
                return items;
            }
        });
    }

    public Single<List<PackagingOption>> loadPackagingOptionsForUser() {
        return api.getUser().zipWith(api.getPackaging(), new BiFunction<UserResponse, PackagingResponse, List<PackagingOption>>() {
            @Override
            public List<PackagingOption> apply(UserResponse user, PackagingResponse response) throws Exception {
                List<PackagingOption> items = new ArrayList<>();
                for (PackagingResponse.Packaging i : response.data) {
                    PackagingOption p = new PackagingOption();
                    p.code = i.code;
                    p.imageThumbUrl = i.imageThumbUrl;
                    p.description= i.description;
                    // Same matching rule as for cuts, here against packagingType; a null
                    // packagingType also turns into an error of the Single.
                    p.selected = user.data.packagingType.equals(p.code);
                    items.add(p);
                }
                return items;
            }
        });
    }

    /**
     * One request with no selection marking, mirroring loadCutOptions.
     */
    public Single<List<PackagingOption>> loadPackagingOptions() {
        return api.getPackaging().map(new Function<PackagingResponse, List<PackagingOption>>() {
            @Override
            public List<PackagingOption> apply(PackagingResponse response) throws Exception {
                List<PackagingOption> items = new ArrayList<>();
                for (PackagingResponse.Packaging i : response.data) {
                    PackagingOption p = new PackagingOption();
                    p.code = i.code;
                    p.imageThumbUrl = i.imageThumbUrl;
                    p.description= i.description;

                    items.add(p);
                }
                return items;
            }
        });
    }

    public Single<List<User.Address>> loadShippingAddresses() {
        return api.getUser()
                .subscribeOn(Schedulers.io())
                .map(new Function<UserResponse, List<User.Address>>() {
                    @Override
                    public List<User.Address> apply(UserResponse response) throws Exception {
                        // A whole User is built only to reuse its address conversion. Any failure
                        // in that constructor, for example a null userType or a non-numeric
                        // brandCode, therefore fails this call as well.
                        return new User(response.data).shippingAddresses;
                    }
                });
    }

    public Single<Map<String, String>> loadSupportedLanguages() {
        return api.getSupportedLanguages().map(new Function<LanguagesListResponse, Map<String, String>>() {
            @Override
            public Map<String, String> apply(LanguagesListResponse languagesListResponse) {
                Map<String, String> result = new HashMap<>();

                for (LanguagesListResponse.Language language : languagesListResponse.data) {
                    // Keyed by display name, with the code as the value. When two entries share a
                    // name, the later one in the response wins, and the HashMap keeps no order.
                    result.put(language.name, language.code);
                }

                return result;
            }
        });
    }

    public Single<User> loadUser() {
        // subscribeOn moves the subscription to the IO scheduler. The thread that receives the
        // result is left to the caller's observeOn.
        return api.getUser()
                .subscribeOn(Schedulers.io())
                .map(new Function<UserResponse, User>() {
                    @Override
                    public User apply(UserResponse userResponse) throws Exception {
                        return new User(userResponse.data);
                    }
                });
    }

    public Single<FormItem> loadPreferences() {
        return loadUser()
                .map(new Function<User, FormItem>() {
                    @Override
                    public FormItem apply(User user) throws Exception {
                        // Eight user preferences are packed positionally into a generic FormItem.
                        // updatePreferences reads them back through getTitle, getSubtitle,
                        // getVisible, getActive, getSelected, getRequired, getEditable and
                        // getNotes, so this argument order and those getters must stay in step.
                        return new FormItem(
                                user.packagingType,
                                user.cutType,
                                user.showPrices,
                                user.showPricesTailor,
                                user.showAccessoriesSeller,
                                user.showAccessoriesFinalConsumer,
                                user.sendNewsletter,
                                user.tailorRecommendsText
                        );
                    }
                });
    }

    /**
     * Shares the linkUsers endpoint with disconnectUser; only code is set here and
     * disconnectionReason is left unset.
     */
    public Completable linkUserByCode(String code) {
        LinkUserRequest request = new LinkUserRequest();
        request.code = code;
        return api.linkUsers(request);
    }

    /**
     * Send the provided data to the contact mail service
     */
    public Completable sendContactMail(String subject, String senderEmail, String message) {
        SendContactMailRequest request = new SendContactMailRequest(senderEmail, subject, message);
        return api.sendContactMail(request);
    }

    /**
     * Same endpoint as linkUserByCode, with only disconnectionReason filled in.
     */
    public Completable disconnectUser(String disconnectionReason) {
        LinkUserRequest request = new LinkUserRequest();
        request.disconnectionReason = disconnectionReason;
        return api.linkUsers(request);
    }

    /**
     * Inverse of loadPreferences: title maps back to packagingType, subtitle to cutType, and so
     * on, so the two methods must keep the same pairing.
     */
    public Completable updatePreferences(FormItem formItem) {
        UpdatePrefsRequest request = new UpdatePrefsRequest();
        request.packagingType = formItem.getTitle();
        request.cutType = formItem.getSubtitle();
        request.showPrices = formItem.getVisible();
        request.showPricesTailor = formItem.getActive();
        request.showAccessoriesSeller = formItem.getSelected();
        request.showAccessoriesFinalConsumer = formItem.getRequired();
        request.sendNewsletter = formItem.getEditable();
        request.tailorRecommendsText = formItem.getNotes();
        return api.updatePreferences(request);
    }

    public Single<User> updateUser(User user) {
        // Only the listed fields are sent, not the whole User. user.company must be non-null,
        // because getCode() is called while the request is built, before anything subscribes. The
        // emitted User is rebuilt from the server's reply, not taken from the argument.
        Single<User> updatedUser = api.updateUser(new UserRequest(
                user.name,
                user.surname,
                user.email,
                user.phone,
                user.address,
                user.showPrices,
                user.sendNewsletter,
                user.tailorSellerCode,
                user.company.getCode()
        )).map(new Function<UserResponse, User>() {
            @Override
            public User apply(UserResponse userResponse) throws Exception {
                return new User(userResponse.data);
            }
        });
        return updatedUser;
    }
}
