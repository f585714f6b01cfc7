package com.beltarex.albini.quiz

import android.content.Context
import c.f.a.c_2
import com.beltarex.albini.data.home.HomeRepository
import com.beltarex.albini.data.home.NamedItem
import com.beltarex.albini.data.home.Question
import e.a.b_2
import e.a.e0.f_2

class QuizViewModel(private val repository: HomeRepository, context: Context) {
    val questions = ArrayList<Question>()
    val answers = ArrayList<NamedItem>()

    private val answersChannel: c_2<NamedItem> = c_2.e()

    fun answersStream() = answersChannel.doOnNext { answers.add(it) }

    fun sendAnswer(answer: NamedItem) = answersChannel.c(answer)

    /**
     * Both lists are emptied first, so answers from an earlier round never sit beside newly loaded
     * questions.
     */
    fun loadQuestions(): b_2 {
        questions.clear()
        answers.clear()
        return repository.fetchLetYourselfGuideQuestions().i(f_2 { questions.addAll(it) }).o()
    }
}
