/*
 * Fetches fabrics for a query string and converts the API response into a typed FabricPage through
 * FabricsMapper.
 */
package com.beltarex.albini.fabrics;

import com.beltarex.albini.http.HttpApi;
import com.beltarex.albini.domain.FabricsMapper;
import com.beltarex.albini.domain.product.FabricItem;
import com.beltarex.albini.domain.product.FabricPage;

import io.reactivex.Single;

public class FabricsLoader {

    private final HttpApi api;

    public FabricsLoader(HttpApi api) {
        this.api = api;
    }

    /**
     * pageClass fixes T and is passed to the mapper, which builds the page's items as that
     * FabricItem subtype.
     */
    public <T extends FabricItem> Single<FabricPage<T>> loadFabrics(String query, Class<T> pageClass) {
        return api.getFabrics(query).map(new FabricsMapper<>(pageClass));
    }
}
