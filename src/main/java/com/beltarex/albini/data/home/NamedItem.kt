/*
 * Serializable id and name pair, used as the answer options in Question2.
 */
package com.beltarex.albini.data.home

import java.io.Serializable

class NamedItem constructor(
    val id: String,
    val name: String
) : Serializable
