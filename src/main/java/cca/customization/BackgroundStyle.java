package cca.customization;

import java.io.Serializable;

/**
 * The style of a button's background; ButtonCustomization only hands it on.
 */
public class BackgroundStyle implements Serializable {
}
