/*
 * Shows fabrics that match the answers from the questions flow, backed by AnswersViewModel.
 * onCreateView binds the handler, gives fabric cards one grid span and loading or not-found rows
 * two, registers a loading callback, then passes the answers from the arguments to loadAnswers.
 * While loading is true the callback keeps the endless-scroll listener off recyclerSecond, and
 * once it turns false it adds it back so scrolling can call fetch again. onDestroyView unregisters
 * it. The filter menu item opens WisdomQuestionsFragment.
 */
package com.beltarex.albini.ui.wisdom.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import app.navigation.emitFragment
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentQuestionsResultBinding
import com.beltarex.albini.data.home.NamedItem
import com.beltarex.albini.ui.utils.EndlessScrollListener
import com.beltarex.fabricbutler.R

class QuestionsResultFragment : BaseFragmentWithPresenter<AnswersViewModel>() {

    private lateinit var binding: FragmentQuestionsResultBinding

    override fun createPresenter(): AnswersViewModel = App.getAppComponent().questionsResultViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the filter menu is created through onCreateOptionsMenu.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuestionsResultBinding.inflate(inflater, container, false)
        setSupportToolbar(binding.toolbar)
        setHomeButtonEnabled(true)

        binding.setHandler(presenter)

        // Relies on the layout setting a GridLayoutManager on recyclerSecond.
        val layoutManager = binding.recyclerSecond.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val adapter = binding.recyclerSecond.adapter
                val type = adapter?.getItemViewType(position)
                // The adapter's view types are layout ids, so the span follows the row layout.
                return when (type) {
                    R.layout.list_item_fabric -> 1
                    R.layout.list_item_fabrics_loading -> 2
                    R.layout.list_item_choice_not_found -> 2
                    else -> -1
                }
            }
        }
        presenter.loading.addOnPropertyChangedCallback(itemCountObserver)

        subscribeToEvents()
        setHomeButtonEnabled(true)
        setActionBarTitleRes(R.string.let_yourself_guide)

        // Whoever opens this screen must put a serializable List of NamedItem under ANSWERS_KEY.
        // Entries may be null.
        val serializeble = arguments?.getSerializable(ANSWERS_KEY)
        // The cast checks only that the value is a List, not its element types; with no arguments
        // the value is null and the cast throws.
        presenter.loadAnswers(serializeble as List<NamedItem?>)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.loading.removeOnPropertyChangedCallback(itemCountObserver)
    }

    /**
     * One listener per fragment, so each remove in the callback undoes the matching add.
     */
    private val itemCountObserver = object : Observable.OnPropertyChangedCallback() {
        private val endlessScrollListener: EndlessScrollListener = EndlessScrollListener(object : EndlessScrollListener.OnLoadMoreListener {
            override fun onLoadMore() {
                presenter.fetch()
            }
        })

        override fun onPropertyChanged(observable: Observable, i: Int) {
            if (presenter.loading.get()) {
                binding.recyclerSecond.removeOnScrollListener(endlessScrollListener)
            } else {
                binding.recyclerSecond.addOnScrollListener(endlessScrollListener)
            }
        }
    }

    /**
     * Only the filter item is handled here; anything else goes to the base implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.filter -> {
                navigatorObservable.emitFragment(WisdomQuestionsFragment::class.java, null, true)
                true
            }
        else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        val ANSWERS_KEY = "answers"
    }
}
