/*
 * Wraps HttpApi authentication calls in RxJava types and turns server response models into app
 * objects. login and fetchToken both send a LoginRequest, one with credentials and one with a
 * code, and map the LoginResponse accounts. signUp builds a SignupRequest and maps the returned
 * data into a User. The remaining methods pass their request straight through as a Completable.
 * Nothing runs until a caller subscribes, and no state is kept besides the HttpApi.
 */
package com.beltarex.albini.auth;

import com.beltarex.albini.config.User;
import com.beltarex.albini.http.HttpApi;
import com.beltarex.albini.http.models.AddDeviceRequest;
import com.beltarex.albini.http.models.ChangePwdRequest;
import com.beltarex.albini.http.models.LoginRequest;
import com.beltarex.albini.http.models.LoginResponse;
import com.beltarex.albini.http.models.SignupRequest;
import com.beltarex.albini.http.models.UserResponse;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class AuthService {

    private final HttpApi api;

    AuthService(HttpApi api) {
        Single.just("fake");
        this.api = api;
    }

    public io.reactivex.Completable changePassword(String password) {
        return this.api.changePassword(new ChangePwdRequest(password));
    }

    /**
     * Logs in with a single code and yields only the first account's token. An empty accounts list
     * makes get(0) throw inside map, so the Single fails instead of emitting.
     */
    public Single<String> fetchToken(String code) {
        return api.login(new LoginRequest(code))
                .map(new Function<LoginResponse, String>() {
                    @Override
                    public String apply(LoginResponse response) throws Exception {
                        return response.accounts.get(0).token;
                    }
                });
    }

    public Single<List<Account>> login(String username, String password) {
        return api.login(new LoginRequest(username, password))
                .map(new Function<LoginResponse, List<Account>>() {
                    @Override
                    public List<Account> apply(LoginResponse response) throws Exception {
                        // Copies each returned account, in server order, into an Account; an empty
                        // response gives an empty list.
                        List<Account> accounts = new ArrayList<>();
                        for (LoginResponse.Account account : response.accounts) {
                            accounts.add(new Account(account.name, account.token));
                        }

                        return accounts;
                    }
                });
    }

    public io.reactivex.Completable registerNotificationToken(String deviceToken) {
        return this.api.sendNotificationToken(new AddDeviceRequest(deviceToken));
    }

    public io.reactivex.Completable requestPasswordRecovery(String email) {
        return this.api.recoverPassword(email);
    }

    public Single<User> signUp(String name, String surname, String username, String password, String tailorSellerCode, String facebookId, String facebookToken, boolean sendNewsletter, boolean consentPrivacyPolicy) {
        // Only username is checked up front. A null one fails the Single without calling the
        // server, while other null arguments are sent as they are.
        if (username == null) {
            return Single.error(new IllegalArgumentException("Email address missing"));
        }

        SignupRequest request = new SignupRequest();
        request.name = name;
        request.surname = surname;
        request.username = username;
        // The username doubles as the email address, so both request fields carry the same value.
        request.email = username;
        request.password = password;
        request.tailorSellerCode = tailorSellerCode;
        request.facebookId = facebookId;
        request.facebookToken = facebookToken;
        request.sendNewsletter = sendNewsletter;
        request.consentPrivacyPolicy = consentPrivacyPolicy;

        return api.signup(request)
                .map(new Function<UserResponse, User>() {
                    @Override
                    public User apply(UserResponse response) throws Exception {
                        return new User(response.data);
                    }

                });
    }
}
