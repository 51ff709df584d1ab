/*
 * Injects a NotificationCenterFragment with the dispatching Android injector for its
 * DaggerFragment base and the ViewModelFactory for its own field. Both values come from providers
 * captured at construction, and they are read in that order every time injectMembers is invoked.
 */
package com.ralvalix.pandemicreport.ui.notificationcenter;

import com.ralvalix.pandemicreport.ui.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotificationCenterFragment_MembersInjector implements MembersInjector<NotificationCenterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores both providers as given. Nothing is resolved during construction.
   */
  public NotificationCenterFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationCenterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NotificationCenterFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationCenterFragment instance) {
    // The androidInjector field is declared on DaggerFragment, so that class's injector sets it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Overwrites the field with the given factory. It can also be called alone to set just this one
   * member.
   */
  @InjectedFieldSignature("com.ralvalix.pandemicreport.ui.notificationcenter.NotificationCenterFragment.viewModelFactory")
  public static void injectViewModelFactory(NotificationCenterFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
