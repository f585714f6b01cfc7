/*
 * Carries a fragment class to show, its optional arguments, and back stack choice.
 */
package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentNavCommand(
    val fragment: Class<out Fragment>,
    val arguments: Bundle?,
    val addToBackStack: Boolean
) : NavCommand
