package com.beltarex.albini.bindings;

/**
 * Checks for the values typed into binding-backed form fields.
 */
public class BindingUtils {

    private BindingUtils() {
    }

    /**
     * True for a value that is neither null nor empty once trimmed.
     */
    public static boolean isValid(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
