package pkg.android.rootways.worldofrental

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import parser.GetPieChartData
import java.util.Locale

/**
 * The pie chart of the summary screen: one slice per entry, sized by its share of the total, with
 * a legend of names and percentages under the pie.
 */
class Chart {

    /**
     * Replaces whatever the layout shows with a pie of the entries. A total of 0 draws no slices.
     */
    fun executes(context: Context, layout: ViewGroup, list: ArrayList<GetPieChartData>, total: Double) {
        layout.removeAllViews()
        layout.addView(
            PieView(context, ArrayList(list), total),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    private class PieView(context: Context, val list: List<GetPieChartData>, val total: Double) : View(context) {
        private val colors = intArrayOf(Color.rgb(76, 175, 80), Color.rgb(229, 57, 53), Color.rgb(30, 136, 229), Color.rgb(251, 140, 0))
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val density = context.resources.displayMetrics.density

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val w = MeasureSpec.getSize(widthMeasureSpec)
            // Without a height from the parent the view is as tall as it is wide plus the legend.
            val h = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                (w * 0.6f + legendHeight()).toInt()
            } else MeasureSpec.getSize(heightMeasureSpec)
            setMeasuredDimension(w, h)
        }

        private fun legendHeight() = list.size * 22 * density + 8 * density

        override fun onDraw(canvas: Canvas) {
            val legendTop = height - legendHeight()
            val diameter = minOf(width.toFloat(), legendTop) - 16 * density
            if (diameter <= 0) return
            val left = (width - diameter) / 2
            val oval = RectF(left, 8 * density, left + diameter, 8 * density + diameter)
            var start = -90f
            paint.style = Paint.Style.FILL
            if (total > 0) {
                list.forEachIndexed { i, item ->
                    val sweep = (item.total / total * 360).toFloat()
                    paint.color = colors[i % colors.size]
                    canvas.drawArc(oval, start, sweep, true, paint)
                    start += sweep
                }
            }
            paint.textSize = 14 * density
            list.forEachIndexed { i, item ->
                val y = legendTop + 8 * density + i * 22 * density
                paint.color = colors[i % colors.size]
                canvas.drawRect(left, y, left + 14 * density, y + 14 * density, paint)
                paint.color = Color.BLACK
                val share = if (total > 0) item.total / total * 100 else 0.0
                canvas.drawText(
                    String.format(Locale.US, "%s: %.2f (%.1f%%)", item.cname ?: "", item.total, share),
                    left + 22 * density, y + 12 * density, paint
                )
            }
        }
    }
}
