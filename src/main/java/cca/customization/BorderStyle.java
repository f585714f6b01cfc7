package cca.customization;

import java.io.Serializable;

/**
 * The style of a button's border; ButtonCustomization only hands it on.
 */
public class BorderStyle implements Serializable {
}
