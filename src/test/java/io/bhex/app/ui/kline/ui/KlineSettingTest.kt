/*
 * Drives the ETH pair's detail screen to check the k-line settings screen. Both tests open the
 * detail with ethDetail, open the "more" popup and tap the view tagged "kline_setting", then edit
 * the first row of the settings list, which the first test checks is the MA row. The first test
 * sets MA1 to 3 and returns RESULT_OK to the detail. It then waits until the chart's last MA1Price
 * equals the mean of the last three closes. The second test checks that a value typed after a
 * reset is the one the row shows.
 */
package io.bhex.app.ui.kline.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import io.bhex.app.AppHost
import io.bhex.app.HostApplication
import io.bhex.app.R
import io.bhex.app.ui.market.ui.Screens
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.app.ui.market.ui.Screens.texts
import io.bhex.app.ui.market.ui.Screens.view
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import standin.exchange.Trade
import java.math.BigDecimal
import java.math.RoundingMode

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class KlineSettingTest {
    /** A moving-average period changed in the chart settings is what the chart computes with. */
    @Test
    fun indicatorSettingChangesTheChartsMovingAverage() {
        val detail = ethDetail()
        val chart = Screens.fragment<KlineFragment>(detail).chartView
        // the interval an earlier chart of this process chose stays: the user picks hours
        view(detail.window.decorView, text = detail.getString(R.string.kline_one_hour)).performClick()
        // Ten candles are awaited because ethDetail adds ten hourly trades, so the hour chart has
        // data before the setting changes.
        AppHost.await(what = "the candles") { chart.adapter.data.size >= 10 }
        view(detail.window.decorView, text = detail.getString(R.string.string_more)).performClick()
        // The settings entry sits in a popup window, not in the activity's view tree, so it is
        // reached through the application's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewWithTag<View>("kline_setting").performClick()
        val settings = AppHost.next(detail)
        val ma = settings.findViewById<RecyclerView>(R.id.rcv_main).getChildAt(0)
        assertEquals("MA", ma.findViewById<TextView>(R.id.tv_indicator_title).text.toString())
        // The row's title is tapped before its field is edited, as a user opens the row.
        ma.findViewById<View>(R.id.rl_title).performClick()
        ma.findViewById<EditText>(R.id.et_indicator_value).setText("3")
        ma.findViewById<View>(R.id.tv_confrim).performClick()
        // Only MA1 changes, to 3. MA2 and MA3 keep 10 and 30, and the summary text ends with a
        // trailing space.
        assertEquals("MA1-3 MA2-10 MA3-30 ", ma.findViewById<TextView>(R.id.tv_indicator_set_value).text.toString())
        settings.finish()
        // Finishing the settings activity does not hand its result to the detail here, so the
        // result is delivered by hand, as the system would after the screen closes.
        shadowOf(detail).receiveResult(Intent(detail, KlineSettingActivity::class.java), Activity.RESULT_OK, null)
        AppHost.await(what = "the chart's MA(3)") {
            val d = chart.adapter.data
            // With closes 2980, 2990 and 3000 the expected MA1 is 2990. The 0.01 tolerance absorbs
            // float rounding, and size >= 3 keeps takeLast(3) a full window.
            d.size >= 3 && Math.abs(d.last().MA1Price - d.takeLast(3).map { it.closePrice }.average().toFloat()) < 0.01f
        }
    }


    /** After a reset, a period edited in the rebuilt row is the one the setting takes. */
    @Test
    fun editAfterResetIsKept() {
        val detail = ethDetail()
        view(detail.window.decorView, text = detail.getString(R.string.string_more)).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewWithTag<View>("kline_setting").performClick()
        val settings = AppHost.next(detail)
        val ma = settings.findViewById<RecyclerView>(R.id.rcv_main).getChildAt(0)
        ma.findViewById<View>(R.id.rl_title).performClick()
        // Reset comes before the typing, so the assertion shows the edit made after the reset is
        // kept: MA1 becomes 4 while MA2 and MA3 stay 10 and 30.
        ma.findViewById<View>(R.id.tv_reset).performClick()
        ma.findViewById<EditText>(R.id.et_indicator_value).setText("4")
        ma.findViewById<View>(R.id.tv_confrim).performClick()
        assertEquals("MA1-4 MA2-10 MA3-30 ", ma.findViewById<TextView>(R.id.tv_indicator_set_value).text.toString())
    }
}
