package com.beltarex.albini.ui.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when a list scrolled downwards, or laid out without room to scroll down
 * (it then only reports dy 0), shows one of its last {@link #VISIBLE_THRESHOLD} items. Callers
 * remove it while a page loads and add it again after.
 * Works with LinearLayoutManager and its GridLayoutManager subclass.
 */
public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    static final int VISIBLE_THRESHOLD = 4;

    private final OnLoadMoreListener listener;

    public EndlessScrollListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy < 0 || dy == 0 && recyclerView.canScrollVertically(1)
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (lastVisible != RecyclerView.NO_POSITION
                && lastVisible >= layoutManager.getItemCount() - VISIBLE_THRESHOLD) {
            listener.onLoadMore();
        }
    }
}
