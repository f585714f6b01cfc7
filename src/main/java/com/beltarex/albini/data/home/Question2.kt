/*
 * Serializable question holding its text and its NamedItem answer options.
 */
package com.beltarex.albini.data.home

import java.io.Serializable

class Question2 constructor(
    id: String,
    val content: String,
    val answers: List<NamedItem>
) : Serializable
