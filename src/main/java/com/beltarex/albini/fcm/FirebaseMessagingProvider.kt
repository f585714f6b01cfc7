/*
 * Returns the default FirebaseMessaging instance on each call.
 */
package com.beltarex.albini.fcm

import com.google.firebase.messaging.FirebaseMessaging

class FirebaseMessagingProvider {
    fun getMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()
}
