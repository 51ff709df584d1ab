/*
 * Registers MainActivity for Android injection by binding its subcomponent factory into a map
 * keyed by MainActivity.class. A dispatching injector can look this entry up to create a
 * MainActivitySubcomponent whose graph also includes FragmentBindingModule.
 */
package com.ralvalix.pandemicreport.ui.di.modules;

import com.ralvalix.pandemicreport.ui.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindMainActivity {
  /**
   * The private constructor keeps the class from being instantiated, so it serves only through its
   * annotations and abstract binding.
   */
  private ActivityBindingModule_BindMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * Listing FragmentBindingModule here makes its bindings reachable from anything injected through
   * this activity's subcomponent.
   */
  @Subcomponent(modules = FragmentBindingModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
