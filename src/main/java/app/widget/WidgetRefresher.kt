/*
 * Builds and pushes the home-screen widget view for one widget id. It awaits a card from the
 * repository for the given level; a failed load leaves the card null instead of throwing. Level
 * text is always filled, while the card's fields, the tap action and the trend arrow appear only
 * when a card exists. The finished RemoteViews are sent in one call at the end.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import app.config.VaptSyncService
import app.datamodels.CommunityLevel
import app.datamodels.GrowthTrend
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.vellalix.R
import com.vellalix.ui.AppLoadingActivity
import com.vellalix.widget.VellalixWidgetProvider

/**
 * Builds this widget's RemoteViews from one loaded card and the given level, then pushes them.
 * completion is the coroutine frame's slot, which the launch fills itself.
 */
class WidgetRefresher(
    private val repository: VaptSyncService,
    private val level: CommunityLevel,
    private val widgetProvider: VellalixWidgetProvider,
    private val context: Context,
    private val appWidgetManager: AppWidgetManager,
    private val appWidgetId: Int,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed load leaves the widget showing placeholder values
        val card = runCatching { com.bumptech.glide.c_2.M(repository, level) }.getOrNull()

        val views = RemoteViews(context.packageName, R.layout.widget_card)

        // Without a card no tap action is attached, so tapping the widget does nothing.
        if (card != null) {
            val intent = Intent(context, AppLoadingActivity::class.java).apply {
                // NEW_TASK is needed to start an activity from a non-activity context, and
                // CLEAR_TASK makes the loading activity start in a fresh task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("key_display_name", card.value)
                putExtra("key_card_id", card.key)
                putExtra("key_community_level", level.value)
            }

            val pendingIntent: PendingIntent = intent.let {
                // Using appWidgetId as the request code keeps one PendingIntent per widget, since
                // extras alone do not tell PendingIntents apart; CANCEL_CURRENT replaces any older
                // one so the new extras take effect.
                PendingIntent.getActivity(
                    context,
                    appWidgetId,
                    it,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            }
            views.setOnClickPendingIntent(R.id.widget_background_layout, pendingIntent)
        }

        views.setTextViewText(R.id.widget_level_text, level.displayValue)

        views.setTextViewText(R.id.widget_display_name, card?.value)

        // Only this field gets a visible placeholder; the other card texts are set to null when
        // there is no card.
        views.setTextViewText(R.id.widget_display_value, card?.title ?: "–")

        views.setTextViewText(R.id.widget_trend_value, card?.link?.label)

        when (card?.link?.details) {
            GrowthTrend.UP -> {
                views.setViewVisibility(R.id.widget_trend_arrow_image, View.VISIBLE)
                views.setImageViewResource(R.id.widget_trend_arrow_image, R.drawable.ic_green_arrow_up)
                views.setViewVisibility(R.id.widget_trend_value, View.VISIBLE)
            }

            GrowthTrend.DOWN -> {
                views.setViewVisibility(R.id.widget_trend_arrow_image, View.VISIBLE)
                views.setImageViewResource(R.id.widget_trend_arrow_image, R.drawable.ic_red_arrow_down)
                views.setViewVisibility(R.id.widget_trend_value, View.VISIBLE)
            }

            // INVISIBLE hides the arrow and trend text but keeps their layout space, so the card
            // layout does not shift.
            GrowthTrend.NEUTRAL,
            GrowthTrend.NA,
            null -> {
                views.setViewVisibility(R.id.widget_trend_arrow_image, View.INVISIBLE)
                views.setViewVisibility(R.id.widget_trend_value, View.INVISIBLE)
            }
        }

        views.setTextViewText(R.id.widget_display_name, card?.value)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
