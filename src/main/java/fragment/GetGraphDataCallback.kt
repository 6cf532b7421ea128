/*
 * Handles the result of the graph-data request for FragmentTenantAssignPropertyWise. An error
 * shows a message on the activity. A success stores the response and rebuilds the bar chart inside
 * the fragment's graph layout. The chart is drawn from the "labels" and "data" arrays of the JSON
 * text held in StaticValues.myJsonString, with one bar per label at x positions 0, 1, 2 and so on.
 * Malformed text only logs the JSONException and leaves the previous chart in place.
 */
package fragment

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import org.achartengine.ChartFactory
import org.achartengine.chart.BarChart
import org.achartengine.chart.PointStyle
import org.achartengine.model.XYMultipleSeriesDataset
import org.achartengine.model.XYSeries
import org.achartengine.renderer.BasicStroke
import org.achartengine.renderer.XYMultipleSeriesRenderer
import org.achartengine.renderer.XYSeriesRenderer
import org.json.JSONException
import org.json.JSONObject
import parser.GetGraphData
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg
import java.util.ArrayList
import java.util.Collections
import java.util.Random

internal class GetGraphDataCallback(private val wise: FragmentTenantAssignPropertyWise) : Function1<OnApiResp<GetGraphData>, Unit> {

    override fun invoke(p1: OnApiResp<GetGraphData>) {
        when (p1) {
            is OnApiResp.Error -> wise.requireActivity().showErrorMsg(p1.msg)
            is OnApiResp.Success -> {
                // The response is only stored on the fragment; the chart below does not read from
                // it.
                wise.mGetGraphData = p1.resp
                try {
                    // JSONObject and getJSONArray throw JSONException when the text is not an
                    // object or a key is missing, which jumps to the catch before the layout is
                    // touched.
                    val mJsonObject = JSONObject(
                        StaticValues.myJsonString
                    )
                    val mJsonArrayXName =
                        mJsonObject.getJSONArray("labels")
                    val arrayObjX = ArrayList<String>()
                    for (i in 0 until mJsonArrayXName.length()) {
                        arrayObjX
                            .add(mJsonArrayXName.getString(i))
                    }
                    val mJsonYValue = mJsonObject.getJSONArray("data")
                    val ArrayObjY = ArrayList<Double>()
                    for (i in 0 until mJsonYValue.length()) {
                        // getDouble also accepts numeric strings such as "12.5"; a value it cannot
                        // turn into a number throws JSONException.
                        ArrayObjY.add(mJsonYValue.getDouble(i))
                    }
                    val series = XYSeries("Income")
                    // Points are made per label that has a value, so extra "data" values are
                    // dropped.
                    for (i in 0 until minOf(arrayObjX.size, ArrayObjY.size)) {
                        series.add(i.toDouble(), ArrayObjY[i].toString().toDouble())
                    }
                    val mDataset = XYMultipleSeriesDataset()
                    mDataset.addSeries(series)
                    // XYSeriesRenderer
                    val renderer = XYSeriesRenderer()
                    renderer.setColor(Color.BLUE)
                    renderer.setFillPoints(true)
                    renderer.setLineWidth(2f)
                    renderer.setDisplayChartValues(true)
                    renderer.setDisplayChartValuesDistance(20)
                    renderer.setPointStyle(PointStyle.CIRCLE)
                    renderer.setStroke(BasicStroke.SOLID)

                    // XYMultipleSeriesRenderer
                    val multiRenderer = XYMultipleSeriesRenderer()
                    // Zero numeric X labels are drawn, so only the text labels added below by
                    // index appear under the bars.
                    multiRenderer.setXLabels(0)
                    multiRenderer.setChartTitleTextSize(20f)
                    multiRenderer.setAxisTitleTextSize(20f)
                    multiRenderer.setLabelsTextSize(20f)
                    multiRenderer.setZoomButtonsVisible(false)
                    multiRenderer.setPanEnabled(false, false)
                    multiRenderer.setClickEnabled(false)
                    multiRenderer.setZoomEnabled(false, false)
                    multiRenderer.setShowGridY(true)
                    multiRenderer.setShowGridX(true)
                    multiRenderer.setFitLegend(true)
                    multiRenderer.setShowGrid(true)
                    multiRenderer.setZoomEnabled(false)
                    multiRenderer.setExternalZoomEnabled(false)
                    multiRenderer.setAntialiasing(true)
                    multiRenderer.setInScroll(false)
                    multiRenderer.setLegendHeight(30)
                    multiRenderer.setXLabelsAlign(Paint.Align.CENTER)
                    multiRenderer.setXLabelsColor(Color.BLACK)
                    multiRenderer.setYLabelsAlign(Paint.Align.LEFT)
                    multiRenderer.setTextTypeface("sans_serif", Typeface.NORMAL)
                    multiRenderer.setYLabels(15)
                    multiRenderer.setYLabelsColor(0, Color.BLACK)
                    val r = Random()
                    // The max is rounded up to a whole number, e.g. 1234.56 gives 1235.0; an empty
                    // "data" array gives 0.0.
                    multiRenderer.setYAxisMax(if (ArrayObjY.isEmpty()) 0.0 else Math.ceil(Collections.max(ArrayObjY)))
                    // Half a bar of margin on the left; the window ends at 5.0 or past the last
                    // label, whichever is larger, since panning is disabled.
                    multiRenderer.setXAxisMin(-0.5)
                    // For example, 3 labels give max(5.0, 2.5) = 5.0, leaving empty slots on the
                    // right; 8 labels give 7.5, so the last bar at x = 7 has half a bar to spare.
                    multiRenderer.setXAxisMax(maxOf(5.0, arrayObjX.size - 0.5))
                    multiRenderer.setBackgroundColor(Color.TRANSPARENT)
                    multiRenderer.setMarginsColor(wise.resources.getColor(R.color.transparent))
                    multiRenderer.setApplyBackgroundColor(true)
                    multiRenderer.setScale(6f)
                    multiRenderer.setPointSize(8f)
                    multiRenderer.setMargins(intArrayOf(20, 20, 20, 20))
                    // Label i goes at x = i, the same x the series uses for value i, so names line
                    // up with their bars; a label without a value still gets its text.
                    for (i in arrayObjX.indices) {
                        multiRenderer.addXTextLabel(i.toDouble(), arrayObjX[i])
                    }
                    multiRenderer.addSeriesRenderer(renderer)
                    // Clearing first makes a repeated response replace the chart instead of adding
                    // a second one; the layout must already be bound, or the !! throws.
                    wise.mLinearLayoutGraph!!.removeAllViews()
                    wise.mChart = ChartFactory.getBarChartView(
                        wise.requireActivity(), mDataset, multiRenderer, BarChart.Type.DEFAULT
                    )
                    wise.mLinearLayoutGraph!!.addView(wise.mChart)
                } catch (e: JSONException) {
                    // Only the stack trace is printed; no message is shown and mChart keeps its
                    // earlier view.
                    e.printStackTrace()
                }
            }
        }
    }
}
