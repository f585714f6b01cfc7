/*
 * Hosts the question pager: it binds QuestionsViewModel, hands the child fragment manager to the
 * layout for the pages, and shows a skip menu item that calls addPlaceholder on the view model.
 */
package com.beltarex.albini.ui.wisdom.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentQuestionsBinding
import com.beltarex.fabricbutler.R

class QuestionsFragment : BaseFragmentWithPresenter<QuestionsViewModel>() {

    override fun createPresenter(): QuestionsViewModel = App.getAppComponent().questionsViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentQuestionsBinding.inflate(inflater, container, false).apply {
            setViewModel(presenter)
        }
        setSupportToolbar(binding.toolbar)
        setHomeButtonEnabled(true)
        // Passing childFragmentManager makes the page fragments children of this fragment, so they
        // are managed along with its lifecycle.
        binding.setFragmentManager(childFragmentManager)

        setHomeButtonEnabled(true)
        setHasOptionsMenu(true)
        subscribeToEvents()
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_skip, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item returns false, leaving it for other handlers.
        return if (item.itemId == R.id.skip) {
            presenter.addPlaceholder()
            true
        } else {
            false
        }
    }
}
