/*
 * One page of the questions pager: newInstance stores the page index in the arguments, and
 * onCreateView reads it back and has the view model select that question before binding.
 */
package com.beltarex.albini.ui.wisdom.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentQuestionItemBinding

class QuestionItemFragment : BaseFragmentWithPresenter<QuestionItemViewModel>() {

    override fun createPresenter(): QuestionItemViewModel = App.getAppComponent().questionItemViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentQuestionItemBinding.inflate(inflater, container, false)
        // Must run before setViewModel so the lateinit question is set by the time the layout
        // reads it; arguments!! throws if the fragment was built without newInstance.
        presenter.selectQuestion(arguments!!.getInt(INDEX_ARG))
        binding.setViewModel(presenter)
        return binding.root
    }

    companion object {

        private const val INDEX_ARG = "index"

        fun newInstance(index: Int): QuestionItemFragment = QuestionItemFragment().apply {
            arguments = Bundle().also {
                it.putInt(INDEX_ARG, index)
            }
        }
    }
}
