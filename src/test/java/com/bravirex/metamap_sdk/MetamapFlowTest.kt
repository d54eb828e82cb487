/*
 * Runs each KYC step end to end under Robolectric. A FlowDriver launches the SDK against a fresh
 * KycServer and walks its screens, and assertions check the result intent and the statuses the
 * server recorded for each uploaded input. Camera steps rely on the FakeCamera shadows named in
 * the config, switched through its present and busy flags, while photo steps answer the SDK's
 * capture intent with a generated picture. Negative cases prepare the server's address tables or
 * the camera state before the flow runs, and tearDown undoes all shared state so tests stay
 * independent.
 */
package com.bravirex.metamap_sdk

import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsInputFragment
import com.bravirex.sdk_components.core.utils.getImagePath
import com.bravirex.sdk_components.feature.selfie.SelfieCameraFragment
import com.bravirex.sdk_components.feature.selfie.SelfieHintFragment
import com.bravirex.sdk_components.feature.selfie.SelfiePreviewFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.feature.webcontainer.AndroidBridge
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationFragment
import java.net.HttpURLConnection
import java.net.URL
import com.bravirex.sdk_components.widget.PassCodeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.app.Application
import com.bravirex.sdk_components.feature.liveness.VideoLivenessFragment
import com.bravirex.sdk_components.feature.liveness.VideoLivenessHintFragment
import com.bravirex.sdk_components.feature.liveness.VideoLivenessPreviewFragment
import com.bravirex.sdk_components.feature.voice_liveness.VoiceLivenessFragment
import com.bravirex.sdk_components.feature.voice_liveness.VoiceLivenessHintFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCCameraFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCPreviewFragment
import com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCRationaleFragment
import android.widget.TextView
import standin.kyc.KycServer
import androidx.core.content.FileProvider
import org.robolectric.util.ReflectionHelpers
import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.bravirex.sdk_components.feature.esign.ESignHostFragment
import com.bravirex.sdk_components.feature.esign.ESignatureTouchSignFragment
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentCameraFragment
import com.bravirex.sdk_components.feature.document.fragment.DocumentPreviewFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectPorTypeFragment
import com.bravirex.sdk_components.feature.document.fragment.ProofOfResidenceHintFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsFragment
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import com.bravirex.sdk_components.feature.iprestrictions.fragment.IpCountryRestrictedFragment
import com.bravirex.sdk_components.feature.iprestrictions.fragment.VpnDetectedFragment
import org.robolectric.RuntimeEnvironment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment

