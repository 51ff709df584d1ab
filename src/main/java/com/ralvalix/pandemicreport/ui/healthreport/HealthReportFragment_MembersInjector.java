/*
 * Injects a HealthReportFragment in two steps: the DaggerFragment base receives its dispatching
 * Android injector, then the fragment receives the shared ViewModelFactory. Each step pulls a
 * value from its provider at that moment, so whatever scope the graph gives the binding is
 * honored.
 */
package com.ralvalix.pandemicreport.ui.healthreport;

import com.ralvalix.pandemicreport.ui.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until a fragment is actually
 * injected.
 */
public final class HealthReportFragment_MembersInjector implements MembersInjector<HealthReportFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HealthReportFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HealthReportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HealthReportFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HealthReportFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so the field can be set on its own, outside a full injectMembers pass. It
   * replaces any value already there.
   */
  @InjectedFieldSignature("com.ralvalix.pandemicreport.ui.healthreport.HealthReportFragment.viewModelFactory")
  public static void injectViewModelFactory(HealthReportFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
