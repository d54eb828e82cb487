/*
 * Runs the plain BHexApplication, not HostApplication, so the default start-up is what gets
 * checked. The sdk keeps the application as its context, the server type is online, and the P2P
 * order-detail URL is built on the online REST base. NoCookieNotify, called with a null second
 * argument, is expected to start LoginActivity through the application.
 */
package io.bhex.app.app

import io.bhex.app.ui.login.ui.LoginActivity
import io.bhex.sdk.BhexSdk
import io.bhex.sdk.Urls
import io.bhex.sdk.UrlsConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Application starts the SDK on the online server and sends calls that find no session to login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BHexApplication::class)
class BHexApplicationTest {
    @Test
    fun startSetsUpSdkAndNoSessionOpensLogin() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, BhexSdk.getContext())
        assertEquals(UrlsConfig.ServerType.ONLINE_SERVER, UrlsConfig.mServerType)
        assertEquals(UrlsConfig.REST_URL_ONLINE + "mapi/v3/p2p/order/detail", Urls.API_P2P_ORDER_DETAIL_NUMBER)
        BhexSdk.NoCookieNotify(app, null)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
