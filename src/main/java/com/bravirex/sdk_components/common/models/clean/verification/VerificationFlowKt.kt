@file:JvmName("VerificationFlowKt")

package com.bravirex.sdk_components.common.models.clean.verification

import com.bravirex.sdk_components.common.models.clean.Document

/**
 * The biometry type ID of the first biometry upload step in the verification flow,
 * or the ID of [BiometryType.NONE] if there is none.
 */
val VerificationFlow.biometryType: String
    get() = verificationSteps.filterIsInstance<BiometryUpload>().firstOrNull()?.biometryType?.id
        ?: BiometryType.NONE.id

/**
 * The acceptable documents of each document verification step.
 *
 * The verification steps are filtered to DocumentVerificationStep steps,
 * and for each of them the list of acceptable documents is returned.
 */
val VerificationFlow.documentUploadSteps: List<List<Document>>
    get() = verificationSteps.filterIsInstance<DocumentVerificationStep>()
        .map { it.acceptableDocuments }
