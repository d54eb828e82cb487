/*
 * Host runner (stands in for a device): starts the exchange and KYC stand-ins, launches the app in Robolectric from its
 * launcher intent and prints where it arrived, the activity and the texts on its screen. Run it with the README's start
 * command; it is no test of the app.
 */
package standin.host

import android.app.Activity
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.kyc.KycServer

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AppStart {
    @Test
    fun start() {
        val kyc = KycServer().start(Integer.getInteger("kyc.port", 0))
        System.setProperty("kyc.server", kyc.baseUrl)
        println("exchange stand-in: ${AppHost.url}\nKYC stand-in: ${kyc.baseUrl}")
        val screen: Activity = AppHost.launch()
        val seconds = Integer.getInteger("start.seconds", 3)
        runCatching { AppHost.await(seconds * 1000L) { false } }
        println("arrived at: ${screen.javaClass.name}" + if (screen.isFinishing) " (finishing)" else "")
        println(AppHost.texts(screen.window.decorView).joinToString("\n") { "  $it" })
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("dialog on top:")
            println(AppHost.texts(it.window!!.decorView).joinToString("\n") { t -> "  $t" })
        }
    }
}
