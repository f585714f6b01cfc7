/*
 * Reads the JSON data field, a boolean, into isOffline.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class BackendStatusResponse(
        @SerializedName("data") val isOffline: Boolean
)
