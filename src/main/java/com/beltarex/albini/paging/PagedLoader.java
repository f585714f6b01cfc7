/*
 * Walks order pages from OrderRepository one at a time and remembers where it stopped. The first
 * call fetches the first page, and later calls fetch by the stored next-page token.
 */
package com.beltarex.albini.paging;

import com.beltarex.albini.orders.OrderPage;
import com.beltarex.albini.orders.OrderRecord;
import com.beltarex.albini.orders.OrderRepository;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.util.List;

public class PagedLoader {
    private String cursor;
    private String pageToken;
    private final OrderRepository repository;

    PagedLoader(OrderRepository repository) {
        this.repository = repository;
    }

    public Single<List<OrderRecord>> loadNextPage() {
        Single<OrderPage> pagedOrdersWithCursor = cursor == null
                ? this.repository.fetchFirstOrdersPage()
                : this.repository.fetchOrders(pageToken);

        return pagedOrdersWithCursor
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(new Function<OrderPage, List<OrderRecord>>() {
                    @Override
                    public List<OrderRecord> apply(OrderPage page) throws Exception {
                        // State updates run on the main thread after observeOn. If currentPage
                        // comes back null, the next call fetches the first page again.
                        cursor = page.currentPage;
                        pageToken = page.nextPage;
                        return page.orders;
                    }
                });
    }

    public boolean hasMorePages() {
        // True before any page has loaded or while a next-page token exists. After a page whose
        // nextPage is null, it returns false.
        return cursor == null || pageToken != null;
    }
}
