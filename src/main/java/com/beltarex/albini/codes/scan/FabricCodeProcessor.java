/*
 * Builds up fabric codes across successive detections and reports one only once it looks settled.
 * In each text block, the first component that reduces to a product code fixes the product, and
 * the digits of each later component become the color, with the last one winning. updateBest
 * compares each new code with the stored best. A different product replaces the best and resets
 * the counter. The same product with a color fills in the color and forces an immediate report.
 * The same product without a color adds one to the counter, and a report is sent once it reaches
 * 15.
 */
package com.beltarex.albini.codes.scan;

import android.util.SparseArray;

import com.beltarex.albini.codes.FabricCode;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;

import java.util.List;

public class FabricCodeProcessor implements Detector.Processor<TextBlock> {
    private CodeListener listener;
    /**
     * Starts as an empty FabricCode, so the first product seen always becomes the best.
     */
    private FabricCode bestCode;
    /**
     * Counts repeat sightings of the best product without a color; 15 triggers a report and the
     * count starts again from 0.
     */
    private int counter;

    public FabricCodeProcessor(CodeListener listener) {
        this.listener = listener;
        this.bestCode = new FabricCode();
        this.counter = 0;
    }

    @Override
    public void release() {
    }

    private void processBlock(TextBlock textBlock) {
        if (textBlock == null) {
            return;
        }

        timber.log.Timber.d("checkForFabricCode: " + textBlock.getValue());

        FabricCode code = extractFabricCode(textBlock);
        timber.log.Timber.d("checkForFabricCode: extracted code\nproduct: %s\ncolor: %s\n", code.product, code.color);

        // Blocks without a product leave both the best code and the counter untouched.
        if (code.product.isEmpty()) return;

        updateBest(code);

        timber.log.Timber.d("checkForFabricCode: counter is " + counter);
        if (counter >= 15) {
            notifyListener();
            this.counter = 0;
        }
    }

    private FabricCode extractFabricCode(TextBlock textBlock) {
        FabricCode code = new FabricCode();

        List<? extends Text> components = textBlock.getComponents();

        for (int i = 0; i < components.size(); i++) {
            String value = components.get(i).getValue();

            // Components before the first valid product are ignored, and every component after it
            // is treated as a color candidate: "FL 1234 A" gives product "FL1234A", and "Col.
            // 0056" gives color "0056".
            if (code.product.isEmpty()) {
                value = value.replaceAll("[^0-9A-Z]+", "");

                if (isValidProduct(value)) {
                    code.product = value;
                }
            } else {
                value = value.replaceAll("[^0-9]+", "");

                if (!value.isEmpty()) {
                    code.color = value;
                }
            }
        }

        return code;
    }

    private void notifyListener() {
        // The listener receives the stored bestCode object itself, which a later color update for
        // the same product changes in place.
        if (listener != null && !this.bestCode.product.isEmpty()) {
            listener.onCodeDetected(this.bestCode);
        }
    }

    private boolean isValidProduct(String code) {
        // Example: "FL123" qualifies; "FM12" is too short and "FX12345" has the wrong prefix.
        return code.length() >= 5 && (code.startsWith("FL") || code.startsWith("FM"));
    }

    private void updateBest(FabricCode code) {
        // Several blocks in one frame run through here in turn, so two different products in the
        // same frame keep replacing each other and resetting the counter.
        if (this.bestCode.product.isEmpty() || !this.bestCode.product.equals(code.product)) {
            timber.log.Timber.d("updateBestResult: found new best");
            this.bestCode = code;
            this.counter = 0;
            return;
        }

        if (!code.color.isEmpty()) {
            timber.log.Timber.d("updateBestResult: found color code");
            this.bestCode.color = code.color;
            // Setting 15 makes processBlock report on this same call, right after the color
            // arrives.
            this.counter = 15;
            return;
        }

        timber.log.Timber.d("updateBestResult: found nothing to update");
        // After a product first appears, 15 more colorless sightings are needed before it is
        // reported.
        this.counter++;
    }

    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {
        SparseArray<TextBlock> items = detections.getDetectedItems();

        for (int i = 0; i < items.size(); i++) {
            TextBlock textBlock = items.valueAt(i);

            processBlock(textBlock);
        }
    }
}
