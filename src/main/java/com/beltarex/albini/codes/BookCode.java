/*
 * Holds one scanned book code and checks candidate strings; a valid code is exactly two uppercase
 * letters followed by six digits.
 */
package com.beltarex.albini.codes;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BookCode extends Code {
    public String code;

    public static boolean isValid(String code) {
        // The fixed length of 8 makes the pattern's "one or more digits" mean exactly six:
        // "AB123456" passes, while "AB12345" and "A1234567" fail.
        if (code == null || code.length() != 8) return false;

        String pattern = "^[A-Z]{2}\\d+$";

        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(code);

        return m.matches();
    }

    public BookCode(String product) {
        super(CodeType.BOOK);
        this.code = product;
    }
    public BookCode() {
        this("");
    }

    @Override
    public String describe() {
        return code;
    }
}
