/*
 * Declares the views and bindable values of the compact report item layout, with the same fields
 * and setters as the full report item but tied to R.layout.report_item_small. Instances come from
 * inflate or bind. A subclass implements the abstract setters to store each value and refresh the
 * views, while the getters only return the stored fields.
 */
package com.ralvalix.pandemicreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvalix.pandemicreport.R;

public abstract class ReportItemSmallBinding extends ViewDataBinding {
  /**
   * The three views come from the inflated layout and are set once in the constructor, so they
   * stay fixed for the binding's lifetime.
   */
  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final ImageView trendImageView;

  @NonNull
  public final TextView valueTextView;

  /**
   * These fields hold what was last passed to the setters; each may be null, including the boxed
   * Double, Integer and Boolean.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected String mValue;

  @Bindable
  protected Double mPercentage;

  @Bindable
  protected Integer mValueColor;

  @Bindable
  protected String mTrendValue;

  @Bindable
  protected Boolean mPositiveIncrease;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and only the
   * three view references are kept here.
   */
  protected ReportItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTextView, ImageView trendImageView, TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTextView = labelTextView;
    this.trendImageView = trendImageView;
    this.valueTextView = valueTextView;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setPercentage(@Nullable Double percentage);

  @Nullable
  public Double getPercentage() {
    return mPercentage;
  }

  public abstract void setValueColor(@Nullable Integer valueColor);

  @Nullable
  public Integer getValueColor() {
    return mValueColor;
  }

  public abstract void setTrendValue(@Nullable String trendValue);

  @Nullable
  public String getTrendValue() {
    return mTrendValue;
  }

  public abstract void setPositiveIncrease(@Nullable Boolean positiveIncrease);

  @Nullable
  public Boolean getPositiveIncrease() {
    return mPositiveIncrease;
  }

  @NonNull
  public static ReportItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which the deprecated overload takes explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates report_item_small into root, attaching it only when attachToRoot is true, and
    // returns the typed binding.
    return ViewDataBinding.<ReportItemSmallBinding>inflateInternal(inflater, R.layout.report_item_small, root, attachToRoot, component);
  }

  @NonNull
  public static ReportItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller has to add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ReportItemSmallBinding>inflateInternal(inflater, R.layout.report_item_small, null, false, component);
  }

  @NonNull
  public static ReportItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ReportItemSmallBinding relies on the view having been inflated from
    // report_item_small.
    return (ReportItemSmallBinding)bind(component, view, R.layout.report_item_small);
  }
}
