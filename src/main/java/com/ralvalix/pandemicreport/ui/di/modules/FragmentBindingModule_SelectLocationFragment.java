/*
 * Registers SelectLocationFragment for Android injection by binding its subcomponent factory into
 * a map keyed by SelectLocationFragment.class. A dispatching injector finds the factory under that
 * key and creates a subcomponent to inject the fragment.
 */
package com.ralvalix.pandemicreport.ui.di.modules;

import com.ralvalix.pandemicreport.ui.selectlocation.SelectLocationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_SelectLocationFragment.SelectLocationFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_SelectLocationFragment {
  private FragmentBindingModule_SelectLocationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectLocationFragmentSubcomponent.Factory builder);

  /**
   * Having no modules, this subcomponent can provide the fragment only with bindings already
   * available in its parent component.
   */
  @Subcomponent
  public interface SelectLocationFragmentSubcomponent extends AndroidInjector<SelectLocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectLocationFragment> {}
  }
}
