package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder

class UrlManager(
    private val prefetchDataHolder: PrefetchDataHolder
) {

    data class UrlsHolder(
        val baseUrl: String,
        val uploadUrl: String,
        val webVerificationBaseUrl: String,
        val prsBaseUrl: String,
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

            else -> throw IllegalArgumentException("Unhandled environment")
        }
}
