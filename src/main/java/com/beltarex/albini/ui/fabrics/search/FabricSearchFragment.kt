/*
 * Shows the fabric search screen: a grid of results with a search view whose query events go
 * straight to FabricsSearchViewModel. An EndlessScrollListener calls presenter.fetch() to load
 * more as the list scrolls; it is attached to each new view and detached in onDestroyView. A
 * "query" argument, if present, is submitted at once; otherwise the search view takes focus and
 * the keyboard opens. The filter menu item opens SearchFilterFragment.
 */
package com.beltarex.albini.ui.fabrics.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import app.navigation.emitFragment
import app.ui.BaseFragmentWithPresenter
import com.beltarex.albini.app.App
import com.beltarex.albini.binding.FragmentFabricSearchBinding
import com.beltarex.albini.ui.utils.EndlessScrollListener
import com.beltarex.fabricbutler.R

/**
 * Fabrics search list screen.
 */
class FabricSearchFragment : BaseFragmentWithPresenter<FabricsSearchViewModel>() {

    private lateinit var binding: FragmentFabricSearchBinding

    /**
     * One listener lives as long as the fragment, so it is added and removed with each view to
     * avoid stacking on a recreated list.
     */
    private val endlessScrollListener = EndlessScrollListener(EndlessScrollListener.OnLoadMoreListener {
        presenter.fetch()
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFabricSearchBinding.inflate(inflater, container, false)
        setSupportToolbar(binding.toolbar)
        setHomeButtonEnabled(true)
        subscribeToEvents()

        binding.viewModel = presenter
        binding.list.addOnScrollListener(endlessScrollListener)

        binding.searchView.setOnQueryTextListener(presenter)

        // Item view types are layout ids. A fabric cell takes one span and the loading row takes
        // two, so the loading row can span a full row of the grid.
        val lookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (binding.list.adapter?.getItemViewType(position)) {
                    R.layout.list_item_fabric -> 1
                    R.layout.list_item_fabrics_loading -> 2
                    else -> -1
                }
            }
        }
        (binding.list.layoutManager as GridLayoutManager).spanSizeLookup = lookup

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (arguments != null && arguments!!.containsKey("query")) {
            // Passing true submits the query, so the presenter's query listener starts the search.
            // The return skips opening the keyboard when a query was supplied.
            binding.searchView.setQuery(arguments!!.getString("query"), true)
            return
        }
        showKeyboard(binding.searchView)
    }

    /**
     * Show software keyboard and set focus on the [view].
     */
    private fun showKeyboard(view: View) {
        // The keyboard is shown only if the view actually got focus. activity!! requires the
        // fragment to be attached.
        if (view.requestFocus()) {
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onDestroyView() {
        binding.list.removeOnScrollListener(endlessScrollListener)
        super.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // onPrepareOptionsMenu runs each time the menu is prepared; this check keeps menu_filter
        // from being inflated again over an existing filter item.
        if (menu.findItem(R.id.filter) == null) {
            activity!!.menuInflater.inflate(R.menu.menu_filter, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter) {
            // Opens the filter screen through the navigator stream and reports the item as
            // handled; other items fall through to the base class.
            navigatorObservable.emitFragment(
                SearchFilterFragment::class.java,
                null,
                true
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun createPresenter(): FabricsSearchViewModel =
        App.getAppComponent().fabricsSearchViewModel()
}
