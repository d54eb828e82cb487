package io.bhex.app.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import io.bhex.app.R
import io.bhex.app.ui.main.ui.MainActivity

/**
 * The home-screen widget the manifest registers: every update shows the app name, and a tap opens
 * MainActivity.
 */
class PriceListWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }
}

/**
 * NEW_TASK is required when starting an activity from a widget context; CLEAR_TASK starts
 * MainActivity in a fresh task.
 */
private fun openAppPendingIntent(context: Context): PendingIntent {
    val intent = Intent(context, MainActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    // UPDATE_CURRENT reuses any earlier PendingIntent that has request code 1. The intent is
    // immutable, so its extras cannot be changed.
    return PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}

internal fun updateAppWidget(
    context: Context, appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {
    val widgetText = context.getString(R.string.app_name)
    // Construct the RemoteViews object
    val views = RemoteViews(context.packageName, R.layout.price_list_widget)
    views.setTextViewText(R.id.appwidget_text, widgetText)
    // Tapping the widget text opens the app.
    views.setOnClickPendingIntent(R.id.appwidget_text, openAppPendingIntent(context))

    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
