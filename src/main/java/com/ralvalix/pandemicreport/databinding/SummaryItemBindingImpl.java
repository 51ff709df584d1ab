/*
 * Binds eight variables to the summary_item views: label text and size, value text, color and
 * size, a trend image, the background color of selectedView, and a checked state passed with the
 * root layout. Setters store the value, each set one bit from 0x1 to 0x80, and request a rebind.
 * executeBindings snapshots and clears those bits, computes fallbacks from resources for a null
 * color and null sizes, and calls only the adapters whose mask matches. Bit 0x100 from
 * invalidateAll is in every mask, so a full pass writes every bound view.
 */
package com.ralvalix.pandemicreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralvalix.pandemicreport.ui.views.BindingAdaptersKt;
import com.ralvalix.pandemicreport.R;

public class SummaryItemBindingImpl extends SummaryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // activeSwitch is found by its resource id and placed in slot 5. It receives no bound
        // values in executeBindings, and its tag is not cleared with the others.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activeSwitch, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public SummaryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 selectedView, 2 the label, 3 the value text, 4 the
        // trend image and 5 activeSwitch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SummaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Switch) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.labelTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedView.setTag(null);
        this.trendImageView.setTag(null);
        this.valueTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x100L;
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
        // The ids match the numbers each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a mismatched type throws ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setValueColor((Integer) variable);
        }
        else if (2 == variableId) {
            setIsReportTypeChecked((Boolean) variable);
        }
        else if (8 == variableId) {
            setValue((String) variable);
        }
        else if (6 == variableId) {
            setPositiveIncrease((Boolean) variable);
        }
        else if (3 == variableId) {
            setLabel((String) variable);
        }
        else if (4 == variableId) {
            setLabelTextSize((Float) variable);
        }
        else if (7 == variableId) {
            setTrendValue((String) variable);
        }
        else if (10 == variableId) {
            setValueTextSize((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValueColor(@Nullable Integer ValueColor) {
        // Bit 0x1 drives both the selectedView background and the value text color, which always
        // receive the same color.
        this.mValueColor = ValueColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsReportTypeChecked(@Nullable Boolean IsReportTypeChecked) {
        // Bit 0x2 reruns only updatedCheckState; a null value is unboxed to false there.
        this.mIsReportTypeChecked = IsReportTypeChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        // Bit 0x4 reruns only setTextFormattedValue; the value's size and color have separate
        // bits.
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPositiveIncrease(@Nullable Boolean PositiveIncrease) {
        // Bits 0x8 and 0x40 share one block, so changing either one rebinds the trend image from
        // both values.
        this.mPositiveIncrease = PositiveIncrease;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLabelTextSize(@Nullable Float LabelTextSize) {
        // Bit 0x20 reapplies the label size, falling back to the dimension resource when the size
        // is null.
        this.mLabelTextSize = LabelTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTrendValue(@Nullable String TrendValue) {
        this.mTrendValue = TrendValue;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setValueTextSize(@Nullable Float ValueTextSize) {
        this.mValueTextSize = ValueTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter called during this pass
            // set a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float labelTextSize = 0f;
        float valueTextSize = 0f;
        boolean valueColorJavaLangObjectNull = false;
        boolean trendValueJavaLangObjectNull = false;
        int selectedViewColor = 0;
        boolean positiveIncreaseJavaLangObjectNull = false;
        int valueTextViewColor = 0;
        java.lang.String resolvedTrendValue = null;
        boolean isReportTypeCheckedUnboxed = false;
        java.lang.Integer valueColor = mValueColor;
        boolean valueTextSizeJavaLangObjectNull = false;
        java.lang.Boolean isReportTypeChecked = mIsReportTypeChecked;
        boolean positiveIncreaseTrendDrawable = false;
        java.lang.String value = mValue;
        java.lang.Boolean positiveIncrease = mPositiveIncrease;
        java.lang.String label = mLabel;
        boolean labelTextSizeJavaLangObjectNull = false;
        java.lang.Float labelTextSize1 = mLabelTextSize;
        java.lang.String trendValue1 = mTrendValue;
        java.lang.Float valueTextSize1 = mValueTextSize;

        if ((dirtyFlags & 0x101L) != 0) {
                valueColorJavaLangObjectNull = (valueColor) == (null);
                if((dirtyFlags & 0x101L) != 0) {
                    if(valueColorJavaLangObjectNull) {
                            // Bits above 0x100 only mark, in the local copy, which null branch was
                            // taken; the values below are chosen from the booleans.
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
        }
        if ((dirtyFlags & 0x102L) != 0) {
                // A null isReportTypeChecked unboxes to false.
                isReportTypeCheckedUnboxed = ViewDataBinding.safeUnbox(isReportTypeChecked);
        }
        if ((dirtyFlags & 0x148L) != 0) {
                positiveIncreaseJavaLangObjectNull = (positiveIncrease) == (null);
                trendValueJavaLangObjectNull = (trendValue1) == (null);
            if((dirtyFlags & 0x148L) != 0) {
                if(positiveIncreaseJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x148L) != 0) {
                if(trendValueJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
                labelTextSizeJavaLangObjectNull = (labelTextSize1) == (null);
            if((dirtyFlags & 0x120L) != 0) {
                if(labelTextSizeJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
                valueTextSizeJavaLangObjectNull = (valueTextSize1) == (null);
            if((dirtyFlags & 0x180L) != 0) {
                if(valueTextSizeJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies its size in
        // pixels, so a bound Float is read as pixels too; for example, 14f gives a 14px label.
        if ((dirtyFlags & 0x120L) != 0) {
            // fall back to the default dimension when no size is bound
            labelTextSize = labelTextSizeJavaLangObjectNull ? labelTextView.getResources().getDimension(com.ralvalix.pandemicreport.R.dimen.report_item_label) : labelTextSize1;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The value text uses the same fallback, with its own dimension resource.
            valueTextSize = valueTextSizeJavaLangObjectNull ? valueTextView.getResources().getDimension(com.ralvalix.pandemicreport.R.dimen.report_item_value) : valueTextSize1;
        }
        if ((dirtyFlags & 0x101L) != 0) {
                // fall back to red when no color is bound
                selectedViewColor = ((valueColorJavaLangObjectNull) ? (getColorFromResource(selectedView, com.ralvalix.pandemicreport.R.color.red)) : (valueColor));
                valueTextViewColor = ((valueColorJavaLangObjectNull) ? (getColorFromResource(valueTextView, com.ralvalix.pandemicreport.R.color.red)) : (valueColor));
        }
        if ((dirtyFlags & 0x148L) != 0) {
                resolvedTrendValue = ((trendValueJavaLangObjectNull) ? (null) : (trendValue1));
                // A null positiveIncrease counts as false while trendValue passes through as is.
                // For example, ("3", null) reaches the adapter as ("3", false), and (null, true)
                // as (null, true).
                positiveIncreaseTrendDrawable = ((!positiveIncreaseJavaLangObjectNull) ? (positiveIncrease.booleanValue()) : false);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.labelTextView, label);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setTextSize(this.labelTextView, labelTextSize);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Only isReportTypeChecked or a full pass reaches this call; for example, setLabel
            // alone (flags 0x10) skips it.
            BindingAdaptersKt.updatedCheckState(this.rootLayout, isReportTypeCheckedUnboxed);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // selectedView gets a ColorDrawable of the chosen color, and valueTextView gets the
            // same int as its text color; for example, a null valueColor gives red for both.
            ViewBindingAdapter.setBackground(this.selectedView, Converters.convertColorToDrawable(selectedViewColor));
            this.valueTextView.setTextColor(valueTextViewColor);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            BindingAdaptersKt.setTrendToImageView(this.trendImageView, resolvedTrendValue, positiveIncreaseTrendDrawable);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setTextSize(this.valueTextView, valueTextSize);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // With flags 0x104 from setValue alone, only this write happens, and the size and
            // color already on valueTextView stay as they were.
            BindingAdaptersKt.setTextFormattedValue(this.valueTextView, value);
        }
    }
    // one bit per changed variable; 0x100 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
