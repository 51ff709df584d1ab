/*
 * Supplies a DetailedReportFragment with its two injected values, reading each from a provider at
 * injection time: first the dispatching Android injector held by the DaggerFragment superclass,
 * then its viewModelFactory field.
 */
package com.ralvalix.pandemicreport.ui.map;

import com.ralvalix.pandemicreport.ui.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * One instance can inject any number of fragments, since it keeps only providers and no
 * per-fragment state.
 */
public final class DetailedReportFragment_MembersInjector implements MembersInjector<DetailedReportFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DetailedReportFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailedReportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DetailedReportFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Reached from the fragment's attach step through the dispatching injector, before the
   * fragment's views exist.
   */
  @Override
  public void injectMembers(DetailedReportFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the field as given, without checking for an earlier value.
   */
  @InjectedFieldSignature("com.ralvalix.pandemicreport.ui.map.DetailedReportFragment.viewModelFactory")
  public static void injectViewModelFactory(DetailedReportFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
