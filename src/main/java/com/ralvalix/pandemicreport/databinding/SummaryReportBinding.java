/*
 * Declares the typed binding for the summary_report layout: two included summary item bindings, an
 * image view, a guideline and two divider views, each stored once by the constructor in a final
 * field. It also holds the MapViewModel that a concrete subclass binds through the abstract
 * setViewModel, which getViewModel only reads back. The static inflate and bind overloads all
 * resolve to R.layout.summary_report, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.ralvalix.pandemicreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvalix.pandemicreport.R;
import com.ralvalix.pandemicreport.ui.map.MapViewModel;

public abstract class SummaryReportBinding extends ViewDataBinding {
  @NonNull
  public final SummaryItemBinding activeCasesLayout;

  @NonNull
  public final ImageView detailedReportImageView;

  @NonNull
  public final SummaryItemBinding fluSymptomsLayout;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @Bindable
  protected MapViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed slots; the concrete subclass passes
   * 5, matching the slot ids its onFieldChange handles.
   */
  protected SummaryReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SummaryItemBinding activeCasesLayout, ImageView detailedReportImageView,
      SummaryItemBinding fluSymptomsLayout, Guideline guideLine, View lineView1, View lineView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCasesLayout = activeCasesLayout;
    this.detailedReportImageView = detailedReportImageView;
    this.fluSymptomsLayout = fluSymptomsLayout;
    this.guideLine = guideLine;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SummaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so whether the inflated view joins root is decided
    // by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SummaryReportBinding>inflateInternal(inflater, R.layout.summary_report, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's root view is left
    // unattached for the caller to place.
    return ViewDataBinding.<SummaryReportBinding>inflateInternal(inflater, R.layout.summary_report, null, false, component);
  }

  public static SummaryReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from summary_report, since the layout id given to
    // bind selects which binding class is built.
    return (SummaryReportBinding)bind(component, view, R.layout.summary_report);
  }
}
