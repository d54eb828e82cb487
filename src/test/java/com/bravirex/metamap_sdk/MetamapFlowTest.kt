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
import org.robolectric.annotation.GraphicsMode
import standin.kyc.KycServer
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
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsFragment

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MetamapFlowTest {

    private val server = KycServer().start()

    @After
    fun tearDown() {
        FlowDriver.closeAll()
        server.shutdown()
    }

    @Test
    fun emailStep() {
        val flow = FlowDriver(server, "email")
        flow.awaitScreen<StartVerificationFragment>()
        flow.click(R.id.btnActionPrimary)
        val submission = flow.awaitScreen<EmailSubmissionFragment>()
        submission.requireView().findViewById<EditText>(R.id.etEmail).setText("user@example.com")
        flow.click(R.id.tvActionPrimary)
        val verification = flow.awaitScreen<EmailVerificationFragment>()
        val code = flow.await { server.sentCode(flow.verificationId, "emailAddressWithConfirmationCode") }
        verification.requireView().findViewById<PassCodeView>(R.id.pcvPassCode).enteredCode = code
        flow.finishAndCheckResult()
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
        flow.await { flow.view<View>(R.id.etName) }
        flow.view<EditText>(R.id.etName).setText("Ada Lovelace")
        flow.swipe(R.id.rvPdf)
        flow.click(R.id.btnSign)
        flow.awaitScreen<ESignatureTouchSignFragment>()
        flow.swipe(R.id.signatureViewNV)
        flow.click(R.id.btnSign)
        flow.finishAndCheckResult()
    }

    @Test
    fun locationStep() {
        val flow = FlowDriver(server, "location")
        // the device's GPS has a fix and the app may read it
        val app = flow.host.application
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.43; longitude = -99.13; accuracy = 12f })
        flow.awaitScreen<StartVerificationFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.finishAndCheckResult()
        val uploaded = flow.await { server.verifications.getValue(flow.verificationId).input("geolocationData")?.takeIf { it.status == 200 } }
        assertEquals(200, uploaded.status)
    }

    @Test
    fun webStep() {
        val flow = FlowDriver(server, "web")
        flow.awaitScreen<StartVerificationFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<WebVerificationFragment>()
        // the web page: it loads, greets the SDK, sends its form and closes
        val web = shadowOf(flow.view<WebView>(R.id.wvWebVerification))
        val page = Uri.parse(web.lastLoadedUrl)
        assertEquals(flow.verificationId, page.getQueryParameter("verificationId"))
        val bridge = web.getJavascriptInterface("AndroidBridge") as AndroidBridge
        bridge.postMessage("handshake", null)
        val form = URL("${server.baseUrl}/verifications/${flow.verificationId}/inputs/webForm?identityId=${page.getQueryParameter("identityId")}")
            .openConnection() as HttpURLConnection
        form.requestMethod = "POST"
        form.doOutput = true
        form.setRequestProperty("Content-Type", "application/json")
        form.outputStream.use { it.write("""{"data":{"fullName":"Ada Lovelace"}}""".toByteArray()) }
        assertEquals(200, form.responseCode)
        bridge.postMessage("close", null)
        flow.finishAndCheckResult()
    }

    @Test
    fun selfieStep() {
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
        flow.finishAndCheckResult()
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
        flow.click(R.id.tvSelectedCountry)
        flow.awaitScreen<CountryPickFragment>()
        flow.pick(R.id.rvCountries, "Mexico")
        flow.awaitScreen<SelectDocumentFragment>()
        flow.pick(R.id.rvDocuments, "Passport")
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<DocumentHintFragment>()
        flow.click(R.id.btnActionPrimary)
        flow.awaitScreen<DocumentCameraFragment>()
        flow.takePicture(flow.activity.getImagePath("temp"))
        flow.awaitScreen<DocumentPreviewFragment>()
        flow.click(R.id.ivUploadCTA)
        println("SCREEN " + flow.await(5000) { null as String? })
        flow.finishAndCheckResult()
    }
}
