// Stand-in for achartengine's org.achartengine.chart.PointStyle (the library is not served): the point shapes the app names.
package org.achartengine.chart;

public enum PointStyle {
    CIRCLE
}
