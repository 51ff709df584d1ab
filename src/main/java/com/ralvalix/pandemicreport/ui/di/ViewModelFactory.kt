/*
 * Creates ViewModels by looking up the requested class in a Dagger-multibound map of providers.
 * Each call asks that provider for an instance.
 */
package com.ralvalix.pandemicreport.ui.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requires an exact class match, so a subclass or an unbound class throws.
        val provider = viewModels[modelClass]
            ?: throw IllegalArgumentException("No ViewModel bound for $modelClass")
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }
}
