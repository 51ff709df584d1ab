/*
 * Overloads of safeLet run a lambda only when every given nullable value is non-null, and return
 * the lambda's result or null otherwise. Some overloads pass the checked values into the lambda as
 * non-null parameters. Others only gate a no-argument block, and three also take a condition.
 * Since R is bounded by Any, a null result means a check failed rather than the block returning
 * null.
 */
package com.ralvalix.pandemicreport.core.utils

object LetUtils {

    /**
     * The return exits safeLet itself at the first null element, so block never runs then; an
     * empty list runs block.
     */
    fun <T1: Any> safeLet(params: List<T1?>, block: () -> Unit) {
        params.forEach {
            it?: return
        }
        block()
    }

    fun <T1: Any, R: Any> safeLet(condition: Boolean,
                                  p1: T1?,
                                  block_if: () -> R,
                                  block_else: () -> R): R? {
        // Only p1 is checked. When p1 is non-null, condition picks the branch; for example, false
        // with p1 present runs block_else.
        p1
            ?: return null
        return if (condition) {
            block_if()
        } else {
            block_else()
        }
    }

    fun <T1: Any, T2: Any, R: Any> safeLet(p1: T1?,
                                           p2: T2?,
                                           block: () -> R): R? {
        // Here block receives no values, so inside it the caller still sees its own nullable
        // variables.
        return if (p1 != null && p2 != null) {
            block()
        } else {
            null
        }
    }

    /**
     * A lambda declaring two parameters selects this overload, and it receives them as non-null
     * types.
     */
    fun <T1: Any, T2: Any, R: Any> safeLet(p1: T1?,
                                           p2: T2?,
                                           block: (T1, T2) -> R): R? {
        return if (p1 != null && p2 != null) {
            block(p1, p2)
        } else {
            null
        }
    }

    fun <T1: Any, T2: Any, R: Any> safeLet(condition: Boolean,
                                           p1: T1?,
                                           p2: T2?,
                                           block: () -> R): R? {
        // A false condition returns null even when both values are present.
        return if (condition && p1 != null && p2 != null) {
            block()
        } else {
            null
        }
    }

    fun <T1: Any, T2: Any, T3: Any, R: Any> safeLet(p1: T1?,
                                                    p2: T2?,
                                                    p3: T3?,
                                                    block: () -> R): R? {
        return if (p1 != null && p2 != null && p3 != null) {
            block()
        } else {
            null
        }
    }

    fun <T1: Any, T2: Any, T3: Any, R: Any> safeLet(p1: T1?,
                                                    p2: T2?,
                                                    p3: T3?,
                                                    block: (T1, T2, T3) -> R): R? {
        // Three-value variant that passes the checked values into block.
        return if (p1 != null && p2 != null && p3 != null) {
            block(p1, p2, p3)
        } else {
            null
        }
    }

    fun <T1: Any, T2: Any, T3: Any, T4: Any, T5: Any, R: Any> safeLet(p1: T1?,
                                                                      p2: T2?,
                                                                      p3: T3?,
                                                                      p4: T4?,
                                                                      p5: T5?,
                                                                      block: (T1, T2, T3, T4, T5) -> R): R? {
        // All five values must be non-null before block runs, with any one null giving null.
        return if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) {
            block(p1, p2, p3, p4, p5)
        } else {
            null
        }
    }
}
