package com.bravirex.sdk_components.feature_data.email.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.email.data.mapper.EmailSubmissionMapper
import com.bravirex.sdk_components.feature_data.email.data.mapper.EmailVerificationMapper
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository

internal class DefaultEmailVerificationRepository(
    private val netManager: NetManager,
    private val emailProcessApi: EmailProcessApi,
    private val skipApi: SkipApi
) : EmailVerificationRepository {

    /**
     * Reports the step as skipped, identifying it to the skip API by the email verification type
     * id.
     */
    override suspend fun skip(verificationId: String) = netManager.processVerification(
        VerificationType.EMAIL_VERIFICATION,
        EmailVerificationMapper(),
        null,
        isSkipStep = true
    ) { skipApi.skip(verificationId, VerificationType.EMAIL_VERIFICATION.id) }

    /**
     * Data is overwritten with the submitted address, so callers get back the email they sent
     * whatever the mapper produced.
     */
    override suspend fun submitEmail(
        verificationId: String,
        email: String
    ) = netManager.processVerification(
        VerificationType.EMAIL_VERIFICATION,
        EmailSubmissionMapper()
    ) { emailProcessApi.submitEmail(verificationId, email) }.copy(data = email)

    /**
     * The result is typed Nothing: success or failure is carried only by its error.
     */
    override suspend fun verifyEmail(
        verificationId: String,
        email: String,
        code: String
    ) = netManager.processVerification(
        VerificationType.EMAIL_VERIFICATION,
        EmailVerificationMapper()
    ) { emailProcessApi.verifyEmail(verificationId, email, code) }
}
