/*
 * Switch-maps a LiveData into a SingleMediatorLiveEvent. Each upstream value picks an inner
 * LiveData through transform, and only values from the most recently chosen inner source reach the
 * result.
 */
package com.ralvalix.pandemicreport.ui.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

inline fun <X, Y> LiveData<X>.switchMapEvent(crossinline transform: (X) -> LiveData<Y>): LiveData<Y> {
    val switchMapFunction = Function<X, LiveData<Y>> { x -> transform(x) }
    val result = SingleMediatorLiveEvent<Y>()
    result.addSource(this, object : Observer<X> {
        var mSource: LiveData<Y>? = null

        override fun onChanged(x: X?) {
            val newLiveData: LiveData<Y>? = switchMapFunction.apply(x)
            // When transform returns the same instance, the current subscription is kept rather
            // than removed and re-added.
            if (mSource === newLiveData) {
                return
            }
            if (mSource != null) {
                // The previous inner source is removed first, so its later values can no longer
                // reach result.
                result.removeSource(mSource!!)
            }
            mSource = newLiveData
            if (mSource != null) {
                result.addSource(mSource!!, object : Observer<Y> {
                    override fun onChanged(v: Y?) {
                        // Uses setValue, which LiveData allows only on the main thread, where
                        // mediator source observers are called.
                        result.value = v
                    }
                })
            }
        }
    })
    return result
}
