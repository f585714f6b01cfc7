/*
 * Glide transformation that paints the source through a clamped shader into a square bitmap. The
 * shape is a rounded rectangle whose corner radius is half the side. The output bitmap comes from
 * Glide's pool when one of that size and config is free, and is created otherwise.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Crops a bitmap to a square and draws it as a circle, inset by the given padding.
 */

public class CircleTransform extends BitmapTransformation {

    /**
     * Glide uses this id to tell cached results of this transformation apart.
     */
    private final String transformationId =

            CircleTransform.class.getName();
    private final int padding;

    public CircleTransform(Context context, int padding) {
        super(context);
        this.padding = padding;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // ARGB_8888 gives the output an alpha channel, which lets everything outside the drawn
        // shape show through.
        Bitmap.Config config = Bitmap.Config.ARGB_8888;

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        // The side is the shorter source dimension, so a 300x200 source gives a 200x200 output.
        // The shader has no offset, so the shape samples the source's top-left size-by-size
        // region.
        int size = toTransform.getWidth() < toTransform.getHeight() ? toTransform.getWidth() : toTransform.getHeight();
        Bitmap bitmap = pool.get(size, size, config);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(size, size, config);
        }

        Canvas canvas = new Canvas(bitmap);
        // Padding shrinks the drawn shape on every side while the bitmap stays size by size. With
        // padding 0 and a side of 200, the rect spans 0..200 and radii of 100 make a full circle.
        RectF rectF = new RectF(padding, padding, size - padding, size - padding);
        canvas.drawRoundRect(rectF, size / 2, size / 2, paint);

        return bitmap;
    }

    @Override
    public String getId() {
        return transformationId;
    }
}
