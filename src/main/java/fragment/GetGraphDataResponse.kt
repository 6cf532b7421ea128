/*
 * Turns a graph-data response into an income bar chart shown inside the fragment's graph layout.
 * An error shows its message, while a success stores the response on the fragment. It then parses
 * the "labels" and "data" arrays from the JSON text in StaticValues.myJsonString rather than from
 * the response object. The values become one XYSeries, two renderers set the look, axes and text
 * labels, and the new chart view replaces whatever the layout held. A JSONException is printed and
 * leaves the previous chart in place.
 */
package fragment

import android.graphics.Color
import android.graphics.Paint.Align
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

class GetGraphDataResponse(private val fragment: FragmentSelectAsTenant) : (OnApiResp<GetGraphData>) -> Unit {
    override fun invoke(it: OnApiResp<GetGraphData>) {
        when (it) {
            is OnApiResp.Error -> {
                fragment.requireActivity().showErrorMsg(it.msg)
            }
            is OnApiResp.Success -> {
                fragment.mGetGraphData = it.resp
                try {
                    // A missing key or a non-numeric entry makes getJSONArray or getDouble throw
                    // JSONException, which jumps to the catch before the layout is touched.
                    val jsonObj = JSONObject(StaticValues.myJsonString)
                    val labels = jsonObj.getJSONArray("labels")
                    val arrayLabels = ArrayList<String>()
                    for (i in 0 until labels.length()) {
                        arrayLabels.add(labels.getString(i))
                    }

                    val data = jsonObj.getJSONArray("data")
                    val arrayIncomes = ArrayList<Double>()
                    for (i in 0 until data.length()) {
                        arrayIncomes.add(data.getDouble(i))
                    }

                    // Worked example: labels [Jan, Feb, Mar] with data [100, 250.5, 80] give bars
                    // at x = 0, 1 and 2 with those heights, and a y maximum of 251.0.
                    val series = XYSeries("Income")

                    // Loops over positions that have both a label and a value; extra data entries
                    // are dropped. Bar i is placed at x = i.
                    for (i in 0 until minOf(arrayLabels.size, arrayIncomes.size)) {
                        series.add(i.toDouble(), arrayIncomes[i].toString().toDouble())
                    }

                    val dataset = XYMultipleSeriesDataset()
                    dataset.addSeries(series)

                    // Now we create the renderer
                    val lineRenderer = XYSeriesRenderer()
                    lineRenderer.color = Color.BLUE
                    lineRenderer.isFillPoints = true
                    lineRenderer.lineWidth = 2f
                    lineRenderer.setDisplayChartValuesDistance(20) //setting chart value distance
                    lineRenderer.isDisplayChartValues = true
                    lineRenderer.pointStyle = PointStyle.CIRCLE
                    lineRenderer.stroke = BasicStroke.SOLID

                    // Now we create the renderer
                    val renderer = XYMultipleSeriesRenderer()
                    // Zero numeric x labels leaves only the text labels added further down, so
                    // each bar is named by its label instead of its index.
                    renderer.xLabels = 0
                    renderer.chartTitleTextSize = 20f
                    renderer.axisTitleTextSize = 20f
                    renderer.labelsTextSize = 20f
                    renderer.isZoomButtonsVisible = false
                    // Panning, zooming and clicks are all turned off, so the chart is a fixed,
                    // non-interactive view.
                    renderer.setPanEnabled(false, false)
                    renderer.isClickEnabled = false
                    renderer.setZoomEnabled(false, false)
                    renderer.isShowGridY = true
                    renderer.isShowGridX = true
                    renderer.isFitLegend = true
                    renderer.setShowGrid(true)
                    renderer.isZoomEnabled = false
                    renderer.isExternalZoomEnabled = false
                    renderer.isAntialiasing = true
                    renderer.isInScroll = false
                    renderer.legendHeight = 30
                    renderer.xLabelsAlign = Align.CENTER
                    renderer.xLabelsColor = Color.BLACK
                    renderer.setYLabelsAlign(Align.LEFT)
                    renderer.setTextTypeface("sans_serif", Typeface.NORMAL)
                    renderer.yLabels = 15
                    renderer.setYLabelsColor(0, Color.BLACK)
                    val random = Random()
                    // The maximum is rounded up, e.g. 1250.75 gives 1251.0; an empty "data" array
                    // gives 0.0.
                    renderer.yAxisMax = if (arrayIncomes.isEmpty()) 0.0 else Math.ceil(Collections.max(arrayIncomes))
                    // Starting at -0.5 leaves half a bar width before the first bar at x = 0; the
                    // maximum is 5.0 or past the last label, whichever is larger.
                    renderer.xAxisMin = -0.5
                    // For the example above this is maxOf(5.0, 2.5) = 5.0, leaving empty space to
                    // the right of three bars; eight labels would give 7.5.
                    renderer.xAxisMax = maxOf(5.0, arrayLabels.size - 0.5)

                    renderer.setBackgroundColor(Color.TRANSPARENT)
                    renderer.setMarginsColor(fragment.resources.getColor(R.color.transparent))
                    renderer.setApplyBackgroundColor(true)
                    renderer.setScale(6f)
                    renderer.pointSize = 8f

                    renderer.setMargins(intArrayOf(
                            20, 20, 20, 20
                    ))
                    // Text labels are added for every label, even at positions past the end of the
                    // data that have no bar.
                    for (i in arrayLabels.indices) {
                        renderer.addXTextLabel(i.toDouble(), arrayLabels[i])
                    }

                    // Now we add our lines to our renderer
                    renderer.addSeriesRenderer(lineRenderer)
                    // Clearing first keeps exactly one chart in the layout when responses arrive
                    // repeatedly; this runs only after parsing has succeeded.
                    fragment.mLinearLayoutGraph!!.removeAllViews()
                    fragment.mChart = ChartFactory.getBarChartView(fragment.requireActivity(), dataset, renderer, BarChart.Type.DEFAULT)
                    fragment.mLinearLayoutGraph!!.addView(fragment.mChart)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
