/*
 * Content of one must-haves page as read by Gson: intro texts and image, a fabric list, then head,
 * central and final images with body and quote text. It implements java.io.Serializable, so
 * instances can be written as Java serialized objects.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MustHavesBy(
    @SerializedName("introText1") val introText1: String,
    @SerializedName("introText2") val introText2: String,
    @SerializedName("introImage") val introImage: String,
    @SerializedName("fabrics") val fabrics: List<Fabric>,
    @SerializedName("headImage") val headImage: String,
    @SerializedName("text") val text: String,
    @SerializedName("centralImage1") val centralImage1: String,
    @SerializedName("centralImage2") val centralImage2: String,
    @SerializedName("quoteText") val quoteText: String,
    @SerializedName("finalImage") val finalImage: String
) : Serializable {

    /**
     * Must also be Serializable, because serializing MustHavesBy writes its fabrics list; size
     * holds the availabilityStatus value.
     */
    class Fabric(
        @SerializedName("articleCode") val code: String,
        @SerializedName("articleColour") val color: String,
        @SerializedName("name") val name: String,
        @SerializedName("imageUrl") val image: String,
        @SerializedName("availabilityStatus") val size: String
    ) : Serializable
}
