// Stand-in for Play services' com.google.android.gms.vision.Frame (the Mobile Vision API needs Play
// services, which are not on this machine).
package com.google.android.gms.vision;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * One camera image, as a bitmap or as raw image bytes, with its size, format and rotation.
 */
public class Frame {
    public static final int ROTATION_0 = 0;
    public static final int ROTATION_90 = 1;
    public static final int ROTATION_180 = 2;
    public static final int ROTATION_270 = 3;

    private final Metadata metadata = new Metadata();
    private Bitmap bitmap;
    private ByteBuffer imageData;

    private Frame() {
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * The raw image bytes the frame was built with (null for a bitmap frame).
     */
    public ByteBuffer getGrayscaleImageData() {
        return imageData;
    }

    public static class Metadata {
        private int width;
        private int height;
        private int format;
        private int rotation;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getFormat() {
            return format;
        }

        public int getRotation() {
            return rotation;
        }
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setBitmap(Bitmap bitmap) {
            frame.bitmap = bitmap;
            frame.imageData = null;
            frame.metadata.width = bitmap.getWidth();
            frame.metadata.height = bitmap.getHeight();
            return this;
        }

        /**
         * format is an android.graphics.ImageFormat constant, such as NV21.
         */
        public Builder setImageData(ByteBuffer data, int width, int height, int format) {
            frame.imageData = data;
            frame.bitmap = null;
            frame.metadata.width = width;
            frame.metadata.height = height;
            frame.metadata.format = format;
            return this;
        }

        /** One of the ROTATION_ constants. */
        public Builder setRotation(int rotation) {
            frame.metadata.rotation = rotation;
            return this;
        }

        public Frame build() {
            if (frame.bitmap == null && frame.imageData == null) {
                throw new IllegalStateException("A frame needs a bitmap or image data");
            }
            return frame;
        }
    }
}
