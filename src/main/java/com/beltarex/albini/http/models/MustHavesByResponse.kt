/*
 * Wraps the MustHavesBy object found under the JSON data key.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class MustHavesByResponse(
    @SerializedName("data") val data: com.beltarex.albini.http.models.MustHavesBy
)
