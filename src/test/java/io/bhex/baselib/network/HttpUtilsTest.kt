/*
 * Tests the HTTP layer against a local exchange server started for each test. setUp clears the
 * singletons, points the SDK at that server and adds an interceptor that records every outgoing
 * request. The call helper turns the listener callbacks into a blocking result, and the tests then
 * read the recorded requests for signing parameters, headers and cookies. They also cover how
 * reply codes are told apart, a login surviving a simulated restart, a self-signed certificate,
 * and a cut-off reply body.
 */
package io.bhex.baselib.network

import android.os.Looper
import io.bhex.baselib.core.CApplication
import io.bhex.baselib.network.Utils.CodeUtils
import io.bhex.baselib.network.Utils.CookieUtils
import io.bhex.baselib.network.listener.SimpleResponseListener
import io.bhex.baselib.network.params.IParams
import io.bhex.sdk.BhexSdk
import io.bhex.sdk.UrlsConfig
import io.bhex.sdk.Urls
import io.bhex.sdk.UserManager
import io.bhex.sdk.data_manager.MMKVManager
import io.bhex.sdk.login.bean.UserInfoBean
import io.bhex.app.AppHost
import com.tencent.mmkv.MMKV
import io.bhex.baselib.constant.AppData
import io.bhex.utils.CacheUtils
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.exchange.ExchangeServer
import java.io.IOException
import java.security.cert.CertificateException

