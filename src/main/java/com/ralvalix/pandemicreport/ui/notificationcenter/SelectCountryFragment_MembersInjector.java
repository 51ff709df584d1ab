/*
 * Field injector for SelectCountryFragment. It hands the DaggerFragment superclass its dispatching
 * Android injector, then sets the fragment's ViewModelFactory. Values are taken from the providers
 * on each injectMembers call and never cached here.
 */
package com.ralvalix.pandemicreport.ui.notificationcenter;

import com.ralvalix.pandemicreport.ui.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SelectCountryFragment_MembersInjector implements MembersInjector<SelectCountryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SelectCountryFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that returns a new injector wrapping the two providers and does nothing else.
   */
  public static MembersInjector<SelectCountryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SelectCountryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectCountryFragment instance) {
    // Sets the superclass member before the subclass member, the same order as
    // NotificationCenterFragment's injector in this package.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the single field directly, replacing any previous factory on the instance.
   */
  @InjectedFieldSignature("com.ralvalix.pandemicreport.ui.notificationcenter.SelectCountryFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectCountryFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
