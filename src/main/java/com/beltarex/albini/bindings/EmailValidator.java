package com.beltarex.albini.bindings;

import android.util.Patterns;

/**
 * Input checks used by the forms. Every check answers false for null.
 */
public class EmailValidator {

    /**
     * Shortest password the sign-up form accepts.
     */
    static final int MIN_PASSWORD_LENGTH = 6;

    private EmailValidator() {
    }

    /**
     * True for a value that holds something other than blanks.
     */
    public static boolean isValid(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /**
     * True for a well-formed e-mail address; surrounding blanks are ignored.
     */
    public static boolean isValidEmail(String email) {
        return isValid(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * True for text that is not empty once trimmed.
     */
    public static boolean isValidText(String text) {
        return isValid(text);
    }

    /**
     * True for a filled-in required field.
     */
    public static boolean isValidField(String field) {
        return isValid(field);
    }

    /**
     * True for a password of at least {@link #MIN_PASSWORD_LENGTH} characters that is not all
     * blanks.
     */
    public static boolean isValidPassword(String password) {
        return isValid(password) && password.length() >= MIN_PASSWORD_LENGTH;
    }
}
