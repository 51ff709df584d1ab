/*
 * Supplies one ApiClient per component, built from the application, and shares its ApiService as a
 * singleton with consumers such as NewsRepository.
 */
package com.ralvalix.pandemicreport.ui.di.modules

import android.app.Application
import com.ralvalix.pandemicreport.core.request.ApiClient
import com.ralvalix.pandemicreport.core.request.ApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApiClientBindingModule {

    @Provides
    @Singleton
    fun provideApiClient(application: Application): ApiClient = ApiClient.getInstance(application)

    @Provides
    @Singleton
    fun provideApiService(apiClient: ApiClient): ApiService = apiClient.apiService
}
