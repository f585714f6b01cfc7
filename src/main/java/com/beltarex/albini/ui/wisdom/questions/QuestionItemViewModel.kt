/*
 * Holds one question taken by index from the shared QuizViewModel and passes answers back to it;
 * question stays uninitialized, and throws on read, until selectQuestion runs.
 */
package com.beltarex.albini.ui.wisdom.questions

import app.ui.BasePresenter
import com.beltarex.albini.quiz.QuizViewModel
import com.beltarex.albini.data.home.NamedItem
import com.beltarex.albini.data.home.Question2

class QuestionItemViewModel(private val questionsManager: QuizViewModel) : BasePresenter() {

    lateinit var question: Question2
    var index: Int = 0
        private set

    fun answerQuestion(answer: NamedItem) {
        questionsManager.sendAnswer(answer)
    }

    fun selectQuestion(index: Int) {
        this.index = index
        question = questionsManager.questions[index]
    }
}
