/*
 * Registers MapFragment for Android injection by adding its subcomponent factory to a map under
 * MapFragment.class. A dispatching injector uses that entry to create a subcomponent that injects
 * a MapFragment.
 */
package com.ralvalix.pandemicreport.ui.di.modules;

import com.ralvalix.pandemicreport.ui.map.MapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_MapFragment.MapFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_MapFragment {
  private FragmentBindingModule_MapFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapFragmentSubcomponent.Factory builder);

  /**
   * Since no modules are listed, injection here relies entirely on bindings inherited from the
   * parent component.
   */
  @Subcomponent
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapFragment> {}
  }
}
