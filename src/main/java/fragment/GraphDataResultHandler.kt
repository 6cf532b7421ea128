/*
 * Handles the result of a graph-data API call for FragmentTenantAssign: an error shows its message
 * through the activity, and a success stores the response on the fragment and draws a bar chart.
 * The chart's labels and values come from the JSON text in StaticValues.myJsonString, whose
 * "labels" and "data" arrays are matched by index into one "Income" series. The renderer settings
 * fix the axis ranges, labels and colours and turn off zoom, pan and clicks. The new chart view
 * replaces everything in the fragment's graph layout and is kept in mChart.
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
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parser.GetGraphData
import pkg.android.rootways.worldofrental.R
import pkg.android.rootways.worldofrental.StaticValues
import retrofit.OnApiResp
import retrofit.showErrorMsg
import java.util.Collections
import java.util.Random

/**
 * Used as a plain function value that takes an OnApiResp; it holds the fragment whose fields it
 * writes and whose activity and resources it reads.
 */
internal class GraphDataResultHandler(private val tenantAssign: FragmentTenantAssign) :
    (OnApiResp<GetGraphData>) -> Unit {
    override fun invoke(it: OnApiResp<GetGraphData>) {
        when (it) {
            is OnApiResp.Error -> {
                // In the error case only the message is shown, and no fragment field changes.
                tenantAssign.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                // The response is stored before any parsing, so it is kept even if the JSON below
                // fails.
                tenantAssign.mGetGraphData = it.resp
                try {
                    // Parsing reads StaticValues.myJsonString, not it.resp; a missing "labels" or
                    // "data" key, or a value in "data" that can't be read as a number, throws
                    // JSONException and jumps to the catch.
                    val obj: JSONObject = JSONObject(StaticValues.myJsonString)
                    val m_array: JSONArray = obj.getJSONArray("labels")
                    val array1 = java.util.ArrayList<String>()
                    var i = 0
                    var len = m_array.length()
                    while (i < len) {
                        array1.add(m_array.getString(i))
                        i++
                    }
                    val m_array1: JSONArray = obj.getJSONArray("data")
                    val array2 = java.util.ArrayList<Double>()
                    var j = 0
                    len = m_array1.length()
                    while (j < len) {
                        array2.add(m_array1.getDouble(j))
                        j++
                    }
                    val series2 = XYSeries("Income")
                    // Walks the labels and indexes data by the same position; only positions that
                    // have both a label and a value are plotted.
                    for (i in 0 until minOf(array1.size, array2.size)) {
                        series2.add(i.toDouble(), array2[i])
                    }
                    val dataset = XYMultipleSeriesDataset()
                    dataset.addSeries(series2)
                    val seriesRenderer = XYSeriesRenderer()
                    seriesRenderer.color = Color.BLUE

                    seriesRenderer.isFillPoints = true
                    seriesRenderer.lineWidth = 2f
                    seriesRenderer.isDisplayChartValues = true
                    seriesRenderer.setDisplayChartValuesDistance(20)
                    seriesRenderer.pointStyle = PointStyle.CIRCLE
                    seriesRenderer.stroke = BasicStroke.SOLID
                    //multiple renderer
                    val multipleSeriesRenderer = XYMultipleSeriesRenderer()
                    // Setting xLabels to 0 hides the numeric X labels, so only the text labels
                    // added further down are shown.
                    multipleSeriesRenderer.xLabels = 0
                    multipleSeriesRenderer.chartTitleTextSize = 20f
                    multipleSeriesRenderer.axisTitleTextSize = 20f
                    multipleSeriesRenderer.labelsTextSize = 20f
                    multipleSeriesRenderer.isZoomButtonsVisible = false
                    multipleSeriesRenderer.setPanEnabled(false, false)
                    multipleSeriesRenderer.isClickEnabled = false
                    multipleSeriesRenderer.setZoomEnabled(false, false)
                    multipleSeriesRenderer.isShowGridY = true
                    multipleSeriesRenderer.isShowGridX = true
                    multipleSeriesRenderer.isFitLegend = true
                    multipleSeriesRenderer.setShowGrid(true)
                    multipleSeriesRenderer.isZoomEnabled = false
                    multipleSeriesRenderer.isExternalZoomEnabled = false
                    multipleSeriesRenderer.setAntialiasing(true)
                    multipleSeriesRenderer.setInScroll(false)
                    multipleSeriesRenderer.setLegendHeight(30)
                    multipleSeriesRenderer.xLabelsAlign = Paint.Align.CENTER
                    multipleSeriesRenderer.setYLabelsAlign(Paint.Align.LEFT)
                    multipleSeriesRenderer.setTextTypeface("sans_serif", Typeface.NORMAL)
                    // Asks for about 15 Y-axis labels between the axis minimum and the rounded-up
                    // maximum, for example 21.0 when the largest value is 20.5.
                    multipleSeriesRenderer.yLabels = 15
                    multipleSeriesRenderer.xLabelsColor = Color.BLACK
                    multipleSeriesRenderer.setYLabelsColor(0, Color.BLACK)
                    val r = Random()
                    // the Y axis maximum is the largest value rounded up to a whole number (0.0 if empty)
                    multipleSeriesRenderer.yAxisMax = if (array2.isEmpty()) 0.0 else Math.ceil(Collections.max(array2))
                    // The range starts at -0.5, half a bar of padding on the left, and ends at 5.0
                    // or past the last label, whichever is larger; panning is disabled above.
                    multipleSeriesRenderer.setXAxisMin(-0.5);
                    // For example, with 3 labels 2.5 is below 5.0, so the axis runs from -0.5 to
                    // 5.0; with 8 labels it runs to 7.5.
                    multipleSeriesRenderer.setXAxisMax(maxOf(5.0, array1.size - 0.5));
                    multipleSeriesRenderer.setBackgroundColor(
                        Color.TRANSPARENT
                    );
                    // The margins take the transparent colour resource along with the background,
                    // and setApplyBackgroundColor(true) makes the renderer use that background.
                    multipleSeriesRenderer.setMarginsColor(tenantAssign.resources.getColor( R.color.transparent));
                    multipleSeriesRenderer.setApplyBackgroundColor(true);
                    multipleSeriesRenderer.setScale(2f)
                    multipleSeriesRenderer.setPointSize(4f)
                    multipleSeriesRenderer.setMargins(intArrayOf(20, 20, 20, 20));
                    // There is one text label for every entry in labels, even past the end of
                    // data; with labels of Jan, Feb and Mar and data of 10.0 and 20.5, Mar is
                    // labelled at x = 2 but has no bar.
                    for (i in 0 until array1.size) {
                        multipleSeriesRenderer.addXTextLabel(i.toDouble(), array1[i])
                    }
                    multipleSeriesRenderer.addSeriesRenderer(seriesRenderer)
                    // Old views are removed only after all parsing has succeeded; if
                    // mLinearLayoutGraph is null, !! throws a NullPointerException, which the
                    // JSONException catch does not handle.
                    tenantAssign.mLinearLayoutGraph!!.removeAllViews()
                    tenantAssign.mChart = ChartFactory.getBarChartView(
                        tenantAssign.requireActivity(),
                        dataset, multipleSeriesRenderer, BarChart.Type.DEFAULT
                    )
                    tenantAssign.mLinearLayoutGraph!!.addView(tenantAssign.mChart)
                } catch (e: JSONException) {
                    // Only the stack trace is printed; the graph layout keeps its previous chart,
                    // because nothing was removed before the exception.
                    e.printStackTrace()
                }
            }
        }

    }

}
