// Stand-in for Play services' com.google.android.gms.vision.text.Text (the Mobile Vision API needs
// Play services, which are not on this machine).
package com.google.android.gms.vision.text;

/**
 * A piece of recognised text.
 */
public interface Text {
    String getValue();
}
