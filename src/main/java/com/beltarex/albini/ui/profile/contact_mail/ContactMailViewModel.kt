/*
 * Drives one contact mail form. bind picks the code to show for a tab, records the host fragment
 * and tab, and loads the supported languages into a spinner adapter. onLanguageSelected maps the
 * chosen label to its value. send validates the email and the language, then posts the request off
 * the main thread and reports the outcome as fragment events. bind must run before send, because
 * send reads the fragment and the tab that bind stores.
 */
package com.beltarex.albini.ui.profile.contact_mail

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.beltarex.albini.bindings.EmailValidator
import com.beltarex.albini.config.User.UserType
import com.beltarex.albini.config.UserRepository
import com.beltarex.albini.session.UserStore
import com.beltarex.fabricbutler.R
import app.ui.BaseFragment
import app.ui.BasePresenter
import app.ui.event.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.HashMap

class ContactMailViewModel(
    private val repository: UserRepository,
    private val userDataManager: UserStore,
    private val context: Context
) : BasePresenter() {

    private lateinit var fragment: BaseFragment

    val mailCode = ObservableField<String>()
    val codeLabelRes = ObservableInt()
    val email = ObservableField<String>()
    val emailError = ObservableField<String>()
    val languageError = ObservableField<String>()
    val showConsumerTab = ObservableBoolean()

    private val contactTab = ObservableField<ContactTab>()

    val selectedLanguage = ObservableField<String>()
    var languageAdapter = ObservableField<ArrayAdapter<String>>()
        private set

    /**
     * Keys are the labels shown in the spinner, and values are what send passes on. The whole map
     * is replaced on each successful language load.
     */
    var languageMap: Map<String, String> = HashMap()

    val sending = ObservableBoolean()

    /**
     * Both consumer tabs show the consumer code; only SELLER shows the seller code. Each call
     * starts a new language load tracked by addDisposable.
     */
    fun bind(contactTab: ContactTab, fragment: BaseFragment, showConsumerTab: Boolean) {
        mailCode.set(
            when (contactTab) {
                ContactTab.CONSUMER_TAILOR,
                ContactTab.CONSUMER_SELLER -> userDataManager.getConsumerCode()
                ContactTab.SELLER -> userDataManager.getSellerCode()
            }
        )

        this.showConsumerTab.set(showConsumerTab)
        this.fragment = fragment
        this.contactTab.set(contactTab)
        codeLabelRes.set(contactTab.codeLabelRes)
        addDisposable(
            repository.loadSupportedLanguages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { languages: Map<String, String> ->
                        languageMap = languages
                        // Example: languages {"A" -> "x"} give the list [prompt, "A"]. Spinner
                        // position 0 is the select-language prompt, and real entries start at 1.
                        val list = ArrayList(languages.keys)
                        list.add(0, fragment.getString(R.string.select_language))
                        languageAdapter.set(
                            ArrayAdapter(
                                fragment.requireContext(),
                                android.R.layout.simple_spinner_dropdown_item,
                                list
                            )
                        )
                    },
                    { Timber.e(it, "Error fetching languages") }
                )
        )
    }

    /**
     * Unlike codeLabelRes, which follows the tab, this follows the user type: sellers get the
     * seller label and all others get the tailor one.
     */
    fun getCodeTitleRes(): Int {
        return when (userDataManager.getUserType()) {
            UserType.SELLER -> R.string.prof_mail_code_seller
            else -> R.string.prof_mail_code_tailor
        }
    }

    fun onLanguageSelected(view: View) {
        // Picking the prompt row finds no key in languageMap, so selectedLanguage becomes null and
        // send rejects it. With {"A" -> "x"}, choosing "A" stores "x".
        val language = (view as TextView).text as String
        selectedLanguage.set(languageMap.get(language))
    }

    fun send() {
        val emailValue = email.get()

        // Email is checked first, so an invalid email stops send before the language is looked at.
        // Each failed check both sets the inline error and publishes an ERROR event.
        if (!EmailValidator.isValid(emailValue)) {
            emailError.set(context.getString(R.string.invalid_email))
            publishEvent(
                FragmentEvent(
                    FragmentEvent.Type.ERROR,
                    context.getString(R.string.invalid_email)
                )
            )
            return
        }

        if (selectedLanguage.get() == null) {
            languageError.set(context.getString(R.string.error_select_language))
            publishEvent(
                FragmentEvent(
                    FragmentEvent.Type.ERROR,
                    context.getString(R.string.error_select_language)
                )
            )
            return
        }

        // Reached only when both checks pass. sending stays true until one of the two callbacks
        // below clears it, and both inline errors from earlier attempts are cleared here.
        sending.set(true)
        fragment.hideKeyboard()
        emailError.set("")
        languageError.set("")

        addDisposable(
            repository.sendContactMail(
                contactTab.get()!!.contactType,
                emailValue,
                selectedLanguage.get()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    sending.set(false)
                    publishEvent(
                        FragmentEvent(
                            FragmentEvent.Type.INFO, context.getString(
                                R.string.tailor_seller_mail_sent
                            )
                        )
                    )
                }, {
                    sending.set(false)
                    publishEvent(
                        FragmentEvent(
                            FragmentEvent.Type.ERROR,
                            context.getString(R.string.error_send_data)
                        )
                    )
                    Timber.e(it)
                })
        )
    }
}
