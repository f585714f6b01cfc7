/*
 * Reads the JSON data array into the questions list of Question items.
 */
package com.beltarex.albini.http.models

import com.google.gson.annotations.SerializedName

class LetYourselfGuideQuestionsResponse(
    @SerializedName("data") val questions: List<com.beltarex.albini.http.models.Question>
)
