/* Stand-in for the KYC service's flow configuration: the steps a flow asks for, its documents, countries and the
   e-sign document; the flow id names its step kinds (e.g. "document+selfie+email"), any other id asks for all. */
package standin.kyc

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.util.Locale

class KycFlow(val id: String) {
    val kinds: Set<String> = id.split('+', ',').map { it.trim().lowercase() }.filter { it in KINDS }.toSet()
        .ifEmpty { setOf("document", "liveness", "email", "phone", "esign", "location", "videokyc", "web") }

    fun has(kind: String) = kind in kinds

    /** Document groups: the document types one upload may be, per group. */
    val documentGroups: List<List<String>> =
        if (has("document")) listOf(listOf("national-id", "passport", "driving-license"), listOf("proof-of-residency")) else emptyList()

    /** Input ids with their document group, in the flow's order; each is answered when the SDK sends it. */
    val inputs: List<Pair<String, Int?>> = buildList {
        add("connectionData" to null)
        if (has("location")) add("geolocationData" to null)
        documentGroups.indices.forEach { add("documentPhoto" to it) }
        if (has("selfie")) add("selfiePhoto" to null)
        if (has("voice")) add("voiceVideo" to null)
        if (has("liveness") || has("voice")) add("selfieVideo" to null)
        if (has("phone")) add(PHONE to null)
        if (has("email")) add(EMAIL to null)
        if (has("esign")) add(ESIGN to null)
        if (has("consent")) add("additionalConsents" to null)
        if (has("videokyc")) add("videoAgreement" to null)
        if (has("web")) add(WEB to null)
    }

    /** Pages one document type needs before its upload is complete. */
    fun pagesNeeded(documentType: String?) = if (documentType == "national-id" || documentType == "driving-license") 2 else 1

    /** The flow as joinRoom.completed carries it. */
    fun json(base: String): JsonObject = buildJsonObject {
        put("_id", id)
        put("name", "Flow $id")
        put("verificationSteps", JsonArray(documentGroups.map { g -> JsonArray(g.map(::JsonPrimitive)) }))
        putJsonObject("verificationPatterns") {
            put("biometrics", when { has("voice") -> "voice+liveness"; has("liveness") -> "liveness"; has("selfie") -> "selfie"; else -> "none" })
            put("phoneOwnershipValidation", if (has("phone")) "sms" else "none")
            put("emailOwnershipValidation", if (has("email")) "required" else "none")
            put("electronicSignatureDocumentValidation", has("esign"))
            put("brazilCreditCheck", has("consent"))
            put("isHighAccuracyLocationValidation", has("location"))
            put("isVideoKYCPresent", has("videokyc"))
        }
        putJsonObject("electronicSignature") {
            putJsonObject("templates") {
                putJsonArray("order") { ESIGN_DOCS.keys.forEach { add(JsonPrimitive(it)) } }
                putJsonArray("list") {
                    ESIGN_DOCS.keys.forEach {
                        add(buildJsonObject { put("id", it); putJsonObject("originalDocument") { put("publicUrl", "$base/file/?location=$it") } })
                    }
                }
            }
            putJsonObject("acceptanceCriteria") {
                put("isDocumentsRequired", true); put("isFaceMatchRequired", false)
                put("isFullNameRequired", true); put("isTouchSignRequired", true)
            }
        }
        put("supportedCountries", JsonArray(COUNTRIES.keys.map(::JsonPrimitive)))
        putJsonObject("locationAccuracyParams") { put("mandatory", true); put("accuracy", 100.0); put("timeout", 30) }
        putJsonObject("videoAgreement") { put("script", VIDEO_SCRIPT); put("textMatching", 0.6); put("language", "en") }
    }

    /** The web-container steps of the flow. */
    fun webContainerConfig(): JsonElement = buildJsonArray {
        if (has("web")) add(buildJsonObject {
            put("inputId", WEB); put("iconUri", "/web/$WEB/icon.svg"); put("retrievingUri", "/web/$WEB")
            put("translationUri", "/web/$WEB/translations"); put("order", "after")
        })
    }

    /** The consents the verification asks the user to sign (createVerification's inputData). */
    fun consents(): JsonElement = buildJsonArray {
        if (has("consent")) add(buildJsonObject {
            put("country", "BR"); put("stepId", "brazilCreditCheck"); put("isConsentSigned", false)
            putJsonArray("documents") { add(JsonPrimitive("national-id")) }
        })
    }

    companion object {
        val KINDS = setOf("document", "selfie", "liveness", "voice", "videokyc", "email", "phone", "esign", "location", "web", "consent")
        const val EMAIL = "emailAddressWithConfirmationCode"
        const val PHONE = "phoneNumberWithConfirmationCode"
        const val ESIGN = "electronicSignatureWithFullName"
        const val WEB = "webForm"
        const val VIDEO_SCRIPT = "I agree to open an account and to have my identity verified"
        /** Countries the flows support, with their dialing codes. */
        val COUNTRIES = linkedMapOf("MX" to 52, "BR" to 55, "CO" to 57, "AR" to 54, "US" to 1, "GB" to 44, "ES" to 34, "FR" to 33, "DE" to 49, "IT" to 39)
        /** The documents the e-sign step asks to sign, by id: their title. */
        val ESIGN_DOCS = linkedMapOf("terms" to "Terms and conditions")

        /** countries.list: every supported country with its English name and dialing code. */
        fun countries(): JsonElement = JsonArray(COUNTRIES.map { (code, dial) ->
            buildJsonObject {
                put("code", code); put("name", Locale("", code).getDisplayCountry(Locale.ENGLISH))
                put("dialingCode", dial); put("unsupported", false)
            }
        })

        /** A one-page PDF showing [title]. */
        fun pdf(title: String): ByteArray {
            val text = "BT /F1 18 Tf 20 100 Td (${title.replace("(", "\\(").replace(")", "\\)")}) Tj ET"
            val objs = listOf(
                "<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 200]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length ${text.length}>>\nstream\n$text\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>")
            val sb = StringBuilder("%PDF-1.4\n")
            val offsets = objs.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
            val xref = sb.length
            sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { sb.append(String.format("%010d 00000 n \n", it)) }
            sb.append("trailer\n<</Size ${objs.size + 1}/Root 1 0 R>>\nstartxref\n$xref\n%%EOF\n")
            return sb.toString().toByteArray(Charsets.ISO_8859_1)
        }

        /** The web-verification page: it greets the SDK's bridge, sends the form as the step's input, then closes. */
        fun page(inputId: String, title: String) = """<!doctype html><html><head><meta name="viewport" content="width=device-width">
<title>$title</title></head><body><h3>$title</h3><input id="n" placeholder="Full name"><button id="s">Submit</button><button id="k">Skip</button>
<script>
var q = new URLSearchParams(location.search), B = window.AndroidBridge;
function post(t, p) { if (B) B.postMessage(t, p == null ? null : JSON.stringify(p)); }
document.getElementById('s').onclick = function () {
  fetch('/verifications/' + q.get('verificationId') + '/inputs/$inputId?identityId=' + q.get('identityId'), {method: 'POST',
    headers: {'Content-Type': 'application/json'}, body: JSON.stringify({data: {fullName: document.getElementById('n').value}})})
    .then(function (r) { post(r.ok ? 'close' : 'error', r.ok ? null : {status: r.status}); }, function (e) { post('error', {message: '' + e}); });
};
document.getElementById('k').onclick = function () { post('skip'); };
post('handshake');
</script></body></html>"""
    }
}
