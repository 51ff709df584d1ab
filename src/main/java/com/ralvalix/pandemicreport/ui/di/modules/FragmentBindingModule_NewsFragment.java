/*
 * Registers NewsFragment for Android injection. Its subcomponent factory is bound into a
 * class-keyed map under NewsFragment.class, where a dispatching injector can find it and build the
 * subcomponent that injects the fragment.
 */
package com.ralvalix.pandemicreport.ui.di.modules;

import com.ralvalix.pandemicreport.ui.news.NewsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_NewsFragment.NewsFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_NewsFragment {
  private FragmentBindingModule_NewsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewsFragmentSubcomponent.Factory builder);

  /**
   * No modules are attached, so only bindings from the enclosing component reach the fragment.
   */
  @Subcomponent
  public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsFragment> {}
  }
}
