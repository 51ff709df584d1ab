// Stand-in for the chart library's com.github.mikephil.charting.components.YAxis: a vertical axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
