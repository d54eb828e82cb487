/*
 * Walks the KYC flows end to end, from the Home avatar through Me to the KYC status screen. From
 * there the tests go on to the country list, the start screens, the forms, the photo uploads and,
 * for some countries, the identity SDK's email verification run against a local KycServer. Users
 * are created in AppHost.store, and each test reads back their kyc map, kycState and stored
 * uploads to check what the app saved. currentEmail names the user whose uploads are counted and
 * whose address is typed into the SDK. flow keeps the SDK activity so stop can close it. device
 * points the SDK at the server and grants permissions before each test, and stop ends the flow and
 * shuts the server after it.
 */
package io.bhex.app.ui.kyc.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import com.bravirex.sdk_components.widget.PassCodeView
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.account.ui.AccountActivity
import io.bhex.app.utils.IntentUtils
import io.bhex.app.view.InputView44
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.kyc.KycServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import com.bravirex.metamap_sdk.R as SdkR

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class KycFlowTest {
    /**
     * Every user here is created with this password and signs in with it.
     */
    private val pwd = "Passw0rd!"
    /**
     * JUnit builds a new instance for each test, so each test gets its own started server, which
     * stop shuts down.
     */
    private val kyc = KycServer().start()
    /**
     * Each test that uploads photos or runs the SDK sets this first: upload counts this user's kyc
     * entries, and verifyWithSdk types it as the email.
     */
    private var currentEmail = ""

    @Before
    fun device() {
        // the identity SDK's server is the KYC stand-in; the phone grants the camera and the photos
        System.setProperty("kyc.server", kyc.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        // A fixed ANDROID_ID gives every test the same device identifier.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
    }

    /** The SDK's flow activity a test started: a test that fails midway leaves it open, with the SDK's session. */
    private var flow: org.robolectric.android.controller.ActivityController<VerificationActivity>? = null

    @After
    fun stop() {
        // verifyWithSdk already destroys the flow when it completes, so the isDestroyed check
        // keeps the lifecycle from being driven twice.
        flow?.takeUnless { it.get().isDestroyed }?.apply { get().finish(); pause().stop().destroy() }
        kyc.shutdown()
    }

    /** A user's pause: the SDK's button ignores taps in its first second. */
    private fun pause() = runCatching { AppHost.await(1500) { false } }

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /**
     * The wait is labelled with the view's resource entry name. It requires the view to be both
     * enabled and shown before it is tapped.
     */
    private fun clickWhenEnabled(a: Activity, id: Int) {
        val v = a.findViewById<View>(id)
        AppHost.await(what = "${a.resources.getResourceEntryName(id)} enabled") { v.isEnabled && v.isShown }
        v.performClick()
    }

    /**
     * With a basic record, the user counts as level-1 reviewed: kycState 22 and kycLevel 1. The
     * "abbr" field is copied out by regex, e.g. {"abbr":"MX",...} stores abbr "MX".
     */
    private fun user(email: String, basic: String? = null) = AppHost.store.createUser(email, pwd, "USDT" to "0").apply {
        if (basic != null) { kyc["basic"] = basic; kyc["abbr"] = Regex("\"abbr\":\"(\\w+)\"").find(basic)!!.groupValues[1]; kycState = 22; kycLevel = 1 }
    }

    /** The app from its start, signed in, to the KYC status screen as a user goes: Home avatar -> Me -> identity. */
    private fun status(email: String): KycStatusActivity {
        // The app is opened before signing in, and the avatar is tapped only after sign-in.
        val main = AppHost.open()
        AppHost.signIn(email, pwd)
        click(main, R.id.iv_head)
        val account = AppHost.next(main)
        click(account, R.id.account_auth_rela)
        return AppHost.next(account) as KycStatusActivity
    }

    /** From the status screen over the country list ([abbr]) and the two start screens, to the screen the country goes to. */
    private fun start(email: String, abbr: String): Activity {
        val status = status(email)
        clickWhenEnabled(status, R.id.btnNext)
        val nation = AppHost.next(status)
        // The country row is chosen by its abbr. If none matches, indexOfFirst gives -1, no view
        // holder is found, and the !! fails the test.
        pick(nation.findViewById(R.id.recyclerView)) { (it as io.bhex.app.ui.kyc.adapter.CountryListAdapter).data.indexOfFirst { c -> c.abbr == abbr } }
        click(nation, R.id.btnNext)
        val start1 = AppHost.next(nation) as KycStartActivity1
        clickWhenEnabled(start1, R.id.btnNext)
        val start2 = AppHost.next(start1) as KycStartActivity2
        clickWhenEnabled(start2, R.id.btnNext)
        return AppHost.next(start2)
    }

    private fun pick(list: RecyclerView, index: (RecyclerView.Adapter<*>) -> Int) {
        AppHost.await(what = "the list") { (list.adapter?.itemCount ?: 0) > 0 }
        // Measuring and laying out the list 1080 wide and 20000 tall binds rows far down the list,
        // which findViewHolderForAdapterPosition needs.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        list.findViewHolderForAdapterPosition(index(list.adapter!!))!!.itemView.performClick()
    }

    /** Picks the row showing [text] in the list screen [child] opened for a result, and hands its result back to [parent]. */
    private fun choose(parent: Activity, child: Activity, text: String) {
        val list = child.findViewById<RecyclerView>(R.id.recyclerView)
        var row: View? = null
        AppHost.await(what = text) {
            // Layout runs again on each try, so rows whose data arrived since the last try are
            // bound and searched.
            list.measure(0, 0); list.layout(0, 0, 1080, 20000)
            // A row matches when any TextView inside it shows exactly the given text.
            row = (0 until list.childCount).map(list::getChildAt).firstOrNull { texts(it).contains(text) }
            row != null
        }
        row!!.performClick()
        // The list screen's result code and intent are read from its shadow and passed to the
        // parent, as the system would when the list screen finishes.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    /**
     * Depth-first over the view tree, collecting the text of every TextView, Buttons included;
     * other leaf views contribute nothing.
     */
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /**
     * The pickers and the picture sheet are DialogFragments under the tag "dialog"; the cast fails
     * if none is attached.
     */
    private fun dialog(a: Activity) = (a as FragmentActivity).supportFragmentManager.findFragmentByTag("dialog") as DialogFragment

    /** A photo from the phone's gallery for the slot [slot] of an upload screen, as the user picks it. */
    private fun upload(a: Activity, slot: Int) {
        click(a, slot)
        // The sheet's option is tapped only once the dialog fragment has a view.
        AppHost.await(what = "the picture sheet") { (a as FragmentActivity).supportFragmentManager.findFragmentByTag("dialog")?.view != null }
        dialog(a).requireView().findViewById<View>(R.id.llPicLibrary).performClick()
        // The gallery request supplies the intent the result answers. The second call consumes the
        // same start from the started-activity list, so a later nextStartedActivity does not
        // return the gallery.
        val request = shadowOf(a).nextStartedActivityForResult.also { shadowOf(a).nextStartedActivity }
        // A 640 by 400 JPEG with a blue rectangle is written to a temp file and returned as the
        // picked photo's file Uri.
        val photo = File.createTempFile("photo", ".jpg").apply {
            val img = BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB)
            img.createGraphics().apply { color = java.awt.Color.BLUE; fillRect(40, 40, 560, 320) }
            ImageIO.write(img, "jpg", this)
        }
        // The user's kyc entry count before the upload; the wait ends once the server has stored
        // at least one more entry.
        val before = AppHost.store.userByEmail(currentEmail)!!.kyc.size
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppHost.await(what = "the upload") { AppHost.store.userByEmail(currentEmail)!!.kyc.size > before }
    }


    /** The identity SDK's flow that [host]'s MetaMap button started, run by the user against the KYC stand-in; its result goes back to [host]. */
    private fun verifyWithSdk(host: Activity): String {
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        AppHost.await(what = "the SDK's start") {
            // Started activities are drained until the SDK's VerificationActivity appears; any
            // started before it are discarded, and generateSequence stops at null.
            generateSequence { shadowOf(host).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == VerificationActivity::class.java.name }
                ?.also { request = it } != null
        }
        // Consumes the same start from the started-activity list, as upload does for the gallery.
        shadowOf(host).nextStartedActivity
        // The SDK's startup content provider is set up before its activity is built.
        Robolectric.setupContentProvider(com.bravirex.metamap_sdk.SdkStartUpProvider::class.java)
        // The activity is built from the intent the host requested and kept in flow, so stop can
        // close it if a later step fails.
        val flow = Robolectric.buildActivity(VerificationActivity::class.java, request!!.intent).setup().also { this.flow = it }
        // The SDK's current screen is the first child fragment of its nav host.
        fun screen(): Fragment? = flow.get().supportFragmentManager.findFragmentById(SdkR.id.nav_host_fragment)?.childFragmentManager?.fragments?.firstOrNull()
        fun tap(id: Int) = screen()!!.requireView().findViewById<View>(id).performClick()
        AppHost.await(what = "the SDK's start screen") { screen() is StartVerificationFragment }
        tap(SdkR.id.btnActionPrimary)
        AppHost.await(what = "the email screen") { screen() is EmailSubmissionFragment }
        screen()!!.requireView().findViewById<EditText>(SdkR.id.etEmail).setText(currentEmail)
        tap(SdkR.id.tvActionPrimary)
        AppHost.await(what = "the code screen") { screen() is EmailVerificationFragment }
        // single() requires exactly one verification on this test's server; its id is returned and
        // compared with what the app saved.
        val id = kyc.verifications.keys.single()
        var code: String? = null
        // The code the server sent to the email for this verification is read back from the
        // server.
        AppHost.await(what = "the emailed code") { kyc.sentCode(id, "emailAddressWithConfirmationCode")?.also { code = it } != null }
        // Setting the code is the last input; the flow then reaches success with no further tap.
        screen()!!.requireView().findViewById<PassCodeView>(SdkR.id.pcvPassCode).enteredCode = code!!
        AppHost.await(what = "the SDK's success") { screen() is VerificationSuccessFragment }
        tap(SdkR.id.btnActionPrimary)
        // The SDK activity's result code and intent are passed back to the host, which continues
        // its own flow from them.
        shadowOf(host).receiveResult(request!!.intent, shadowOf(flow.get()).resultCode, shadowOf(flow.get()).resultIntent)
        // the flow's activity finishes and is destroyed, as the system does, which ends the SDK's session
        flow.get().finish(); flow.pause().stop().destroy()
        return id
    }

    @Test
    fun statusThenNationLeadsToStart() {
        user("kyc32@exchange.example")
        val status = status("kyc32@exchange.example")
        val next = status.findViewById<Button>(R.id.btnNext)
        // The button becomes visible only once the status screen has loaded the KYC state, so its
        // label is read after that.
        AppHost.await(what = "the KYC state") { next.visibility == View.VISIBLE }
        assertEquals(status.getString(R.string.string_kyc_review_next_level), next.text.toString())
        next.performClick()
        val nation = AppHost.next(status)
        pick(nation.findViewById(R.id.recyclerView)) { (it as io.bhex.app.ui.kyc.adapter.CountryListAdapter).data.indexOfFirst { c -> c.abbr == "MX" } }
        click(nation, R.id.btnNext)
        val start = AppHost.next(nation) as KycStartActivity1
        assertEquals(status.getString(R.string.string_kyc_mexico), start.findViewById<TextView>(R.id.textCountry).text.toString())
    }

    @Test
    fun documentsAndPhotosByHand() {
        currentEmail = "kyc33@exchange.example"
        val u = user(currentEmail)
        // The country "OTHER" leads to the document type screen.
        val doc = start(currentEmail, "OTHER") as KycDocumentTypeActivity
        // the country's card types: no driver licence outside the served countries
        AppHost.await(what = "the card types") { doc.findViewById<View>(R.id.radioButtonDriverLicense).visibility == View.GONE }
        doc.findViewById<InputView44>(R.id.inputIDNumber).setInputString("AB123456")
        click(doc, R.id.btnNext)
        // Without a card type, Next shows this toast and starts no screen.
        assertEquals(doc.getString(R.string.string_please_select_card_type), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(doc).nextStartedActivity)
        click(doc, R.id.radioButtonIDCard)
        click(doc, R.id.btnNext)
        val basic = AppHost.next(doc) as KycOtherBasicInfoActivity
        basic.findViewById<InputView44>(R.id.inputFirstName).setInputString("Ana")
        basic.findViewById<InputView44>(R.id.inputMiddleName).setInputString("Maria")
        basic.findViewById<InputView44>(R.id.inputLastName).setInputString("Lopez")
        click(basic, R.id.textSelectBirthday)
        AppHost.await(what = "the date picker") { dialog(basic).view != null }
        // The date picker is confirmed with its default date.
        dialog(basic).requireView().findViewById<View>(R.id.textConfirm).performClick()
        click(basic, R.id.textSelectGender)
        AppHost.await(what = "the gender picker") { dialog(basic).view?.isShown == true }
        dialog(basic).requireView().findViewById<View>(R.id.textMale).performClick()
        clickWhenEnabled(basic, R.id.btnNext)
        val front = AppHost.next(basic) as KycUploadImage1Activity
        upload(front, R.id.updateImageViewFront)
        upload(front, R.id.updateImageBackCard)
        clickWhenEnabled(front, R.id.btnNext)
        val selfie = AppHost.next(front) as KycUploadImage3Activity
        upload(selfie, R.id.updateImageSelfie)
        clickWhenEnabled(selfie, R.id.btnNext)
        val done = AppHost.next(selfie) as KycSuccessActivity
        assertEquals(done.getString(R.string.string_otc_submit_success), done.findViewById<TextView>(R.id.tv_title).text.toString())
        // kycState 22 after a level-1 submit, the same value user() sets for a user given a basic
        // record.
        assertEquals(22, u.kycState)
        val saved = com.google.gson.JsonParser.parseString(u.kyc["basic"]).asJsonObject
        assertEquals("Maria", saved["middleName"].asString)
        assertEquals("Lopez", saved["lastName"].asString)
        // Choosing male is saved as sex 1.
        assertEquals(1, saved["sex"].asInt)
        // Each of the three saved image names must be a stored upload under the key "upload." plus
        // the name.
        assertEquals(3, listOf("docFrontUrl", "docBackUrl", "handPaperUrl").count { u.kyc.containsKey("upload." + saved[it].asString) })
    }

    @Test
    fun pickerSheetsShowingAsTheScreenTurnsCloseWithoutACrash() {
        currentEmail = "kyc-turn@exchange.example"
        user(currentEmail)
        val doc = start(currentEmail, "OTHER") as KycDocumentTypeActivity
        doc.findViewById<InputView44>(R.id.inputIDNumber).setInputString("AB123456")
        click(doc, R.id.radioButtonIDCard)
        click(doc, R.id.btnNext)
        val basic = AppHost.next(doc) as KycOtherBasicInfoActivity
        // as the basic info screen opens it once its form is filled
        IntentUtils.goKycUploadImage1Activity(basic)
        val front = AppHost.next(basic) as KycUploadImage1Activity
        // the screen turns while the picture sheet, then the date picker, shows: each page is made again from its saved state
        for ((page, id) in listOf(front to R.id.updateImageViewFront, basic to R.id.textSelectBirthday)) {
            click(page, id)
            AppHost.await(what = "the sheet") { page.supportFragmentManager.findFragmentByTag("dialog")?.view != null }
            // Recreating the activity while a sheet shows rebuilds the page from saved state; the
            // test passes if this throws nothing.
            page.recreate()
        }
        // recreate destroys each old instance, so both original activities must end destroyed.
        AppHost.await(what = "the pages made again") { front.isDestroyed && basic.isDestroyed }
    }

    @Test
    fun mexicoAddressOccupationThenSdkVerification() {
        currentEmail = "kyc34@exchange.example"
        val u = user(currentEmail)
        val address = start(currentEmail, "MX") as KycMexicoAddressActivity
        click(address, R.id.rbMexico)
        click(address, R.id.textSelectState)
        choose(address, AppHost.next(address) as SelectStateActivity, "Jalisco")
        // The consent checkbox is set directly rather than tapped.
        address.findViewById<CheckBox>(R.id.cv_check).isChecked = true
        clickWhenEnabled(address, R.id.btnNext)
        val other = AppHost.next(address) as KycOtherInformationActivity
        click(other, R.id.textSelectState)
        choose(other, AppHost.next(other) as SelectProfessionActivity, "Student")
        pause()
        clickWhenEnabled(other, R.id.btnNext)
        val verification = verifyWithSdk(other)
        val done = AppHost.next(other) as KycSuccessActivity
        assertEquals(done.getString(R.string.string_otc_submit_success), done.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(22, u.kycState)
        // The verification id the app saved must be the one the SDK run created.
        assertEquals(verification, u.kyc["verification"])
        val saved = com.google.gson.JsonParser.parseString(u.kyc["basic"]).asJsonObject
        assertEquals("Jalisco", saved["state"].asString)
        // Choosing "Student" is saved as addressOccupation "4".
        assertEquals("4", saved["addressOccupation"].asString)
    }

    @Test
    fun level2ByProofOfAddress() {
        currentEmail = "kyc35@exchange.example"
        // A level-1 Mexico user whose saved address is "Jalisco".
        val u = user(currentEmail, """{"abbr":"MX","country":"Mexico","firstName":"Ana","lastName":"Lopez","state":"Jalisco","hasCurrentAddress":1,"address":"Jalisco"}""")
        val status = status(currentEmail)
        val next = status.findViewById<Button>(R.id.btnNext)
        AppHost.await(what = "the KYC state") { next.visibility == View.VISIBLE }
        // For this user the button reads string_kyc_start and opens level 2.
        assertEquals(status.getString(R.string.string_kyc_start), next.text.toString())
        next.performClick()
        val lv2 = AppHost.next(status) as KycLv2AuthenticationActivity
        clickWhenEnabled(lv2, R.id.btnNext)
        val other = AppHost.next(lv2) as KycOtherInformationActivity
        click(other, R.id.textSelectState)
        choose(other, AppHost.next(other) as SelectProfessionActivity, "Employee")
        clickWhenEnabled(other, R.id.btnNext)
        val proof = AppHost.next(other) as KycProofOfAddressActivity
        assertEquals("Jalisco", proof.findViewById<TextView>(R.id.tv_url_content).text.toString())
        // The proof screen is filled from the saved address "Jalisco", with its checkbox already
        // checked.
        assertTrue(proof.findViewById<CheckBox>(R.id.cv_check).isChecked)
        clickWhenEnabled(proof, R.id.btnNext)
        val done = AppHost.next(proof) as KycSuccessActivity
        assertEquals(done.getString(R.string.string_kyc_verification_successfully), done.findViewById<TextView>(R.id.tv_title).text.toString())
        // Level 2 completed by proof of address raises kycState to 32.
        assertEquals(32, u.kycState)
    }

    @Test
    fun upgradePopupsForArgentinaAndBrazil() {
        currentEmail = "kyc35ar@exchange.example"
        val ar = user(currentEmail, """{"abbr":"AR","country":"Argentina","firstName":"Juan","lastName":"Perez"}""")
        AppHost.open()
        AppHost.signIn(currentEmail, pwd)
        // the next start of the app, signed in: the main screen asks whether an upgrade is due
        val argentina = AppHost.next(AppHost.next(AppHost.launch())) as KycUpgradeArgentinaActivity
        click(argentina, R.id.radioPEP)
        click(argentina, R.id.btnStartNow)
        assertTrue(AppHost.next(argentina) is AccountActivity)
        // Choosing PEP is saved as pep "1".
        assertEquals("1", ar.kyc["pep"])

        currentEmail = "kyc35br@exchange.example"
        val br = user(currentEmail, """{"abbr":"BR","country":"Brazil","firstName":"Bia","lastName":"Souza"}""")
        // The second user signs in without opening the app again; the following launch shows the
        // screen for this user.
        AppHost.signIn(currentEmail, pwd)
        val brazil = AppHost.next(AppHost.next(AppHost.launch())) as KycUpgradeBrazilActivity
        // The name joins the saved firstName and lastName with a space.
        assertEquals("Bia Souza", brazil.findViewById<TextView>(R.id.textName).text.toString())
        pause()
        click(brazil, R.id.btnUpgrade)
        val verification = verifyWithSdk(brazil)
        assertTrue(AppHost.next(brazil) is KycSuccessActivity)
        // The Brazil upgrade saves the verification id under "upgraded".
        assertEquals(verification, br.kyc["upgraded"])
    }

    /** When the server refuses the save, the start screen stays and says why. */
    @Test
    fun refusedSaveStaysOnTheStartScreen() {
        currentEmail = "kyc33refused@exchange.example"
        val u = user(currentEmail)
        val status = status(currentEmail)
        clickWhenEnabled(status, R.id.btnNext)
        val nation = AppHost.next(status)
        pick(nation.findViewById(R.id.recyclerView)) { (it as io.bhex.app.ui.kyc.adapter.CountryListAdapter).data.indexOfFirst { c -> c.abbr == "OTHER" } }
        click(nation, R.id.btnNext)
        val start1 = AppHost.next(nation) as KycStartActivity1
        clickWhenEnabled(start1, R.id.btnNext)
        val start2 = AppHost.next(start1) as KycStartActivity2
        // meanwhile the user's KYC was verified elsewhere: the stand-in refuses the save
        u.kycState = 32
        clickWhenEnabled(start2, R.id.btnNext)
        var went: Intent? = null
        AppHost.await(what = "the save's reply") {
            went = shadowOf(start2).nextStartedActivity
            // The wait ends on either a started screen or the refusal toast, whichever comes
            // first.
            went != null || ShadowToast.getTextOfLatestToast() == "KYC is already verified"
        }
        pause()
        // The test passes only if no screen was started, neither during the wait nor in the pause
        // after it.
        assertNull(went ?: shadowOf(start2).nextStartedActivity)
    }
}
