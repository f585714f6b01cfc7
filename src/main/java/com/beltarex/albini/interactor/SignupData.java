package com.beltarex.albini.interactor;

import java.io.Serializable;

/**
 * The sign-up answers, collected screen by screen (details, email and password, tailor code,
 * terms) or prefilled from Facebook, then sent by SignInInteractor. Travels in intents and
 * fragment arguments, so it is Serializable.
 */
public class SignupData implements Serializable {

    public String firstName;
    public String lastName;
    public String email;
    public String password;
    /**
     * The tailor's seller code entered on the tailor code screen; may be null or empty.
     */
    public String nickname;
    public boolean newsletter;

    /**
     * Set only on the Facebook path; facebookToken stays null for an email sign-up.
     */
    public String facebookId;
    public String facebookToken;
}
