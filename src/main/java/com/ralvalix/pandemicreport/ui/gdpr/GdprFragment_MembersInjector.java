/*
 * Supplies GdprFragment with its Android injector. The stored provider is read at injection time,
 * and its DispatchingAndroidInjector is handed to the shared DaggerFragment injection routine.
 */
package com.ralvalix.pandemicreport.ui.gdpr;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GdprFragment_MembersInjector implements MembersInjector<GdprFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public GdprFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<GdprFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new GdprFragment_MembersInjector(androidInjectorProvider);
  }

  /**
   * The provider is queried on every call rather than at construction, so the injector is resolved
   * only when a fragment instance is injected.
   */
  @Override
  public void injectMembers(GdprFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
