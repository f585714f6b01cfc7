/*
 * Holds quiz questions and the answers given. loadQuestions clears both lists and returns a
 * Completable that fills questions on success. sendAnswer only emits; answers are recorded by the
 * answersStream pipeline, once per subscriber, and not at all without one.
 */
package com.beltarex.albini.quiz

import android.content.Context
import com.jakewharton.rxrelay2.PublishRelay
import com.beltarex.albini.data.home.HomeRepository
import com.beltarex.albini.data.home.NamedItem
import com.beltarex.albini.data.home.Question2
import io.reactivex.Completable
import io.reactivex.functions.Consumer

class QuizViewModel(private val repository: HomeRepository, context: Context) {
    val questions = ArrayList<Question2>()
    val answers = ArrayList<NamedItem?>()

    private val answersChannel: PublishRelay<NamedItem> = PublishRelay.create()

    fun answersStream() = answersChannel.doOnNext { answers.add(it) }

    fun sendAnswer(answer: NamedItem) = answersChannel.accept(answer)

    fun loadQuestions(): Completable {
        questions.clear()
        answers.clear()
        return repository.fetchLetYourselfGuideQuestions().doOnSuccess(Consumer { questions.addAll(it) }).ignoreElement()
    }
}
