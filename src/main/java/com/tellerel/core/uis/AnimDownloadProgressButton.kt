/*
 * Draws a pill-shaped background behind a TextView's text and, while downloading, shows progress
 * as a clipped fill over a lighter track. Callers pick the look with setState and feed progress
 * through setProgressText, which both call invalidate; setCurrentText changes only the text and
 * leaves progress as it was. onDraw paints the shapes first and then calls super.onDraw, so the
 * text lands on top.
 */
package com.tellerel.core.uis

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A download button. In STATE_NORMAL it is filled; in STATE_DOWNLOADING the filled part is the
 * progress (0 to 100) over a light track, with the text above it.
 */
class AnimDownloadProgressButton(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    companion object {
        const val STATE_NORMAL = 0
        const val STATE_DOWNLOADING = 1
    }

    private val fillColor = Color.parseColor("#FB9F59")
    private val trackColor = Color.parseColor("#FDE3CF")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var state = STATE_NORMAL
    private var progress = 0f

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }

    fun setState(state: Int) {
        this.state = state
        // Dark text over the light track while downloading; white on the full fill in any other
        // state.
        setTextColor(if (state == STATE_DOWNLOADING) Color.parseColor("#333333") else Color.WHITE)
        invalidate()
    }

    fun setCurrentText(text: CharSequence) {
        this.text = text
    }

    fun setProgressText(text: String, progress: Float) {
        // Clamps to 0..100 so the clip width stays inside the view; 150 becomes 100 and -5 becomes
        // 0.
        this.progress = progress.coerceIn(0f, 100f)
        this.text = text
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Half the height as corner radius gives fully round ends; at height 48 the radius is 24.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // Any state value other than STATE_DOWNLOADING draws the full fill, as STATE_NORMAL does.
        if (state == STATE_DOWNLOADING) {
            paint.color = trackColor
            canvas.drawRoundRect(rect, radius, radius, paint)
            // save and restore keep the clip from reaching super.onDraw, so the text is not cut
            // off at the progress edge.
            canvas.save()
            // Only the first progress percent of the width gets fillColor; at width 400 and
            // progress 25 the clip ends at 100.
            canvas.clipRect(0f, 0f, width * progress / 100f, height.toFloat())
            paint.color = fillColor
            canvas.drawRoundRect(rect, radius, radius, paint)
            canvas.restore()
        } else {
            paint.color = fillColor
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
        super.onDraw(canvas)
    }
}
