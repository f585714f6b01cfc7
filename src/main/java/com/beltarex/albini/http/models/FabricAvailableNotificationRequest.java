/*
 * Request body for a fabric availability notification, sent under the keys email, fabricCode,
 * fabricColour and quantityRequired; metersRequired is a float, so fractional amounts are sent as
 * written.
 */
package com.beltarex.albini.http.models;

import com.google.gson.annotations.SerializedName;

public class FabricAvailableNotificationRequest {

    @SerializedName("email")
    public String userEmail;

    @SerializedName("fabricCode")
    public String fabricCode;

    @SerializedName("fabricColour")
    public String fabricColor;

    @SerializedName("quantityRequired")
    public float metersRequired;

}
