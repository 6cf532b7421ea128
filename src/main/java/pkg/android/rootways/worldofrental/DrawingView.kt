package pkg.android.rootways.worldofrental

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The signature pad of the receipt screens: a finger draws black strokes on a white page, and
 * startNew clears the page.
 */
class DrawingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 4 * context.resources.displayMetrics.density
    }

    init {
        setBackgroundColor(Color.WHITE)
    }

    fun startNew() {
        path.reset()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> path.lineTo(event.x, event.y)
            else -> return false
        }
        // The pad sits in a dialog; keep a scrolling parent from taking the stroke.
        parent?.requestDisallowInterceptTouchEvent(true)
        invalidate()
        return true
    }
}
