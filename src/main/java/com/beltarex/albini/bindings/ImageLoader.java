package com.beltarex.albini.bindings;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import app.image.CircleTransform;

import c.b.a.h_2;
import c.b.a.l.j.j_2;

import com.beltarex.albini.app.App;
import com.beltarex.fabricbutler.R;

public class ImageLoader {
    /**
     * Null Boolean flags count as false. A null or empty URL returns without touching the view.
     */
    public static void loadImage(ImageView view, String imageUrl, final Boolean dontAnimate, final Boolean centerCrop, final Boolean circle, Boolean grayscale) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            h_2 glideRequests = c.b.a.e_2.q(view.getContext());
            j_2.a_2 b = new j_2.a_2();
            // Every image request carries the session token as a Basic Authorization header.
            b.b("Authorization", String.format("Basic %s", App.getComponent().sessionStore().getSessionToken()));
            j_2 headers = b.c();

            final c.b.a.a_2 builder = glideRequests.q(new c.b.a.l.j.d_2(imageUrl, headers));
            builder.H(R.mipmap.image_placeholder);
            builder.w(android.R.anim.fade_in);
            builder.D(R.mipmap.image_error);
            builder.w(android.R.anim.fade_in);
            if (dontAnimate != null && dontAnimate)
                builder.E();
            if (centerCrop != null && centerCrop)
                builder.y();
            if (circle != null && circle)
                builder.M(new CircleTransform(view.getContext(), 0));
            builder.l(view);
            if (grayscale != null && grayscale) {
                ColorMatrix matrix = new ColorMatrix();
                // Zero saturation removes all colour, leaving grayscale.
                matrix.setSaturation(0);//0 means grayscale
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                view.setColorFilter(filter);
            }
        }
    }
}
