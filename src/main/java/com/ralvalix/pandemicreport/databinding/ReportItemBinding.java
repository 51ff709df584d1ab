/*
 * Declares the views and bindable values of the report item layout, plus the static entry points
 * that inflate or bind it. Callers get an instance through inflate or bind, which go through
 * ViewDataBinding with R.layout.report_item. They then set label, value, percentage, trend and
 * colour through the abstract setters that a subclass implements, while the getters only read back
 * the stored fields.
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

public abstract class ReportItemBinding extends ViewDataBinding {
  /**
   * The three views are fixed in the constructor, so a binding always refers to the same views of
   * its layout.
   */
  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final ImageView trendImageView;

  @NonNull
  public final TextView valueTextView;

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
   * _localFieldCount is the number of observable fields the subclass tracks, and the three views
   * arrive already located in the inflated layout.
   */
  protected ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Uses the default DataBindingComponent, so this overload is the one to call unless a custom
   * component is needed.
   */
  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.report_item into root, attaching it only if attachToRoot
    // is true, and returns its binding typed as ReportItemBinding.
    return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, R.layout.report_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view stays detached and the caller
    // must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, R.layout.report_item, null, false, component);
  }

  @NonNull
  public static ReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from report_item; the result is cast to this type.
    return (ReportItemBinding)bind(component, view, R.layout.report_item);
  }
}
