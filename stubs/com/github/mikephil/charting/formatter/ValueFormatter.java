// Stand-in for the chart library's com.github.mikephil.charting.formatter.ValueFormatter: turns axis values into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    public String getAxisLabel(float value, AxisBase axis) {
        return String.valueOf(value);
    }
}
