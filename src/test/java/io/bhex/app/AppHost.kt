package io.bhex.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import io.bhex.app.app.BHexApplication
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.sdk.UrlsConfig
import io.bhex.sdk.login.LoginApi
import io.bhex.sdk.login.bean.UserInfoBean
import io.bhex.sdk.login.request.LoginVerifyRequest
import io.bhex.sdk.login.bean.BindBean
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.exchange.ExchangeServer
import java.time.Duration

/** The app as its host starts it in the jobs' tests: the exchange.server setting points it at the stand-in first. */
class HostApplication : BHexApplication() {
    override fun onCreate() {
        System.setProperty(UrlsConfig.LOCAL_SERVER_PROPERTY, AppHost.url)
        super.onCreate()
    }
}

/**
 * The host side of the jobs' tests (use with @Config(application = HostApplication::class)): the exchange stand-in on
 * loopback, and activities built from the intents the app starts, as the system would.
 */
object AppHost {
    val server = ExchangeServer()
    val url: String by lazy { server.start(0) }
    val store get() = server.store

    /** Runs the main looper (its clock too) and lets the network threads answer until [done] holds. */
    fun await(timeoutMs: Long = 10_000, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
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

    /** Builds and shows the activity of [intent]. */
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The activity that [from] started next (waiting for it), built from its intent. */
    fun next(from: Activity, timeoutMs: Long = 10_000): Activity {
        var intent: Intent? = null
        await(timeoutMs, "an activity started by ${from.javaClass.simpleName}") {
            intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        return start(intent!!)
    }

    /** Signs in as the app's login does it (password step, then the user info it saves), without its screens. */
    fun signIn(account: String, password: String) {
        reply<BindBean> { LoginApi.requestLoginVerify(LoginVerifyRequest().apply { this.account = account; pwd = password }, it) }
        reply<UserInfoBean> { LoginApi.getUserInfoAndSave(it) }
    }
}
