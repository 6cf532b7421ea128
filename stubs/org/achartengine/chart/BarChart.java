// Stand-in for achartengine's org.achartengine.chart.BarChart (the library is not served): draws the dataset as vertical bars,
// one group per x value and one bar per series, with y value labels, grid, x text labels, value labels and a legend.
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import java.util.Map;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class BarChart {
    /**
     * This stub has only DEFAULT; achartengine's BarChart.Type also has STACKED.
     */
    public enum Type {
        DEFAULT
    }

    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;
    /**
     * The type is stored but never read here, so every chart draws its series side by side;
     * achartengine draws STACKED bars over one another at the same x.
     */
    private final Type type;

    public BarChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, Type type) {
        this.dataset = dataset;
        this.renderer = renderer;
        this.type = type;
    }

    public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        XYMultipleSeriesRenderer r = renderer;
        paint.setAntiAlias(r.isAntialiasing());
        paint.setTypeface(r.getTextTypeface());
        paint.setTextSize(r.getLabelsTextSize());
        int[] m = r.getMargins();
        int legend = r.getLegendHeight() > 0 ? r.getLegendHeight() : (int) (r.getLabelsTextSize() * 2);
        float left = x + m[1];
        float top = y + m[0];
        float right = x + width - m[3];
        float bottom = y + height - m[2] - legend - r.getLabelsTextSize() * 1.5f;
        if (right <= left || bottom <= top) return;

        if (r.isApplyBackgroundColor()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(r.getMarginsColor());
            canvas.drawRect(x, y, x + width, y + height, paint);
            paint.setColor(r.getBackgroundColor());
            canvas.drawRect(left, top, right, bottom, paint);
        }

        // Axis ranges: an unset bound comes from the data (y always starts at 0 for bars).
        double minX = r.getXAxisMin(), maxX = r.getXAxisMax(), maxY = r.getYAxisMax(), minY = 0;
        // The renderer's y minimum is never read, so bars always start at 0; achartengine uses the
        // YAxisMin set on the renderer.
        double dataMinX = Double.MAX_VALUE, dataMaxX = -Double.MAX_VALUE, dataMaxY = 0;
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            for (int i = 0; i < series.getItemCount(); i++) {
                dataMinX = Math.min(dataMinX, series.getX(i));
                dataMaxX = Math.max(dataMaxX, series.getX(i));
                dataMaxY = Math.max(dataMaxY, series.getY(i));
            }
        }
        if (dataMinX > dataMaxX) { dataMinX = 0; dataMaxX = 1; }
        if (Double.isNaN(minX)) minX = dataMinX - 0.5;
        if (Double.isNaN(maxX)) maxX = dataMaxX + 0.5;
        if (Double.isNaN(maxY) || maxY <= minY) maxY = dataMaxY > minY ? dataMaxY : minY + 1;
        if (maxX <= minX) maxX = minX + 1;
        float xPixels = (float) ((right - left) / (maxX - minX));
        float yPixels = (float) ((bottom - top) / (maxY - minY));

        // Y labels and horizontal grid lines at a round step of about maxY / yLabels.
        double step = niceStep((maxY - minY) / Math.max(1, r.getYLabels()));
        paint.setTextAlign(r.getYLabelsAlign());
        for (double v = minY; v <= maxY + step / 1000; v += step) {
            float py = (float) (bottom - (v - minY) * yPixels);
            if (r.isShowGridY()) {
                paint.setColor(0x40808080);
                canvas.drawLine(left, py, right, py, paint);
            }
            paint.setColor(r.getYLabelsColor());
            float tx = r.getYLabelsAlign() == Paint.Align.RIGHT ? left - 4 : left + 4;
            canvas.drawText(format(v), tx, py - 2, paint);
        }

        // X text labels under their x position, with vertical grid lines.
        paint.setTextAlign(r.getXLabelsAlign());
        for (Map.Entry<Double, String> label : r.getXTextLabels().entrySet()) {
            double lx = label.getKey();
            if (lx < minX || lx > maxX) continue;
            float px = (float) (left + (lx - minX) * xPixels);
            if (r.isShowGridX()) {
                paint.setColor(0x40808080);
                canvas.drawLine(px, top, px, bottom, paint);
            }
            paint.setColor(r.getXLabelsColor());
            canvas.drawText(label.getValue(), px, bottom + r.getLabelsTextSize() * 1.2f, paint);
        }

        // Bars: each x value gets a group as wide as 60% of one x unit, split between the series.
        int seriesCount = dataset.getSeriesCount();
        // Bar width here comes only from the x scale (60% of one x unit); the renderer's bar
        // spacing, which achartengine applies, is ignored.
        float groupWidth = xPixels * 0.6f;
        float barWidth = groupWidth / Math.max(1, seriesCount);
        canvas.save();
        canvas.clipRect(left, top - r.getLabelsTextSize() * 1.5f, right, bottom);
        for (int s = 0; s < seriesCount; s++) {
            XYSeries series = dataset.getSeriesAt(s);
            XYSeriesRenderer sr = s < r.getSeriesRendererCount() ? r.getSeriesRendererAt(s) : new XYSeriesRenderer();
            float lastLabelX = -Float.MAX_VALUE;
            for (int i = 0; i < series.getItemCount(); i++) {
                float cx = (float) (left + (series.getX(i) - minX) * xPixels);
                float bx = cx - groupWidth / 2 + s * barWidth;
                float by = (float) (bottom - (Math.min(series.getY(i), maxY) - minY) * yPixels);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(sr.getColor());
                canvas.drawRect(new RectF(bx, Math.min(by, bottom), bx + barWidth, bottom), paint);
                if (sr.isDisplayChartValues() && cx - lastLabelX >= sr.getDisplayChartValuesDistance()) {
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(format(series.getY(i)), bx + barWidth / 2, Math.min(by, bottom) - 4, paint);
                    lastLabelX = cx;
                }
            }
        }
        canvas.restore();

        // Legend: a colour square and the series title for each series, along the bottom.
        float legendTop = y + height - legend;
        float textSize = r.isFitLegend() ? Math.min(r.getLabelsTextSize(), legend * 0.6f) : r.getLabelsTextSize();
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        float lx = left;
        for (int s = 0; s < seriesCount; s++) {
            XYSeriesRenderer sr = s < r.getSeriesRendererCount() ? r.getSeriesRendererAt(s) : new XYSeriesRenderer();
            float cy = legendTop + legend / 2f;
            paint.setColor(sr.getColor());
            canvas.drawRect(lx, cy - textSize / 2, lx + textSize, cy + textSize / 2, paint);
            paint.setColor(r.getXLabelsColor());
            String title = dataset.getSeriesAt(s).getTitle();
            canvas.drawText(title, lx + textSize * 1.5f, cy + textSize / 3, paint);
            lx += textSize * 3 + paint.measureText(title);
        }
    }

    private static double niceStep(double raw) {
        if (raw <= 0) return 1;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double[] factors = {1, 2, 5, 10};
        for (double f : factors) {
            if (f * magnitude >= raw) return f * magnitude;
        }
        return 10 * magnitude;
    }

    private static String format(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(Math.round(v * 100) / 100.0);
    }
}
