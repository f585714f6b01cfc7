/*
 * Loads a remote image into an ImageView through Glide and sends the session token as a Basic
 * Authorization header. A placeholder and an error image are always set, and the caller's flags
 * can turn off animation, apply a center crop or apply a circular crop. After the request is
 * started, a grayscale filter is set or cleared on the view. A null or empty URL skips everything,
 * including the filter step.
 */
package com.beltarex.albini.bindings;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import app.image.CircleTransform;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.LazyHeaders;

import com.beltarex.albini.app.App;
import com.beltarex.fabricbutler.R;

public class ImageLoader {
    /**
     * Each flag is a boxed Boolean, and null is treated as false.
     */
    public static void loadImage(ImageView view, String imageUrl, final Boolean dontAnimate, final Boolean centerCrop, final Boolean circle, Boolean grayscale) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            RequestManager glideRequests = com.bumptech.glide.Glide.with(view.getContext());
            LazyHeaders.Builder b = new LazyHeaders.Builder();
            // The header value is "Basic " followed by the stored session token, inserted as is.
            b.addHeader("Authorization", String.format("Basic %s", App.getComponent().sessionStore().getSessionToken()));
            LazyHeaders headers = b.build();

            final com.bumptech.glide.DrawableRequestBuilder builder = glideRequests.load(new com.bumptech.glide.load.model.GlideUrl(imageUrl, headers));
            builder.placeholder(R.mipmap.image_placeholder);
            builder.animate(android.R.anim.fade_in);
            builder.error(R.mipmap.image_error);
            builder.animate(android.R.anim.fade_in);
            // dontAnimate is applied after the fade_in calls, so it overrides them when requested.
            if (dontAnimate != null && dontAnimate)
                builder.dontAnimate();
            if (centerCrop != null && centerCrop)
                builder.centerCrop();
            if (circle != null && circle)
                builder.transform(new CircleTransform(view.getContext(), 0));
            builder.into(view);
            // The filter is set on the view, not the request, so it takes effect at once; clearing
            // it in the other branch stops a reused view from keeping gray from an earlier load.
            if (grayscale != null && grayscale) {
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);//0 means grayscale
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                view.setColorFilter(filter);
            } else {
                view.clearColorFilter();
            }
        }
    }
}
