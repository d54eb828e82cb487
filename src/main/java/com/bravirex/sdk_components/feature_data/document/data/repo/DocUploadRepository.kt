/*
 * Uploads document-related data for a verification through three endpoints, each call wrapped by
 * NetManager.processVerification with its own verification type and response mapper. Consent data
 * goes up as an additional-consent step with no group, while custom-document and ordinary document
 * pages send the step's file path and page and hand the step's group to processVerification. The
 * repository holds only its injected collaborators and no mutable state, and each call's result
 * type comes from processVerification and the mapper it is given.
 */
package com.bravirex.sdk_components.feature_data.document.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.document.data.mapper.CustomDocUploadMapper
import com.bravirex.sdk_components.feature_data.document.data.mapper.DocUploadMapper
import com.bravirex.sdk_components.feature_data.document.data.mapper.DocumentConsentMapper
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.DocumentUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep

class DocUploadRepository(
    private val netManager: NetManager,
    private val documentUploadApi: DocumentUploadApi,
    private val customDocUploadApi: CustomDocUploadApi,
    private val docConsentAPI: UploadDocumentConsentApi
) {

    /**
     * isSkipStep is false here, unlike a hint skip, so the result is matched on the processed
     * input, not a skipped one; no group applies.
     */
    suspend fun uploadConsent(
        verificationId: String,
        data: ConsentData,
        signedAt: String
    ): StepVerificationResult<String?> = netManager.processVerification(
        verificationType = VerificationType.ADDITIONAL_CONSENT,
        mapper = DocumentConsentMapper(),
        group = null,
        isSkipStep = false
    ) {
        // signedAt is passed through as given, and its format is not checked here.
        docConsentAPI.uploadDocumentConsent(verificationId, data, signedAt)
    }

    /**
     * Custom documents use their own verification type, API and mapper; the step's group ties the
     * result to its document group, and isSkipStep keeps its default.
     */
    suspend fun uploadCustomDoc(
        verificationId: String,
        docPageStep: DocPageStep<CustomDoc>
    ) = netManager.processVerification(
        verificationType = VerificationType.CUSTOM_DOCUMENT,
        mapper = CustomDocUploadMapper(),
        group = docPageStep.group
    ) {
        // Takes the same three arguments as uploadDoc but goes to the custom-document endpoint.
        customDocUploadApi.uploadCustomDoc(
            verificationId,
            docPageStep.filePath,
            docPageStep.docPage
        )
    }

    /**
     * Accepts a step of any page type, so nothing here stops a custom-document step from being
     * sent as an ordinary DOCUMENT upload; the caller picks between this method and
     * uploadCustomDoc.
     */
    suspend fun uploadDoc(
        verificationId: String,
        docPageStep: DocPageStep<*>
    ): StepVerificationResult<DocUploadResponse> = netManager.processVerification(
        verificationType = VerificationType.DOCUMENT,
        mapper = DocUploadMapper(),
        group = docPageStep.group
    ) {
        // Only the file path and page leave the step for the endpoint, while its group goes to
        // processVerification instead.
        documentUploadApi.uploadDoc(
            verificationId,
            docPageStep.filePath,
            docPageStep.docPage
        )
    }

}
