/*
 * Request body carrying a device token, serialized as androidToken.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class AddDeviceRequest(@SerializedName("androidToken") val token: String)
