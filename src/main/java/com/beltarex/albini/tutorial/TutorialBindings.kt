/*
 * Maps a tutorial page position to its image, label or description resource and sets it on the
 * given view. Each function accepts positions 0 to 3 only, matching the four pages of the tutorial
 * pager, and throws IllegalStateException for any other value.
 */
@file:JvmName("TutorialBindings")

package com.beltarex.albini.tutorial

import android.widget.ImageView
import android.widget.TextView
import com.beltarex.fabricbutler.R

fun setTutorialImage(view: ImageView, position: Int) {
    // The when picks the resource before setImageResource runs, so an out-of-range position throws
    // without changing the view.
    view.setImageResource(
        when (position) {
            0 -> R.drawable.tutorial1
            1 -> R.drawable.tutorial2
            2 -> R.drawable.tutorial3
            3 -> R.drawable.tutorial4
            else -> throw IllegalStateException()
        }
    )
}

fun setTutorialLabel(view: TextView, position: Int) {
    view.setText(
        when (position) {
            0 -> R.string.tutorial_label_1
            1 -> R.string.tutorial_label_2
            2 -> R.string.tutorial_label_3
            3 -> R.string.tutorial_label_4
            else -> throw IllegalStateException()
        }
    )
}

fun setTutorialDescription(view: TextView, position: Int) {
    view.setText(
        when (position) {
            0 -> R.string.tutorial_description_1
            1 -> R.string.tutorial_description_2
            2 -> R.string.tutorial_description_3
            3 -> R.string.tutorial_description_4
            else -> throw IllegalStateException()
        }
    )
}
