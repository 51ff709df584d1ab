/*
 * Registers SelectCountryFragment for Android injection. The fragment's subcomponent factory is
 * bound into a map under SelectCountryFragment.class, so a dispatching injector can use that key
 * to create a subcomponent and inject the fragment.
 */
package com.ralvalix.pandemicreport.ui.di.modules;

import com.ralvalix.pandemicreport.ui.notificationcenter.SelectCountryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_SelectCountryFragment.SelectCountryFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_SelectCountryFragment {
  private FragmentBindingModule_SelectCountryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectCountryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectCountryFragmentSubcomponent.Factory builder);

  /**
   * It lists no modules, so every binding the fragment receives must come from the parent
   * component.
   */
  @Subcomponent
  public interface SelectCountryFragmentSubcomponent extends AndroidInjector<SelectCountryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectCountryFragment> {}
  }
}
