/*
 * Registers FaqFragment for Android injection by binding its subcomponent factory into a
 * class-keyed map entry for FaqFragment.class. A dispatching injector uses that entry to build a
 * subcomponent and inject the fragment.
 */
package com.ralvalix.pandemicreport.ui.di.modules;

import com.ralvalix.pandemicreport.ui.faq.FaqFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_FaqFragment.FaqFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_FaqFragment {
  private FragmentBindingModule_FaqFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FaqFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FaqFragmentSubcomponent.Factory builder);

  /**
   * It declares no modules, so the fragment can receive only bindings inherited from the enclosing
   * component.
   */
  @Subcomponent
  public interface FaqFragmentSubcomponent extends AndroidInjector<FaqFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FaqFragment> {}
  }
}
