/*
 * Holds the contact form's fields and per-field error texts for data binding, validates them and
 * sends the message. Whether the user is a guest is read once at construction. Guests must also
 * give a name, a company and a valid email, while every user must give a message. sendContact runs
 * validateFields first and sends only when it passes.
 */
package com.beltarex.albini.contact

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.BasePresenter
import app.ui.event.FragmentEvent
import com.beltarex.albini.analytics.AnalyticsTracker
import com.beltarex.albini.bindings.EmailValidator
import com.beltarex.albini.cart2.MailSender
import com.beltarex.albini.session.GuestSessionHandler
import com.beltarex.fabricbutler.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ContactsViewModel(
    private val repository: MailSender,
    val context: Context,
    val analytics: AnalyticsTracker,
    guestSessionHandler: GuestSessionHandler
) : BasePresenter() {

    val sending = ObservableBoolean()
    /**
     * Set once in init and never refreshed, so a session change after creation is not seen by this
     * instance.
     */
    val guestSession = ObservableBoolean()
    val message = ObservableField<String>()
    val name = ObservableField<String>()
    val nameError = ObservableField<String>()
    val company = ObservableField<String>()
    val companyError = ObservableField<String>()
    val email = ObservableField<String>()
    val emailError = ObservableField<String>()

    init {
        guestSession.set(guestSessionHandler.isGuestSession())
    }

    private fun validateFields(): Boolean {
        var validFields = true
        // Errors are cleared first, so a field fixed since the last attempt no longer shows its
        // old message.
        nameError.set(null)
        companyError.set(null)
        emailError.set(null)
        if (guestSession.get()) {
            if (name.get().isNullOrBlank()) {
                nameError.set(context.getString(R.string.contact_error_empty_fields))
                validFields = false
            }
            if (company.get().isNullOrBlank()) {
                companyError.set(context.getString(R.string.contact_error_empty_fields))
                validFields = false
            }
            if (!EmailValidator.isValidEmail(email.get())) {
                emailError.set(context.getString(R.string.email_error_invalid))
                validFields = false
            }
        }

        // A blank message fails validation without setting any error text. For example, a guest
        // with name "A", a blank company, a valid email and message "Hi" gets only companyError
        // and false, while a non-guest with message "Hi" passes with the other fields empty.
        return if (!message.get().isNullOrBlank() && validFields) {
            true
        } else {
            false
        }
    }

    fun sendContact() {
        if (!validateFields()) {
            return
        }

        // The non-null assertion on message holds because validation passes only when the message
        // is non-blank; name, company and email may still be null for non-guests.
        addDisposable(
            repository.sendContactMessage(name.get(), company.get(), email.get(), message.get()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { sending.set(true) }
                .doFinally { sending.set(false) }
                .subscribe({
                    message.set("")
                    publishEvent(FragmentEvent(FragmentEvent.Type.INFO, context.getString(R.string.message_sended)))
                    analytics.trackMessageSent()
                }, {
                    Timber.e(it)
                    publishEvent(FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_send_data)))
                })
        )

    }
}
