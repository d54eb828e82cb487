package zzlibs

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.SlidingTabLayout2
import com.flyco.tablayout.listener.OnTabSelectListener
import com.geetest.captcha.GTCaptcha4Client
import com.geetest.captcha.GTCaptcha4Config
import com.superluo.textbannerlibrary.TextBannerView
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMethodCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import q.rorbin.badgeview.QBadgeView

class FA : FlutterFragmentActivity() {
    override fun provideFlutterEngine(context: Context): FlutterEngine = FlutterEngine(context)
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "ch").setMethodCallHandler { call, result ->
            when (call.method) {
                "echo" -> result.success(hashMapOf("name" to call.argument<String>("name"), "n" to (call.argument<Int>("n")!! + 1), "m" to call.argument<HashMap<String, Any>>("m")))
                else -> result.notImplemented()
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class ScratchLibsTest {
    @Test
    fun flutter() {
        val a = Robolectric.buildActivity(FA::class.java).setup().get()
        val codec = StandardMethodCodec.INSTANCE
        var got: Any? = null
        a.flutterEngine!!.dartExecutor.binaryMessenger.send("ch", codec.encodeMethodCall(MethodCall("echo", mapOf("name" to "x", "n" to 41, "m" to mapOf("k" to listOf(1, 2.5)))))) { got = codec.decodeEnvelope(it!!) }
        println(got)
        assertEquals(42, (got as Map<*, *>)["n"])
        var none: Any? = "unset"
        a.flutterEngine!!.dartExecutor.binaryMessenger.send("ch", codec.encodeMethodCall(MethodCall("zzz", null))) { none = it }
        assertEquals(null, none)
    }

    @Test
    fun tabsAndBanner() {
        val a = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = FrameLayout(a); a.setContentView(root)
        val vp = ViewPager2(a)
        vp.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(p: ViewGroup, t: Int) = object : RecyclerView.ViewHolder(TextView(a).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}
            override fun onBindViewHolder(h: RecyclerView.ViewHolder, p: Int) {}
            override fun getItemCount() = 3
        }
        val tab = SlidingTabLayout2(a, null)
        root.addView(tab, FrameLayout.LayoutParams(-1, 100)); root.addView(vp, FrameLayout.LayoutParams(-1, 500))
        var sel = -1
        tab.setOnTabSelectListener(object : OnTabSelectListener { override fun onTabSelect(p: Int) { sel = p }; override fun onTabReselect(p: Int) {} })
        tab.setViewPager(vp, arrayListOf("a", "b", "c"))
        tab.textSelectColor = 0xff00ff00.toInt()
        shadowOf(Looper.getMainLooper()).idle()
        (tab.getTitleView(2).parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, vp.currentItem); assertEquals(2, sel); assertEquals(2, tab.currentTab)
        vp.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, tab.currentTab)
        val b = TextBannerView(a); root.addView(b)
        b.setDatas(listOf("one", "two"))
        var clicked = ""
        b.setItemOnClickListener { d, p -> clicked = "$d@$p" }
        b.getChildAt(0).performClick(); assertEquals("one@0", clicked)
        val t = TextView(a); root.addView(t, FrameLayout.LayoutParams(100, 50))
        QBadgeView(a).setBadgeTextColor(-1).setBadgeTextSize(12f, true).bindTarget(t).setBadgeNumber(150)
        shadowOf(Looper.getMainLooper()).idle()
        t.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(100, 50, android.graphics.Bitmap.Config.ARGB_8888)))
        var res = ""
        GTCaptcha4Client.getClient(a).init("cid", GTCaptcha4Config.Builder().build()).addOnSuccessListener { ok, r -> res = r }.verifyWithCaptcha()
        shadowOf(Looper.getMainLooper()).idle()
        println(res); assertTrue(res.contains("captcha_output"))
    }
}
