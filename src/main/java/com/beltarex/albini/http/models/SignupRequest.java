/*
 * Request body for creating an account. The mutable fields are filled by the caller, while ditta
 * and language are fixed in the constructor.
 */
package com.beltarex.albini.http.models;

import java.util.Locale;

public class SignupRequest {

    public String name;
    public String surname;
    public String username;
    public String email;
    public String password;
    public String facebookToken;
    public String facebookId;
    public String tailorSellerCode;
    public boolean sendNewsletter;
    public boolean consentPrivacyPolicy;
    public final String ditta;
    public final String language;

    public SignupRequest() {
        ditta = "002";
        // Taken from the device default locale at construction, for example "it" under an Italian
        // locale; a later change of locale does not update it.
        language = Locale.getDefault().getLanguage();
    }

}
