/*
 * Turns text-recognition results into book codes. Each detected block is scanned for components
 * that start with "card n°". Such a component is stripped to uppercase letters and digits, and the
 * result is kept if BookCode.isValid accepts it. A block that yields a code is reported to the
 * listener right away; nothing is remembered between frames.
 */
package com.beltarex.albini.codes.scan;

import android.util.SparseArray;

import com.beltarex.albini.codes.BookCode;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;

import java.util.List;

public class BookCodeProcessor implements Detector.Processor<TextBlock> {
    private CodeListener listener;

    public BookCodeProcessor(CodeListener listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
    }

    /**
     * Null blocks are skipped, and a listener call happens only when a block produced a non-empty
     * code.
     */
    private void processBlock(TextBlock textBlock) {
        if (textBlock == null) {
            return;
        }

        timber.log.Timber.d("checkForBookCode: " + textBlock.getValue());

        BookCode code = extractBookCode(textBlock);
        timber.log.Timber.d("checkForBookCode: %s", code.describe());

        // BookCode() starts with "", so an empty code means no component matched.
        if (code.code.isEmpty()) return;

        notifyListener(code);
    }

    private BookCode extractBookCode(TextBlock textBlock) {
        BookCode code = new BookCode();

        List<? extends Text> components = textBlock.getComponents();

        for (int i = 0; i < components.size(); i++) {

            String value = components.get(i).getValue();

            // The prefix test is case-sensitive, and components without it are ignored.
            if (value.isEmpty() || !value.startsWith("card n°")) continue;

            // Stripping also removes the lowercase prefix, so "card n° AB123456" becomes
            // "AB123456".
            value = value.replaceAll("[^0-9A-Z]+", "");

            // Later valid components overwrite earlier ones, so the last match in the block wins.
            if (isValidCode(value)) {
                code.code = value;
            }
        }

        return code;
    }

    private void notifyListener(BookCode code) {
        if (listener != null) {
            listener.onCodeDetected(code);
        }
    }

    private boolean isValidCode(String code) {
        return BookCode.isValid(code);
    }

    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {
        SparseArray<TextBlock> items = detections.getDetectedItems();
        // The listener may be called several times per frame, once for each block that holds a
        // code.
        for (int i = 0; i < items.size(); i++) {
            TextBlock textBlock = items.valueAt(i);

            processBlock(textBlock);
        }
    }
}
