/*
 * Gives a MediatorLiveData single delivery: setValue raises a pending flag, and a wrapped observer
 * passes a value on only if it can clear that flag. A value that was already delivered is not
 * replayed when an observer is registered again.
 */
package com.ralvalix.pandemicreport.ui.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * MediatorLiveData that delivers each value set once, like SingleLiveEvent.
 */
class SingleMediatorLiveEvent<T> : MediatorLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // compareAndSet checks and clears the flag in one step. When several observers are
        // registered, only the first one to see a pending value receives it.
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
