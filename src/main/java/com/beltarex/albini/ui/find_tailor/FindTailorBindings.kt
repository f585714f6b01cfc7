/*
 * Data-binding adapters that put status icons and text on views. The two AmbassadorStatus adapters
 * take the icon and string ids from the status itself. The TailorStatus adapter maps each of its
 * five listed values to a drawable.
 */
package com.beltarex.albini.ui.find_tailor

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.beltarex.albini.l.tailor.TailorStatus
import com.beltarex.albini.ui.find_tailor.detail.AmbassadorStatus
import com.beltarex.fabricbutler.R

/**
 * Set state icon for [AmbassadorStatus] data.
 */
@BindingAdapter("statusIcon")
fun setStatusIcon(view: ImageView, status: AmbassadorStatus) {
    view.setImageResource(status.iconId)
}

/**
 * Set state text for [AmbassadorStatus] data.
 */
@BindingAdapter("statusText")
fun setStatusText(view: TextView, status: AmbassadorStatus) {
    view.setText(status.stringId)
}

/**
 * Sets status icon for [TailorStatus].
 */
@BindingAdapter("ambassador_icon")
fun setAmbassadorIcon(view: ImageView, status: TailorStatus) {
    // A status not listed here leaves the image view unchanged.
    when (status) {
        TailorStatus.NEW -> view.setImageResource(R.drawable.ic_ambassador_new)
        TailorStatus.MEMBER -> view.setImageResource(R.drawable.ic_ambassador_member)
        TailorStatus.AMBASSADOR -> view.setImageResource(R.drawable.ic_ambassador_ambassador)
        TailorStatus.MASTER -> view.setImageResource(R.drawable.ic_ambassador_master)
        TailorStatus.PREMIUM -> view.setImageResource(R.drawable.ic_ambassador_premium)
    }
}
