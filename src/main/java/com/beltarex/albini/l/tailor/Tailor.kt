/*
 * Holds one tailor's position, profile, contact text and status; Serializable, and the status enum
 * is serializable too.
 */
package com.beltarex.albini.l.tailor

import java.io.Serializable

class Tailor(val id: String, val latitude: Double, val longitude: Double, val name: String, val image: String,
             val description: String, val email: String, val info: String, val status: TailorStatus): Serializable
