/*
 * Registers NotificationCenterFragment for Android injection. The @Binds method contributes the
 * fragment's subcomponent factory to a map keyed by NotificationCenterFragment.class. A
 * dispatching injector looks that key up to obtain the factory and create a subcomponent for the
 * fragment.
 */
package com.ralvalix.pandemicreport.ui.di.modules;

import com.ralvalix.pandemicreport.ui.notificationcenter.NotificationCenterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBindingModule_NotificationCenterFragment.NotificationCenterFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_NotificationCenterFragment {
  private FragmentBindingModule_NotificationCenterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationCenterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationCenterFragmentSubcomponent.Factory builder);

  /**
   * Without modules of its own, this subcomponent can only satisfy the fragment's needs from
   * bindings visible in its parent component.
   */
  @Subcomponent
  public interface NotificationCenterFragmentSubcomponent extends AndroidInjector<NotificationCenterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationCenterFragment> {}
  }
}
