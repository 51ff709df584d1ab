/*
 * Fills the two injected members of a SelectLocationFragment: its Android injector and its
 * view-model factory. Each value is taken from its Provider only when injectMembers runs, not when
 * the injector is built. create and injectViewModelFactory let callers build the injector or set
 * the one field on its own.
 */
package com.ralvalix.pandemicreport.ui.selectlocation;

import com.ralvalix.pandemicreport.ui.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SelectLocationFragment_MembersInjector implements MembersInjector<SelectLocationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SelectLocationFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectLocationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SelectLocationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectLocationFragment instance) {
    // The inherited injector field is filled before this class's own field. Each Provider's get()
    // is called once for each injectMembers call, and nothing is kept here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the field that this method writes. The write is a direct field access, so
   * viewModelFactory must stay visible to this package.
   */
  @InjectedFieldSignature("com.ralvalix.pandemicreport.ui.selectlocation.SelectLocationFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectLocationFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
