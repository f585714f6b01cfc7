/*
 * Plain holder for one cut choice, flagged when it matches the user's saved cut.
 */
package com.beltarex.albini.config;

public class CutOption {
    public String code;
    public String description;
    public boolean selected;
}
