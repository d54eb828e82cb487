/*
 * Returns the verification a flow runs on, either the data the holder already has or a new one
 * built from two requests: an access token for the client, then a verification created with that
 * token. Each failure stops the chain at once and comes back as an ErrorState, so no later request
 * runs. On success, the created verification's ids, config, consents and the claims read from the
 * token are packed into PrefetchedData, together with the verification's input text.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.repo

import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.mappers.toMediaVerificationError
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.prefetch.TokenData
import com.bravirex.sdk_components.feature_data.prefetch.data.mapper.toIdToken
import com.bravirex.sdk_components.feature_data.prefetch.data.mapper.toPrefetchedDataConsent
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import com.bravirex.sdk_components.feature_data.prefetch.domain.model.DataPrefetchState
import kotlinx.serialization.json.Json

/**
 * Gets an access token for the client and creates the verification the flow runs on; a flow that
 * already has one keeps it.
 */
class DataPrefetchRepo(
    private val initializationApi: InitializationApi,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val json: Json,
) {

    suspend fun createAuthTokenIfNeeded(
        clientId: String?,
        flowId: String?,
        metadataProxy: MetadataProxy?,
        config: Config?,
        configurationId: String?,
        encryptionConfigurationId: String?,
    ): DataPrefetchState {
        // Data already in the holder wins: it is returned with no text, no request is made and
        // every argument is ignored, even a different clientId.
        if (prefetchDataHolder.hasPrefetchedData) {
            return DataPrefetchState.VerificationCreateSuccess(prefetchDataHolder.prefetchedData, null)
        }
        // A null clientId fails with OTHER before any request is sent.
        clientId ?: return DataPrefetchState.ErrorState(MediaVerificationError.OTHER)
        // A request error is mapped with toMediaVerificationError and returned, so no verification
        // is created.
        val token = when (val response = initializationApi.createAuthToken(clientId, flowId)) {
            is ApiResponse.Success -> response.data
            is ApiResponse.Error -> return DataPrefetchState.ErrorState(response.requestErrorType.toMediaVerificationError())
        }
        // Any exception while reading the id token from the token response, or a null result, ends
        // the chain with OTHER.
        val idToken = runCatching { token.toIdToken(json) }.getOrNull()
            ?: return DataPrefetchState.ErrorState(MediaVerificationError.OTHER)
        // The identity comes from config and is null when there is no config.
        val verification = when (
            val response = initializationApi.createVerification(
                token.accessToken, flowId, config?.identityId, metadataProxy, configurationId, encryptionConfigurationId
            )
        ) {
            is ApiResponse.Success -> response.data
            is ApiResponse.Error -> return DataPrefetchState.ErrorState(response.requestErrorType.toMediaVerificationError())
        }
        // This method does not put the new data into prefetchDataHolder. Null tags become an empty
        // list.
        val prefetchedData = PrefetchedData(
            clientId = clientId,
            flowId = flowId,
            accessToken = token.accessToken,
            verificationId = verification.verificationId,
            identityId = verification.identityId,
            config = config,
            consentData = verification.toPrefetchedDataConsent(),
            tokenData = TokenData(idToken.businessName, idToken.merchantId, idToken.tags.orEmpty()),
        )
        // The second value is the verification's input text, null when the response has no
        // inputData.
        return DataPrefetchState.VerificationCreateSuccess(prefetchedData, verification.inputData?.text)
    }
}
