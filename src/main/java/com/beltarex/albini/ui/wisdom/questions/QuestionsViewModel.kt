/*
 * Steps through a quiz: once the fragment attaches it loads the questions, and each answer the
 * quiz model emits moves to the next question. After the last question, if the number of answers
 * equals the repository page size, it clears the back stack and opens the result screen with the
 * answers. loading, answerCount and index are observable for the bound layout.
 */
package com.beltarex.albini.ui.wisdom.questions

import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.navigation.NavCommand
import app.navigation.emitClearBackStack
import app.navigation.emitFragment
import app.ui.BaseFragment
import app.ui.BasePresenter
import app.ui.event.FragmentEvent
import com.beltarex.albini.data.home.HomeRepository
import com.beltarex.albini.quiz.QuizViewModel
import com.beltarex.fabricbutler.R
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class QuestionsViewModel(
    val questionsManager : QuizViewModel,
    val context: Context
)  :BasePresenter() {

    val loading      : ObservableBoolean = ObservableBoolean()
    val answerCount  : ObservableInt     = ObservableInt()
    val index        : ObservableInt     = ObservableInt()

    override fun attach(fragment: BaseFragment, navigator: Observer<NavCommand>) {
        super.attach(fragment, navigator)
        // Subscribed before the questions load, so answers can already arrive while answerCount is
        // still 0.
        addDisposable(questionsManager.answersStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    { advance() },
                    ErrorLogger
            )
        )
        loading.set(true)
        addDisposable(questionsManager.loadQuestions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    answerCount.set(questionsManager.questions.size)
                    loading.set(false)
                },
                {
                    loading.set(false)
                    Timber.e(it)
                    publishEvent(FragmentEvent(FragmentEvent.Type.ERROR, context.getString(R.string.error_get_data)))
                }
            )
        )
    }

    private fun advance() {
        // E.g. with 5 questions index moves from 0 to 4, then the else branch runs; with
        // answerCount still 0 the test is 0 < -1, so it goes straight to the size check.
        if (index.get() < answerCount.get() - 1) index.set(index.get() + 1)
        else if (questionsManager.answers.size == HomeRepository.getPageSize()) {
            val args = Bundle().apply {
                putSerializable(QuestionsResultFragment.ANSWERS_KEY, questionsManager.answers)
            }
            navigator?.emitClearBackStack()
            navigator?.emitFragment(QuestionsResultFragment::class.java, args, false)
        }
    }

    fun addPlaceholder() {
        // A null entry counts toward the answer total, so a skipped question still lets the size
        // check be met.
        questionsManager.answers.add(null)
        advance()
    }

    /**
     * Answer-stream errors are only logged, while load failures also publish an error event.
     */
    private object ErrorLogger: Consumer<Throwable> {
        override fun accept(it: Throwable) { Timber.e(it) }
    }

}
