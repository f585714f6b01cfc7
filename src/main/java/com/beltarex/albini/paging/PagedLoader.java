package com.beltarex.albini.paging;

import com.beltarex.albini.orders.OrderPage;
import com.beltarex.albini.orders.OrderRecord;
import com.beltarex.albini.orders.OrderRepository;

import e.a.e0.n;
import e.a.w;

import java.util.List;

/**
 * Pages through orders. Before the first page arrives, cursor is null; afterwards the next page is
 * requested with the stored pageToken.
 */
public class PagedLoader {
    private String cursor;
    private String pageToken;
    private final OrderRepository repository;

    PagedLoader(OrderRepository repository) {
        this.repository = repository;
    }

    /**
     * Calls made before the previous page has arrived use the old cursor and token, so they fetch
     * the same page again.
     */
    public w<List<OrderRecord>> loadNextPage() {
        w<OrderPage> pagedOrdersWithCursor = cursor == null
                ? this.repository.fetchFirstOrdersPage()
                : this.repository.fetchOrders(pageToken);

        return pagedOrdersWithCursor
                .r(e.a.b0.b.a_2.a())
                .q(new n<OrderPage, List<OrderRecord>>() {
                    @Override
                    public List<OrderRecord> apply(OrderPage page) throws Exception {
                        // Both fields change only here, when a page arrives. A page with a null
                        // currentPage leaves cursor null, so the next call starts over from the
                        // first page.
                        cursor = page.currentPage;
                        pageToken = page.nextPage;
                        return page.orders;
                    }
                });
    }

    /**
     * True before any page has loaded, and afterwards only while the last page gave a nextPage
     * token.
     */
    public boolean hasMorePages() {
        return cursor == null || pageToken != null;
    }
}
