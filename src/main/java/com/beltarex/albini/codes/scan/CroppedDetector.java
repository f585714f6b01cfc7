/*
 * A text detector that recognizes text only inside a centered region of each camera frame, sized
 * to match an on-screen view's share of its container. detect converts the view's size into frame
 * pixels and crops that region from the frame's bitmap, or JPEG-encodes that region of the image
 * buffer. It then wraps the result in a new frame with the original rotation and passes that frame
 * to the wrapped TextRecognizer. isOperational and setFocus delegate to the recognizer unchanged.
 * If container or view is null, or no image results, the uncropped frame is used.
 */
package com.beltarex.albini.codes.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class CroppedDetector extends Detector<TextBlock> {

    private TextRecognizer textRecognizer;

    /**
     * The container and view define the crop: the view's size relative to the container sets the
     * crop's size relative to the frame.
     */
    private ViewGroup container;
    private View view;

    public CroppedDetector(TextRecognizer recognizer, ViewGroup container, View view) {
        this.textRecognizer = recognizer;
        this.container = container;
        this.view = view;
    }

    @Override
    public SparseArray<TextBlock> detect(Frame frame) {
        Bitmap image = null;

        // Without both views the crop is skipped and the full frame goes to the recognizer.
        if (container != null && view != null) {
            int containerWidth = container.getWidth();
            int containerHeight = container.getHeight();

            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();

            int orientation = frame.getMetadata().getRotation();
            boolean isOrientatedVertically
                    = orientation == Frame.ROTATION_90
                    || orientation == Frame.ROTATION_270;

            // At 90 or 270 degrees the frame's axes run across the screen's, so the screen widths
            // and heights are swapped before scaling.
            if (isOrientatedVertically) {
                containerWidth = container.getHeight();
                containerHeight = container.getWidth();

                viewWidth = view.getHeight();
                viewHeight = view.getWidth();
            }

            int frameWidth = frame.getMetadata().getWidth();
            int frameHeight = frame.getMetadata().getHeight();

            // Example: a 1280x720 frame at 90 degrees, a 1080x1920 container and an 800x400 view.
            // After the swap the container is 1920x1080 and the view 400x800, giving a crop of
            // 266x533.
            int rectWidth = (int) (viewWidth * ((float) frameWidth / containerWidth));
            int rectHeight = (int) (viewHeight * ((float) frameHeight / containerHeight));

            // The crop is centered in the frame, so it matches the view only when the view is
            // centered in its container; the example gives left 507 and top 93.
            int rectX = (frameWidth - rectWidth) / 2;
            int rectY = (frameHeight - rectHeight) / 2;

            // Right and bottom edges for the Rect that compressToJpeg needs; the example gives 773
            // and 626.
            int rectX2 = (frameWidth + rectWidth) / 2;
            int rectY2 = (frameHeight + rectHeight) / 2;

            if (frame.getBitmap() != null) {
                // Bitmap.createBitmap takes the origin plus width and height, not the far edges.
                image = Bitmap.createBitmap(frame.getBitmap(), rectX, rectY, rectWidth, rectHeight);
            } else {
                int format = frame.getMetadata().getFormat();

                ByteBuffer buffer = frame.getGrayscaleImageData();

                byte[] byteArray = buffer.array();

                // The YuvImage spans the whole frame; only the Rect region is encoded, at quality
                // 100, and then decoded back into a Bitmap.
                YuvImage yuvImage = new YuvImage(
                        byteArray,
                        format, frameWidth, frameHeight, null);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                yuvImage.compressToJpeg(new Rect(rectX, rectY, rectX2, rectY2), 100, baos);

                byte[] jpegArray = baos.toByteArray();

                image = BitmapFactory.decodeByteArray(jpegArray, 0, jpegArray.length);
            }

            if (image != null) {
                // Only the bitmap and rotation are carried over, so the recognizer still sees the
                // original rotation, but other frame metadata is not copied.
                frame = new Frame.Builder().setBitmap(image)
                        .setRotation(frame.getMetadata().getRotation()).build();
            }
        }

        return textRecognizer.detect(frame);
    }

    @Override
    public boolean isOperational() {
        return textRecognizer.isOperational();
    }

    @Override
    public boolean setFocus(int id) {
        return textRecognizer.setFocus(id);
    }
}
