/*
 * Declares the typed handle for the fragment_detailed_report layout. It exposes the layout's views
 * as final fields and holds two bindable variables: a MapViewModel and the ConfirmedNoCovidText
 * string. Rows that are themselves bound layouts appear as nested ReportItemBinding,
 * ReportItemSmallBinding or AreaItemBinding objects, so their own variables are set through those
 * fields. Callers obtain an instance through inflate or bind, then pass in a view model and text
 * through the abstract setters; the concrete subclass decides how those reach the views. The
 * getters only return what was last set.
 */
package com.ralvalix.pandemicreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvalix.pandemicreport.R;
import com.ralvalix.pandemicreport.ui.map.MapViewModel;

public abstract class FragmentDetailedReportBinding extends ViewDataBinding {
  /**
   * Included rows are held as their own binding objects, not as views; a row's root view is
   * reached through that binding's getRoot.
   */
  @NonNull
  public final ReportItemBinding activeCasesDLayout;

  /**
   * A plain TextView exposed for direct access; unlike the nested rows it carries no bindable
   * variables of its own.
   */
  @NonNull
  public final TextView areaInformationLabelTextView;

  @NonNull
  public final TextView casesFluTextView;

  @NonNull
  public final TextView confirmedCaseTextView;

  @NonNull
  public final ReportItemBinding confirmedNoCovidLayout;

  @NonNull
  public final ReportItemBinding criticalCasesLayout;

  /**
   * Guidelines only position other views inside the ConstraintLayout and draw nothing themselves.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final TextView lastUpdatedDataTextView;

  /**
   * lineView1 to lineView18 are kept as bare View references, so only generic View operations
   * apply to them.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView10;

  @NonNull
  public final View lineView11;

  @NonNull
  public final View lineView12;

  @NonNull
  public final View lineView13;

  @NonNull
  public final View lineView14;

  @NonNull
  public final View lineView15;

  @NonNull
  public final View lineView16;

  @NonNull
  public final View lineView17;

  @NonNull
  public final View lineView18;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final View lineView4;

  @NonNull
  public final View lineView5;

  @NonNull
  public final View lineView6;

  @NonNull
  public final View lineView7;

  @NonNull
  public final View lineView8;

  @NonNull
  public final View lineView9;

  @NonNull
  public final ReportItemBinding newCasesLayout;

  @NonNull
  public final ReportItemBinding newDeathsLayout;

  @NonNull
  public final TextView outOfWhichLabelTextView;

  /**
   * Each AreaItemBinding row takes its strings through setLabel and setValue on that nested
   * binding.
   */
  @NonNull
  public final AreaItemBinding populationDensityLayout;

  @NonNull
  public final AreaItemBinding populationLayout;

  /**
   * ReportItemSmallBinding is a separate type from ReportItemBinding, so the two kinds of row are
   * not interchangeable.
   */
  @NonNull
  public final ReportItemSmallBinding recoveredFluLayout;

  @NonNull
  public final TextView searchLocationTextView;

  @NonNull
  public final ReportItemBinding totalCasesLayout;

  @NonNull
  public final ReportItemBinding totalCasesRatioLayout;

  @NonNull
  public final ReportItemBinding totalDeathsLayout;

  @NonNull
  public final ReportItemBinding totalFluLayout;

  @NonNull
  public final ReportItemBinding totalRecoveredLayout;

  @NonNull
  public final ReportItemBinding totalTestsLayout;

  @NonNull
  public final ReportItemBinding totalTestsRatioLayout;

  @NonNull
  public final ReportItemBinding totalUnconfirmedLayout;

  @NonNull
  public final ReportItemSmallBinding withCoughLayout;

  @NonNull
  public final ReportItemSmallBinding withDifficultyBreathingLayout;

  @NonNull
  public final ReportItemSmallBinding withFeverLayout;

  /**
   * Null until setViewModel runs; getViewModel returns whatever the last call passed, including
   * null. The same holds for mConfirmedNoCovidText and its setter.
   */
  @Bindable
  protected MapViewModel mViewModel;

  @Bindable
  protected String mConfirmedNoCovidText;

