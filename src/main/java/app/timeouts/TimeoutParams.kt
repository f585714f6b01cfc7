/*
 * Groups three timeout values, each defaulting to 30 and overridable one by one.
 */
package app.timeouts

data class TimeoutParams(
    val connectTimeout : Int = 30,
    val readTimeout : Int = 30,
    val writeTimeout : Int = 30
)
