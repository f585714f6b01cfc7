/*
 * Static helpers that write domain values onto Android views: a formatted price, a brand logo, an
 * availability tint or label, an ambassador icon or text, an entry from a resource array,
 * underline, visibility and bold style. Each method takes its target view first and changes it
 * directly, and no state is shared between calls. Where the value is a nullable enum, null returns
 * early and leaves the view as it was.
 */
package com.beltarex.albini.bindings;

import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.beltarex.albini.config.UnitOfMeasure;
import com.beltarex.albini.config.User;
import com.beltarex.albini.domain.product.Availability;
import com.beltarex.albini.domain.product.Brand;
import com.beltarex.fabricbutler.R;

import java.util.Locale;

/**
 * Binding adapters container.
 */

public class BindingAdapters {

    /**
     * The price is formatted to two decimals in the default locale and followed by the unit
     * string, then passed as the single argument of priceTextId; for example 12.5f with unit text
     * "m" gives "12.50 m", or "12,50 m" under an Italian locale.
     */
    public static void setPriceText(TextView element,
                                    int priceTextId,
                                    UnitOfMeasure unitOfMeasureId,
                                    float priceValue) {
        String unit = element.getResources().getString(unitOfMeasureId.getValueResId());
        String formattedString = String.format(Locale.getDefault(), "%.2f %s", priceValue, unit);
        element.setText(element.getResources().getString(priceTextId, formattedString));
    }

    /**
     * Only ALBINI and THOMAS_MASON have their own logo; every other brand falls back to logo_dja.
     */
    public static void setLogo(ImageView logoImageView, Brand brand) {
        if (brand == null)
            return;
        int logoId;
        switch (brand) {
            case ALBINI:
                logoId = R.drawable.logo_albini;
                break;
            case THOMAS_MASON:
                logoId = R.drawable.logo_tm2;
                break;
            default:
                logoId = R.drawable.logo_dja;
                break;
        }
        logoImageView.setImageResource(logoId);
    }


    /**
     * Tints the drawable already shown by the view rather than loading a new one, so an image must
     * be set before this runs; any availability not listed falls back to cherry.
     */
    public static void setStatusTint(ImageView logoImageView, Availability brand) {
        if (brand == null)
            return;
        int colorId;
        switch (brand) {
            case AVAILABLE:
                colorId = R.color.grassy_green;
                break;
            case ALMOST_UNAVAILABLE:
                colorId = R.color.golden_yellow;
                break;
            case UNAVAILABLE_IN_PRODUCTION:
                colorId = R.color.squash;
                break;
            default:
                colorId = R.color.cherry;
                break;
        }
        final Drawable icon = logoImageView.getDrawable();
        Drawable wrapped  = DrawableCompat.wrap(icon);
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        wrapped = wrapped.mutate();
        DrawableCompat.setTint(wrapped, androidx.core.content.ContextCompat.getColor(logoImageView.getContext(), colorId));
    }

    /**
     * The icon resource comes from the status itself; null leaves the current image.
     */
    public static void setIcon(ImageView logoImageView, User.AmbassadorStatus status) {
        if (status != null)
            logoImageView.setImageResource(status.iconId);
    }

    /**
     * The text resource comes from the status itself; null leaves the current text.
     */
    public static void setStatusText(TextView textView, User.AmbassadorStatus status) {
        if (status != null)
            textView.setText(status.stringId);
    }

    /**
     * Same mapping order as setStatusTint, and any availability not listed shows
     * status_unavailable.
     */
    public static void setStatusLabel(TextView textView, Availability availability) {
        int stringId;
        if (availability == null) {
            return;
        }
        switch (availability) {
            case AVAILABLE:
                stringId = R.string.status_available;
                break;
            case ALMOST_UNAVAILABLE:
                stringId = R.string.status_almost_unavailable;
                break;
            case UNAVAILABLE_IN_PRODUCTION:
                stringId = R.string.status_unavailable_in_production;
                break;
            default:
                stringId = R.string.status_unavailable;
                break;
        }
        textView.setText(stringId);
    }

    /**
     * Reads the colour at position from the array resource, with 0 (transparent) as the default;
     * the array is recycled before the colour is applied because TypedArray instances are pooled.
     */
    public static void setColorFromArray(TextView textView, int colorArray, int position) {
        final TypedArray ta = textView.getResources().obtainTypedArray(colorArray);
        int color = ta.getColor(position, 0);
        ta.recycle();
        textView.setTextColor(color);
    }

    public static void setImageFromArray(ImageView imageView, int textArray, int position) {
        final TypedArray ta = imageView.getResources().obtainTypedArray(textArray);
        // The drawable is read before recycle, since a recycled TypedArray can no longer be read.
        imageView.setImageDrawable(ta.getDrawable(position));
        ta.recycle();
    }

    /**
     * Only adds the underline flag; passing false does not remove an underline set earlier.
     */
    public static void setUnderlined(TextView view, boolean underlined) {
        if (underlined) {
            view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * visible takes priority; otherwise hidden picks INVISIBLE, which keeps the layout space, and
     * neither picks GONE, so (false, true) gives INVISIBLE and (false, false) gives GONE.
     */
    public static void setVisibleOrHidden(View view, boolean visible, boolean hidden) {
        view.setVisibility(visible ? View.VISIBLE : hidden ? View.INVISIBLE : View.GONE);
    }

    /**
     * A null family makes TextView use the default typeface in the given style, so any custom font
     * on the view is replaced in both branches.
     */
    public static void setBold(TextView view, boolean isBold) {
        if (isBold) {
            view.setTypeface(null, Typeface.BOLD);
        } else {
            view.setTypeface(null, Typeface.NORMAL);
        }
    }
}
