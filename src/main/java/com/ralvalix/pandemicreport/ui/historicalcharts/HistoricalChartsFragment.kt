/*
 * Draws a line chart of fifteen generated points, where each y value is e raised to the point's
 * index and each x index maps to a date label counting back from today. onCreateView only inflates
 * the layout. onViewCreated fills the entries and labels in a single loop, wraps the entries in a
 * red data set, configures the axes, hides the right axis, legend and description, and then
 * redraws. The x-axis formatter looks up labels by the truncated x value, so the entries and
 * labels lists must stay the same length and use indices 0 to 14.
 */
package com.ralvalix.pandemicreport.ui.historicalcharts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.utils.getFormattedNumber
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class HistoricalChartsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_historical_charts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val entries = ArrayList<Entry>()
        val labels = ArrayList<String>()
        val sdf = SimpleDateFormat("MMM dd", Locale.getDefault())

        // Adding data points
        for(i in 0 until 15) {
            // y is e to the power i; for example i = 3 gives about 20.09, and i = 14 gives about
            // 1.2 million, so the curve rises steeply.
            val dataPoint = Entry(i.toFloat(),Math.pow(Math.E, i.toDouble()).toFloat())
            entries.add(dataPoint)
            // Add the date label of this data point to the ArrayList
            val calendar = Calendar.getInstance()
            // The offset i - 14 makes index 0 fall fourteen days before today and index 14 fall on
            // today.
            calendar.add(Calendar.DATE, i - (15 - 1))
            val date = sdf.format(calendar.time)
            labels.add(date)
        }

        val lineColor = ContextCompat.getColor(requireContext(), R.color.red)

        // Creating a LineDataSet instance that holds all the datapoints
        val dataset = LineDataSet(entries, "Active cases").apply {
            color = lineColor
            setCircleColor(lineColor)
            setDrawValues(false)
        }

        // Getting the LineChart and configuring its X-Axis, left Y-Axis and right Y-Axis
        val chart = requireView().findViewById<LineChart>(R.id.lineChart)
        val xAxis = chart.xAxis
        xAxis.apply {
            valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    // This uses the x value as a list index, which works only because every
                    // entry's x is a whole number from 0 to 14.
                    return labels.get(value.toInt())
                }
            }

            // Asks for one axis label per data point.
            labelCount = labels.size
            position = XAxis.XAxisPosition.BOTTOM
            labelRotationAngle = -45f
            setDrawGridLines(false)
        }
        chart.axisLeft.apply {
            // Anchors the y-axis at zero so the curve is not drawn relative to its smallest value.
            axisMinimum = 0f
            valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String? {
                    return value.getFormattedNumber()
                }
            }
        }
        // The data must be attached before invalidate, which then draws it.
        chart.data = LineData(dataset)
        chart.axisRight.apply {
            isEnabled = false
        }
        chart.legend.apply {
            isEnabled = false
        }

        // Disabling the description label of chart
        chart.description.apply {
            isEnabled = false
        }

        // Finally updating the chart with our chosen custom data
        chart.invalidate()
    }
}
