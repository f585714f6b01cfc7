package com.beltarex.albini.http.models

import c.e.b.x.c_2

/**
 * Both values are required by the constructor, and neither has a default.
 */
class Answer(
        @c_2("answerCode") val answerCode: String,
        @c_2("answerName") val answerName: String
)