/**
 * Native graphics mode lets the SDK's views and the generated pictures render; the shadow list
 * makes every CameraX call below go through FakeCamera.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, // the SDK alone, without the app's start-up
    shadows = [FakeCamera.Providers::class, FakeCamera.Provider::class, FakeCamera.Qualities::class, FakeCamera.Pending::class, FakeCamera.Recordings::class, FakeCamera.Storage::class])
class MetamapFlowTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own started server with
     * empty verifications.
     */
    private val server = KycServer().start()

    @After
    fun tearDown() {
        // Closing the flows first ends their SDK sessions while the server still answers.
        FlowDriver.closeAll()
        // FakeCamera is a single object shared by all tests, so its flags would otherwise carry
        // into the next test.
        FakeCamera.present = false
        FakeCamera.previewing = false
        // the photo files' provider keeps the paths of the first test's app: each test's app has its own
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
        // Stopped last, after the flows that might still call it are closed.
        server.shutdown()
    }

    @Test
    fun emailStep() {
        // Starts through the SDK's button rather than the direct call, so the button path is
        // covered once.
        val flow = FlowDriver(server, "email", viaButton = true)
        flow.awaitScreen<StartVerificationFragment>()
        flow.click(R.id.btnActionPrimary)
        val submission = flow.awaitScreen<EmailSubmissionFragment>()
        submission.requireView().findViewById<EditText>(R.id.etEmail).setText("user@example.com")
        flow.click(R.id.tvActionPrimary)
        val verification = flow.awaitScreen<EmailVerificationFragment>()
        // Polls until the server has sent a code for this verification's email input; the SDK
        // requests it asynchronously after the address is submitted.
        val code = flow.await { server.sentCode(flow.verificationId, "emailAddressWithConfirmationCode") }
        verification.requireView().findViewById<PassCodeView>(R.id.pcvPassCode).enteredCode = code
        flow.finishAndCheckResult()
    }

    /** The address the device reports to the KYC service. */
    private val deviceIp get() = CommonInfo(RuntimeEnvironment.getApplication()).getIPV4Address()

    @Test
    fun connectionFromARegionOutsideTheAllowedOnesStopsTheFlowAtItsStart() {
        // The device's address is mapped to a country outside the only allowed region, so the
        // check fails before the start screen.
        server.ipCountries[deviceIp] = "US"
        server.allowedRegions += "MX"
        FlowDriver(server, "email").awaitScreen<IpCountryRestrictedFragment>()
    }

    @Test
    fun vpnStopsTheFlowAtItsStartUntilItsAddressIsAllowed() {
        // The device's address is listed as a VPN before the flow starts, so the first check shows
        // the VPN screen.
        server.vpnIps += deviceIp
        val flow = FlowDriver(server, "email")
        flow.awaitScreen<VpnDetectedFragment>()
        // Removes the address under the server object's monitor, so the change is ordered with
        // code that locks the same object.
        synchronized(server) { server.vpnIps -= deviceIp }
        flow.click(R.id.btnActionTryAgain)
        // the retry passes: the flow goes on to its start screen with no error screen due any more
        flow.awaitScreen<StartVerificationFragment>()
        // A null error destination shows the earlier VPN result was cleared, not merely hidden
        // behind the start screen.
        assertEquals(null, flow.activity.navigation.getErrorDestination())
    }

    @Test
    fun phoneStep() {
        val flow = FlowDriver(server, "phone")
        flow.awaitScreen<StartVerificationFragment>()
        flow.click(R.id.btnActionPrimary)
        val input = flow.awaitScreen<PhoneInputFragment>()
        input.requireView().findViewById<EditText>(R.id.etPhone).setText("5512345678")
        flow.click(R.id.btnActionPrimary)
        val sms = flow.awaitScreen<SmsInputFragment>()
        // As in the email step, waits until the server has issued the SMS code before entering it.
        val code = flow.await { server.sentCode(flow.verificationId, "phoneNumberWithConfirmationCode") }
        sms.requireView().findViewById<PassCodeView>(R.id.pcvPassCode).enteredCode = code
        flow.finishAndCheckResult()
    }

    @Test
    fun eSignStep() {
        val flow = FlowDriver(server, "esign")
        flow.awaitScreen<StartVerificationFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<ESignHostFragment>()
        // The name field appears only after the signing screen has loaded, so it is awaited before
        // text is set.
        flow.await { flow.view<View>(R.id.etName) }
        flow.view<EditText>(R.id.etName).setText("Ada Lovelace")
        // The document list is swiped before the first sign tap, as a reader scrolls it; the
        // second swipe draws the signature.
        flow.swipe(R.id.rvPdf)
        flow.click(R.id.btnSign)
        flow.awaitScreen<ESignatureTouchSignFragment>()
        flow.swipe(R.id.signatureViewNV)
        flow.click(R.id.btnSign)
        flow.finishAndCheckResult()
    }

    /** A location flow on a device whose GPS has a fix that the app may read. */
    private fun locatingFlow() = FlowDriver(server, "location").also {
        val app = it.host.application
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The accuracy is in metres, a precise fix that the step can take at once.
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.43; longitude = -99.13; accuracy = 12f })
    }

    @Test
    fun locationStep() {
        val flow = locatingFlow()
        flow.awaitScreen<StartVerificationFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.finishAndCheckResult()
        // The upload can finish after the success screen appears, so this polls until the server
        // records status 200 for the location input.
        val uploaded = flow.await { server.verifications.getValue(flow.verificationId).input("geolocationData")?.takeIf { it.status == 200 } }
        assertEquals(200, uploaded.status)
    }

    @Test
    fun locationFixAtHandWhenTheStartIsTappedIsNotTimedOutLater() {
        val flow = locatingFlow()
        val start = flow.awaitScreen<StartVerificationFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment>()
        // the fix was uploaded at once: the fetch timer (the step's 30 s) must not end it as timed out
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60))
        // The state must still be Success; a late timeout would have replaced it.
        assertEquals(com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel.State.Success,
            start.locationIntelligenceViewModel.locationAPIState.value)
    }

    @Test
    fun webStep() {
        val flow = FlowDriver(server, "web")
        flow.awaitScreen<StartVerificationFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<WebVerificationFragment>()
        // the web page: it loads, greets the SDK, sends its form and closes
        val web = shadowOf(flow.view<WebView>(R.id.wvWebVerification))
        // The web page's URL carries the verification and identity ids as query parameters; both
        // are read from it below.
        val page = Uri.parse(web.lastLoadedUrl)
        assertEquals(flow.verificationId, page.getQueryParameter("verificationId"))
        // The SDK registers this object on the WebView under the name AndroidBridge; messages are
        // posted to it directly.
        val bridge = web.getJavascriptInterface("AndroidBridge") as AndroidBridge
        bridge.postMessage("handshake", null)
        // Posts the form to the server as the page would, using the identity id the page was
        // given.
        val form = URL("${server.baseUrl}/verifications/${flow.verificationId}/inputs/webForm?identityId=${page.getQueryParameter("identityId")}")
            .openConnection() as HttpURLConnection
        form.requestMethod = "POST"
        form.doOutput = true
        form.setRequestProperty("Content-Type", "application/json")
        form.outputStream.use { it.write("""{"data":{"fullName":"Ada Lovelace"}}""".toByteArray()) }
        assertEquals(200, form.responseCode)
        // The close message ends the web step, which leads to the success screen.
        bridge.postMessage("close", null)
        flow.finishAndCheckResult()
    }

    @Test
    fun selfieStep() {
        val flow = FlowDriver(server, "selfie")
        // Camera permission is granted before the start tap, so the SDK sends its photo request
        // without asking.
        shadowOf(flow.host.application).grantPermissions(Manifest.permission.CAMERA)
        flow.awaitScreen<StartVerificationFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<SelfieHintFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<SelfieCameraFragment>()
        // takePicture waits for the SDK's capture request, then writes the picture to this path,
        // the one getImagePath gives for "temp".
        flow.takePicture(flow.activity.getImagePath("temp"))
        flow.awaitScreen<SelfiePreviewFragment>()
        flow.click(R.id.ivUploadCTA)
        flow.finishAndCheckResult()
        // Status 200 shows the server accepted the uploaded selfie.
        assertEquals(200, server.verifications.getValue(flow.verificationId).input("selfiePhoto")!!.status)
    }

    @Test
    fun documentStep() {
        val flow = FlowDriver(server, "document")
        shadowOf(flow.host.application).grantPermissions(Manifest.permission.CAMERA)
        flow.awaitScreen<StartVerificationFragment>()
        flow.click(R.id.btnActionPrimary)
        // the documents asked for; an identity document (a passport from Mexico), then a proof of address
        flow.awaitScreen<RequiredDocumentsFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<SelectDocumentFragment>()
        // Choosing the country opens the picker; picking a row returns to the document list for
        // that country.
        flow.click(R.id.tvSelectedCountry)
        flow.awaitScreen<CountryPickFragment>()
        flow.pick(R.id.rvCountries, "Mexico")
        flow.awaitScreen<SelectDocumentFragment>()
        flow.pick(R.id.rvDocuments, "Passport")
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<DocumentHintFragment>()
        // The hint, camera and preview screens repeat for each document, so one helper serves
        // both.
        photographDocument(flow)
        flow.awaitScreen<SelectCountryFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<SelectPorTypeFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<ProofOfResidenceHintFragment>()
        photographDocument(flow)
        flow.finishAndCheckResult()
        // Two document photos are expected, the passport and the proof of address, each accepted
        // with 200.
        val inputs = server.verifications.getValue(flow.verificationId).inputs.filter { it.id == "documentPhoto" }
        assertEquals(listOf(200, 200), inputs.map { it.status })
    }

    /** From the document's hint screen: takes its picture and sends it. */
    private fun photographDocument(flow: FlowDriver) {
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<DocumentCameraFragment>()
        flow.takePicture(flow.activity.getImagePath("temp"))
        flow.awaitScreen<DocumentPreviewFragment>()
        flow.click(R.id.ivUploadCTA)
    }

    /** A camera that films, with its microphone when the step asks for the voice. */
    private fun filmingFlow(flowId: String) = FlowDriver(server, flowId).also {
        FakeCamera.present = true
        // Both permissions are granted up front, since the voice step also records audio.
        shadowOf(it.host.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        it.awaitScreen<StartVerificationFragment>()
        it.click(R.id.btnActionPrimary)
    }

    @Test
    fun livenessStep() {
        val flow = filmingFlow("liveness")
        flow.awaitScreen<VideoLivenessHintFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<VideoLivenessFragment>()
        // record waits for the preview, starts filming, lets two seconds pass on the looper's
        // clock, then stops.
        flow.record(R.id.ivActionPrimary, R.id.recordButton, 2)
        flow.awaitScreen<VideoLivenessPreviewFragment>()
        flow.click(R.id.ivUpload)
        flow.finishAndCheckResult()
        assertEquals(200, server.verifications.getValue(flow.verificationId).input("selfieVideo")!!.status)
    }

    @Test
    fun voiceStep() {
        val flow = filmingFlow("voice")
        flow.awaitScreen<VoiceLivenessHintFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<VoiceLivenessFragment>()
        // the digits to say are the ones the server chose for this verification
        val digits = server.verifications.getValue(flow.verificationId).text
        // Blank text maps to null so await keeps polling until the digits appear, then they must
        // match the server's.
        assertEquals(digits, flow.await { flow.view<TextView>(R.id.tvDigits).text.toString().ifEmpty { null } })
        flow.record(R.id.ivActionPrimary, R.id.recordButton, 2)
        // then the selfie video, as in the liveness step
        flow.awaitScreen<VideoLivenessHintFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<VideoLivenessFragment>()
        flow.record(R.id.ivActionPrimary, R.id.recordButton, 2)
        flow.awaitScreen<VideoLivenessPreviewFragment>()
        flow.click(R.id.ivUpload)
        flow.finishAndCheckResult()
        val inputs = server.verifications.getValue(flow.verificationId)
        // The two recordings must both be stored with status 200.
        assertEquals(listOf(200, 200), listOf("voiceVideo", "selfieVideo").map { inputs.input(it)!!.status })
    }

    @Test
    fun videoKycStep() {
        val flow = filmingFlow("videokyc")
        flow.awaitScreen<VideoKYCRationaleFragment>()
        // The first two taps move through rationale pages; the third opens the camera.
        repeat(3) { flow.click(R.id.btnActionPrimary) } // next, next, open the camera
        flow.awaitScreen<VideoKYCCameraFragment>()
        // Sixteen seconds of filming before stop; the clip written to the file stays the same
        // whatever the wait.
        flow.record(R.id.ivActionPrimary, R.id.iBStop, 16)
        flow.awaitScreen<VideoKYCPreviewFragment>()
        flow.click(R.id.ivUpload)
        flow.finishAndCheckResult()
        assertEquals(200, server.verifications.getValue(flow.verificationId).input("videoAgreement")!!.status)
    }

    @Test
    fun backOnTheSuccessScreenRemovesTheCapturedFiles() {
        val flow = FlowDriver(server, "selfie")
        shadowOf(flow.host.application).grantPermissions(Manifest.permission.CAMERA)
        flow.awaitScreen<StartVerificationFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<SelfieHintFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<SelfieCameraFragment>()
        flow.takePicture(flow.activity.getImagePath("temp"))
        flow.awaitScreen<SelfiePreviewFragment>()
        flow.click(R.id.ivUploadCTA)
        flow.awaitScreen<com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment>()
        // Back on the success screen must still return RESULT_OK and leave the SDK's data
        // directory empty.
        flow.activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(flow.activity).resultCode)
        assertEquals(emptyList<String>(), com.bravirex.sdk_components.core.utils.AppFileManager.getDataDir(flow.activity).list()!!.toList())
    }

    @Test
    fun changingTheCountryDropsTheDocumentChosenForTheOldOne() {
        val flow = FlowDriver(server, "document")
        flow.awaitScreen<StartVerificationFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<RequiredDocumentsFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<SelectDocumentFragment>()
        flow.click(R.id.tvSelectedCountry)
        flow.awaitScreen<CountryPickFragment>()
        flow.pick(R.id.rvCountries, "Mexico")
        flow.awaitScreen<SelectDocumentFragment>()
        flow.pick(R.id.rvDocuments, "Passport")
        flow.click(R.id.tvSelectedCountry)
        flow.awaitScreen<CountryPickFragment>()
        flow.pick(R.id.rvCountries, "Brazil")
        flow.awaitScreen<SelectDocumentFragment>()
        // The Brazil list is awaited before the button is checked, so its state reflects the new
        // country's documents.
        flow.await { flow.view<androidx.recyclerview.widget.RecyclerView>(R.id.rvDocuments).takeIf { it.childCount > 0 } }
        // no document is chosen for Brazil yet: continue stays off and leads nowhere
        assertEquals(false, flow.view<View>(R.id.btnActionPrimary).isEnabled)
        // Tapping continue here must leave the document screen in place.
        flow.click(R.id.btnActionPrimary)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(SelectDocumentFragment::class.java, flow.screen?.javaClass)
    }

    @Test
    fun aCameraThatCannotBeBoundShowsTheHardwareErrorAndRetryOpensItOnceFree() {
        // Set before the flow so the first bind of the SDK's use cases throws and the error screen
        // shows.
        FakeCamera.busy = true
        try {
            val flow = filmingFlow("liveness")
            flow.awaitScreen<VideoLivenessHintFragment>()
            flow.click(R.id.btnActionPrimary)
            flow.awaitScreen<com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment>()
            // Freeing the camera before retry lets the second bind succeed and raise previewing.
            FakeCamera.busy = false
            flow.click(R.id.btnActionPrimary)
            flow.awaitScreen<VideoLivenessFragment>()
            flow.await { FakeCamera.previewing.takeIf { it } }
            // One more second on the clock shows the liveness screen stays and no late error
            // replaces it.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            assertEquals(VideoLivenessFragment::class.java, flow.screen?.javaClass)
        } finally {
            // tearDown does not reset busy, so it is cleared here even when an assertion fails.
            FakeCamera.busy = false
        }
    }

    @Test
    fun phoneCodeRightOnTheLastAttemptVerifiesThePhone() {
        val flow = FlowDriver(server, "phone")
        flow.awaitScreen<StartVerificationFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<PhoneInputFragment>().requireView().findViewById<EditText>(R.id.etPhone).setText("5512345678")
        flow.click(R.id.btnActionPrimary)
        val passCode = flow.awaitScreen<SmsInputFragment>().requireView().findViewById<PassCodeView>(R.id.pcvPassCode)
        val code = flow.await { server.sentCode(flow.verificationId, "phoneNumberWithConfirmationCode") }
        // four wrong codes, each answered before the next, then the right one
        repeat(4) { n ->
            passCode.enteredCode = if (code == "1111") "2222" else "1111"
            // Each wrong entry must be answered before the next: attempts left drop from 4 after
            // the first to 1 after the fourth, and the progress bar must be hidden, so the right
            // code lands on the last attempt.
            flow.await<Boolean> { (server.verifications.getValue(flow.verificationId).input("phoneNumberWithConfirmationCode")!!.attemptsLeft == 4 - n
                && flow.view<View>(R.id.pbProgress).visibility != View.VISIBLE).takeIf { it } }
        }
        passCode.enteredCode = code
        flow.finishAndCheckResult()
    }

    @Test
    fun webStepGoesOnAfterTheUserLeavesTheExitScreenToContinue() {
        val flow = FlowDriver(server, "web")
        flow.awaitScreen<StartVerificationFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<WebVerificationFragment>()
        val bridge = shadowOf(flow.view<WebView>(R.id.wvWebVerification)).getJavascriptInterface("AndroidBridge") as AndroidBridge
        bridge.postMessage("handshake", null)
        // the page's close button opens the exit screen; the user goes on with the verification
        bridge.postMessage("interrupt", null)
        flow.awaitScreen<ExitFragment>()
        flow.click(R.id.btnActionContinueToVerification)
        flow.awaitScreen<WebVerificationFragment>()
        bridge.postMessage("close", null)
        flow.finishAndCheckResult()
    }

    @Test
    fun eSignDocumentOpensFromItsLinkAsThePdfFile() {
        val flow = FlowDriver(server, "esign")
        flow.awaitScreen<StartVerificationFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<ESignHostFragment>()
        // once downloaded, the link opens the document in a PDF viewer
        val viewer = flow.await { flow.click(R.id.tvOpenPDF); shadowOf(flow.activity).nextStartedActivity?.takeIf { it.type == "application/pdf" } }
        // The opened file's name must start with terms and end with .pdf.
        assertEquals(true, viewer.data!!.lastPathSegment!!.let { it.startsWith("terms") && it.endsWith(".pdf") })
    }
}
