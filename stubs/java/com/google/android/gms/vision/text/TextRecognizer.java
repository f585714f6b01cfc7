// Stand-in for Play services' com.google.android.gms.vision.text.TextRecognizer (on-device OCR needs
// Play services and a camera, which are not on this machine). What the camera "sees" is a setting:
// setSeenText(text), made by a test or a launcher; every frame then reads as that text.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

/**
 * Reads the seen text out of each frame as text blocks: blocks are parted by blank lines, and each
 * block's lines are its components. Nothing seen, no blocks.
 */
public class TextRecognizer extends Detector<TextBlock> {
    private static volatile String seenText;

    private TextRecognizer() {
    }

    /**
     * The text in front of the camera from now on; null for none.
     */
    public static void setSeenText(String text) {
        seenText = text;
    }

    @Override
    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        String text = seenText;
        if (text == null) {
            return blocks;
        }
        for (String block : text.trim().split("\n\\s*\n")) {
            if (!block.trim().isEmpty()) {
                blocks.append(blocks.size(), new TextBlock(block.trim()));
            }
        }
        return blocks;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
