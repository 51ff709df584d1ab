// Stand-in for the chart library's com.github.mikephil.charting.components.Legend: the data set labels under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
