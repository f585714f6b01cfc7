/*
 * Gson-read list of filters, each with coded options; the JSON keys match the field names
 * directly.
 */
package com.beltarex.albini.http.models

class FiltersResponse {

    var data: List<Filter>? = null

    class Filter {
        var filterName: String? = null
        var filterCode: String? = null
        var options: List<Option>? = null
    }

    class Option {
        var optionName: String? = null
        var optionCode: String? = null
    }
}
