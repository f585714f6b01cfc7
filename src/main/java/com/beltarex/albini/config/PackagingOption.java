/*
 * Plain holder for one packaging choice with its thumbnail, flagged when it is the user's saved
 * packaging.
 */
package com.beltarex.albini.config;

public class PackagingOption {
    public String code;
    public String description;
    public String imageThumbUrl;
    public boolean selected;
}
