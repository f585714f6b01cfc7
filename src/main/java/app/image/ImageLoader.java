/*
 * Loads an image URL into an ImageView through Glide, building one request with optional settings:
 * a placeholder with fade-in, center-crop, fit-center and a circle transform. A null or empty URL
 * makes the call do nothing, so the view keeps what it showed. Each Boolean flag counts only when
 * it is non-null and true.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class ImageLoader {

    public static void load(ImageView imageView, String imageUrl, Drawable defaultImage, Boolean centerCrop, Boolean fitCenter, Boolean roundCircle) {

        if (imageUrl != null && !imageUrl.isEmpty()) {

            DrawableRequestBuilder request = Glide.with(imageView.getContext()).load(imageUrl);
            // trueRequest is only ever null or the same object as request, because every branch
            // either configures request through it or sets it to request. Both final branches
            // therefore start the same builder.
            DrawableRequestBuilder trueRequest = null;

            if (defaultImage != null) {
                request.placeholder(defaultImage);
                // The fade-in is tied to the placeholder, so with no default image no animation is
                // set.
                request.animate(android.R.anim.fade_in);
                trueRequest = request;
            }

            // Options go onto the same builder in this order: crop, then fit, then the circle with
            // padding 0.
            if (centerCrop != null && centerCrop) {
                if (trueRequest != null) {
                    trueRequest.centerCrop();
                } else {
                    request.centerCrop();
                    trueRequest = request;
                }
            }

            if (fitCenter != null && fitCenter) {
                if (trueRequest != null) {
                    trueRequest.fitCenter();
                } else {
                    request.fitCenter();
                    trueRequest = request;
                }
            }

            if (roundCircle != null && roundCircle) {
                CircleTransform transform = new CircleTransform(imageView.getContext(), 0);
                if (trueRequest != null) {
                    trueRequest.transform(transform);
                } else {
                    request.transform(transform);
                    trueRequest = request;
                }
            }

            if (trueRequest != null) {
                // into() starts the load and binds it to the view.
                trueRequest.into(imageView);
            } else {
                request.into(imageView);
            }
        }
    }
}
