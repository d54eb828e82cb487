/*
 * Picks the service hosts for the environment in the prefetched config. The URLBuilder extension
 * then applies one of those host strings, which may carry a port, to a request URL. Hosts are
 * stored without a scheme, and the scheme travels separately in UrlsHolder.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import io.ktor.http.URLBuilder

class UrlManager(
    private val prefetchDataHolder: PrefetchDataHolder
) {

    /**
     * Hosts are bare names; prsBaseUrl may add a path after the host. The scheme is https unless
     * the local case sets http.
     */
    data class UrlsHolder(
        val baseUrl: String,
        val uploadUrl: String,
        val webVerificationBaseUrl: String,
        val prsBaseUrl: String,
        val scheme: String = "https",
    )

    fun defineUrls(): UrlsHolder =
        when (val environment = prefetchDataHolder.config?.environment) {
            is Environment.Staging -> {
                UrlsHolder(
                    baseUrl = "api.stage.verifyhost.example",
                    uploadUrl = "media.stage.verifyhost.example",
                    webVerificationBaseUrl = "product.staging.verifyhost.example",
                    prsBaseUrl = "product-frontend-builds-staging.buildhost.example/stage-builds"
                )
            }

            is Environment.Production -> {
                UrlsHolder(
                    baseUrl = "api.verifyhost.example",
                    uploadUrl = "media.verifyhost.example",
                    webVerificationBaseUrl = "product.verifyhost.example",
                    prsBaseUrl = "product-frontend-builds.buildhost.example/builds"
                )
            }

            // Development hosts are built from the environment name
            is Environment.Devel -> {
                UrlsHolder(
                    baseUrl = "api.${environment.name}.devhost.example",
                    uploadUrl = "media.${environment.name}.devhost.example",
                    webVerificationBaseUrl = "product.${environment.name}.devhost.example",
                    prsBaseUrl = "product-frontend-builds.${environment.name}.devhost.example/builds"
                )
            }

            // A local server serves every host on its one address, over plain http
            is Environment.Local -> environment.name!!.substringAfter("://").let {
                UrlsHolder(baseUrl = it, uploadUrl = it, webVerificationBaseUrl = it, prsBaseUrl = "$it/builds", scheme = "http")
            }

            else -> throw IllegalArgumentException("Unhandled environment")
        }
}

/**
 * Sets the host of a "host" or "host:port" address (a local server has a port).
 */
fun URLBuilder.setHostAndPort(address: String) {
    // For "localhost:8080" the host is "localhost" and the port is 8080. With no colon, the
    // remainder is empty, toIntOrNull gives null, and the builder's port is left unchanged.
    host = address.substringBefore(':')
    address.substringAfter(':', "").toIntOrNull()?.let { port = it }
}
