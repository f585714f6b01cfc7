/*
 * Holds a fabric's product and color codes, renders them as two lines, and can left-pad the color
 * to six characters.
 */
package com.beltarex.albini.codes;

public class FabricCode extends Code {
    public String product;
    public String color;

    /**
     * Prepends zeros up to six characters, so "42" becomes "000042"; null, empty or
     * longer-than-six input yields "000000".
     */
    public static String padCode(String code) {
        if (code == null || code.isEmpty() || code.length() > 6) {
            return "000000";
        }

        String result = "";
        for (int i = 0; i < 6 - code.length(); i++) {
            result = result + "0";
        }
        result = result + code;
        return result;
    }

    @Override
    public String describe() {
        return String.format("%s\n%s", product, color);
    }

    public String getPaddedColor() {
        return padCode(color);
    }

    public FabricCode(String product, String color) {
        super(CodeType.FABRIC);
        this.product = product;
        this.color = color;
    }

    public FabricCode() {
        this("", "");
    }
}
