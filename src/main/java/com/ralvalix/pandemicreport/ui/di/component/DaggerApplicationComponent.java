/*
 * Wires the application's objects together by hand. A builder takes the application, and build
 * supplies one database module and one API module. The initialize step then chains providers from
 * the database and HTTP client, through DAOs and repositories, up to seven view model providers
 * and a shared view model factory. The database, client, service, DAOs, repositories and factory
 * are each created once per component, and only when first requested; view models are built anew
 * on every request. Injection runs in two tiers: injecting the application gives it an injector
 * that knows only MainActivity, and injecting MainActivity gives it an injector that knows the
 * activity plus nine fragments. The call order is builder, application, build, then inject on the
 * application, and activity and fragment injection go through the injectors that step hands out.
 */
package com.ralvalix.pandemicreport.ui.di.component;

import androidx.lifecycle.ViewModel;

import com.ralvalix.pandemicreport.core.database.AppDatabase;
import com.ralvalix.pandemicreport.core.database.CityDao;
import com.ralvalix.pandemicreport.core.database.CountryDao;
import com.ralvalix.pandemicreport.core.database.QuestionDao;
import com.ralvalix.pandemicreport.core.database.StateDao;
import com.ralvalix.pandemicreport.core.database.UserDao;
import com.ralvalix.pandemicreport.core.repositories.NewsRepository;
import com.ralvalix.pandemicreport.core.repositories.NewsRepository_Factory;
import com.ralvalix.pandemicreport.core.repositories.ReportRepository;
import com.ralvalix.pandemicreport.core.repositories.ReportRepository_Factory;
import com.ralvalix.pandemicreport.core.repositories.SettingsRepository;
import com.ralvalix.pandemicreport.core.repositories.SettingsRepository_Factory;
import com.ralvalix.pandemicreport.core.repositories.UserRepository;
import com.ralvalix.pandemicreport.core.repositories.UserRepository_Factory;
import com.ralvalix.pandemicreport.core.request.ApiClient;
import com.ralvalix.pandemicreport.core.request.ApiService;
import com.ralvalix.pandemicreport.ui.MyApplication;
import com.ralvalix.pandemicreport.ui.di.ViewModelFactory;
import com.ralvalix.pandemicreport.ui.di.ViewModelFactory_Factory;
import com.ralvalix.pandemicreport.ui.di.modules.ActivityBindingModule_BindMainActivity;
import com.ralvalix.pandemicreport.ui.di.modules.ApiClientBindingModule;
import com.ralvalix.pandemicreport.ui.di.modules.ApiClientBindingModule_ProvideApiClientFactory;
import com.ralvalix.pandemicreport.ui.di.modules.ApiClientBindingModule_ProvideApiServiceFactory;
import com.ralvalix.pandemicreport.ui.di.modules.DatabaseModule;
import com.ralvalix.pandemicreport.ui.di.modules.DatabaseModule_ProvidesAppDatabaseFactory;
import com.ralvalix.pandemicreport.ui.di.modules.DatabaseModule_ProvidesCityDaoFactory;
import com.ralvalix.pandemicreport.ui.di.modules.DatabaseModule_ProvidesCountryDaoFactory;
import com.ralvalix.pandemicreport.ui.di.modules.DatabaseModule_ProvidesQuestionDaoFactory;
import com.ralvalix.pandemicreport.ui.di.modules.DatabaseModule_ProvidesStateDaoFactory;
import com.ralvalix.pandemicreport.ui.di.modules.DatabaseModule_ProvidesUserDaoFactory;
import com.ralvalix.pandemicreport.ui.di.modules.FragmentBindingModule_DetailedReportFragment;
import com.ralvalix.pandemicreport.ui.di.modules.FragmentBindingModule_FaqFragment;
import com.ralvalix.pandemicreport.ui.di.modules.FragmentBindingModule_GdprFragment;
import com.ralvalix.pandemicreport.ui.di.modules.FragmentBindingModule_HealthReportFragment;
import com.ralvalix.pandemicreport.ui.di.modules.FragmentBindingModule_MapFragment;
import com.ralvalix.pandemicreport.ui.di.modules.FragmentBindingModule_NewsFragment;
import com.ralvalix.pandemicreport.ui.di.modules.FragmentBindingModule_NotificationCenterFragment;
import com.ralvalix.pandemicreport.ui.di.modules.FragmentBindingModule_SelectCountryFragment;
import com.ralvalix.pandemicreport.ui.di.modules.FragmentBindingModule_SelectLocationFragment;
import com.ralvalix.pandemicreport.ui.faq.FaqFragment;
import com.ralvalix.pandemicreport.ui.faq.FaqFragment_MembersInjector;
import com.ralvalix.pandemicreport.ui.faq.FaqViewModel;
import com.ralvalix.pandemicreport.ui.faq.FaqViewModel_Factory;
import com.ralvalix.pandemicreport.ui.gdpr.GdprFragment;
import com.ralvalix.pandemicreport.ui.healthreport.HealthReportFragment;
import com.ralvalix.pandemicreport.ui.healthreport.HealthReportFragment_MembersInjector;
import com.ralvalix.pandemicreport.ui.healthreport.HealthReportViewModel;
import com.ralvalix.pandemicreport.ui.healthreport.HealthReportViewModel_Factory;
import com.ralvalix.pandemicreport.ui.main.MainActivity;
import com.ralvalix.pandemicreport.ui.main.MainActivity_MembersInjector;
import com.ralvalix.pandemicreport.ui.main.MainViewModel;
import com.ralvalix.pandemicreport.ui.main.MainViewModel_Factory;
import com.ralvalix.pandemicreport.ui.map.DetailedReportFragment;
import com.ralvalix.pandemicreport.ui.map.DetailedReportFragment_MembersInjector;
import com.ralvalix.pandemicreport.ui.map.MapFragment;
import com.ralvalix.pandemicreport.ui.map.MapFragment_MembersInjector;
import com.ralvalix.pandemicreport.ui.map.MapViewModel;
import com.ralvalix.pandemicreport.ui.map.MapViewModel_Factory;
import com.ralvalix.pandemicreport.ui.news.NewsFragment;
import com.ralvalix.pandemicreport.ui.news.NewsFragment_MembersInjector;
import com.ralvalix.pandemicreport.ui.news.NewsViewModel;
import com.ralvalix.pandemicreport.ui.news.NewsViewModel_Factory;
import com.ralvalix.pandemicreport.ui.notificationcenter.CountryViewModel;
import com.ralvalix.pandemicreport.ui.notificationcenter.CountryViewModel_Factory;
import com.ralvalix.pandemicreport.ui.notificationcenter.NotificationCenterFragment;
import com.ralvalix.pandemicreport.ui.notificationcenter.NotificationCenterFragment_MembersInjector;
import com.ralvalix.pandemicreport.ui.notificationcenter.SelectCountryFragment;
import com.ralvalix.pandemicreport.ui.notificationcenter.SelectCountryFragment_MembersInjector;
import com.ralvalix.pandemicreport.ui.selectlocation.LocationViewModel;
import com.ralvalix.pandemicreport.ui.selectlocation.LocationViewModel_Factory;
import com.ralvalix.pandemicreport.ui.selectlocation.SelectLocationFragment;
import com.ralvalix.pandemicreport.ui.selectlocation.SelectLocationFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component holding every application-wide provider as a field. The fields are filled once by
 * initialize from the constructor and only read afterwards. The nested activity and fragment
 * subcomponents are inner classes, so they reach these same provider objects through the enclosing
 * instance rather than holding copies.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Declared without a type argument and cast where needed. It wraps the MyApplication given to
  // the builder and returns that same object on each get; the database, the client and every view
  // model provider take it.
  private Provider applicationProvider;

  // One client per component, created from the application on first use; the API service is
  // derived from it.
  private Provider<ApiClient> provideApiClientProvider;

  // Shared by all four repositories (user, settings, report and news), so they talk to the same
  // service object.
  private Provider<ApiService> provideApiServiceProvider;

  // The single database for this component. All five DAO providers draw from it, so every DAO
  // comes from the same database instance.
  private Provider<AppDatabase> providesAppDatabaseProvider;

  private Provider<UserDao> providesUserDaoProvider;

  // Combines the user DAO and the API service; five view models depend on it: main, map, news,
  // health report and location.
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<QuestionDao> providesQuestionDaoProvider;

  // Built from the API service and the question DAO; read by the main and FAQ view models.
  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<CountryDao> providesCountryDaoProvider;

  private Provider<CityDao> providesCityDaoProvider;

  private Provider<StateDao> providesStateDaoProvider;

  // Needs the API service plus the country, city and state DAOs; read by the main, map, news and
  // health report view models.
  private Provider<ReportRepository> reportRepositoryProvider;

  // Unlike the repositories, the view model providers are not wrapped in DoubleCheck. Each get
  // therefore builds a fresh view model that holds the same shared repository instances.
  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<MapViewModel> mapViewModelProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  private Provider<NewsViewModel> newsViewModelProvider;

  private Provider<HealthReportViewModel> healthReportViewModelProvider;

  private Provider<LocationViewModel> locationViewModelProvider;

  private Provider<CountryViewModel> countryViewModelProvider;

  private Provider<FaqViewModel> faqViewModelProvider;

  // Class-keyed map of the seven view model providers. Its values are providers, not view models,
  // so building the map constructs no view model.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  // Memoized, so MainActivity and every fragment that takes a view model factory receive the same
  // factory object for the life of this component.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Provider of the MainActivity subcomponent factory. It is the only entry in the
  // application-level injector map.
  private Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  // Private, so builder() is the only way to obtain a component. All provider wiring finishes in
  // initialize before the instance is returned to the caller.
  private DaggerApplicationComponent(DatabaseModule databaseModuleParam,
      ApiClientBindingModule apiClientBindingModuleParam, MyApplication applicationParam) {
    initialize(databaseModuleParam, apiClientBindingModuleParam, applicationParam);

  }

  // Returns a fresh builder on each call, so separate builds give separate components, each with
  // its own set of single instances.
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Builds the application tier's class-to-factory map with exactly one entry, so an injector made
  // from it can dispatch only MainActivity. Fragments are not listed here; they are resolved
  // through the activity subcomponent's own map.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(

      ) {
    // The raw Provider cast lets the specifically typed factory provider fill the map's wildcard
    // value type.
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
  }

  // Builds a new dispatching injector on each call, from the one-entry class map and an empty
  // string-keyed map.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Assigns every provider field, and the statement order matters. Each create call captures the
  // provider objects passed to it at that moment, so a provider must be assigned before any line
  // that hands it on. For example, moving the user DAO line above the database line would pass a
  // still-null database provider into the DAO factory.
  @SuppressWarnings("unchecked")
  private void initialize(final DatabaseModule databaseModuleParam,
      final ApiClientBindingModule apiClientBindingModuleParam,
      final MyApplication applicationParam) {
    // Returns a new factory on each get. It needs none of the other providers, so it can be
    // assigned first.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // Each DoubleCheck wrapper below calls its wrapped factory at most once and returns the cached
    // result afterwards. Creation is therefore lazy: nothing in this chain is built until some
    // injection first asks for it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The database is made by the module from the application; the five DAO lines that follow all
    // take this provider, so it must come first.
    this.providesAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvidesAppDatabaseFactory.create(databaseModuleParam, applicationProvider));
    this.providesUserDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesUserDaoFactory.create(databaseModuleParam, providesAppDatabaseProvider));
    this.provideApiClientProvider = DoubleCheck.provider(ApiClientBindingModule_ProvideApiClientFactory.create(apiClientBindingModuleParam, applicationProvider));
    // The service is built from the client on first use. Because both are memoized, every
    // repository ends up with the same service over the same client.
    this.provideApiServiceProvider = DoubleCheck.provider(ApiClientBindingModule_ProvideApiServiceFactory.create(apiClientBindingModuleParam, provideApiClientProvider));
    // Example trace: the first MainViewModel request calls get here, which builds the user DAO,
    // which in turn builds the database. A later report repository request reuses that same
    // database when it builds the country, city and state DAOs.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(providesUserDaoProvider, provideApiServiceProvider));
    this.providesQuestionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesQuestionDaoFactory.create(databaseModuleParam, providesAppDatabaseProvider));
    // Takes the service first and then the question DAO; each create call's argument order follows
    // its own factory, not that of the neighbouring lines.
    this.settingsRepositoryProvider = DoubleCheck.provider(SettingsRepository_Factory.create(provideApiServiceProvider, providesQuestionDaoProvider));
    this.providesCountryDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesCountryDaoFactory.create(databaseModuleParam, providesAppDatabaseProvider));
    this.providesCityDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesCityDaoFactory.create(databaseModuleParam, providesAppDatabaseProvider));
    this.providesStateDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesStateDaoFactory.create(databaseModuleParam, providesAppDatabaseProvider));
    // Comes after all three of its DAO providers and the service provider are assigned, since it
    // captures all four here.
    this.reportRepositoryProvider = DoubleCheck.provider(ReportRepository_Factory.create(provideApiServiceProvider, providesCountryDaoProvider, providesCityDaoProvider, providesStateDaoProvider));
    // Each get returns a new MainViewModel holding the shared application and the user, settings
    // and report repositories.
    this.mainViewModelProvider = MainViewModel_Factory.create(applicationProvider, userRepositoryProvider, settingsRepositoryProvider, reportRepositoryProvider);
    this.mapViewModelProvider = MapViewModel_Factory.create(applicationProvider, userRepositoryProvider, reportRepositoryProvider);
    // Assigned after the view models that don't use it but before NewsViewModel, which captures it
    // on the next line.
    this.newsRepositoryProvider = DoubleCheck.provider(NewsRepository_Factory.create(provideApiServiceProvider));
    this.newsViewModelProvider = NewsViewModel_Factory.create(applicationProvider, newsRepositoryProvider, userRepositoryProvider, reportRepositoryProvider);
    this.healthReportViewModelProvider = HealthReportViewModel_Factory.create(applicationProvider, userRepositoryProvider, reportRepositoryProvider);
    // The location view model needs only the application and the user repository.
    this.locationViewModelProvider = LocationViewModel_Factory.create(applicationProvider, userRepositoryProvider);
    // The country view model needs only the application, so creating one touches no repository,
    // DAO or database.
    this.countryViewModelProvider = CountryViewModel_Factory.create(applicationProvider);
    this.faqViewModelProvider = FaqViewModel_Factory.create(applicationProvider, settingsRepositoryProvider);
    // Seven entries keyed by view model class, matching the size passed to builder(7). A new view
    // model needs both its own provider above and an entry here to be found through the factory
    // built on this map.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7).put(MainViewModel.class, ((Provider) mainViewModelProvider)).put(MapViewModel.class, ((Provider) mapViewModelProvider)).put(NewsViewModel.class, ((Provider) newsViewModelProvider)).put(HealthReportViewModel.class, ((Provider) healthReportViewModelProvider)).put(LocationViewModel.class, ((Provider) locationViewModelProvider)).put(CountryViewModel.class, ((Provider) countryViewModelProvider)).put(FaqViewModel.class, ((Provider) faqViewModelProvider)).build();
    // Must follow the map line because it captures the map provider. It is memoized, so one
    // factory serves the whole component.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // The only injection entry point on the root component. It sets the application's Android
  // injector, which is what later dispatches MainActivity.
  @Override
  public void inject(MyApplication arg0) {
    injectMyApplication(arg0);
  }

  private MyApplication injectMyApplication(MyApplication instance) {
    // Hands the application a newly built dispatching injector whose map holds only MainActivity.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Creates one subcomponent per activity instance passed in. A null activity makes checkNotNull
  // throw NullPointerException before any subcomponent is constructed.
  private final class MainActivitySubcomponentFactory implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  // Per-activity tier. It holds nine fragment factory providers and reads the root's view model
  // factory and MainActivity factory provider through the enclosing instance.
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<FragmentBindingModule_MapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_NewsFragment.NewsFragmentSubcomponent.Factory> newsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_GdprFragment.GdprFragmentSubcomponent.Factory> gdprFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_HealthReportFragment.HealthReportFragmentSubcomponent.Factory> healthReportFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_SelectLocationFragment.SelectLocationFragmentSubcomponent.Factory> selectLocationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_DetailedReportFragment.DetailedReportFragmentSubcomponent.Factory> detailedReportFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_FaqFragment.FaqFragmentSubcomponent.Factory> faqFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_NotificationCenterFragment.NotificationCenterFragmentSubcomponent.Factory> notificationCenterFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingModule_SelectCountryFragment.SelectCountryFragmentSubcomponent.Factory> selectCountryFragmentSubcomponentFactoryProvider;

    /**
     * The activity is forwarded to initialize, which does not keep it. The fragment factory
     * providers are assigned at once, but a factory is only created when an injector looks it up.
     */
    private MainActivitySubcomponentImpl(MainActivity arg0) {

      initialize(arg0);

    }

    /**
     * Ten entries: MainActivity plus the nine fragments, matching the size given to newMapBuilder,
     * so an injector built from this map can dispatch any of them.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(

        ) {
      // The MainActivity entry is the root component's provider, reached through the enclosing
      // instance, so both tiers map that class to the same factory provider.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(MapFragment.class, ((Provider) mapFragmentSubcomponentFactoryProvider)).put(NewsFragment.class, ((Provider) newsFragmentSubcomponentFactoryProvider)).put(GdprFragment.class, ((Provider) gdprFragmentSubcomponentFactoryProvider)).put(HealthReportFragment.class, ((Provider) healthReportFragmentSubcomponentFactoryProvider)).put(SelectLocationFragment.class, ((Provider) selectLocationFragmentSubcomponentFactoryProvider)).put(DetailedReportFragment.class, ((Provider) detailedReportFragmentSubcomponentFactoryProvider)).put(FaqFragment.class, ((Provider) faqFragmentSubcomponentFactoryProvider)).put(NotificationCenterFragment.class, ((Provider) notificationCenterFragmentSubcomponentFactoryProvider)).put(SelectCountryFragment.class, ((Provider) selectCountryFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * Also builds a new injector per call. The fragment injections below use this activity-level
     * version, not the one-entry application map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * None of these providers capture another, so unlike the root initialize their order carries
     * no dependency.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity arg0) {
      // Each provider here returns a new factory on every get. The factories are inner classes
      // bound to this subcomponent, so they share its injector map and the root's providers.
      this.mapFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_MapFragment.MapFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_MapFragment.MapFragmentSubcomponent.Factory get() {
          return new MapFragmentSubcomponentFactory();
        }
      };
      this.newsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_NewsFragment.NewsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_NewsFragment.NewsFragmentSubcomponent.Factory get() {
          return new NewsFragmentSubcomponentFactory();
        }
      };
      this.gdprFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_GdprFragment.GdprFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_GdprFragment.GdprFragmentSubcomponent.Factory get() {
          return new GdprFragmentSubcomponentFactory();
        }
      };
      this.healthReportFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_HealthReportFragment.HealthReportFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_HealthReportFragment.HealthReportFragmentSubcomponent.Factory get(

            ) {
          return new HealthReportFragmentSubcomponentFactory();
        }
      };
      this.selectLocationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_SelectLocationFragment.SelectLocationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_SelectLocationFragment.SelectLocationFragmentSubcomponent.Factory get(

            ) {
          return new SelectLocationFragmentSubcomponentFactory();
        }
      };
      this.detailedReportFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_DetailedReportFragment.DetailedReportFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_DetailedReportFragment.DetailedReportFragmentSubcomponent.Factory get(

            ) {
          return new DetailedReportFragmentSubcomponentFactory();
        }
      };
      this.faqFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_FaqFragment.FaqFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_FaqFragment.FaqFragmentSubcomponent.Factory get() {
          return new FaqFragmentSubcomponentFactory();
        }
      };
      this.notificationCenterFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_NotificationCenterFragment.NotificationCenterFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_NotificationCenterFragment.NotificationCenterFragmentSubcomponent.Factory get(

            ) {
          return new NotificationCenterFragmentSubcomponentFactory();
        }
      };
      this.selectCountryFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_SelectCountryFragment.SelectCountryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingModule_SelectCountryFragment.SelectCountryFragmentSubcomponent.Factory get(

            ) {
          return new SelectCountryFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(MainActivity arg0) {
      // Delegates to injectMainActivity; the returned instance is the same object passed in and is
      // not needed here.
      injectMainActivity(arg0);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // First gives the activity an injector built from the ten-entry map, covering itself and the
      // nine fragments it can host.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Then sets the shared view model factory; the first get builds the factory and its view
      // model map, and later calls return that same object.
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Rejects a null fragment with NullPointerException, then returns a subcomponent tied to this
     * activity tier.
     */
    private final class MapFragmentSubcomponentFactory implements FragmentBindingModule_MapFragment.MapFragmentSubcomponent.Factory {
      @Override
      public FragmentBindingModule_MapFragment.MapFragmentSubcomponent create(MapFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MapFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Holds no fields: the constructor ignores the fragment, and injection reads only this
     * activity tier's injector map and the root's view model factory.
     */
    private final class MapFragmentSubcomponentImpl implements FragmentBindingModule_MapFragment.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragment arg0) {

      }

      private MapFragment injectMapFragment(MapFragment instance) {
        // The fragment receives an injector built from the activity tier's ten-entry map, so
        // anything it dispatches resolves against the same classes as the activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The same memoized view model factory that MainActivity received.
        MapFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MapFragment arg0) {
        injectMapFragment(arg0);
      }
    }

    private final class NewsFragmentSubcomponentFactory implements FragmentBindingModule_NewsFragment.NewsFragmentSubcomponent.Factory {
      @Override
      public FragmentBindingModule_NewsFragment.NewsFragmentSubcomponent create(NewsFragment arg0) {
        // A null news fragment throws NullPointerException here and no subcomponent is built.
        Preconditions.checkNotNull(arg0);
        return new NewsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class NewsFragmentSubcomponentImpl implements FragmentBindingModule_NewsFragment.NewsFragmentSubcomponent {
      private NewsFragmentSubcomponentImpl(NewsFragment arg0) {

      }

      private NewsFragment injectNewsFragment(NewsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // News, map, health report, location, detailed report, FAQ, notification center and select
        // country fragments all receive this same factory instance.
        NewsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(NewsFragment arg0) {
        injectNewsFragment(arg0);
      }
    }

    private final class GdprFragmentSubcomponentFactory implements FragmentBindingModule_GdprFragment.GdprFragmentSubcomponent.Factory {
      @Override
      public FragmentBindingModule_GdprFragment.GdprFragmentSubcomponent create(GdprFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GdprFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The only fragment here that gets no view model factory; its injection sets just the Android
     * injector.
     */
    private final class GdprFragmentSubcomponentImpl implements FragmentBindingModule_GdprFragment.GdprFragmentSubcomponent {
      private GdprFragmentSubcomponentImpl(GdprFragment arg0) {

      }

      private GdprFragment injectGdprFragment(GdprFragment instance) {
        // The fragment still receives the activity-level injector, like the other eight fragments.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(GdprFragment arg0) {
        injectGdprFragment(arg0);
      }
    }

    private final class HealthReportFragmentSubcomponentFactory implements FragmentBindingModule_HealthReportFragment.HealthReportFragmentSubcomponent.Factory {
      @Override
      public FragmentBindingModule_HealthReportFragment.HealthReportFragmentSubcomponent create(HealthReportFragment arg0) {
        // Same null rule as the other fragment factories: NullPointerException before
        // construction.
        Preconditions.checkNotNull(arg0);
        return new HealthReportFragmentSubcomponentImpl(arg0);
      }
    }

    private final class HealthReportFragmentSubcomponentImpl implements FragmentBindingModule_HealthReportFragment.HealthReportFragmentSubcomponent {
      private HealthReportFragmentSubcomponentImpl(HealthReportFragment arg0) {

      }

      private HealthReportFragment injectHealthReportFragment(HealthReportFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The health report fragment shares its factory with the activity, so view models resolved
        // by class come from the same seven-entry map.
        HealthReportFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(HealthReportFragment arg0) {
        injectHealthReportFragment(arg0);
      }
    }

    private final class SelectLocationFragmentSubcomponentFactory implements FragmentBindingModule_SelectLocationFragment.SelectLocationFragmentSubcomponent.Factory {
      @Override
      public FragmentBindingModule_SelectLocationFragment.SelectLocationFragmentSubcomponent create(SelectLocationFragment arg0) {
        // A null location fragment throws NullPointerException here.
        Preconditions.checkNotNull(arg0);
        return new SelectLocationFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SelectLocationFragmentSubcomponentImpl implements FragmentBindingModule_SelectLocationFragment.SelectLocationFragmentSubcomponent {
      private SelectLocationFragmentSubcomponentImpl(SelectLocationFragment arg0) {

      }

      private SelectLocationFragment injectSelectLocationFragment(SelectLocationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The factory passed in is memoized, so repeated injections of new location fragments do
        // not create new factories.
        SelectLocationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SelectLocationFragment arg0) {
        injectSelectLocationFragment(arg0);
      }
    }

    private final class DetailedReportFragmentSubcomponentFactory implements FragmentBindingModule_DetailedReportFragment.DetailedReportFragmentSubcomponent.Factory {
      @Override
      public FragmentBindingModule_DetailedReportFragment.DetailedReportFragmentSubcomponent create(DetailedReportFragment arg0) {
        // A null detailed report fragment throws NullPointerException here.
        Preconditions.checkNotNull(arg0);
        return new DetailedReportFragmentSubcomponentImpl(arg0);
      }
    }

    private final class DetailedReportFragmentSubcomponentImpl implements FragmentBindingModule_DetailedReportFragment.DetailedReportFragmentSubcomponent {
      private DetailedReportFragmentSubcomponentImpl(DetailedReportFragment arg0) {

      }

      private DetailedReportFragment injectDetailedReportFragment(DetailedReportFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Uses the same factory as MapFragment; both fragment types can reach the map view model
        // by its class key.
        DetailedReportFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(DetailedReportFragment arg0) {
        injectDetailedReportFragment(arg0);
      }
    }

    private final class FaqFragmentSubcomponentFactory implements FragmentBindingModule_FaqFragment.FaqFragmentSubcomponent.Factory {
      @Override
      public FragmentBindingModule_FaqFragment.FaqFragmentSubcomponent create(FaqFragment arg0) {
        // A null FAQ fragment throws NullPointerException here.
        Preconditions.checkNotNull(arg0);
        return new FaqFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FaqFragmentSubcomponentImpl implements FragmentBindingModule_FaqFragment.FaqFragmentSubcomponent {
      private FaqFragmentSubcomponentImpl(FaqFragment arg0) {

      }

      private FaqFragment injectFaqFragment(FaqFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The FAQ view model this factory can supply depends on the settings repository, shared
        // with the main view model.
        FaqFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(FaqFragment arg0) {
        injectFaqFragment(arg0);
      }
    }

    private final class NotificationCenterFragmentSubcomponentFactory implements FragmentBindingModule_NotificationCenterFragment.NotificationCenterFragmentSubcomponent.Factory {
      @Override
      public FragmentBindingModule_NotificationCenterFragment.NotificationCenterFragmentSubcomponent create(NotificationCenterFragment arg0) {
        // A null notification center fragment throws NullPointerException here.
        Preconditions.checkNotNull(arg0);
        return new NotificationCenterFragmentSubcomponentImpl(arg0);
      }
    }

    private final class NotificationCenterFragmentSubcomponentImpl implements FragmentBindingModule_NotificationCenterFragment.NotificationCenterFragmentSubcomponent {
      private NotificationCenterFragmentSubcomponentImpl(NotificationCenterFragment arg0) {

      }

      private NotificationCenterFragment injectNotificationCenterFragment(NotificationCenterFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Through this factory, the fragment can reach the country view model, which needs only
        // the application.
        NotificationCenterFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(NotificationCenterFragment arg0) {
        injectNotificationCenterFragment(arg0);
      }
    }

    private final class SelectCountryFragmentSubcomponentFactory implements FragmentBindingModule_SelectCountryFragment.SelectCountryFragmentSubcomponent.Factory {
      @Override
      public FragmentBindingModule_SelectCountryFragment.SelectCountryFragmentSubcomponent create(SelectCountryFragment arg0) {
        // A null select country fragment throws NullPointerException here.
        Preconditions.checkNotNull(arg0);
        return new SelectCountryFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SelectCountryFragmentSubcomponentImpl implements FragmentBindingModule_SelectCountryFragment.SelectCountryFragmentSubcomponent {
      private SelectCountryFragmentSubcomponentImpl(SelectCountryFragment arg0) {

      }

      private SelectCountryFragment injectSelectCountryFragment(SelectCountryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Last of the nine fragment injections; like the others, it reads the factory through the
        // root component's field.
        SelectCountryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SelectCountryFragment arg0) {
        injectSelectCountryFragment(arg0);
      }
    }
  }

  // Collects the one required input. The two modules cannot be set from outside and are created
  // fresh inside build.
  private static final class Builder implements ApplicationComponent.Builder {
    /**
     * Stays null until application() is called; build checks it before constructing anything.
     */
    private MyApplication application;

    @Override
    public Builder application(MyApplication myApplication) {

      // A null argument throws NullPointerException at once. A second call replaces the earlier
      // value, and the builder returns itself so calls can be chained.
      this.application = Preconditions.checkNotNull(myApplication);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException when application() was never called, so no component exists
      // without an application.
      Preconditions.checkBuilderRequirement(application, MyApplication.class);

      // Each build yields an independent component with its own database, client, repositories and
      // view model factory, even when given the same application.
      return new DaggerApplicationComponent(new DatabaseModule(), new ApiClientBindingModule(), application);
    }
  }
}
