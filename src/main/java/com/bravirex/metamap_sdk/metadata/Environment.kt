package com.bravirex.metamap_sdk.metadata

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class Environment(val name: String?) : Parcelable {

    @Parcelize
    object Production : Environment(null)

    @Parcelize
    object Staging : Environment(STAGING_ENV_NAME)

    @Parcelize
    class Devel(private val develName: String) : Environment(develName) {
        override fun toString(): String {
            return develName
        }
    }

    /**
     * A server on this machine (a stand-in), by its plain http URL, e.g. "http://127.0.0.1:8080".
     */
    @Parcelize
    class Local(private val url: String) : Environment(url)

    companion object {
        /**
         * Exactly "staging" maps to Staging, and any string starting with "devel" keeps its full
         * text as the Devel name, and an "http://" URL is a Local server. Anything else, including
         * empty, falls back to Production.
         */
        internal fun environmentFromString(envString: String): Environment = when {
            envString == STAGING_ENV_NAME -> Staging
            envString.startsWith(PREFIX_DEV_ENV_NAME) -> Devel(envString)
            envString.startsWith(PREFIX_LOCAL_ENV_URL) -> Local(envString)
            else -> Production
        }

        private const val PREFIX_DEV_ENV_NAME = "devel"
        private const val STAGING_ENV_NAME = "staging"
        private const val PREFIX_LOCAL_ENV_URL = "http://"
    }


}
