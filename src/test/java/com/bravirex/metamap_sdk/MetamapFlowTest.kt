package com.bravirex.metamap_sdk

import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment
import com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsInputFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.widget.PassCodeView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.kyc.KycServer
import android.view.View
import android.widget.EditText
import com.bravirex.sdk_components.feature.esign.ESignHostFragment
import com.bravirex.sdk_components.feature.esign.ESignatureTouchSignFragment

@RunWith(RobolectricTestRunner::class)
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
}
