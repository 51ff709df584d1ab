/*
 * Gives a MyApplication its Android injector: the provider stored at construction is only asked
 * for a DispatchingAndroidInjector when injectMembers runs, and DaggerApplication_MembersInjector
 * then sets that dispatcher on the instance.
 */
package com.ralvalix.pandemicreport.ui;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MyApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MyApplication_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // The provider is read here rather than in the constructor, so building this injector never
    // builds the dispatcher, and each injectMembers call uses whatever the provider yields at that
    // moment.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
