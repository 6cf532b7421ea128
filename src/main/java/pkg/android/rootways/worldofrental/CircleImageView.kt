/*
 * Clips the picture to a circle in onDraw and, when borderWidth is positive, strokes a ring over
 * its edge; each setter invalidates so the next draw uses the new value.
 */
package pkg.android.rootways.worldofrental

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView

/**
 * An ImageView whose picture is cut to the largest circle centred in the view (profile photos).
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private val clip = Path()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    /** Width in pixels of the ring drawn round the picture; 0 draws none. */
    var borderWidth = 0
        set(value) {
            field = value
            invalidate()
        }

    var borderColor = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        // The shared Path is reset on each draw; a 120x80 padded area then gets a circle of radius
        // 40 at its centre.
        clip.reset()
        clip.addCircle(paddingLeft + w / 2f, paddingTop + h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
        // Save and restore limit the clip to the picture, so the ring below is drawn unclipped.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        if (borderWidth > 0) {
            borderPaint.strokeWidth = borderWidth.toFloat()
            borderPaint.color = borderColor
            // Shrinking the radius by half the stroke keeps the ring inside: side 80 and width 4
            // give radius 38, painted from 36 to 40.
            canvas.drawCircle(paddingLeft + w / 2f, paddingTop + h / 2f, (minOf(w, h) - borderWidth) / 2f, borderPaint)
        }
    }
}
