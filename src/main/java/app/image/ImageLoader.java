package app.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import c.b.a.a_2;
import c.b.a.e_2;

public class ImageLoader {

    /**
     * Does nothing when imageUrl is null or empty, leaving the view as it was. A null Boolean flag
     * counts as false.
     */
    public static void load(ImageView imageView, String imageUrl, Drawable defaultImage, Boolean centerCrop, Boolean fitCenter, Boolean roundCircle) {

        if (imageUrl != null && !imageUrl.isEmpty()) {

            a_2 request = e_2.q(imageView.getContext()).r(imageUrl);
            // trueRequest is only ever null or request itself, so every if/else below acts on the
            // same request object.
            a_2 trueRequest = null;

            if (defaultImage != null) {
                request.I(defaultImage);
                request.w(android.R.anim.fade_in);
                trueRequest = request;
            }

            if (centerCrop != null && centerCrop) {
                if (trueRequest != null) {
                    trueRequest.E();
                } else {
                    request.E();
                    trueRequest = request;
                }
            }

            if (fitCenter != null && fitCenter) {
                if (trueRequest != null) {
                    trueRequest.y();
                } else {
                    request.y();
                    trueRequest = request;
                }
            }

            if (roundCircle != null && roundCircle) {
                // A new CircleTransform with zero padding is created on each call.
                CircleTransform transform = new CircleTransform(imageView.getContext(), 0);
                if (trueRequest != null) {
                    trueRequest.M(transform);
                } else {
                    request.M(transform);
                    trueRequest = request;
                }
            }

            if (trueRequest != null) {
                trueRequest.l(imageView);
            } else {
                request.l(imageView);
            }
        }
    }
}
