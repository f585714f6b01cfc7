package com.beltarex.albini.cart2

import com.beltarex.albini.http.HttpApi
import com.beltarex.albini.http.models.SendMailRequest
import com.beltarex.albini.http.models.SendMailTailorRequest
import io.reactivex.Completable

/**
 * Sends contact or tailor message.
 */
class MailSender(private val httpApi: HttpApi) {

    /**
     * Sends contact message.
     */
    fun sendContactMessage(firstName: String?, lastName: String?, email: String?, message: String): Completable =
            httpApi.sendMessage(SendMailRequest(firstName, lastName, email, message))

    /**
     * Sends tailor message.
     */
    fun sendTailorMessage(message: String, tailorEmail: String): Completable =
            httpApi.sendMessageToTailor(SendMailTailorRequest(tailorEmail, message))
}
