// Stand-in for Play services' com.google.android.gms.vision.Detector (the Mobile Vision API needs
// Play services, which are not on this machine).
package com.google.android.gms.vision;

import android.util.SparseArray;

/**
 * Finds items of type T in frames. Frames fed to receiveFrame (by a camera source) are detected
 * and the detections handed to the processor, if one is set.
 */
public abstract class Detector<T> {

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {
        private final SparseArray<T> detectedItems;

        public Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }

    private final Object processorLock = new Object();
    private Processor<T> processor;

    public abstract SparseArray<T> detect(Frame frame);

    public boolean isOperational() {
        return true;
    }

    /**
     * Asks the detector to follow the item with this id; false when it cannot.
     */
    public boolean setFocus(int id) {
        return false;
    }

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    public void receiveFrame(Frame frame) {
        synchronized (processorLock) {
            // Without a processor, the frame is not looked at.
            if (processor != null) {
                processor.receiveDetections(new Detections<>(detect(frame)));
            }
        }
    }

    public void release() {
        synchronized (processorLock) {
            if (processor != null) {
                processor.release();
                processor = null;
            }
        }
    }
}
