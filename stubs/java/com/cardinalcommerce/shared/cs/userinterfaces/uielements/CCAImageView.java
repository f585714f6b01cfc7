// Stand-in for the Cardinal Commerce mobile SDK's
// com.cardinalcommerce.shared.cs.userinterfaces.uielements.CCAImageView (the SDK is not served here).
package com.cardinalcommerce.shared.cs.userinterfaces.uielements;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view of the SDK's challenge screens.
 */
public class CCAImageView extends ImageView {
    public CCAImageView(Context context) {
        super(context);
    }

    public CCAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCCAImageBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
