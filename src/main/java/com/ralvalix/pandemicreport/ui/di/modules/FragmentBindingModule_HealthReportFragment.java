/*
 * Registers HealthReportFragment for Android injection. The abstract @Binds method adds the
 * fragment's subcomponent factory to a map keyed by HealthReportFragment.class, letting a
 * dispatching injector build a subcomponent for each fragment it injects.
 */
package com.ralvalix.pandemicreport.ui.di.modules;

import com.ralvalix.pandemicreport.ui.healthreport.HealthReportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_HealthReportFragment.HealthReportFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_HealthReportFragment {
  private FragmentBindingModule_HealthReportFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HealthReportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HealthReportFragmentSubcomponent.Factory builder);

  /**
   * With no modules declared, the fragment can be given only bindings that are visible from the
   * parent component.
   */
  @Subcomponent
  public interface HealthReportFragmentSubcomponent extends AndroidInjector<HealthReportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HealthReportFragment> {}
  }
}
