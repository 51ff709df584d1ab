// Stand-in for the chart library's com.github.mikephil.charting.components.Description: the chart's description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
