package com.beltarex.albini.http.models

import c.e.b.x.c_2

/**
 * The annotation holds the name androidToken, which differs from the property name token.
 */
class AddDeviceRequest(@c_2("androidToken") val token: String)
