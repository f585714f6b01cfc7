/*
 * Declares the OCR capture screen's typed view handles and its view-model slot, and inflates that
 * screen through the data binding base class. A caller inflates with one of the two static
 * methods, then passes an OcrViewModel to setViewModel on the returned binding, which is a
 * concrete subclass. The preview and overlay fields are set once in the constructor and are final.
 */
package com.beltarex.albini.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltarex.albini.ui.scan.ocr.OcrViewModel;
import com.beltarex.albini.ui.scan.ocr.camera.CameraSourcePreview;
import com.beltarex.fabricbutler.R;

/**
 * Abstract binding of the `fragment_ocr_capture` layout: the camera preview and the frame drawn
 * over it, bound to an OcrViewModel.
 */
public abstract class OcrBinding extends ViewDataBinding {
    @NonNull
    public final CameraSourcePreview preview;

    @NonNull
    public final ImageView overlay;

    @Bindable
    protected OcrViewModel viewModel;

    /**
     * _localFieldCount sizes the base class's table of observable registrations; the subclass
     * passes how many observables its expressions watch.
     */
    protected OcrBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CameraSourcePreview preview
            , ImageView overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preview = preview;
        this.overlay = overlay;
    }

    public abstract void setViewModel(@Nullable OcrViewModel viewModel);

    @Nullable
    public OcrViewModel getViewModel() {
        // Returns the stored field directly, so it is null until a view model has been stored.
        return viewModel;
    }

    @NonNull
    public static OcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_ocr_capture is mapped to a concrete subclass of this type.
        return ViewDataBinding.<OcrBinding>inflateInternal(inflater, R.layout.fragment_ocr_capture, root, attachToRoot, component);
    }
}
