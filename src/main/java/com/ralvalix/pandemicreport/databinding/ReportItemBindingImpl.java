/*
 * Keeps six report values and writes three of them into the row's label, trend image and value
 * views. Each setter stores its value, sets its own bit in mDirtyFlags, notifies listeners and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose inputs changed. Value and percentage feed the value text, and trendValue
 * with positiveIncrease feeds the trend image.
 */
package com.ralvalix.pandemicreport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReportItemBindingImpl extends ReportItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no ID-only views, so the four slots hold just the
        // bound views: 0 root, 1 label, 2 value, 3 trend image.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: every input is a plain value set through a setter, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.labelTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trendImageView.setTag(null);
        this.valueTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask used by executeBindings (0x44, 0x49 and 0x52), so
                // after this call each of the three views is rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The IDs map to variables as follows: 8 value, 6 positiveIncrease, 3 label, 5 percentage,
        // 7 trendValue and 9 valueColor; unknown IDs return false.
        if (8 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setPositiveIncrease((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setPercentage((java.lang.Double) variable);
        }
        else if (7 == variableId) {
            setTrendValue((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setValueColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            // Bit 0x1 marks value; together with 0x8 for percentage and 0x40 it forms the mask
            // 0x49 that refreshes the value text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPositiveIncrease(@Nullable java.lang.Boolean PositiveIncrease) {
        this.mPositiveIncrease = PositiveIncrease;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPercentage(@Nullable java.lang.Double Percentage) {
        this.mPercentage = Percentage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTrendValue(@Nullable java.lang.String TrendValue) {
        this.mTrendValue = TrendValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setValueColor(@Nullable java.lang.Integer ValueColor) {
        this.mValueColor = ValueColor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing it under the lock lets setters called during this
            // pass set new bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        boolean valuePositiveIncrease = false;
        java.lang.Boolean positiveIncrease = mPositiveIncrease;
        java.lang.String label = mLabel;
        java.lang.Double percentage = mPercentage;
        java.lang.String trendValue = mTrendValue;
        java.lang.String trendValueTrendValue = null;
        double percentagePercentage = 0.0;

        if ((dirtyFlags & 0x49L) != 0) {
            // safeUnbox turns a null percentage into 0.0, so the value adapter is always given a
            // primitive number.
            percentagePercentage = androidx.databinding.ViewDataBinding.safeUnbox(percentage);
        }
        // 0x52 combines trendValue (0x10), positiveIncrease (0x2) and everything (0x40), and a
        // null Boolean stays false. For example, setTrendValue alone gives dirtyFlags 0x10, 0x10 &
        // 0x52 is nonzero, and the trend image is redrawn with the stored positiveIncrease.
        if ((dirtyFlags & 0x52L) != 0) {

                if (positiveIncrease != null) {
                    valuePositiveIncrease = positiveIncrease;
                }
            if((dirtyFlags & 0x52L) != 0) {
                if(positiveIncrease == null) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x52L) != 0) {
                if(trendValue == null) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if (trendValue != null) {
                    trendValueTrendValue = trendValue;
                }
        }
        // 0x44 means label or everything; after only setLabel, dirtyFlags is 0x4, so the label is
        // the only view that changes.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, label);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The adapter receives the trend string, which may be null, and the unboxed increase
            // flag.
            com.ralvalix.pandemicreport.ui.views.BindingAdaptersKt.setTrendToImageView(this.trendImageView, trendValueTrendValue, valuePositiveIncrease);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The value text gets the raw value string and the unboxed percentage together, so a
            // change to either one reruns the adapter with both.
            com.ralvalix.pandemicreport.ui.views.BindingAdaptersKt.setTextValueAndPercentage(this.valueTextView, value, percentagePercentage);
        }
    }
    /**
     * All bits are set at the start so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: value
        0x2L: positiveIncrease
        0x4L: label
        0x8L: percentage
        0x10L: trendValue
        0x20L: valueColor
        0x40L: everything invalidated
    */
}
