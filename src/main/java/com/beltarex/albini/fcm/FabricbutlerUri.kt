/*
 * Returns true only when the scheme is "fabricbutler" and the path is non-empty.
 */
package com.beltarex.albini.fcm

import android.net.Uri

fun Uri.isFabricbutlerUri(): Boolean {
    if (this.scheme.isNullOrBlank() && this.authority.isNullOrBlank() && this.path.isNullOrBlank()) {
        return false
    }

    return this.scheme == "fabricbutler" && !this.path.isNullOrEmpty()
}
