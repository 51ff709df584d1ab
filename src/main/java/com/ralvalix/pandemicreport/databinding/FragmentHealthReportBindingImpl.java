/*
 * Builds the health report binding: it finds all the needed views of an inflated tree in one pass
 * and hands them to the abstract parent's constructor. The static sViewsWithIds table gives each
 * view id a slot in the array that mapBindings fills. The private constructor then casts each slot
 * to the widget type at that parameter position, so the table and the argument order must agree.
 * This binding stores no variables and watches no fields, so its cycle only sets and clears
 * mDirtyFlags. invalidateAll marks it dirty, requestRebind schedules executeBindings, and
 * executeBindings resets the flags without touching any view.
 */
package com.ralvalix.pandemicreport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvalix.pandemicreport.R;

/**
 * Created with the root of an inflated fragment_health_report layout; the constructor does all the
 * work, because there are no expressions to evaluate.
 */
public class FragmentHealthReportBindingImpl extends FragmentHealthReportBinding  {

    /**
     * Null because this layout includes no nested layouts, so mapBindings has nothing to descend
     * into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out of this table; it is read below as the root ConstraintLayout. The
        // other entries fill slots 1 to 48.
        sViewsWithIds = new SparseIntArray();
        // Example: achesCheckBox is given slot 31 here, and the constructor passes bindings[31] as
        // its first view, which matches achesCheckBox's position first in the parent's parameter
        // list. A new view needs an unused slot here, a larger array size in mapBindings, and a
        // cast at the matching position below.
        sViewsWithIds.put(R.id.scrollView, 1);
        // R.id and com.ralvalix.pandemicreport.R.id name the same class here, because R is
        // imported from that package.
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.healthReportConstraintLayout, 2);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.searchLocationTextView, 3);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.checkedForCovidLabelTextView, 4);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.checkedForCovidSwitch, 5);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.noCheckedRadioButton, 6);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.yesCheckedRadioButton, 7);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.diagnosedLabelTextView, 8);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.diagnosedSwitch, 9);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.noDiagnosedRadioButton, 10);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.yesDiagnosedRadioButton, 11);
        sViewsWithIds.put(R.id.underDiagnosedLineView, 12);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.ageLabelTextView, 13);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.genderLabelTextView, 14);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.pregnantLabelTextView, 15);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.ageEditText, 16);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.genderSpinner, 17);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.pregnantSpinner, 18);
        sViewsWithIds.put(R.id.spinnersBarrier, 19);
        sViewsWithIds.put(R.id.anyFluSymptomsLabelTextView, 20);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.anyFluSymptomsSwitch, 21);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.noFluRadioButton, 22);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.yesFluRadioButton, 23);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.fluConstraintLayout, 24);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.coughCheckBox, 25);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.feverCheckBox, 26);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.runnyNoseCheckBox, 27);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.soreThroatCheckBox, 28);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.difficultyBreathingCheckBox, 29);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.tirednessCheckBox, 30);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.achesCheckBox, 31);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.diarrheaCheckBox, 32);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.otherFluSymptomsCheckBox, 33);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.otherFluEditText, 34);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.noFluConstraintLayout, 35);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.noSymptomsEverCheckBox, 36);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.recoveredFullyCheckBox, 37);
        sViewsWithIds.put(R.id.fluBarrier, 38);
        sViewsWithIds.put(R.id.anyMedicalProblemsLabelTextView, 39);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.highBloodPressureCheckBox, 40);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.heartProblemsCheckBox, 41);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.diabetesCheckBox, 42);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.otherMedicalProblemsCheckBox, 43);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.otherProblemsEditText, 44);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.lastUpdatedTextView, 45);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.updateHealthButton, 46);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.startGuideLine, 47);
        // progressBar takes the highest slot, 48, which is why the constructor asks mapBindings
        // for an array of 49 elements.
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.progressBar, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The public entry point: mapBindings walks root once and places each view whose id is in
     * sViewsWithIds into a 49-element array, slots 0 to 48, before delegating to the private
     * constructor.
     */
    public FragmentHealthReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot to the type the parent declares at that position. The order
     * follows the parent's alphabetical fields, not the slot numbers: ageEditText comes second but
     * reads slot 16.
     */
    private FragmentHealthReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, matching onFieldChange, which has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Spinner) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.EditText) bindings[34]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[43]
            , (android.widget.EditText) bindings[44]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.ProgressBar) bindings[48]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[28]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (android.widget.CheckBox) bindings[30]
            , (android.view.View) bindings[12]
            , (android.widget.Button) bindings[46]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[23]
            );
        // Slot 0 holds the root ConstraintLayout. It is kept privately because the parent declares
        // no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the root view carried from inflation; setRootTag then ties this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first binding pass, so hasPendingBindings reports true until executeBindings
        // has run.
        invalidateAll();
    }

    /**
     * Sets only bit 0, but any nonzero value counts as pending. Before the first call the flags
     * start as all ones, which hasPendingBindings treats as pending too.
     */
    @Override
    public void invalidateAll() {
        // Locked on the instance because executeBindings reads and clears the same field, so a
        // flag set here is not lost between that read and clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mDirtyFlags means a pass is owed. The field returns to 0 only inside
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No child bindings exist, so the local flags alone decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and true is returned whatever variableId and variable are
        // passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags in one locked step, so an invalidation that arrives afterwards is
     * kept for the next pass. No view is updated, because nothing is bound to expressions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing to 0 is what makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
