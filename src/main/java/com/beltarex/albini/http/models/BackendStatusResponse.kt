package com.beltarex.albini.http.models

import c.e.b.x.c_2

/**
 * The Boolean annotated as data is exposed as isOffline.
 */
class BackendStatusResponse(
        @c_2("data") val isOffline: Boolean
)
