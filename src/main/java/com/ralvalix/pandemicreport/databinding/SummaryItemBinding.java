/*
 * Declares the views and bindable variables of the summary_item layout, along with the static
 * factories that inflate or bind it. The views are fixed at construction and the getters return
 * the stored fields. Every setter is abstract, so a subclass decides how a change reaches the
 * views. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one.
 */
package com.ralvalix.pandemicreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvalix.pandemicreport.R;

public abstract class SummaryItemBinding extends ViewDataBinding {
  /**
   * The view references are final and are assigned once by the constructor from the mapped layout
   * views.
   */
  @NonNull
  public final Switch activeSwitch;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final View selectedView;

  @NonNull
  public final ImageView trendImageView;

  @NonNull
  public final TextView valueTextView;

  /**
   * The variables are protected so subclass setters can store into them directly; each stays null
   * until its setter runs.
   */
  @Bindable
  protected Integer mValueColor;

  @Bindable
  protected Boolean mIsReportTypeChecked;

  @Bindable
  protected String mValue;

  @Bindable
  protected Boolean mPositiveIncrease;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Float mLabelTextSize;

  @Bindable
  protected String mTrendValue;

  @Bindable
  protected Float mValueTextSize;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected SummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch activeSwitch, TextView labelTextView, View selectedView, ImageView trendImageView,
      TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeSwitch = activeSwitch;
    this.labelTextView = labelTextView;
    this.selectedView = selectedView;
    this.trendImageView = trendImageView;
    this.valueTextView = valueTextView;
  }

  public abstract void setValueColor(@Nullable Integer valueColor);

  @Nullable
  public Integer getValueColor() {
    // Each getter returns the last stored value without reading any view, so it returns null
    // before its setter has run.
    return mValueColor;
  }

  public abstract void setIsReportTypeChecked(@Nullable Boolean isReportTypeChecked);

  @Nullable
  public Boolean getIsReportTypeChecked() {
    return mIsReportTypeChecked;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setPositiveIncrease(@Nullable Boolean positiveIncrease);

  @Nullable
  public Boolean getPositiveIncrease() {
    return mPositiveIncrease;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setLabelTextSize(@Nullable Float labelTextSize);

  @Nullable
  public Float getLabelTextSize() {
    return mLabelTextSize;
  }

  public abstract void setTrendValue(@Nullable String trendValue);

  @Nullable
  public String getTrendValue() {
    return mTrendValue;
  }

  public abstract void setValueTextSize(@Nullable Float valueTextSize);

  @Nullable
  public Float getValueTextSize() {
    return mValueTextSize;
  }

  @NonNull
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<SummaryItemBinding>inflateInternal(inflater, R.layout.summary_item, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<SummaryItemBinding>inflateInternal(inflater, R.layout.summary_item, null, false, component);
  }

  public static SummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from summary_item; the cast assumes the binding found
    // for the view belongs to this layout.
    return (SummaryItemBinding)bind(component, view, R.layout.summary_item);
  }
}
