/*
 * Extends Kotlin arithmetic to nullable Long and Double operands so that missing figures carry
 * through as null, and shortens large floats for chart labels.
 */
package com.ralvalix.pandemicreport.core.utils

import java.util.Locale

/**
 * Arithmetic on nullable numbers: a null operand gives null.
 */
operator fun Long?.plus(other: Long?): Long? = if (this == null || other == null) null else this + other

operator fun Double?.plus(other: Double?): Double? = if (this == null || other == null) null else this + other

operator fun Long?.minus(other: Long?): Long? = if (this == null || other == null) null else this - other

operator fun Double?.minus(other: Double?): Double? = if (this == null || other == null) null else this - other

operator fun Double?.times(other: Double?): Double? = if (this == null || other == null) null else this * other

operator fun Double?.times(other: Int): Double? = this?.let { it * other }

/**
 * The Long is widened before dividing, so 7L divided by 2.0 gives 3.5, not a truncated value.
 */
operator fun Long?.div(other: Double?): Double? = if (this == null || other == null) null else this / other

/**
 * Short form for axis labels, e.g. 950, 12.5K, 3.2M.
 */
fun Float.getFormattedNumber(): String {
    return when {
        // Rounding happens after the threshold check, so 999999.9 prints as 1000.0K. Negative
        // values never reach the K or M branches.
        this >= 1_000_000f -> String.format(Locale.US, "%.1fM", this / 1_000_000f)
        this >= 1_000f -> String.format(Locale.US, "%.1fK", this / 1_000f)
        else -> String.format(Locale.US, "%.0f", this)
    }
}
