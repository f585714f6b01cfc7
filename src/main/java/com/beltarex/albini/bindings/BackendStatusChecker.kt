/*
 * Reports whether the backend is reachable by inverting the offline flag of the HTTP API's status
 * response.
 */
package com.beltarex.albini.bindings

import com.beltarex.albini.http.HttpApi
import io.reactivex.Single

class BackendStatusChecker(private val httpApi: HttpApi) {
    fun isBackendOnline(): Single<Boolean> {
        return httpApi.backendStatus.map { !it.isOffline }
    }
}
