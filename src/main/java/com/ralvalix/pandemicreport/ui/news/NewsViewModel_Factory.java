/*
 * Builds NewsViewModel objects, which depend on the Application and on news, user and report
 * repositories. Providers for all four are captured by the constructor or by create(). get()
 * resolves them and forwards the values to newInstance, the only place in this class that calls
 * the NewsViewModel constructor.
 */
package com.ralvalix.pandemicreport.ui.news;

import android.app.Application;

import com.ralvalix.pandemicreport.core.repositories.NewsRepository;
import com.ralvalix.pandemicreport.core.repositories.ReportRepository;
import com.ralvalix.pandemicreport.core.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  public NewsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  /**
   * Each call reads all four providers in the order application, news, user, report and returns a
   * new NewsViewModel, so repeated requests never share a view model through this factory.
   */
  @Override
  public NewsViewModel get() {
    return newInstance(applicationProvider.get(), newsRepositoryProvider.get(), userRepositoryProvider.get(), reportRepositoryProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider) {
    return new NewsViewModel_Factory(applicationProvider, newsRepositoryProvider, userRepositoryProvider, reportRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies and skips the providers entirely; the order is
   * application, news repository, user repository, report repository.
   */
  public static NewsViewModel newInstance(Application application,
      NewsRepository newsRepository, UserRepository userRepository,
      ReportRepository reportRepository) {
    return new NewsViewModel(application, newsRepository, userRepository, reportRepository);
  }
}
