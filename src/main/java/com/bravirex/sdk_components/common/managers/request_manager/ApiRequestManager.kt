/*
 * Owns one Ktor HttpClient on the Android engine and the base URLs that requests resolve against.
 * The URLs come from a single urlManager.defineUrls() call, made lazily the first time any URL
 * property is read. The client is built at construction, but its DefaultRequest block runs for
 * each request. That block adds identification headers, an optional prefetched bearer token, and
 * the base host for path-only URLs. PrsManager reads prsBaseUrl from here to build its own step
 * addresses.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.sdk_components.common.Constants
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.android.Android
import io.ktor.client.engine.android.AndroidEngineConfig
import io.ktor.client.engine.config
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class ApiRequestManager(
    private val prefetchDataHolder: PrefetchDataHolder,
    private val urlManager: UrlManager,
    private val appCommonInfo: CommonInfo
) {
    /**
     * defineUrls runs once, and the four URL properties below all read from this one result.
     */
    private val urls by lazy { urlManager.defineUrls() }

    private val baseUrl: String by lazy { urls.baseUrl }

    val webVerificationBaseUrl: String by lazy { urls.webVerificationBaseUrl }

    val prsBaseUrl: String by lazy { urls.prsBaseUrl }

    val scheme: String by lazy { urls.scheme }

    val client: HttpClient =
        HttpClient(engine()) {
        // Non-2xx responses make the call throw instead of returning the response.
        expectSuccess = true

        install(HttpTimeout) {
            // 40,000 ms, i.e. 40 seconds, is used for the whole request, for connecting and for
            // socket inactivity alike.
            requestTimeoutMillis = TIME_OUT_NETWORK_CLIENT
            connectTimeoutMillis = TIME_OUT_NETWORK_CLIENT
            socketTimeoutMillis = TIME_OUT_NETWORK_CLIENT
        }

        install(UserAgent) {
            // Falls back to "unknown" when the JVM property is not set.
            agent = System.getProperty("http.agent") ?: "unknown"
        }

        install(ContentNegotiation) {
            json(
                Json {
                    isLenient = true
                    // Lenient parsing and ignored unknown keys let responses carry extra fields or
                    // loosely formed JSON without failing decoding.
                    ignoreUnknownKeys = true
                }
            )
        }

        install(Logging) {
            logger =
                object : Logger {
                    override fun log(message: String) {
                        LoggerFactory.logInfo(message)
                    }
                }
            level = LogLevel.ALL
            // Authorization values are masked in logs, while everything else, bodies included, is
            // logged at LogLevel.ALL.
            sanitizeHeader { header -> header == HttpHeaders.Authorization }
        }

        install(DefaultRequest) {
            val appVersion =
                String.format(
                    "platform=android; version=%s; ip=" + appCommonInfo.getIPV4Address(),
                    Constants.VERSION_NAME
                )

            header("X-Mati-App", appVersion)
            header("x-metamap-reusage", "verification")

            val authorizationToken = headers[HttpHeaders.Authorization]

            // The prefetched access token is sent as a Bearer Authorization header only when
            // prefetched data exists and this builder has no Authorization header yet.
            if (prefetchDataHolder.hasPrefetchedData && authorizationToken == null) {
                val accessToken = prefetchDataHolder.prefetchedData.accessToken
                header(HttpHeaders.Authorization, "Bearer $accessToken")
            }

            url {
                // Reading scheme here triggers the lazy URL definition on the first request if
                // nothing has read it before.
                protocol = URLProtocol.createOrDefault(scheme)

                // Ktor leaves host as "localhost" for relative URLs, so path-only requests go to
                // baseUrl over HTTPS (plain HTTP for a local server).
                if (host.isEmpty() || host == "localhost")
                    setHostAndPort(baseUrl)
            }
        }
    }

    private fun engine(): HttpClientEngineFactory<AndroidEngineConfig> {
        // Uses the Android engine with its default settings, since the config block is empty.
        return Android.config {
        }
    }

    companion object {
        const val TIME_OUT_NETWORK_CLIENT = 40_000L
    }
}
