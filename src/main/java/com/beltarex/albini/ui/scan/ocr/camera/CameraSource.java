package com.beltarex.albini.ui.scan.ocr.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import timber.log.Timber;

/**
 * The scanner's camera driver: opens a camera with the settings asked of the Builder, shows its
 * preview on a surface, and feeds the preview frames to the detector on a thread of its own. A
 * frame that arrives while the detector is busy replaces the one waiting, so detection always
 * works on the newest picture.
 */
@SuppressWarnings("deprecation")
public class CameraSource {

    private final Context context;
    private final Detector<?> detector;

    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int requestedWidth = 1024;
    private int requestedHeight = 768;
    private float requestedFps = 30.0f;
    private String flashMode;
    private String focusMode;

    private final Object cameraLock = new Object();
    private Camera camera;
    private int previewWidth;
    private int previewHeight;
    // One of Frame's ROTATION_ constants: how far the frames are turned from upright.
    private int rotation;

    private final Object frameLock = new Object();
    private boolean active;
    private byte[] pendingFrame;
    private Thread frameThread;

    private CameraSource(Context context, Detector<?> detector) {
        this.context = context;
        this.detector = detector;
    }

    /**
     * Opens the camera and starts its preview on holder and the frame feed. Does nothing when
     * already started.
     *
     * @throws IOException when there is no camera facing the requested way or the preview surface
     *                     can't be used
     */
    public CameraSource start(SurfaceHolder holder) throws IOException {
        synchronized (cameraLock) {
            if (camera != null) {
                return this;
            }
            camera = openCamera();
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (IOException | RuntimeException e) {
                camera.release();
                camera = null;
                throw e instanceof IOException ? (IOException) e : new IOException(e);
            }
        }

        synchronized (frameLock) {
            active = true;
            frameThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    detectFrames();
                }
            }, "CameraSource frames");
            frameThread.start();
        }
        return this;
    }

    /**
     * Stops the frame feed and the preview and frees the camera; start may be called again.
     */
    public void stop() {
        Thread thread;
        synchronized (frameLock) {
            active = false;
            pendingFrame = null;
            frameLock.notifyAll();
            thread = frameThread;
            frameThread = null;
        }
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        synchronized (cameraLock) {
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallbackWithBuffer(null);
                camera.release();
                camera = null;
            }
        }
    }

    /**
     * Stops and releases the detector too; the source is not used after this.
     */
    public void release() {
        stop();
        detector.release();
    }

    private Camera openCamera() throws IOException {
        int cameraId = findCamera(facing);
        if (cameraId == -1) {
            throw new IOException("No camera facing " + facing);
        }
        Camera camera = Camera.open(cameraId);

        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = closestSize(parameters.getSupportedPreviewSizes());
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        int[] fpsRange = closestFpsRange(parameters.getSupportedPreviewFpsRange());
        if (fpsRange != null) {
            parameters.setPreviewFpsRange(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                    fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        }
        parameters.setPreviewFormat(ImageFormat.NV21);
        // A mode the camera doesn't offer is left out rather than failing the whole start.
        if (focusMode != null && contains(parameters.getSupportedFocusModes(), focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        if (flashMode != null && contains(parameters.getSupportedFlashModes(), flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        camera.setParameters(parameters);

        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        previewWidth = previewSize.width;
        previewHeight = previewSize.height;
        rotation = orient(camera, cameraId);

        // Two buffers: the camera fills one while the other waits for, or is in, detection.
        int bufferSize = previewWidth * previewHeight * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1;
        camera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                offerFrame(data, camera);
            }
        });
        camera.addCallbackBuffer(new byte[bufferSize]);
        camera.addCallbackBuffer(new byte[bufferSize]);
        return camera;
    }

    private void offerFrame(byte[] data, Camera camera) {
        synchronized (frameLock) {
            if (!active) {
                return;
            }
            // The frame still waiting is older than this one: its buffer goes back to the camera.
            if (pendingFrame != null) {
                camera.addCallbackBuffer(pendingFrame);
            }
            pendingFrame = data;
            frameLock.notifyAll();
        }
    }

    private void detectFrames() {
        while (true) {
            byte[] data;
            synchronized (frameLock) {
                while (active && pendingFrame == null) {
                    try {
                        frameLock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (!active) {
                    return;
                }
                data = pendingFrame;
                pendingFrame = null;
            }

            try {
                Frame frame = new Frame.Builder()
                        .setImageData(ByteBuffer.wrap(data), previewWidth, previewHeight, ImageFormat.NV21)
                        .setRotation(rotation)
                        .build();
                detector.receiveFrame(frame);
            } catch (RuntimeException e) {
                Timber.e(e, "Frame detection failed");
            } finally {
                synchronized (cameraLock) {
                    if (camera != null) {
                        camera.addCallbackBuffer(data);
                    }
                }
            }
        }
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return -1;
    }

    /**
     * The supported size nearest the requested one, width and height differences added.
     */
    private Camera.Size closestSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                int diff = Math.abs(size.width - requestedWidth) + Math.abs(size.height - requestedHeight);
                if (diff < bestDiff) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    /**
     * The supported range whose ends lie nearest the requested rate (the camera counts frames per
     * 1000 seconds).
     */
    private int[] closestFpsRange(List<int[]> ranges) {
        int target = (int) (requestedFps * 1000.0f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (ranges != null) {
            for (int[] range : ranges) {
                int diff = Math.abs(target - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                        + Math.abs(target - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
                if (diff < bestDiff) {
                    best = range;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    private static boolean contains(List<String> modes, String mode) {
        return modes != null && modes.contains(mode);
    }

    /**
     * Turns the preview upright for the display and returns the frames' rotation as a Frame
     * constant.
     */
    private int orient(Camera camera, int cameraId) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Surface.ROTATION_0 to ROTATION_270 are 0 to 3, quarter turns.
        int displayDegrees = windowManager.getDefaultDisplay().getRotation() * 90;

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);

        int frameDegrees;
        int previewDegrees;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front camera's preview is mirrored, so it turns the other way.
            frameDegrees = (info.orientation + displayDegrees) % 360;
            previewDegrees = (360 - frameDegrees) % 360;
        } else {
            frameDegrees = (info.orientation - displayDegrees + 360) % 360;
            previewDegrees = frameDegrees;
        }
        camera.setDisplayOrientation(previewDegrees);
        // Frame.ROTATION_0 to ROTATION_270 are 0 to 3, quarter turns too.
        return frameDegrees / 90;
    }

    /**
     * Collects the camera settings; a setting left out keeps its default (back camera, 1024x768,
     * 30 fps, the camera's own flash and focus modes).
     */
    public static class Builder {
        private final CameraSource cameraSource;

        public Builder(Context context, Detector<?> detector) {
            cameraSource = new CameraSource(context, detector);
        }

        /**
         * One of Camera.CameraInfo's CAMERA_FACING_ constants (0 is the back camera).
         */
        public Builder setFacing(int facing) {
            cameraSource.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            cameraSource.requestedWidth = width;
            cameraSource.requestedHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            cameraSource.requestedFps = fps;
            return this;
        }

        /**
         * A Camera.Parameters FLASH_MODE_ value, or null for the camera's own.
         */
        public Builder setFlashMode(String mode) {
            cameraSource.flashMode = mode;
            return this;
        }

        /**
         * A Camera.Parameters FOCUS_MODE_ value, or null for the camera's own.
         */
        public Builder setFocusMode(String mode) {
            cameraSource.focusMode = mode;
            return this;
        }

        public CameraSource build() {
            return cameraSource;
        }
    }
}
