package app.navigation

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import e.a.u

/**
 * Each helper builds exactly one command and passes it to the receiver's onNext.
 */
fun u<NavCommand>.emitClearBackStack() =
    onNext(ClearBackStackNavCommand())

fun u<NavCommand>.emitBack() =
    onNext(BackNavCommand())

fun u<NavCommand>.emitActivity(clazz: Class<out Activity>, bundle: Bundle?, flags:Int?) =
    onNext(ActivityNavCommand(clazz, bundle, flags))

fun u<NavCommand>.emitFragment(fragment: Class<out Fragment>, bundle: Bundle?, addToBackStack: Boolean) =
    onNext(FragmentNavCommand(fragment, bundle, addToBackStack))
