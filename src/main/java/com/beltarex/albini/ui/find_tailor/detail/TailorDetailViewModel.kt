/*
 * Holds the observable state the tailor detail layout binds to and sends a typed message to the
 * tailor. bindTailor fills the fields from a TailorDetail. attach records the fragment and whether
 * an activity started it for a result. sendMessage posts the message through MailSender on an io
 * thread and reports the outcome on the main thread as a fragment event. finishWithTailor reads
 * both lateinit fields, so bindTailor and attach must both have run first.
 */
package com.beltarex.albini.ui.find_tailor.detail

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.navigation.NavCommand
import app.ui.BaseFragment
import app.ui.BasePresenter
import app.ui.event.FragmentEvent
import com.beltarex.albini.cart2.MailSender
import com.beltarex.fabricbutler.R
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class TailorDetailViewModel(
    val context: Context,
    private val contactsRepo: MailSender
) : BasePresenter() {

    private lateinit var fragment: TailorDetailFragment

    private lateinit var tailor: TailorDetail

    val name = ObservableField<String>()
    val image = ObservableField<String>()
    val status = ObservableField<AmbassadorStatus>()
    val info = ObservableField<String>()
    val description = ObservableField<String>()
    /**
     * Starts as an empty string, so message.get() is non-null before the user types anything.
     */
    val message = ObservableField<String>("")
    val emailVisible = ObservableBoolean()
    val hasCallingActivity = ObservableBoolean()
    val sending = ObservableBoolean()

    /**
     * Stays empty unless bindTailor sees a non-blank address, in which case emailVisible is also
     * set.
     */
    private var email: String = ""

    fun finishWithTailor() {
        fragment.returnResultAndFinish(tailor)
    }

    fun bindTailor(tailor: TailorDetail) {
        this.tailor = tailor
        name.set(tailor.name)
        image.set(tailor.image)
        status.set(tailor.status)
        info.set(tailor.info)
        description.set(tailor.description)
        if (tailor.email.isNotBlank()) {
            emailVisible.set(true)
            email = tailor.email
        }
    }

    override fun attach(fragment: BaseFragment?, navigator: Observer<NavCommand>?) {
        super.attach(fragment, navigator)
        this.fragment = fragment as TailorDetailFragment
        // callingActivity is non-null only when the host activity was started with
        // startActivityForResult, so this flag marks result mode.
        hasCallingActivity.set(this.fragment.activity?.callingActivity != null)
    }

    fun sendMessage() {
        // Set before the request and cleared in both the success and the error callback.
        sending.set(true)
        addDisposable(contactsRepo.sendTailorMessage(message.get()!!, email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                sending.set(false)
                // The input is cleared only on success, so a failed message remains for another
                // try.
                message.set("")
                publishEvent(
                    FragmentEvent(
                        FragmentEvent.Type.INFO,
                        context.getString(R.string.message_sended)
                    )
                )
            }, {
                sending.set(false)
                Timber.e(it)
                publishEvent(
                    FragmentEvent(
                        FragmentEvent.Type.ERROR,
                        context.getString(R.string.error_send_data)
                    )
                )
            })
        )
    }
}
