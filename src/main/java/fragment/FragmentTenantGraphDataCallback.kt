/*
 * Handles the result of the tenant graph request: an error is shown as a message, and a success
 * stores the response on the owning fragment and then draws a bar chart into its graph layout. The
 * chart's labels and values are read from the JSON text in StaticValues.myJsonString, which must
 * hold "labels" and "data" arrays; the stored response is not read here. A JSONException from that
 * text is printed, and because parsing happens before the layout is cleared, the previous chart
 * stays on screen.
 */
package fragment

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import java.util.Collections
import java.util.Random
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

internal class FragmentTenantGraphDataCallback(private val owner: FragmentTenant) : (OnApiResp<GetGraphData>) -> Unit {

    /**
     * Runs with the outcome of the API call; the owner must be attached to an activity, because
     * requireActivity throws IllegalStateException otherwise.
     */
    override fun invoke(it: OnApiResp<GetGraphData>) {
        when (it) {
            is OnApiResp.Error -> {
                owner.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                owner.mGetGraphData = it.resp
                try {
                    // A missing "labels" or "data" key, or text that is not a JSON object, throws
                    // JSONException and jumps to the catch below.
                    val obj = JSONObject(StaticValues.myJsonString)
                    val labelsArray = obj.getJSONArray("labels")
                    val labels: ArrayList<String> = ArrayList()
                    for (i in 0 until labelsArray.length()) {
                        labels.add(labelsArray.getString(i))
                    }
                    val dataArray = obj.getJSONArray("data")
                    val data: ArrayList<Double> = ArrayList()
                    for (i in 0 until dataArray.length()) {
                        // getDouble also accepts numeric strings, but any element that cannot be
                        // read as a number throws JSONException.
                        data.add(dataArray.getDouble(i))
                    }
                    val series = XYSeries("Income")
                    // Points are indexed by label position; only positions that have both a
                    // label and a value are plotted. Extra values are dropped.
                    for (i in 0 until minOf(labels.size, data.size)) {
                        series.add(i.toDouble(), data[i])
                    }
                    val dataset = XYMultipleSeriesDataset()
                    dataset.addSeries(series)
                    // The single series is blue, and each bar's value is printed 20 units from the
                    // bar.
                    val seriesRenderer = XYSeriesRenderer()
                    seriesRenderer.color = Color.BLUE
                    seriesRenderer.isFillPoints = true
                    seriesRenderer.lineWidth = 2f
                    seriesRenderer.isDisplayChartValues = true
                    seriesRenderer.displayChartValuesDistance = 20
                    seriesRenderer.pointStyle = PointStyle.CIRCLE
                    seriesRenderer.setStroke(BasicStroke.SOLID)
                    val multipleRenderer = XYMultipleSeriesRenderer()
                    // With zero automatic x labels, the x axis shows only the text labels added in
                    // the loop further down.
                    multipleRenderer.setXLabels(0)
                    multipleRenderer.chartTitleTextSize = 20f
                    multipleRenderer.axisTitleTextSize = 20f
                    multipleRenderer.labelsTextSize = 20f
                    // Zoom, pan and click are switched off both through setters and through
                    // properties, so the chart stays fixed at the axis ranges set below.
                    multipleRenderer.setZoomButtonsVisible(false)
                    multipleRenderer.setPanEnabled(false, false)
                    multipleRenderer.setClickEnabled(false)
                    multipleRenderer.setZoomEnabled(false, false)
                    multipleRenderer.setShowGridY(true)
                    multipleRenderer.setShowGridX(true)
                    multipleRenderer.setFitLegend(true)
                    multipleRenderer.setShowGrid(true)
                    multipleRenderer.isZoomEnabled = false
                    multipleRenderer.isExternalZoomEnabled = false
                    multipleRenderer.isAntialiasing = true
                    multipleRenderer.isInScroll = false
                    multipleRenderer.legendHeight = 30
                    multipleRenderer.xLabelsAlign = Paint.Align.CENTER
                    multipleRenderer.setYLabelsAlign(Paint.Align.LEFT)
                    multipleRenderer.setTextTypeface("sans_serif", Typeface.NORMAL)

                    // Asks for about 15 labels along the y axis.
                    multipleRenderer.yLabels = 15
                    multipleRenderer.xLabelsColor = Color.BLACK
                    multipleRenderer.setYLabelsColor(0, Color.BLACK)
                    val r = Random()
                    // The largest value is rounded up to a whole number, for example 1250.75
                    // becomes 1251.0. An empty "data" array gives 0.0.
                    multipleRenderer.yAxisMax = if (data.isEmpty()) 0.0 else Math.ceil(Collections.max(data))
                    multipleRenderer.xAxisMin = -0.5
                    // The range starts at -0.5, leaving half a bar of space on the left, and ends
                    // at 5.0 or past the last label, whichever is larger. Panning is disabled, so
                    // every bar must fit in this range.
                    multipleRenderer.xAxisMax = maxOf(5.0, labels.size - 0.5)
                    multipleRenderer.setBackgroundColor(Color.TRANSPARENT)
                    multipleRenderer.marginsColor = owner.resources.getColor(R.color.transparent)
                    multipleRenderer.setApplyBackgroundColor(true)
                    multipleRenderer.scale = 2f
                    multipleRenderer.pointSize = 4f
                    multipleRenderer.margins = intArrayOf(20, 20, 20, 20)

                    // Label i is placed at x = i, under the bar for value i; labels that have no
                    // matching value still appear on the axis, but without a bar.
                    for (i in labels.indices) {
                        multipleRenderer.addXTextLabel(i.toDouble(), labels[i])
                    }

                    multipleRenderer.addSeriesRenderer(seriesRenderer)
                    // Clearing the layout first means a repeated success replaces the chart
                    // instead of adding a second one.
                    owner.mLinearLayoutGraph!!.removeAllViews()
                    owner.mChart = ChartFactory.getBarChartView(owner.requireActivity(), dataset, multipleRenderer, BarChart.Type.DEFAULT)
                    owner.mLinearLayoutGraph!!.addView(owner.mChart)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        }
    }
}
