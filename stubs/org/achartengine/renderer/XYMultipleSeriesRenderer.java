// Stand-in for achartengine's org.achartengine.renderer.XYMultipleSeriesRenderer (the library is not served): the axes, labels,
// grid, margins and colours of a chart, and one XYSeriesRenderer per series. The app turns zoom, pan and clicks off; the chart
// view has no touch handling, so those flags are only kept.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class XYMultipleSeriesRenderer {
    private final List<XYSeriesRenderer> seriesRenderers = new ArrayList<>();
    private final TreeMap<Double, String> xTextLabels = new TreeMap<>();

    private int xLabels = 5;
    private int yLabels = 5;
    private float chartTitleTextSize = 15f;
    private float axisTitleTextSize = 12f;
    private float labelsTextSize = 10f;
    private boolean zoomButtonsVisible;
    private boolean panXEnabled = true;
    private boolean panYEnabled = true;
    private boolean clickEnabled;
    private boolean zoomEnabled = true;
    private boolean zoomXEnabled = true;
    private boolean zoomYEnabled = true;
    private boolean externalZoomEnabled;
    private boolean showGridX;
    private boolean showGridY;
    private boolean fitLegend;
    private boolean antialiasing = true;
    private boolean inScroll;
    private int legendHeight;
    private Paint.Align xLabelsAlign = Paint.Align.CENTER;
    private Paint.Align yLabelsAlign = Paint.Align.CENTER;
    private int xLabelsColor = Color.LTGRAY;
    /**
     * One colour serves every y scale in this stub, so setYLabelsColor drops its scale index;
     * achartengine keeps one label colour per scale and sets only the given index.
     */
    private int yLabelsColor = Color.LTGRAY;
    private Typeface textTypeface = Typeface.DEFAULT;
    /**
     * An unset axis bound is NaN in this stub, while achartengine marks an unset minimum with
     * Double.MAX_VALUE and an unset maximum with its negative, so a check for "not set" must
     * differ between the two.
     */
    private double xAxisMin = Double.NaN;
    private double xAxisMax = Double.NaN;
    private double yAxisMax = Double.NaN;
    private int backgroundColor = Color.BLACK;
    private boolean applyBackgroundColor;
    private int marginsColor = Color.TRANSPARENT;
    private float scale = 1f;
    private float pointSize = 3f;
    /** Top, left, bottom, right, in pixels. */
    private int[] margins = {20, 30, 10, 20};

    public void addSeriesRenderer(XYSeriesRenderer renderer) { seriesRenderers.add(renderer); }
    public int getSeriesRendererCount() { return seriesRenderers.size(); }
    public XYSeriesRenderer getSeriesRendererAt(int index) { return seriesRenderers.get(index); }

    public void addXTextLabel(double x, String text) { xTextLabels.put(x, text); }
    public TreeMap<Double, String> getXTextLabels() { return xTextLabels; }

    /** Number of numeric x labels; 0 leaves only the text labels. */
    public int getXLabels() { return xLabels; }
    public void setXLabels(int xLabels) { this.xLabels = xLabels; }

    /** About how many value labels the y axis gets. */
    public int getYLabels() { return yLabels; }
    public void setYLabels(int yLabels) { this.yLabels = yLabels; }

    public float getChartTitleTextSize() { return chartTitleTextSize; }
    public void setChartTitleTextSize(float size) { this.chartTitleTextSize = size; }
    public float getAxisTitleTextSize() { return axisTitleTextSize; }
    public void setAxisTitleTextSize(float size) { this.axisTitleTextSize = size; }
    public float getLabelsTextSize() { return labelsTextSize; }
    public void setLabelsTextSize(float size) { this.labelsTextSize = size; }

    public boolean isZoomButtonsVisible() { return zoomButtonsVisible; }
    public void setZoomButtonsVisible(boolean visible) { this.zoomButtonsVisible = visible; }
    public void setPanEnabled(boolean x, boolean y) { panXEnabled = x; panYEnabled = y; }
    public boolean isPanEnabled() { return panXEnabled || panYEnabled; }
    public boolean isClickEnabled() { return clickEnabled; }
    public void setClickEnabled(boolean enabled) { this.clickEnabled = enabled; }
    public boolean isZoomEnabled() { return zoomEnabled && (zoomXEnabled || zoomYEnabled); }
    public void setZoomEnabled(boolean enabled) { this.zoomEnabled = enabled; }
    public void setZoomEnabled(boolean x, boolean y) { zoomXEnabled = x; zoomYEnabled = y; }
    public boolean isExternalZoomEnabled() { return externalZoomEnabled; }
    public void setExternalZoomEnabled(boolean enabled) { this.externalZoomEnabled = enabled; }
    public boolean isInScroll() { return inScroll; }
    public void setInScroll(boolean inScroll) { this.inScroll = inScroll; }

    /** Vertical grid lines at the x labels. */
    public boolean isShowGridX() { return showGridX; }
    public void setShowGridX(boolean show) { this.showGridX = show; }
    /** Horizontal grid lines at the y labels. */
    public boolean isShowGridY() { return showGridY; }
    public void setShowGridY(boolean show) { this.showGridY = show; }
    public void setShowGrid(boolean show) { showGridX = show; showGridY = show; }

    /** Legend entries shrink their text to fit the legend height. */
    public boolean isFitLegend() { return fitLegend; }
    public void setFitLegend(boolean fit) { this.fitLegend = fit; }
    public int getLegendHeight() { return legendHeight; }
    public void setLegendHeight(int height) { this.legendHeight = height; }

    public boolean isAntialiasing() { return antialiasing; }
    public void setAntialiasing(boolean antialiasing) { this.antialiasing = antialiasing; }

    public Paint.Align getXLabelsAlign() { return xLabelsAlign; }
    public void setXLabelsAlign(Paint.Align align) { this.xLabelsAlign = align; }
    public Paint.Align getYLabelsAlign() { return yLabelsAlign; }
    public void setYLabelsAlign(Paint.Align align) { this.yLabelsAlign = align; }
    public int getXLabelsColor() { return xLabelsColor; }
    public void setXLabelsColor(int color) { this.xLabelsColor = color; }
    public int getYLabelsColor() { return yLabelsColor; }
    /** Only one y scale is drawn, so the scale index is not used. */
    public void setYLabelsColor(int scale, int color) { this.yLabelsColor = color; }

    public Typeface getTextTypeface() { return textTypeface; }
    public void setTextTypeface(String familyName, int style) { this.textTypeface = Typeface.create(familyName, style); }

    /** NaN (the default) takes the bound from the data. */
    public double getXAxisMin() { return xAxisMin; }
    public void setXAxisMin(double min) { this.xAxisMin = min; }
    public double getXAxisMax() { return xAxisMax; }
    public void setXAxisMax(double max) { this.xAxisMax = max; }
    public double getYAxisMax() { return yAxisMax; }
    public void setYAxisMax(double max) { this.yAxisMax = max; }

    public int getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(int color) { this.backgroundColor = color; }
    public boolean isApplyBackgroundColor() { return applyBackgroundColor; }
    public void setApplyBackgroundColor(boolean apply) { this.applyBackgroundColor = apply; }
    public int getMarginsColor() { return marginsColor; }
    public void setMarginsColor(int color) { this.marginsColor = color; }

    public float getScale() { return scale; }
    public void setScale(float scale) { this.scale = scale; }
    public float getPointSize() { return pointSize; }
    public void setPointSize(float size) { this.pointSize = size; }

    public int[] getMargins() { return margins; }
    public void setMargins(int[] margins) { this.margins = margins; }
}