  /**
   * Arguments are positional and follow the field names in string order, so lineView10 comes right
   * after lineView1. Callers must pass views in exactly this order: many parameters share a type,
   * so a slip would still compile.
   */
  protected FragmentDetailedReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReportItemBinding activeCasesDLayout, TextView areaInformationLabelTextView,
      TextView casesFluTextView, TextView confirmedCaseTextView,
      ReportItemBinding confirmedNoCovidLayout, ReportItemBinding criticalCasesLayout,
      Guideline guideLine, Guideline guideLine2, TextView lastUpdatedDataTextView, View lineView1,
      View lineView10, View lineView11, View lineView12, View lineView13, View lineView14,
      View lineView15, View lineView16, View lineView17, View lineView18, View lineView2,
      View lineView3, View lineView4, View lineView5, View lineView6, View lineView7,
      View lineView8, View lineView9, ReportItemBinding newCasesLayout,
      ReportItemBinding newDeathsLayout, TextView outOfWhichLabelTextView,
      AreaItemBinding populationDensityLayout, AreaItemBinding populationLayout,
      ReportItemSmallBinding recoveredFluLayout, TextView searchLocationTextView,
      ReportItemBinding totalCasesLayout, ReportItemBinding totalCasesRatioLayout,
      ReportItemBinding totalDeathsLayout, ReportItemBinding totalFluLayout,
      ReportItemBinding totalRecoveredLayout, ReportItemBinding totalTestsLayout,
      ReportItemBinding totalTestsRatioLayout, ReportItemBinding totalUnconfirmedLayout,
      ReportItemSmallBinding withCoughLayout, ReportItemSmallBinding withDifficultyBreathingLayout,
      ReportItemSmallBinding withFeverLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCasesDLayout = activeCasesDLayout;
    this.areaInformationLabelTextView = areaInformationLabelTextView;
    this.casesFluTextView = casesFluTextView;
    this.confirmedCaseTextView = confirmedCaseTextView;
    this.confirmedNoCovidLayout = confirmedNoCovidLayout;
    this.criticalCasesLayout = criticalCasesLayout;
    this.guideLine = guideLine;
    this.guideLine2 = guideLine2;
    this.lastUpdatedDataTextView = lastUpdatedDataTextView;
    this.lineView1 = lineView1;
    this.lineView10 = lineView10;
    this.lineView11 = lineView11;
    this.lineView12 = lineView12;
    this.lineView13 = lineView13;
    this.lineView14 = lineView14;
    this.lineView15 = lineView15;
    this.lineView16 = lineView16;
    this.lineView17 = lineView17;
    this.lineView18 = lineView18;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.lineView4 = lineView4;
    this.lineView5 = lineView5;
    this.lineView6 = lineView6;
    this.lineView7 = lineView7;
    this.lineView8 = lineView8;
    this.lineView9 = lineView9;
    this.newCasesLayout = newCasesLayout;
    this.newDeathsLayout = newDeathsLayout;
    this.outOfWhichLabelTextView = outOfWhichLabelTextView;
    this.populationDensityLayout = populationDensityLayout;
    this.populationLayout = populationLayout;
    this.recoveredFluLayout = recoveredFluLayout;
    this.searchLocationTextView = searchLocationTextView;
    this.totalCasesLayout = totalCasesLayout;
    this.totalCasesRatioLayout = totalCasesRatioLayout;
    this.totalDeathsLayout = totalDeathsLayout;
    this.totalFluLayout = totalFluLayout;
    this.totalRecoveredLayout = totalRecoveredLayout;
    this.totalTestsLayout = totalTestsLayout;
    this.totalTestsRatioLayout = totalTestsRatioLayout;
    this.totalUnconfirmedLayout = totalUnconfirmedLayout;
    this.withCoughLayout = withCoughLayout;
    this.withDifficultyBreathingLayout = withDifficultyBreathingLayout;
    this.withFeverLayout = withFeverLayout;
  }

  /**
   * This class only keeps the field; the concrete subclass decides what setting the model
   * triggers.
   */
  public abstract void setViewModel(@Nullable MapViewModel ViewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setConfirmedNoCovidText(@Nullable String ConfirmedNoCovidText);

  @Nullable
  public String getConfirmedNoCovidText() {
    return mConfirmedNoCovidText;
  }

  @NonNull
  public static FragmentDetailedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot true the new view is added
    // to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component. Every inflate path ends in
    // inflateInternal with the fragment_detailed_report layout id.
    return ViewDataBinding.<FragmentDetailedReportBinding>inflateInternal(inflater, R.layout.fragment_detailed_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailedReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and must be attached
    // by the caller.
    return ViewDataBinding.<FragmentDetailedReportBinding>inflateInternal(inflater, R.layout.fragment_detailed_report, null, false, component);
  }

  @NonNull
  public static FragmentDetailedReportBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailedReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_detailed_report; a view from another
    // layout does not yield this binding.
    return (FragmentDetailedReportBinding)bind(component, view, R.layout.fragment_detailed_report);
  }
}
