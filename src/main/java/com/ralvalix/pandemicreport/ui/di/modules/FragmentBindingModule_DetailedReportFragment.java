/*
 * Registers DetailedReportFragment for Android injection. The @Binds method places the fragment's
 * subcomponent factory in a map keyed by DetailedReportFragment.class, where a dispatching
 * injector can find it and create a subcomponent that injects the fragment.
 */
package com.ralvalix.pandemicreport.ui.di.modules;

import com.ralvalix.pandemicreport.ui.map.DetailedReportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_DetailedReportFragment.DetailedReportFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_DetailedReportFragment {
  private FragmentBindingModule_DetailedReportFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DetailedReportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailedReportFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, this subcomponent injects only bindings it can see from its parent
   * component.
   */
  @Subcomponent
  public interface DetailedReportFragmentSubcomponent extends AndroidInjector<DetailedReportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailedReportFragment> {}
  }
}
