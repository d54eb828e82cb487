/*
 * Robolectric tests for the referral flow. Each test creates users in AppHost.store, signs in,
 * reaches MexoFlutterActivity through the intent the app starts, and then plays the Dart side by
 * sending method calls on the "mexo-flutters" channel. It asserts on the native activities each
 * call opens: code change, share poster, and invitee details.
 */
package io.bhex.app.ui.invite.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.flutter.MexoFlutterActivity
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.ShareConfigUtils
import io.bhex.app.view.InputView44
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.StandardMethodCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Referrals, from the home page's Invite entry through the native pages the referrals page opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class InviteTest {
    /**
     * Depth-first walk that collects the text of every shown TextView with non-empty text, in
     * layout order.
     */
    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v is TextView && v.isShown && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /**
     * Depth-first search for the first TextView whose text equals `text`, shown or not; returns
     * null when none matches.
     */
    private fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** The referrals page calls the app as its Dart code does, on the "mexo-flutters" channel. */
    private fun MexoFlutterActivity.dart(method: String, arguments: Map<String, Any>) {
        // The call is encoded with the standard codec and sent through the engine's Dart side, as
        // if Dart had invoked it; the reply is ignored. The activity's engine must be attached, or
        // `!!` throws.
        flutterEngine!!.dartExecutor.dartSide.send("mexo-flutters", StandardMethodCodec.INSTANCE.encodeMethodCall(MethodCall(method, arguments))) {}
    }

    /**
     * Drains started intents, first the activity's and then the application's, until one targets
     * `type`. Non-matching intents taken off the queues are dropped.
     */
    private fun started(from: Activity, type: Class<*>): Intent {
        var found: Intent? = null
        AppHost.await(what = "${type.simpleName} started") {
            // The sequence ends at the first null, once both queues are empty, and the await then
            // retries.
            generateSequence { shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == type.name }?.let { found = it }
            found != null
        }
        return found!!
    }

    @Test
    fun inviteOpensReferralsWhereTheCodeChangesAndThePosterShows() {
        val main = AppHost.open() as MainActivity
        val user = AppHost.store.createUser("inviter@invite.example", "Passw0rd1")
        AppHost.store.posters.add("https://cdn.exchange.example/invite/poster-1.png")
        AppHost.signIn("inviter@invite.example", "Passw0rd1")
        // the home page's Invite shortcut
        var item = find(main.window.decorView, "Invite")!!
        // Climbs to the direct child of the RecyclerView, the item view that handles the click.
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
        val intent = started(main, MexoFlutterActivity::class.java)
        // The entrypoint extra selects the referrals page inside the Flutter activity.
        assertEquals("myReferralsPage", intent.getStringExtra("entrypoint"))
        val referrals = AppHost.start(intent) as MexoFlutterActivity

        referrals.dart("showMyReferralsCustomCodePage", mapOf("inviteCode" to user.inviteCode))
        val modify = AppHost.next(referrals) as InviteModifyActivity
        modify.findViewById<InputView44>(R.id.inputCode).setInputString("Friends7")
        modify.findViewById<View>(R.id.btn_submit).performClick()
        // The modify page finishing is the sign that the new code was accepted.
        AppHost.await(what = "the code changed") { modify.isFinishing }
        assertEquals("Friends7", user.inviteCode)

        // the referrals page passes on the share info it loaded (share/template_info)
        AppHost.await(what = "the share info") { ShareConfigUtils.getInviteResponse() != null }
        val share = ShareConfigUtils.getInviteResponse()!!
        // Passes on the loaded share info the way the referrals page does, with the new code.
        referrals.dart("showMyReferralsInviteFriends", mapOf("shareUrl" to share.shareUrl, "posterUrls" to share.posterUrls, "inviteCode" to "Friends7"))
        val poster = AppHost.next(referrals) as SharePosterActivity
        assertEquals("Friends7", poster.findViewById<TextView>(R.id.textInviteCode).text.toString())
    }

    @Test
    fun takenCodeIsRefusedAndTheDetailsListTheInvitees() {
        val main = AppHost.open() as MainActivity
        val user = AppHost.store.createUser("host@invite.example", "Passw0rd1")
        // Links the friend to the host as an invitee, so the details page has a row.
        AppHost.store.createUser("friend@invite.example", "Passw0rd1").invitedBy = user.userId
        AppHost.store.createUser("other@invite.example", "Passw0rd1").inviteCode = "Taken9"
        AppHost.signIn("host@invite.example", "Passw0rd1")
        IntentUtils.goMyInvitation(main)
        val referrals = AppHost.start(started(main, MexoFlutterActivity::class.java)) as MexoFlutterActivity

        referrals.dart("showMyReferralsCustomCodePage", mapOf("inviteCode" to user.inviteCode))
        val modify = AppHost.next(referrals) as InviteModifyActivity
        // Differs from the other user's Taken9 only in case, and the test expects the server to
        // refuse it.
        modify.findViewById<InputView44>(R.id.inputCode).setInputString("taken9")
        modify.findViewById<View>(R.id.btn_submit).performClick()
        AppHost.await(what = "the server's refusal") { ShadowToast.getTextOfLatestToast()?.contains("taken") == true }
        // The page stays open and the host keeps the old code.
        assertTrue(!modify.isFinishing && user.inviteCode != "taken9")

        referrals.dart("showMyReferralsDetailsPage", emptyMap())
        val details = AppHost.next(referrals) as InvitationRewardActivity
        // The invitee appears only in masked form, so the check matches the masked text.
        AppHost.await(what = "the invitee") { texts(details.window.decorView).contains("fr***le") }
        details.findViewById<View>(R.id.llSetting).performClick()
        assertTrue(AppHost.next(details) is MyRefereesRankListActivity)
    }
}
