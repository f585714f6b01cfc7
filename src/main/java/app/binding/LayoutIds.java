/*
 * Holds one layout resource id as a plain integer constant.
 */
package app.binding;

public final class LayoutIds {

    public static final int layout = 2131099924;
}
