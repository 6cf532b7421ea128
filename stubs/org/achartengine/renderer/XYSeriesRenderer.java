// Stand-in for achartengine's org.achartengine.renderer.XYSeriesRenderer (the library is not served): how one series is drawn.
// A bar chart uses the colour and the value labels; point style, stroke and line width are kept for the line styles the app sets.
package org.achartengine.renderer;

import android.graphics.Color;
import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer {
    private int color = Color.BLUE;
    private boolean fillPoints;
    private float lineWidth = 1f;
    private boolean displayChartValues;
    private int displayChartValuesDistance = 100;
    private PointStyle pointStyle = PointStyle.CIRCLE;
    private BasicStroke stroke = BasicStroke.SOLID;

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }

    public boolean isFillPoints() { return fillPoints; }
    public void setFillPoints(boolean fillPoints) { this.fillPoints = fillPoints; }

    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }

    public boolean isDisplayChartValues() { return displayChartValues; }
    public void setDisplayChartValues(boolean display) { this.displayChartValues = display; }

    /** Smallest distance in pixels between two value labels; a label closer to the last one is skipped. */
    public int getDisplayChartValuesDistance() { return displayChartValuesDistance; }
    public void setDisplayChartValuesDistance(int distance) { this.displayChartValuesDistance = distance; }

    public PointStyle getPointStyle() { return pointStyle; }
    public void setPointStyle(PointStyle pointStyle) { this.pointStyle = pointStyle; }

    public BasicStroke getStroke() { return stroke; }
    public void setStroke(BasicStroke stroke) { this.stroke = stroke; }
}
