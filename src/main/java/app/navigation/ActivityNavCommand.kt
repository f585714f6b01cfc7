/*
 * Carries an activity class to launch, plus optional extras and intent flags.
 */
package app.navigation

import android.app.Activity
import android.os.Bundle

class ActivityNavCommand (
    val activity: Class<out Activity>,
    val extras: Bundle?,
    val flags: Int?
) : NavCommand
