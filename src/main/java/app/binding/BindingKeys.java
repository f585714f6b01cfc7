/*
 * Variable ids passed to setVariable; CarouselItemBinding.setVariable matches 6, 8 and 10.
 */
package app.binding;

public class BindingKeys {

    public static final int item = 6;
    public static final int position = 8;
    public static final int listener = 10;

}
