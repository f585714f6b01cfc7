/*
 * Adapts the data binding OnItemSelected callback to an ItemSelectedHandler that also receives a
 * position fixed at construction.
 */
package com.beltarex.albini.listener;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

public final class ItemSelectedListener implements AdapterViewBindingAdapter.OnItemSelected {

    final ItemSelectedHandler handler;
    final int position;

    public interface ItemSelectedHandler {
        void handleItemSelected(int position, AdapterView adapterView, View view, int position2, long id);
    }

    public ItemSelectedListener(ItemSelectedHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // The handler receives two positions: first the one given at construction, then the one
        // the AdapterView reports for the selected entry.
        handler.handleItemSelected(this.position, adapterView, view, position, id);
    }

}
