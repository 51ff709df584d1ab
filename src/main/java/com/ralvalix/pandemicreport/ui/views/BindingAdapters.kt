/*
 * Data binding adapters that turn report values into view state. A checked flag dims or highlights
 * a card's child views, numeric strings get locale formatting with at most two fraction digits,
 * and a trend number picks an arrow drawable and, if asked, a colour. None of them keeps state;
 * data binding calls each one whenever a layout sets its attributes.
 */
package com.ralvalix.pandemicreport.ui.views

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.ralvalix.pandemicreport.R

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

@BindingAdapter("isReportTypeChecked")
fun updatedCheckState(view: ConstraintLayout, isChecked: Boolean) {
    view.findViewById<View>(R.id.selectedView).visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
    view.findViewById<TextView>(R.id.labelTextView).isEnabled = isChecked
    view.findViewById<TextView>(R.id.valueTextView).isEnabled = isChecked
    view.findViewById<TextView>(R.id.valueTextView).alpha = if (isChecked) 1f else 0.4f
    view.findViewById<ImageView>(R.id.trendImageView).isEnabled = isChecked
    view.findViewById<ImageView>(R.id.trendImageView).alpha = if (isChecked) 1f else 0.4f
    view.findViewById<Switch>(R.id.activeSwitch).isChecked = isChecked
}

@SuppressLint("SetTextI18n")
@BindingAdapter("textValue", "textPercentage")
fun setTextValueAndPercentage(view: TextView, value: String?, percentage: Double) {
    // Both a real null and the literal text null show N/A.
    if (value == null || value == "null") {
        view.text = "N/A"

    } else {
        // Non-numeric values are shown as they are
        val formatted = value.toDoubleOrNull()?.let {
            @SuppressLint
            val df: NumberFormat = DecimalFormat.getInstance()
            df.maximumFractionDigits = 2
            df.format(it)
        } ?: value
        // A negative percentage drops the suffix; with value 1234.567 and percentage 12.349 an
        // English locale shows 1,234.57 (12.34%), since the percentage is cut down, not rounded.
        view.text = if (percentage >= 0) {
            val prettyPercentage = BigDecimal.valueOf(percentage).setScale(2, RoundingMode.DOWN)
            "$formatted ($prettyPercentage%)"
        } else {
            formatted
        }
    }
}

@SuppressLint("SetTextI18n")
@BindingAdapter("textFormatted")
fun setTextFormattedValue(view: TextView, value: String?) {
    if (value == null || value == "null") {
        view.text = "N/A"
    } else {
        var v = value
        // Only the first word is parsed as the number and the second is kept as a unit, so 12.3456
        // km shows 12.35 km; any further words are dropped, and a non-numeric first word shows
        // N/A, unlike the adapter above, which shows such text as it is.
        val splits = v.split(" ")
        if (splits.size > 1) {
            v = splits[0]
        }
        v.toDoubleOrNull()?.let {
            @SuppressLint
            var f: String = DecimalFormat.getInstance().run {
                maximumFractionDigits = 2
                format(it)
            }
            if (splits.size > 1) {
                f += " ${splits[1]}"
            }
            view.text = f
        } ?: run {
            view.text = "N/A"
        }
    }
}

@BindingAdapter("trendValue", "trendPositive")
fun setTrendToImageView(view: ImageView, trendValue: String?, trendPositive: Boolean) {
    // Positive values get the up arrow, negative the down arrow and zero the flat one; a null or
    // non-numeric value removes the image.
    trendValue?.toDoubleOrNull()?.let {
        var trendType = R.drawable.ic_trend_keep
        when {
            it > 0.0 -> trendType = R.drawable.ic_trend_up
            it < 0.0 -> trendType = R.drawable.ic_trend_down
            else -> {}
        }
        view.setImageResource(trendType)
        // Green, red or yellow is applied only when trendPositive is true; otherwise the colour
        // filter is left as it was.
        if (trendPositive) {
            when {
                it > 0.0 -> view.setColorFilter(ContextCompat.getColor(view.context, R.color.green))
                it < 0.0 -> view.setColorFilter(ContextCompat.getColor(view.context, R.color.red))
                else -> view.setColorFilter(ContextCompat.getColor(view.context, R.color.yellow))
            }
        }
    } ?: run {
        view.setImageDrawable(null)
    }
}
