package io.bhex.app.ui.security.ui

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.chad.library.adapter.base.BaseQuickAdapter
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.account.ui.AccountActivity
import io.bhex.app.utils.CommonUtil
import io.bhex.sdk.config.bean.CryptoPreferenceBean
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.data_manager.RateKindBean
import java.util.Locale
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.utils.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SettingActivityTest {
    private fun Activity.open(id: Int): Activity = findViewById<View>(id).performClick().let { AppHost.next(this) }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Chooses the first item of the list on [screen] whose [name] is not [current], through the list's own item-click
     * handler (the rows are not laid out: the plain layout leaves the list no height below its app bar); returns the name.
     */
    private fun <T> pickOther(screen: Activity, current: String, name: (T) -> String): String {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as BaseQuickAdapter<T, *>
        AppHost.await(what = "the list") { adapter.data.size > 1 }
        val i = adapter.data.indexOfFirst { !name(it).equals(current, true) }
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, i)
        return name(adapter.data[i])
    }

    @Test
    fun settingsChangeCurrencyCryptoUnitThemeUpdateCheckAndLanguage() {
        val main = AppHost.open()
        main.findViewById<View>(R.id.iv_head).performClick()
        var account = AppHost.next(main)
        val black = CommonUtil.isBlackMode()
        // the page shows the skin: the night skin's page_bg is page_bg_night
        val night = account.getColor(R.color.page_bg_night)
        fun Activity.page() = (window.decorView.background as ColorDrawable).color
        assertEquals(black, account.page() == night)
        account.findViewById<View>(R.id.imageBlackSwitch).performClick()
        assertEquals(!black, CommonUtil.isBlackMode())
        // the started pages come back in the other skin
        AppHost.await(what = "the account page in the other skin") { account.isDestroyed }
        account = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single { it is AccountActivity }
        assertEquals(!black, account.page() == night)
        // what the main page, made again in the other skin, started at its start (its notices) is passed over
        generateSequence { org.robolectric.Shadows.shadowOf(account.application).nextStartedActivity }.count()

        var setting = account.open(R.id.imageSetting)
        val rates = setting.open(R.id.setting_exchange_rate_rela)
        val rate = pickOther<RateKindBean>(rates, RateDataManager.getInstance().currentRate) { "${it.name}" }
        assertTrue(rates.isFinishing)
        val crypto = setting.open(R.id.setting_exchange_preference_rela)
        val unit = pickOther<CryptoPreferenceBean.Bean>(crypto, RateDataManager.getInstance().currentCryptoName) { "${it.tokenName}" }
        assertTrue(crypto.isFinishing)
        setting.findViewById<View>(R.id.setting_version_rela).performClick()
        AppHost.await(what = "the update check") { ShadowToast.getTextOfLatestToast() == setting.getString(R.string.string_version_new) }

        setting = account.open(R.id.imageSetting)
        assertEquals(rate, setting.text(R.id.setting_exchange_rate_select_tx))
        assertEquals(unit, setting.text(R.id.setting_exchange_preference_select_tx))
        val languages = setting.open(R.id.setting_language_rela)
        val language = pickOther<Locale>(languages, LanguageManager.GetInstance().curLocalKind.variant) { "${it.variant}" }
        // The choice is stored; the app then restarts its process in it (AppUtils.relaunchApp, 500 ms later), not run here.
        assertEquals(LanguageManager.GetInstance().getLocaleList().first { it.variant == language }.language, CacheUtils.getCurLocal())
    }
}
