package io.bhex.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.geetest.captcha.GTCaptcha4Client
import io.bhex.app.app.BHexApplication
import io.bhex.app.ui.safe.bean.GTCaptchaResponse
import io.bhex.baselib.network.HttpUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.UrlsConfig
import io.bhex.sdk.data_manager.ContractWebSocketManager
import io.bhex.sdk.data_manager.P2PSocketManager
import io.bhex.sdk.data_manager.SpotWebSocketManager
import io.bhex.sdk.favorite.ContractFavorite
import io.bhex.sdk.favorite.SpotFavorite
import io.bhex.utils.CacheUtils
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.bean.UserInfoBean
import io.bhex.sdk.login.request.LoginVerifyRequest
import io.bhex.sdk.login.bean.BindBean
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.exchange.ExchangeServer
import java.lang.reflect.Modifier
import java.time.Duration

/**
 * The app as its host starts it in the tests: the exchange.server setting points it at the stand-in first. Each
 * test is a fresh install: the stores and sessions that an earlier test's app left in static singletons are dropped.
 */
class HostApplication : BHexApplication() {
    override fun onCreate() {
        // the earlier test's app is gone, as with its process: its sockets and their polls stop
        SpotWebSocketManager.releaseQuoteInstance(); SpotWebSocketManager.releaseTradeInstance(); P2PSocketManager.releaseRateInstance()
        ContractWebSocketManager.releaseContractQuoteInstance(); ContractWebSocketManager.releaseContractTradeInstance()
        listOf("com.tencent.mmkv.MMKV", "io.bhex.sdk.data_manager.MMKVManager", "io.bhex.sdk.UserManager", "io.bhex.baselib.network.HttpUtils",
            "io.bhex.baselib.network.Utils.CookieUtils", "io.bhex.sdk.data_manager.AppConfigManager").map(Class<*>::forName).forEach { type ->
            type.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == type }.forEach { it.isAccessible = true; it.set(null, null) }
        }
        // its activities are gone too: AppCompat would recreate them on this app's change of night mode (the skin)
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.let { (it.get(null) as MutableCollection<*>).clear() }
        // the favourites' singletons start as new ones, without the earlier app's stars and listeners
        listOf(SpotFavorite.getInstance() to SpotFavorite(), ContractFavorite.getInstance() to ContractFavorite()).forEach { (kept, fresh) ->
            generateSequence<Class<*>>(kept.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .filter { !Modifier.isStatic(it.modifiers) }.forEach { it.isAccessible = true; it.set(kept, it.get(fresh)) }
        }
        // nor meets the users an earlier test (or an earlier try of this one) made; the market's makers stay
        synchronized(AppHost.store) { AppHost.store.users.values.removeIf { u -> u.email.let { it != "maker@exchange.example" && it?.startsWith("taker-") != true } } }
        System.setProperty(UrlsConfig.LOCAL_SERVER_PROPERTY, AppHost.url)
        super.onCreate()
        System.clearProperty(UrlsConfig.LOCAL_SERVER_PROPERTY)
        // The exchange's sockets live on other hosts than its REST API; on the stand-in's one port they would take
        // OkHttp's 5 calls per host (a socket holds its call while open) and stall the REST calls.
        HttpUtils.getInstance().httpClient.dispatcher.maxRequestsPerHost = 16
    }
}

/**
 * The host side of the tests (use with @Config(application = HostApplication::class)): the exchange stand-in on
 * loopback, and activities built from the intents the app starts, as the system would.
 */
object AppHost {
    val server = ExchangeServer()
    val url: String by lazy { server.start(0) }
    val store get() = server.store

    /** Runs the main looper, its clock at about the pace of the real one, and lets the network threads answer until [done] holds. */
    fun await(timeoutMs: Long = 30_000, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The reply to one API call of the app's sdk. */
    fun <T> reply(send: (SimpleResponseListener<T>) -> Unit): T {
        var result: T? = null
        var error: Throwable? = null
        send(object : SimpleResponseListener<T>() {
            override fun onSuccess(response: T) { result = response }
            override fun onError(e: Throwable) { error = e }
        })
        await(what = "a reply") { result != null || error != null }
        return result ?: throw AssertionError("no reply", error)
    }

    /** The launcher activity, started from the launcher intent. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** The app from its launcher to the main screen, as a first-time user goes: consent, then skip the boot pages. */
    fun open(): Activity {
        val splash = launch()
        await(what = "the consent dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        val boot = next(splash)
        // a user reads the boot pages while the app's configuration arrives
        await(what = "the configuration") { CacheUtils.getNewCoinPairListBean() != null }
        boot.findViewById<View>(R.id.tv_skip).performClick()
        return next(boot)
    }

    /** Builds and shows the activity of [intent]. */
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The activity that [from] started next (waiting for it), built from its intent. */
    fun next(from: Activity, timeoutMs: Long = 30_000): Activity {
        var intent: Intent? = null
        await(timeoutMs, "an activity started by ${from.javaClass.simpleName}") {
            intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        return start(intent!!)
    }

    /** The texts that [view] shows, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view of type [T] in [view]'s tree. */
    inline fun <reified T : View> find(view: View): T = all(view).filterIsInstance<T>().first()
    fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** A solved captcha as the app sends it: the captcha stand-in's result, re-keyed by the app. */
    fun captcha(): String {
        var token: String? = null
        GTCaptcha4Client.getClient(RuntimeEnvironment.getApplication()).init("host", null).addOnSuccessListener { _, r -> token = r }.verifyWithCaptcha()
        await(what = "the captcha") { token != null }
        return GTCaptchaResponse.getStringJson(token!!)
    }

    /** Signs in as the app's login does it (password step, then the user info it saves), without its screens. */
    fun signIn(account: String, password: String) {
        reply<BindBean> { LoginApi.requestLoginVerify(LoginVerifyRequest().apply { this.account = account; pwd = password; captcha_response = captcha() }, it) }
        reply<UserInfoBean> { LoginApi.getUserInfoAndSave(it) }
    }
}
