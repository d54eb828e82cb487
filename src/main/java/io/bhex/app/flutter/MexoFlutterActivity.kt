/*
 * Hosts a Flutter screen whose engine comes from EngineBindings rather than being created by the
 * activity itself. Callers pass a Dart entrypoint and an extra map through startActivity, and on
 * first use these become an EngineBindings carrying InitConfig encoded as JSON. onCreate attaches
 * the bindings, provideFlutterEngine returns their engine, activity results are forwarded to them
 * and onDestroy detaches them. As EngineBindingsDelegate, the activity closes itself on finishPage
 * and forwards websocket subscriptions to the EventChannelDemo created when the engine is
 * configured.
 */
package io.bhex.app.flutter

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils

import io.bhex.app.R
import io.bhex.app.utils.CommonUtil
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall

class MexoFlutterActivity : FlutterFragmentActivity(), EngineBindingsDelegate {
    private var eventChannelDemo: EventChannelDemo? = null

    /**
     * The intent is read only on first access; a missing entrypoint throws at the !!, and a
     * missing extra throws at the non-null cast.
     */
    private val engineBindings: EngineBindings by lazy {
        val entryPoint = intent.getStringExtra("entrypoint")
        val extra = intent.getSerializableExtra("extra") as HashMap<String, Any>
        EngineBindings(this,this, entryPoint!!, GsonUtils.toJson(InitConfig(extra = extra)))
    }

    companion object {
        /**
         * extra goes into the intent as a Serializable and defaults to an empty map, so the lazy
         * cast finds a map.
         */
        fun startActivity(context: Context, entrypoint: String, extra: HashMap<String, Any> = hashMapOf()) {
            val intent = Intent(context, MexoFlutterActivity::class.java)
            intent.putExtra("entrypoint", entrypoint)
            intent.putExtra("extra", extra)
            context.startActivity(intent)
        }

    }

    private val colorPrimary: Int
        get() = ContextCompat.getColor(this, if (CommonUtil.isBlackMode()) R.color.bg_flutter_night else R.color.bg_flutter)

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        val binaryMessenger = flutterEngine.dartExecutor.binaryMessenger
        eventChannelDemo = EventChannelDemo(this,binaryMessenger)
    }

    override fun finishPage() {
        finish()
    }

    val statusBarColor: Int
        get() = ContextCompat.getColor(this, if (CommonUtil.isBlackMode()) R.color.page_bg_night else R.color.page_bg)


    /**
     * Because isTransparentStatusBar is always false here, this sets light-mode icons outside
     * black mode and paints the themed page background.
     */
    protected fun applyStatusBar() {
        if (isTransparentStatusBar) {
            BarUtils.transparentStatusBar(this)
        } else {
            BarUtils.setStatusBarLightMode(this, !CommonUtil.isBlackMode())
            BarUtils.setStatusBarColor(this, statusBarColor)
        }
    }
    protected val isTransparentStatusBar: Boolean
        protected get() = false


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result also reaches the engine bindings after the default handling.
        engineBindings.pageCallBack(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        engineBindings.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        engineBindings.detach()
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine {
        return engineBindings.engine
    }

    /**
     * Only the exact lowercase string "green" picks the green colour; any other value uses the
     * themed page background.
     */
    fun setStatusBarBar(color: String) {
        if (color == "green") {
            BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.green))
        } else {
            BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, if (CommonUtil.isBlackMode()) R.color.page_bg_night else R.color.page_bg))
        }
    }

    override fun webSocketSubscribe(handler: MethodCall) {
        // Calls made before configureFlutterEngine has created the channel are dropped by the
        // null-safe call.
        eventChannelDemo?.webSocketSubscribe(handler)
    }
}
