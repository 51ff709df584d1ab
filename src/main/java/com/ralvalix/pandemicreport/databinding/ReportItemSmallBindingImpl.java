/*
 * Binds six variables to a small report item made of a label, a value text and a trend image
 * inside a ConstraintLayout. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * to a view only the values whose bits, or the full-rebind bit 0x40, are set. The trend image
 * depends on both positiveIncrease and trendValue together. valueTextView is written first with
 * the plain value and then through the percentage adapter.
 */
package com.ralvalix.pandemicreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvalix.pandemicreport.ui.views.BindingAdaptersKt;

public class ReportItemSmallBindingImpl extends ReportItemSmallBinding  {

    /**
     * There are no included layouts and no views found by id only, so mapBindings locates all four
     * views from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ReportItemSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root ConstraintLayout, 1 the label, 2 the value text and 3
        // the trend image, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportItemSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped. setRootTag then ties the root to this
        // binding, and invalidateAll schedules the first full bind, so every view is written even
        // if no setter is ever called.
        this.labelTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trendImageView.setTag(null);
        this.valueTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed; 0x40 alone is enough because every mask tested
        // in executeBindings includes it (0x41, 0x44, 0x49, 0x52).
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the same numbers each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setValue((String) variable);
        }
        else if (6 == variableId) {
            setPositiveIncrease((Boolean) variable);
        }
        else if (3 == variableId) {
            setLabel((String) variable);
        }
        else if (5 == variableId) {
            setPercentage((Double) variable);
        }
        else if (7 == variableId) {
            setTrendValue((String) variable);
        }
        else if (9 == variableId) {
            setValueColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable String Value) {
        // Bit 0x1 triggers both writes to valueTextView in executeBindings: the plain text and the
        // percentage adapter.
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPositiveIncrease(@Nullable Boolean PositiveIncrease) {
        // Bit 0x2 shares the trend-image block with trendValue, so a change to either one rebinds
        // the image using both values.
        this.mPositiveIncrease = PositiveIncrease;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPercentage(@Nullable Double Percentage) {
        // Bit 0x8 reruns only the percentage adapter, which still receives the current value.
        this.mPercentage = Percentage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTrendValue(@Nullable String TrendValue) {
        this.mTrendValue = TrendValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setValueColor(@Nullable Integer ValueColor) {
        this.mValueColor = ValueColor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        boolean positiveIncreaseTrendDrawable = false;
        java.lang.Boolean positiveIncrease = mPositiveIncrease;
        boolean positiveIncreaseJavaLangObjectNull = false;
        java.lang.String label = mLabel;
        java.lang.Double percentage = mPercentage;
        java.lang.String trendValue = mTrendValue;
        boolean trendValueJavaLangObjectNull = false;
        java.lang.String resolvedTrendValue = null;
        double percentageDouble = 0.0;

        if ((dirtyFlags & 0x49L) != 0) {
                // safeUnbox turns a null percentage into 0.0, so the adapter always gets a
                // primitive double.
                percentageDouble = ViewDataBinding.safeUnbox(percentage);
        }
        if ((dirtyFlags & 0x52L) != 0) {
                positiveIncreaseJavaLangObjectNull = (positiveIncrease) == (null);
                trendValueJavaLangObjectNull = (trendValue) == (null);
            if((dirtyFlags & 0x52L) != 0) {
                if(positiveIncreaseJavaLangObjectNull) {
                        // These higher bits only mark, in the local copy, which null branch was
                        // taken; the values passed on are chosen from the booleans below.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x52L) != 0) {
                if(trendValueJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
                // A null positiveIncrease counts as false. For example, positiveIncrease null and
                // trendValue "5" passes ("5", false) to the adapter.
                positiveIncreaseTrendDrawable = ((!positiveIncreaseJavaLangObjectNull) ? (positiveIncrease.booleanValue()) : false);
                resolvedTrendValue = ((trendValueJavaLangObjectNull) ? (null) : (trendValue));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.labelTextView, label);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            BindingAdaptersKt.setTrendToImageView(this.trendImageView, resolvedTrendValue, positiveIncreaseTrendDrawable);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.valueTextView, value);
        }
        // Runs after the plain setText, so when value changes, whatever setTextValueAndPercentage
        // writes is applied last. When only percentage changes (flags 0x8), only this call runs.
        if ((dirtyFlags & 0x49L) != 0) {
            BindingAdaptersKt.setTextValueAndPercentage(this.valueTextView, value, percentageDouble);
        }
    }
    // one bit per changed variable; 0x40 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
