package com.vellalix.ui.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The ring of lights around the wheel of fortune. Light i shines with the brightness
 * lightLevels[i] (0 to 1); the wheel screen animates the levels, even and odd lights in turn.
 */
class CircleOfBlinkingLights @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    val lightLevels = FloatArray(LIGHT_COUNT) { if (it % 2 == 0) 1f else 0f }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.YELLOW }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(width, height) / 2f
        val lightRadius = size / 20f
        val ringRadius = size - lightRadius
        for (i in lightLevels.indices) {
            val angle = 2 * PI * i / lightLevels.size
            paint.alpha = (lightLevels[i].coerceIn(0f, 1f) * 255).toInt()
            canvas.drawCircle(
                width / 2f + ringRadius * cos(angle).toFloat(),
                height / 2f + ringRadius * sin(angle).toFloat(),
                lightRadius,
                paint,
            )
        }
    }

    private companion object {
        const val LIGHT_COUNT = 16
    }
}
