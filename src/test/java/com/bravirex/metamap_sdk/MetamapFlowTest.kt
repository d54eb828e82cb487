package com.bravirex.metamap_sdk

import android.app.Activity
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.widget.PassCodeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.kyc.KycServer
import android.widget.EditText

@RunWith(RobolectricTestRunner::class)
class MetamapFlowTest {

    private val server = KycServer().start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun emailStep() {
        val flow = FlowDriver(server, "email")
        flow.awaitScreen<StartVerificationFragment>()
        flow.click(R.id.btnActionPrimary)
        val submission = flow.awaitScreen<EmailSubmissionFragment>()
        submission.requireView().findViewById<EditText>(R.id.etEmail).setText("user@example.com")
        flow.click(R.id.tvActionPrimary)
        val verification = flow.awaitScreen<EmailVerificationFragment>()
        val vid = server.verifications.keys.single()
        val code = flow.await { server.sentCode(vid, "emailAddressWithConfirmationCode") }
        verification.requireView().findViewById<PassCodeView>(R.id.pcvPassCode).enteredCode = code
        flow.awaitScreen<VerificationSuccessFragment>()
        flow.click(R.id.btnActionPrimary)
        val result = shadowOf(flow.activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(vid, result.resultIntent.getStringExtra(MetamapSdk.ARG_VERIFICATION_ID))
        assertEquals(server.verifications.getValue(vid).identity, result.resultIntent.getStringExtra(MetamapSdk.ARG_IDENTITY_ID))
    }
}
