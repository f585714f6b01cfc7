/*
 * Extension functions let any Observer of NavCommand push a command in one call: each builds a new
 * command object and passes it straight to onNext. @file:JvmName fixes the class name Java callers
 * see as NavCommandsKt.
 */
@file:JvmName("NavCommandsKt")

package app.navigation

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observer

fun Observer<NavCommand>.emitClearBackStack() =
    onNext(ClearBackStackNavCommand())

fun Observer<NavCommand>.emitBack() =
    onNext(BackNavCommand())

fun Observer<NavCommand>.emitActivity(clazz: Class<out Activity>, bundle: Bundle?, flags:Int?) =
    onNext(ActivityNavCommand(clazz, bundle, flags))

fun Observer<NavCommand>.emitFragment(fragment: Class<out Fragment>, bundle: Bundle?, addToBackStack: Boolean) =
    onNext(FragmentNavCommand(fragment, bundle, addToBackStack))
