/*
 * Registers GdprFragment for Android injection. Its subcomponent factory is bound into a map under
 * GdprFragment.class, and a dispatching injector can look it up to create the subcomponent that
 * injects the fragment.
 */
package com.ralvalix.pandemicreport.ui.di.modules;

import com.ralvalix.pandemicreport.ui.gdpr.GdprFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_GdprFragment.GdprFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_GdprFragment {
  private FragmentBindingModule_GdprFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GdprFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GdprFragmentSubcomponent.Factory builder);

  /**
   * Because it lists no modules, this subcomponent supplies only what its parent component already
   * provides.
   */
  @Subcomponent
  public interface GdprFragmentSubcomponent extends AndroidInjector<GdprFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GdprFragment> {}
  }
}
