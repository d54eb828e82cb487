/*
 * Defines, as one enum, a set of verification errors. Each error pairs a text id with the icon,
 * title, subtitle and button label of its error screen. Each constant also carries the action for
 * its primary button, which is RETRY unless overridden. It also carries a type, which is
 * ScreenName unless set to Common(). Callers turn an id string into a constant with byId in the
 * companion, which scans the constants in declaration order. Because id and responseCode are var
 * on enum singletons, a write to either is seen by every holder of that constant and by later byId
 * scans.
 */
package com.bravirex.sdk_components.common.models.clean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.bravirex.metamap_sdk.R

enum class MediaVerificationError(
    var id: String,
    @DrawableRes val iconId: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val primaryButtonLabel: Int,
    val verificationErrorAction: VerificationErrorAction = VerificationErrorAction.RETRY,
    var responseCode: Int? = null,
    val verificationErrorType: VerificationErrorType = VerificationErrorType.ScreenName,
) {
    /**
     * INPUT_NOT_FOUND through VALIDATION_ERROR share the generic error icon and the same title,
     * subtitle and retry label, so their screens are identical and only the id separates them.
     */
    INPUT_NOT_FOUND(
        id = "input.not.found",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Differs from INPUT_NOT_FOUND only in id; byId("input.skipped") returns this constant.
     */
    INPUT_SKIPPED(
        id = "input.skipped",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Same content and defaults as the two entries above, so it keeps the RETRY action and the
     * ScreenName type.
     */
    INPUT_LOCKED(
        id = "input.locked",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Its id starts with media rather than input, but the resources are the same generic ones; a
     * misspelt id such as "media.notfound" falls back to OTHER instead.
     */
    MEDIA_NOT_FOUND(
        id = "media.not.found",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * Shares every resource with OTHER but keeps its own id, so code comparing constants can still
     * tell this case apart from an unknown id that byId mapped to OTHER.
     */
    VALIDATION_ERROR(
        id = "validation.error",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    // Document error
    DOCUMENT_LARGE_IMAGE(
        id = "413",
        iconId = R.drawable.metamap_ic_large_file_error,
        title = R.string.metamap_label_large_image_error,
        subtitle = R.string.metamap_label_select_image_smaller_then,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Uses the same large-file icon as the entry above, but with its own title and a larger-than
     * subtitle. The entry above has a bare digit string as its id, which byId compares as text,
     * never against the Int responseCode.
     */
    DOCUMENT_SMALL_IMAGE_SIZE(
        id = "documentPhoto.smallImageSize",
        iconId = R.drawable.metamap_ic_large_file_error,
        title = R.string.metamap_error_too_small_image_title,
        subtitle = R.string.metamap_label_select_image_larger_then,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * Keeps the generic title but swaps in a decoding-specific subtitle and the large-file icon,
     * so it differs from the generic errors in icon and second line.
     */
    BITMAP_DECODING_ERROR(
        id = "bitmap.decodingError",
        iconId = R.drawable.metamap_ic_large_file_error,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_label_selected_image_decoding_error,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Title and subtitle are both specific to PDF transformation here, and like the rest of this
     * block it retries by default.
     */
    DOCUMENT_PDF_TRANSFORMATION_FAILURE(
        id = "pdf.transformationError",
        iconId = R.drawable.metamap_ic_large_file_error,
        title = R.string.metamap_error_pdf_transformation,
        subtitle = R.string.metamap_label_pdf_transformation_failed,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * byId matches the id string, so "documentPhoto.noDocument" returns this constant;
     * Enum.valueOf would instead need the name DOCUMENT_UNREADABLE_DATA.
     */
    DOCUMENT_UNREADABLE_DATA(
        id = "documentPhoto.noDocument",
        iconId = R.drawable.metamap_ic_noface_doc_error,
        title = R.string.metamap_label_nodocument_error_title,
        subtitle = R.string.metamap_label_nodocument_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * This entry and DOCUMENT_SIMILAR_IMAGES share icon, title and subtitle, so identical and
     * similar uploads produce the same screen.
     */
    DOCUMENT_IDENTICAL_IMAGES(
        id = "documentPhoto.identicalImages",
        iconId = R.drawable.metamap_ic_same_side,
        title = R.string.metamap_baseErrorScreen_fileMatchError_title,
        subtitle = R.string.metamap_baseErrorScreen_fileMatchError_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Kept as its own constant so byId returns a distinct value for "documentPhoto.similarImages",
     * even though its resources match the entry above.
     */
    DOCUMENT_SIMILAR_IMAGES(
        id = "documentPhoto.similarImages",
        iconId = R.drawable.metamap_ic_same_side,
        title = R.string.metamap_baseErrorScreen_fileMatchError_title,
        subtitle = R.string.metamap_baseErrorScreen_fileMatchError_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * This entry and the grayscale entry below share the physical-document icon and text, and only
     * the id separates them.
     */
    DOCUMENT_SCREEN_PHOTO(
        id = "documentPhoto.screenPhoto",
        iconId = R.drawable.metamap_ic_physical_doc_error,
        title = R.string.metamap_label_physical_error_title,
        subtitle = R.string.metamap_label_physical_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Same resources as DOCUMENT_SCREEN_PHOTO. Its id ends in grayscaleImage, so
     * byId("documentPhoto.grayscale") does not match and returns OTHER.
     */
    DOCUMENT_GRAYSCALE(
        id = "documentPhoto.grayscaleImage",
        iconId = R.drawable.metamap_ic_physical_doc_error,
        title = R.string.metamap_label_physical_error_title,
        subtitle = R.string.metamap_label_physical_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * The only entry that uses the blurry icon and the blurryText strings.
     */
    DOCUMENT_BLURRY_TEXT(
        id = "documentPhoto.blurryText",
        iconId = R.drawable.metamap_ic_document_blurry_error,
        title = R.string.metamap_label_document_blurryText_error_title,
        subtitle = R.string.metamap_label_document_blurryText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * DOCUMENT_BAD_TEXT, DOCUMENT_NO_TEXT and DOCUMENT_MISSING_FIELDS share icon, title and
     * subtitle; the two PDF 417 entries below reuse the same strings with another icon.
     */
    DOCUMENT_BAD_TEXT(
        id = "documentPhoto.badText",
        iconId = R.drawable.metamap_ic_doc_no_text_error,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_badText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Identical to DOCUMENT_BAD_TEXT except for the id.
     */
    DOCUMENT_NO_TEXT(
        id = "documentPhoto.noText",
        iconId = R.drawable.metamap_ic_doc_no_text_error,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_badText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Also identical to DOCUMENT_BAD_TEXT apart from the id, so missing fields and bad text give
     * the same screen.
     */
    DOCUMENT_MISSING_FIELDS(
        id = "documentPhoto.missingFields",
        iconId = R.drawable.metamap_ic_doc_no_text_error,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_badText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Shares the badText title and subtitle with the text entries but takes the incorrect-document
     * icon, which DOCUMENT_TYPE_MISMATCH also uses.
     */
    DOCUMENT_NO_PDF_417(
        id = "documentPhoto.noPdf417",
        iconId = R.drawable.metamap_ic_incorrect_document,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_badText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Same resources as DOCUMENT_NO_PDF_417; the No and Bad pair differ only in id.
     */
    DOCUMENT_BAD_PDF_417(
        id = "documentPhoto.badPdf417",
        iconId = R.drawable.metamap_ic_incorrect_document,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_badText_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * The MRZ pair keeps the badText title but has its own subtitle and icon, so editing that
     * shared title string changes these two screens as well as the text entries above.
     */
    DOCUMENT_NO_MRZ(
        id = "documentPhoto.noMrz",
        iconId = R.drawable.metamap_ic_mrz_error,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_mrz_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Same as DOCUMENT_NO_MRZ except for the id.
     */
    DOCUMENT_BAD_MRZ(
        id = "documentPhoto.badMrz",
        iconId = R.drawable.metamap_ic_mrz_error,
        title = R.string.metamap_label_document_badText_error_title,
        subtitle = R.string.metamap_label_document_mrz_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * byId scans in declaration order, so moving this constant below DOCUMENT_REUSE_TYPE_MISMATCH
     * would change which of the two it returns for their shared id.
     */
    DOCUMENT_TYPE_MISMATCH(
        id = "documentPhoto.typeMismatch",
        iconId = R.drawable.metamap_ic_incorrect_document,
        title = R.string.metamap_label_document_typeMismatch_error_title,
        subtitle = R.string.metamap_label_document_typeMismatch_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * The same ordering rule holds against DOCUMENT_REUSE_COUNTRY_MISMATCH; this one has the
     * country-mismatch icon and the general description.
     */
    DOCUMENT_COUNTRY_MISMATCH(
        id = "documentPhoto.countryMismatch",
        iconId = R.drawable.metamap_ic_country_mismatch,
        title = R.string.metamap_label_document_countryMismatch_error_title,
        subtitle = R.string.metamap_label_document_countryMismatch_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Shares the noface document icon with DOCUMENT_UNREADABLE_DATA but has face-specific title
     * and subtitle.
     */
    DOCUMENT_NO_FACE(
        id = "documentPhoto.noFace",
        iconId = R.drawable.metamap_ic_noface_doc_error,
        title = R.string.metamap_label_document_noFace_error_title,
        subtitle = R.string.metamap_label_document_noFace_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Pairs the MRZ icon with cropped-image text. Its id ends in croppedDocument, so
     * "documentPhoto.cropped" falls back to OTHER.
     */
    DOCUMENT_CROPPED(
        id = "documentPhoto.croppedDocument",
        iconId = R.drawable.metamap_ic_mrz_error,
        title = R.string.metamap_label_document_image_cropped_error_title,
        subtitle = R.string.metamap_label_document_cropped_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Same title and subtitle as DOCUMENT_TYPE_MISMATCH, but with a revision icon. A byId lookup
     * of its id resolves to the earlier constant, so code wanting this one names it directly.
     */
    DOCUMENT_REUSE_TYPE_MISMATCH(
        id = "documentPhoto.typeMismatch",
        iconId = R.drawable.metamap_document_revision_incorrect_document,
        title = R.string.metamap_label_document_typeMismatch_error_title,
        subtitle = R.string.metamap_label_document_typeMismatch_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Has a reuse-specific subtitle and icon. Like the entry above, it is obtained by a direct
     * reference rather than through byId.
     */
    DOCUMENT_REUSE_COUNTRY_MISMATCH(
        id = "documentPhoto.countryMismatch",
        iconId = R.drawable.metamap_document_revision_incorrect_country,
        title = R.string.metamap_label_document_countryMismatch_error_title,
        subtitle = R.string.metamap_reuse_document_incorrect_country_error_message,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Unlike the two reuse entries above, its id "documentPhoto.sideMismatch" appears nowhere else
     * here, so byId does return this constant.
     */
    DOCUMENT_REUSE_SIDE_MISMATCH(
        id = "documentPhoto.sideMismatch",
        iconId = R.drawable.metamap_document_revision_incorrect_documenttype,
        title = R.string.metamap_reuse_document_sidemismatch_error_heading,
        subtitle = R.string.metamap_reuse_document_sidemismatch_error_message,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * The id has a capital T in subTypeMismatch, and byId is case-sensitive, so
     * "documentPhoto.subtypeMismatch" returns OTHER; its resources match
     * DOCUMENT_REUSE_TYPE_MISMATCH.
     */
    DOCUMENT_REUSE_SUBTYPE_MISMATCH(
        id = "documentPhoto.subTypeMismatch",
        iconId = R.drawable.metamap_document_revision_incorrect_document,
        title = R.string.metamap_label_document_typeMismatch_error_title,
        subtitle = R.string.metamap_label_document_typeMismatch_error_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Closes the document block; like every document entry it keeps RETRY and ScreenName, and
     * SELFIE_VIDEO_CONVERSION_FAILED below pairs a selfie icon with the generic text.
     */
    DOCUMENT_PHOTO_DUPLICATE_INPUT(
        id = "documentPhoto.duplicateInput",
        iconId = R.drawable.metamap_duplicate_image_uploaded,
        title = R.string.metamap_error_heading_duplicate_document_upload_detected,
        subtitle = R.string.metamap_document_error_message_duplicate_input,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    // Selfie error
    SELFIE_VIDEO_CONVERSION_FAILED(
        id = "selfieVideo.conversionFailed",
        iconId = R.drawable.metamap_ic_noface_selfie_error,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * The selfieVideo, selfiePhoto and voiceVideo multiple-faces entries share icon, title and
     * subtitle, so the id prefix the caller passes decides the constant returned but not the
     * screen content.
     */
    SELFIE_VIDEO_MULTIPLE_FACES(
        id = "selfieVideo.multipleFaces",
        iconId = R.drawable.metamap_ic_selfie_multiple_faces_error,
        title = R.string.metamap_multiple_faces_detected,
        subtitle = R.string.metamap_multiple_face_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Shares its title with VOICELIVENESS_NOFACE and its subtitle with SELFIE_PHOTO_NO_FACE.
     */
    SELFIE_VIDEO_NO_FACE(
        id = "selfieVideo.noFace",
        iconId = R.drawable.metamap_ic_noface_selfie_error,
        title = R.string.metamap_label_error_vl_noface,
        subtitle = R.string.metamap_label_noface_descr_document_error,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * The three mask-detected entries, with selfieVideo, selfiePhoto and voiceVideo prefixes,
     * share icon and both strings.
     */
    SELFIE_VIDEO_MASK_DETECTED(
        id = "selfieVideo.maskDetected",
        iconId = R.drawable.metamap_ic_selfie_mask_error,
        title = R.string.metamap_error_title_biometric_mask_detected,
        subtitle = R.string.metamap_error_desc_biometric_mask_detected,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * Photo counterpart of the entry above, with the same resources and a different id prefix.
     */
    SELFIE_PHOTO_MASK_DETECTED(
        id = "selfiePhoto.maskDetected",
        iconId = R.drawable.metamap_ic_selfie_mask_error,
        title = R.string.metamap_error_title_biometric_mask_detected,
        subtitle = R.string.metamap_error_desc_biometric_mask_detected,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Has its own validation icon and text. The generic VALIDATION_ERROR uses the id
     * "validation.error", so neither id matches the other.
     */
    SELFIE_PHOTO_VALIDATION_ERROR(
        id = "selfiePhoto.validationError",
        iconId = R.drawable.metamap_ic_selfie_validation_error,
        title = R.string.metamap_face_not_detected_selfie_error,
        subtitle = R.string.metamap_face_not_detected_selfie_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Its title differs from SELFIE_VIDEO_NO_FACE, while the subtitle is shared.
     */
    SELFIE_PHOTO_NO_FACE(
        id = "selfiePhoto.noFace",
        iconId = R.drawable.metamap_ic_noface_selfie_error,
        title = R.string.metamap_label_biometric_face_not_detected,
        subtitle = R.string.metamap_label_noface_descr_document_error,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * Same as SELFIE_VIDEO_MULTIPLE_FACES except for the id.
     */
    SELFIE_PHOTO_MULTIPLE_FACES(
        id = "selfiePhoto.multipleFaces",
        iconId = R.drawable.metamap_ic_selfie_multiple_faces_error,
        title = R.string.metamap_multiple_faces_detected,
        subtitle = R.string.metamap_multiple_face_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * This id has a leading capital and no dot, and matching is exact, so "voiceLivenessTimeout"
     * returns OTHER. It shares its title with TIMEOUT but keeps the ScreenName type, while TIMEOUT
     * sets Common().
     */
    VOICELIVENESS_TIMEOUT(
        id = "VoiceLivenessTimeout",
        iconId = R.drawable.metamap_ic_timeout_error,
        title = R.string.metamap_label_timeout,
        subtitle = R.string.metamap_label_error_vl_timeout,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Its id uses the voiceVideo prefix, like the two entries below, unlike the timeout entry
     * above.
     */
    VOICELIVENESS_NOFACE(
        id = "voiceVideo.noFace",
        iconId = R.drawable.metamap_ic_noface_selfie_error,
        title = R.string.metamap_label_error_vl_noface,
        subtitle = R.string.metamap_label_error_vl_noface_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Same resources as the selfie mask entries; only the voiceVideo prefix differs.
     */
    VOICELIVENESS_MASK_DETECTED(
        id = "voiceVideo.maskDetected",
        iconId = R.drawable.metamap_ic_selfie_mask_error,
        title = R.string.metamap_error_title_biometric_mask_detected,
        subtitle = R.string.metamap_error_desc_biometric_mask_detected,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Same resources as the selfie multiple-faces entries; only the voiceVideo prefix differs.
     */
    VOICELIVENESS_MULTIPLE_FACES(
        id = "voiceVideo.multipleFaces",
        iconId = R.drawable.metamap_ic_selfie_multiple_faces_error,
        title = R.string.metamap_multiple_faces_detected,
        subtitle = R.string.metamap_multiple_face_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * First constant to set the type to Common(). That expression is evaluated once, when the enum
     * is initialised, and its result stays with this constant. The resources match OTHER, so only
     * the type and id differ.
     */
    SYSTEM_INTERNAL_ERROR(
        id = "system.internalError",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry,
        verificationErrorType = VerificationErrorType.Common()
    ),

    // Other
    OTHER(
        id = "other",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * TIMEOUT sets Common(), while the three http timeouts below keep ScreenName, so which timeout
     * id the caller passes decides the type.
     */
    TIMEOUT(
        id = "timeout",
        iconId = R.drawable.metamap_ic_timeout_error,
        title = R.string.metamap_label_timeout,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry,
        verificationErrorType = VerificationErrorType.Common()
    ),

    // Email
    INVALID_EMAIL(
        id = "emailAddressWithConfirmationCode.invalidEmail",
        iconId = R.drawable.metamap_ic_email_verification_step,
        title = R.string.metamap_error_title_invalid_email,
        subtitle = R.string.metamap_error_description_invalid_email,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * INVALID_EMAIL above and the four email entries from here on share the email step icon, but
     * each has its own title and subtitle.
     */
    EMAIL_RESEND_LOCKED(
        id = "emailAddressWithConfirmationCode.resendLocked",
        iconId = R.drawable.metamap_ic_email_verification_step,
        title = R.string.metamap_error_title_email_resend_locked,
        subtitle = R.string.metamap_error_description_email_resend_locked,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * Id differs from the phone counterpart only in prefix, which byId must match exactly.
     */
    EMAIL_TOO_MANY_RESENDS(
        id = "emailAddressWithConfirmationCode.tooManyResends",
        iconId = R.drawable.metamap_ic_email_verification_step,
        title = R.string.metamap_error_title_too_many_resends,
        subtitle = R.string.metamap_error_description_too_many_resends,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Email wrong-code entry; its text is separate from PHONE_WRONG_CONFIRMATION_CODE.
     */
    EMAIL_WRONG_CONFIRMATION_CODE(
        id = "emailAddressWithConfirmationCode.wrongConfirmationCode",
        iconId = R.drawable.metamap_ic_email_verification_step,
        title = R.string.metamap_error_title_wrong_email_confirmation_code,
        subtitle = R.string.metamap_error_description_wrong_email_confirmation_code,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Last email entry; like the others it keeps RETRY and ScreenName.
     */
    EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS(
        id = "emailAddressWithConfirmationCode.tooManyAttempts",
        iconId = R.drawable.metamap_ic_email_verification_step,
        title = R.string.metamap_error_title_email_confirmation_code_too_many_attempts,
        subtitle = R.string.metamap_error_description_email_confirmation_code_too_many_attempts,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    // Phone
    PHONE_WRONG_CONFIRMATION_CODE(
        id = "phoneNumberWithConfirmationCode.wrongConfirmationCode",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_lable_wrong_code,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * From here through PHONE_RISK, title and subtitle both point at the same code-incorrect
     * string; PHONE_WRONG_CONFIRMATION_CODE above is the phone entry with a separate title.
     */
    PHONE_RESEND_LOCKED(
        id = "phoneNumberWithConfirmationCode.resendLocked",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_label_sms_check_code_incorrect,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Same resources as PHONE_RESEND_LOCKED; only the id differs.
     */
    PHONE_TOO_MANY_ATTEMPTS(
        id = "phoneNumberWithConfirmationCode.tooManyAttempts",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_label_sms_check_code_incorrect,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Same resources as PHONE_RESEND_LOCKED; only the id differs.
     */
    PHONE_TOO_MANY_RESENDS(
        id = "phoneNumberWithConfirmationCode.tooManyResends",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_label_sms_check_code_incorrect,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Same resources as PHONE_RESEND_LOCKED; only the id differs.
     */
    PHONE_NOT_ENOUGH_PARAMS(
        id = "phoneNumberWithConfirmationCode.notEnoughParams",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_label_sms_check_code_incorrect,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Same resources as PHONE_RESEND_LOCKED; only the id differs.
     */
    PHONE_INVALID_PHONE_NUMBER(
        id = "phoneNumberWithConfirmationCode.invalidPhoneNumber",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_label_sms_check_code_incorrect,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * Its id uses the phone prefix rather than phoneNumberWithConfirmationCode, yet it shares all
     * resources with the phone entries above.
     */
    PHONE_RISK(
        id = "phone.risk",
        iconId = R.drawable.metamap_ic_phone,
        title = R.string.metamap_label_sms_check_code_incorrect,
        subtitle = R.string.metamap_label_sms_check_code_incorrect,
        primaryButtonLabel = R.string.metamap_label_retry
    ),



    // Connection data
    CONNECTION_DATA_RESTRICTED(
        id = "connectionData.restricted",
        iconId = R.drawable.metamap_ic_country_restricted,
        title = R.string.metamap_label_ip_title,
        subtitle = R.string.metamap_label_ip_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),

    /**
     * The connection-data pair each have their own icon and text, and both keep the RETRY default.
     */
    CONNECTION_DATA_VPN_DETECTED(
        id = "connectionData.vpnDetected",
        iconId = R.drawable.metamap_ic_vpn_detected,
        title = R.string.metamap_label_vpn_title,
        subtitle = R.string.metamap_label_vpn_description,
        primaryButtonLabel = R.string.metamap_label_retry
    ),








    /**
     * Sets Common() but keeps the default RETRY action with the retry label.
     */
    NO_INTERNET_CONNECTION(
        id = "no.internet.connection",
        iconId = R.drawable.metamap_bg_no_connection,
        title = R.string.metamap_label_no_internet_connection_title,
        subtitle = R.string.metamap_label_check_your_internet,
        primaryButtonLabel = R.string.metamap_label_retry,
        verificationErrorType = VerificationErrorType.Common()
    ),

    /**
     * One of two constants whose action is CLOSE, with the close label to match; it also sets
     * Common().
     */
    SERVER_ERROR(
        id = "server.error",
        iconId = R.drawable.metamap_bg_server_error,
        title = R.string.metamap_something_wrong_socket_title,
        subtitle = R.string.metamap_label_server_error_description,
        primaryButtonLabel = R.string.metamap_label_close,
        verificationErrorAction = VerificationErrorAction.CLOSE,
        verificationErrorType = VerificationErrorType.Common()
    ),

    /**
     * Same icon and title as SERVER_ERROR, but it keeps RETRY with the retry label and has its own
     * message.
     */
    SOCKET_ERROR(
        id = "socket.error",
        iconId = R.drawable.metamap_bg_server_error,
        title = R.string.metamap_something_wrong_socket_title,
        subtitle = R.string.metamap_something_wrong_socket_message,
        primaryButtonLabel = R.string.metamap_label_retry,
        verificationErrorType = VerificationErrorType.Common()
    ),

    /**
     * The three http timeouts share the generic resources and the default type, and each id must
     * match exactly, for example "http.request.timeout".
     */
    NETWORK_TIMEOUT(
        id = "http.request.timeout",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Same resources as NETWORK_TIMEOUT; only the id differs.
     */
    NETWORK_CONNECT_TIMEOUT(
        id = "http.connect.timeout",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Same resources as NETWORK_TIMEOUT; only the id differs.
     */
    NETWORK_SOCKET_TIMEOUT(
        id = "http.socket.timeout",
        iconId = R.drawable.metamap_ic_error_other,
        title = R.string.metamap_label_something_went_wrong,
        subtitle = R.string.metamap_please_try_again,
        primaryButtonLabel = R.string.metamap_label_retry
    ),
    /**
     * Last constant, and its semicolon ends the constant list. It matches SERVER_ERROR in icon,
     * title, close label, CLOSE action and Common(), but takes SOCKET_ERROR's message.
     */
    JSON_PARSE_EXCEPTION(
        id = "json.parseException",
        iconId = R.drawable.metamap_bg_server_error,
        title = R.string.metamap_something_wrong_socket_title,
        subtitle = R.string.metamap_something_wrong_socket_message,
        primaryButtonLabel = R.string.metamap_label_close,
        verificationErrorAction = VerificationErrorAction.CLOSE,
        verificationErrorType = VerificationErrorType.Common()
    );

    /**
     * byId compares ids exactly and case-sensitively, and takes the first match in declaration
     * order. Where two constants share an id, the earlier one always wins:
     * "documentPhoto.typeMismatch" gives DOCUMENT_TYPE_MISMATCH, and
     * "documentPhoto.countryMismatch" gives DOCUMENT_COUNTRY_MISMATCH. A null id matches no
     * constant, because every id is a non-null String. It returns OTHER with OTHER's id unchanged,
     * so a later byId("other") still matches OTHER directly.
     */
    companion object {
        // Unknown ids fall back to OTHER, whose id stays as declared
        fun byId(id: String?) =
            values().firstOrNull { it.id == id } ?: OTHER
    }
}
