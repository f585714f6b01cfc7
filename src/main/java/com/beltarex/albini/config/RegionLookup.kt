/*
 * Finds the region whose code equals the input; null or unknown codes give DEFAULT.
 */
package com.beltarex.albini.config

fun regionFromCode(code: String?) = Region.values().firstOrNull { it.code == code } ?: Region.DEFAULT
