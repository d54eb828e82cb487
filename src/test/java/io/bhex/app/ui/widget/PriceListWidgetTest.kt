/*
 * Creates the home-screen widget through Robolectric's shadow AppWidgetManager, checks that its
 * rendered text shows the app name, then taps that text and expects the main screen to be the next
 * activity started.
 */
package io.bhex.app.ui.widget

import android.appwidget.AppWidgetManager
import android.widget.TextView
import io.bhex.app.R
import io.bhex.app.app.BHexApplication
import io.bhex.app.ui.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home-screen widget shows the app name, and a tap on it opens the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BHexApplication::class)
class PriceListWidgetTest {
    @Test
    fun updateShowsNameAndTapOpensMain() {
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        // The returned id is the handle used next to read back the views that the provider set up
        // for this widget.
        val id = manager.createWidget(PriceListWidget::class.java, R.layout.price_list_widget)
        val text = manager.getViewFor(id).findViewById<TextView>(R.id.appwidget_text)
        assertEquals(app.getString(R.string.app_name), text.text.toString())
        text.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