/** The network layer against the exchange stand-in: signing, common headers, cookies, reply codes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CApplication::class)
class HttpUtilsTest {
    private val server = ExchangeServer()
    private val app = RuntimeEnvironment.getApplication()
    private val sent = ArrayList<Request>()
    /**
     * The interceptor returns each request unchanged, so recording it does not alter what is sent.
     */
    private val recorder = io.bhex.baselib.network.interceptor.Interceptor { r -> r.also { sent.add(it) } }

    /** Drops the singletons as a new process would; what they stored stays. */
    private fun restart() = listOf(HttpUtils::class.java to "_instance", CookieUtils::class.java to "instance",
            UserManager::class.java to "instance", MMKVManager::class.java to "instance", MMKV::class.java to "defaultInstance")
            .forEach { (c, f) -> c.getDeclaredField(f).apply { isAccessible = true }.set(null, null) }

    @Before
    fun setUp() {
        // The singletons are cleared before configuring, so HttpUtils and the managers are built
        // afresh against this test's server address.
        restart()
        server.store.createUser("ann@example.org", "Secret123", mobile = null)
        // The server's address goes into the system property before InitConfig runs, and the
        // property is cleared again in tearDown.
        System.setProperty(UrlsConfig.LOCAL_SERVER_PROPERTY, server.start())
        BhexSdk.InitConfig(app, UrlsConfig.ServerType.ONLINE_SERVER)
        HttpUtils.getInstance().addInterceptor(recorder)
    }

    @After
    fun tearDown() {
        // The interceptor is removed from the shared HttpUtils instance so later tests do not
        // record into this list.
        HttpUtils.getInstance().removeInterceptor(recorder)
        System.clearProperty(UrlsConfig.LOCAL_SERVER_PROPERTY)
        server.stop()
    }

    private fun <T> call(params: IParams, clazz: Class<T>): T {
        var result: T? = null
        var error: Throwable? = null
        // The listener sets exactly one of result or error, and the loop below waits for either.
        HttpUtils.getInstance().request(params, clazz, object : SimpleResponseListener<T>() {
            override fun onSuccess(response: T) { result = response }
            override fun onError(e: Throwable) { error = e }
        })
        val end = System.currentTimeMillis() + 10_000
        // Replies are delivered through the main looper, so it is drained each pass, with a 5 ms
        // sleep to let the network thread progress, for up to 10 s.
        while (result == null && error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // A failure surfaces as an AssertionError carrying the listener's error as its cause,
        // which is how the cut-off test reaches the IOException.
        return result ?: throw AssertionError("no reply", error)
    }

    private fun login(password: String = "Secret123") = call(BParamsBuilder.post().url(Urls.API_LOGIN_VERIFY_URL)
            .addParam("username", "ann@example.org").addParam("password", password).addParam("captcha_response", AppHost.captcha()).build(), UserInfoBean::class.java)

    private fun baseInfo() = call(BParamsBuilder.get().url(Urls.API_USER_GET_BASE_INFO).build(), UserInfoBean::class.java)

    @Test
    fun signedRequestsLogInAndTheSessionOutlivesARestart() {
        val user = login()
        // The stand-in refuses a sig that is not the md5 of the sorted parameters.
        assertTrue(CodeUtils.isSuccess(user, false))
        // (an earlier test's app may still be polling through the same network layer)
        val form = sent.last { it.url.encodedPath.endsWith("mapi/user/authorize") }.body as FormBody
        // The login form must carry time and sig among its field names.
        assertTrue((0 until form.size).map { form.name(it) }.containsAll(listOf("time", "sig")))
        assertTrue(CookieUtils.getInstance().cToken.isNotEmpty())
        UserManager.getInstance().saveUserInfo(user)

        baseInfo()
        val request = sent.last { it.url.encodedPath.endsWith("mapi/user/get_base_info") }
        // A signed-in request carries the user id, the language and skin headers, and the cookie
        // token repeated as the c_token query parameter.
        assertEquals(user.userId, request.header("userId"))
        assertEquals("en-US", request.header("Accept-Language"))
        assertNotNull(request.header("skin"))
        assertEquals(CookieUtils.getInstance().cToken, request.url.queryParameter("c_token"))

        val end = System.currentTimeMillis() + 5_000
        // The saved user info reaches the cache asynchronously, so the test waits up to 5 s for it
        // before simulating the new process.
        while (CacheUtils.get(AppData.SPKEY.USER_INFO_KEY, UserInfoBean::class.java) == null && System.currentTimeMillis() < end) Thread.sleep(5)
        restart()
        // The rebuilt HttpUtils starts with no interceptors, so the recorder is added again.
        HttpUtils.getInstance().addInterceptor(recorder)
        // The login state and cookie come back from what was stored, so the next request succeeds
        // as the same user.
        assertTrue(UserManager.getInstance().isLogin)
        assertEquals(user.userId, baseInfo().userId)
    }

    @Test
    fun replyCodesAreToldApartAndAMissingLoginAsksForOne() {
        val wrong = login("nope")
        // A wrong password returns code 31011, and isSuccess with its toast flag set shows the
        // reply's msg.
        assertEquals("31011", wrong.code)
        assertFalse(CodeUtils.isSuccess(wrong, true))
        assertEquals(wrong.msg, ShadowToast.getTextOfLatestToast())

        var askedToLogIn = 0
        BhexSdk.SetNoCookieListener { _, _ -> askedToLogIn++ }
        val anonymous = baseInfo()
        // A request made without a login makes this isSuccess overload call the no-cookie listener
        // exactly once.
        assertFalse(CodeUtils.isSuccess(app, anonymous, false, true))
        assertEquals(1, askedToLogIn)
        BhexSdk.SetNoCookieListener(null)

        login()
        assertTrue(CodeUtils.isSuccess(app, baseInfo(), false, true))
        // After a real login the same check succeeds, and the count stays at 1.
        assertEquals(1, askedToLogIn)
    }

    @Test
    fun aServerCertificateThatNoAuthoritySignedIsRefused() {
        val certificate = HeldCertificate.Builder().commonName("www.exchange.example").build().certificate
        // The certificate is self-signed, so checkServerTrusted must throw.
        assertThrows(CertificateException::class.java) { TrustAllCerts().checkServerTrusted(arrayOf(certificate), "ECDHE_ECDSA") }
    }

    @Test
    fun aReplyCutOffInItsBodyEndsInAnError() {
        val cut = MockWebServer()
        // The connection drops partway through the body, so the client sees an IOException rather
        // than a reply.
        cut.enqueue(MockResponse().setBody("""{"code":"0","msg":"a reply that the connection cuts off"}""").setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
        try {
            val e = assertThrows(AssertionError::class.java) { call(BParamsBuilder.get().url(cut.url("/mapi/user/get_base_info").toString()).build(), UserInfoBean::class.java) }
            assertTrue(e.cause is IOException)
        } finally {
            cut.shutdown()
        }
    }
}
