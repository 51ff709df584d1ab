/*
 * Binds the detailed-report screen: one outer layout holding an inner layout with nineteen
 * included item layouts and a set of plain views, all fed from a MapViewModel's detailed-report
 * LiveData and a confirmed-no-covid label string. The constructor maps the inflated view tree into
 * a 47-slot array, hands the slots to the superclass, registers the included layouts as children
 * and marks everything dirty. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later consumes those bits on one pass, reads the report's
 * values, turns them into strings and pushes labels, values, trends, percentages and colours into
 * the child layouts before running the children's own bindings.
 */
package com.ralvalix.pandemicreport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ralvalix.pandemicreport.R;

/**
 * Keeps the bindings of the included item layouts and plain views as fields, and drives every
 * update through the shared dirty bit mask so that several changes coalesce into one
 * executeBindings pass.
 */
public class FragmentDetailedReportBindingImpl extends FragmentDetailedReportBinding {

    /**
     * Describes which included layouts sit under which parent slot, so mapBindings can inflate and
     * bind them as child bindings instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the array slot each view lands in after mapBindings, for views that are
     * reached by id rather than as included layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 47 is the size of the whole bindings array: slot 0 is the outer root, slot 1 the inner
        // layout, slots 2 to 20 the included layouts and slots 21 to 46 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // All nineteen included layouts live under slot 1; each name, slot and layout resource is
        // matched by position across the three arrays, so 2 to 14 take report_item, 15 to 18 take
        // report_item_small and 19 and 20 take area_item. Adding or reordering an entry means
        // changing all three arrays together.
        sIncludes.setIncludes(1, 
            new String[] {"report_item", "report_item", "report_item", "report_item", "report_item", "report_item", "report_item", "report_item", "report_item", "report_item", "report_item", "report_item", "report_item", "report_item_small", "report_item_small", "report_item_small", "report_item_small", "area_item", "area_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
            new int[] {R.layout.report_item, R.layout.report_item, R.layout.report_item, R.layout.report_item, R.layout.report_item, R.layout.report_item, R.layout.report_item, R.layout.report_item, R.layout.report_item, R.layout.report_item, R.layout.report_item, R.layout.report_item, R.layout.report_item, R.layout.report_item_small, R.layout.report_item_small, R.layout.report_item_small, R.layout.report_item_small, R.layout.area_item, R.layout.area_item});
        // Slots 21 to 46 follow straight after the last include slot (20); each slot number here
        // has to agree with the index cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.searchLocationTextView, 21);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.lastUpdatedDataTextView, 22);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.confirmedCaseTextView, 23);
        // The lineView entries are cast to plain View in the constructor; they carry no bound data
        // and take part only in layout.
        sViewsWithIds.put(R.id.lineView1, 24);
        sViewsWithIds.put(R.id.lineView2, 25);
        sViewsWithIds.put(R.id.lineView3, 26);
        sViewsWithIds.put(R.id.lineView4, 27);
        sViewsWithIds.put(R.id.lineView5, 28);
        sViewsWithIds.put(R.id.lineView6, 29);
        sViewsWithIds.put(R.id.lineView7, 30);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.casesFluTextView, 31);
        sViewsWithIds.put(R.id.lineView8, 32);
        sViewsWithIds.put(R.id.lineView9, 33);
        sViewsWithIds.put(R.id.lineView10, 34);
        sViewsWithIds.put(R.id.outOfWhichLabelTextView, 35);
        sViewsWithIds.put(R.id.lineView11, 36);
        sViewsWithIds.put(R.id.lineView12, 37);
        // The two guidelines land in slots 38 and 39 and are handed to the superclass as Guideline
        // objects.
        sViewsWithIds.put(R.id.guideLine, 38);
        sViewsWithIds.put(R.id.guideLine2, 39);
        sViewsWithIds.put(R.id.lineView13, 40);
        sViewsWithIds.put(R.id.lineView14, 41);
        sViewsWithIds.put(R.id.lineView15, 42);
        sViewsWithIds.put(R.id.areaInformationLabelTextView, 43);
        sViewsWithIds.put(R.id.lineView16, 44);
        sViewsWithIds.put(R.id.lineView17, 45);
        sViewsWithIds.put(R.id.lineView18, 46);
    }
    /**
     * Holds one bit per pending change: bits 0x1 to 0x80000 are the twenty observed fields that
     * onFieldChange numbers 0 to 19, 0x100000 is the confirmed-no-covid text, 0x200000 the view
     * model and 0x400000 a full invalidation. It starts as all ones, but the constructor's
     * invalidateAll replaces it with 0x400000 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Public entry point: mapBindings walks the inflated root once and fills the 47-slot array
     * using sIncludes and sViewsWithIds, then the private constructor reads that array.
     */
    public FragmentDetailedReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array, so the public constructor's mapping step must run first.
     * Each cast below has to match what mapBindings put in that slot, or construction fails with a
     * ClassCastException.
     */
    private FragmentDetailedReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observable local fields, the same range of ids (0 to 19) that
        // onFieldChange switches on. The arguments follow the superclass field order, not slot
        // order, which is why the indices jump around.
        super(bindingComponent, root, 20
            , (com.ralvalix.pandemicreport.databinding.ReportItemBinding) bindings[7]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (com.ralvalix.pandemicreport.databinding.ReportItemBinding) bindings[13]
            , (com.ralvalix.pandemicreport.databinding.ReportItemBinding) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (com.ralvalix.pandemicreport.databinding.ReportItemBinding) bindings[3]
            , (com.ralvalix.pandemicreport.databinding.ReportItemBinding) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (com.ralvalix.pandemicreport.databinding.AreaItemBinding) bindings[20]
            , (com.ralvalix.pandemicreport.databinding.AreaItemBinding) bindings[19]
            , (com.ralvalix.pandemicreport.databinding.ReportItemSmallBinding) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.ralvalix.pandemicreport.databinding.ReportItemBinding) bindings[2]
            , (com.ralvalix.pandemicreport.databinding.ReportItemBinding) bindings[9]
            , (com.ralvalix.pandemicreport.databinding.ReportItemBinding) bindings[4]
            , (com.ralvalix.pandemicreport.databinding.ReportItemBinding) bindings[12]
            , (com.ralvalix.pandemicreport.databinding.ReportItemBinding) bindings[6]
            , (com.ralvalix.pandemicreport.databinding.ReportItemBinding) bindings[10]
            , (com.ralvalix.pandemicreport.databinding.ReportItemBinding) bindings[11]
            , (com.ralvalix.pandemicreport.databinding.ReportItemBinding) bindings[14]
            , (com.ralvalix.pandemicreport.databinding.ReportItemSmallBinding) bindings[16]
            , (com.ralvalix.pandemicreport.databinding.ReportItemSmallBinding) bindings[17]
            , (com.ralvalix.pandemicreport.databinding.ReportItemSmallBinding) bindings[15]
            );
        // Registering each included binding as a child lets the superclass track it and route its
        // change notifications back through onFieldChange under a local field id.
        setContainedBinding(this.activeCasesDLayout);
        setContainedBinding(this.confirmedNoCovidLayout);
        setContainedBinding(this.criticalCasesLayout);
        // Clearing the tag on the two ConstraintLayouts from slots 0 and 1 takes away the marker
        // that mapBindings relies on to find bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.newCasesLayout);
        setContainedBinding(this.newDeathsLayout);
        setContainedBinding(this.populationDensityLayout);
        setContainedBinding(this.populationLayout);
        setContainedBinding(this.recoveredFluLayout);
        setContainedBinding(this.totalCasesLayout);
        setContainedBinding(this.totalCasesRatioLayout);
        setContainedBinding(this.totalDeathsLayout);
        setContainedBinding(this.totalFluLayout);
        setContainedBinding(this.totalRecoveredLayout);
        setContainedBinding(this.totalTestsLayout);
        setContainedBinding(this.totalTestsRatioLayout);
        setContainedBinding(this.totalUnconfirmedLayout);
        setContainedBinding(this.withCoughLayout);
        setContainedBinding(this.withDifficultyBreathingLayout);
        setContainedBinding(this.withFeverLayout);
        // Tags the root with this binding, so it can later be found again from the view.
        setRootTag(root);
        // Runs last in the constructor, after every child has been assigned and registered,
        // because invalidateAll calls invalidateAll on each child field.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and of every child. After it, the next executeBindings
     * applies both the static labels and colours and the report data.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, since setters and change callbacks may touch it from other
        // threads while executeBindings reads and clears it.
        synchronized(this) {
                // This assigns rather than ORs: 0x400000 alone still makes executeBindings take
                // the label block (mask 0x400000), the data block (mask 0x604000) and the
                // confirmed-no-covid label (mask 0x500000), so every other bit becomes redundant.
                mDirtyFlags = 0x400000L;
        }
        // Each child is invalidated too, so its own views are redrawn when executeBindingsOn
        // reaches it at the end of executeBindings.
        totalCasesLayout.invalidateAll();
        newCasesLayout.invalidateAll();
        totalDeathsLayout.invalidateAll();
        newDeathsLayout.invalidateAll();
        totalRecoveredLayout.invalidateAll();
        activeCasesDLayout.invalidateAll();
        criticalCasesLayout.invalidateAll();
        totalCasesRatioLayout.invalidateAll();
        totalTestsLayout.invalidateAll();
        totalTestsRatioLayout.invalidateAll();
        totalFluLayout.invalidateAll();
        confirmedNoCovidLayout.invalidateAll();
        totalUnconfirmedLayout.invalidateAll();
        withFeverLayout.invalidateAll();
        withCoughLayout.invalidateAll();
        withDifficultyBreathingLayout.invalidateAll();
        recoveredFluLayout.invalidateAll();
        populationLayout.invalidateAll();
        populationDensityLayout.invalidateAll();
        // Schedules the rebind once, after all the flags are set, instead of binding straight
        // away.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed, here or in any child, checking this binding's own
     * bits first and the children after.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit at all counts, including the bits set by child change callbacks, which
            // otherwise do nothing in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks run in a fixed order and stop at the first child that reports pending work;
        // the order does not change the result.
        if (totalCasesLayout.hasPendingBindings()) {
            return true;
        }
        if (newCasesLayout.hasPendingBindings()) {
            return true;
        }
        if (totalDeathsLayout.hasPendingBindings()) {
            return true;
        }
        if (newDeathsLayout.hasPendingBindings()) {
            return true;
        }
        if (totalRecoveredLayout.hasPendingBindings()) {
            return true;
        }
        if (activeCasesDLayout.hasPendingBindings()) {
            return true;
        }
        if (criticalCasesLayout.hasPendingBindings()) {
            return true;
        }
        if (totalCasesRatioLayout.hasPendingBindings()) {
            return true;
        }
        if (totalTestsLayout.hasPendingBindings()) {
            return true;
        }
        if (totalTestsRatioLayout.hasPendingBindings()) {
            return true;
        }
        if (totalFluLayout.hasPendingBindings()) {
            return true;
        }
        if (confirmedNoCovidLayout.hasPendingBindings()) {
            return true;
        }
        if (totalUnconfirmedLayout.hasPendingBindings()) {
            return true;
        }
        if (withFeverLayout.hasPendingBindings()) {
            return true;
        }
        if (withCoughLayout.hasPendingBindings()) {
            return true;
        }
        if (withDifficultyBreathingLayout.hasPendingBindings()) {
            return true;
        }
        if (recoveredFluLayout.hasPendingBindings()) {
            return true;
        }
        if (populationLayout.hasPendingBindings()) {
            return true;
        }
        if (populationDensityLayout.hasPendingBindings()) {
            return true;
        }
        // Reached only when mDirtyFlags is zero and all nineteen children report nothing pending.
        return false;
    }

    /**
     * Lets generic code set one of this layout's two variables by its numeric id, returning false
     * for any other id so the caller can tell it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 matches the id that setConfirmedNoCovidText sends to notifyPropertyChanged; the
        // cast fails with ClassCastException if the object is not a String (null passes).
        if (1 == variableId) {
            setConfirmedNoCovidText((String) variable);
        }
        else if (11 == variableId) {
            // Id 11 matches the id setViewModel sends to notifyPropertyChanged.
            setViewModel((com.ralvalix.pandemicreport.ui.map.MapViewModel) variable);
        }
        else {
            // Unknown ids leave every field and flag as it was.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the label text of the confirmed-no-covid item. The text is applied on the next
     * executeBindings through the 0x500000 mask, so it does not reach the view at once.
     */
    @Override
    public void setConfirmedNoCovidText(@Nullable String ConfirmedNoCovidText) {
        // The field is written before the flag is set, so a binding pass that sees the flag also
        // sees the new text.
        this.mConfirmedNoCovidText = ConfirmedNoCovidText;
        synchronized(this) {
            // Bit 0x100000 is caught only by the 0x500000 mask in executeBindings, so this setter
            // alone updates just the confirmed-no-covid label and skips rereading the report.
            mDirtyFlags |= 0x100000L;
        }
        // Tells observers of this binding that property 1 changed, before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Replaces the view model. On the next pass executeBindings reads its detailed-report LiveData
     * again and moves the LiveData observation to the new instance.
     */
    @Override
    public void setViewModel(@Nullable com.ralvalix.pandemicreport.ui.map.MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200000 falls inside the 0x604000 mask, so changing the view model reruns the
            // whole data block, and a null view model blanks the values.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * LiveData observation needs a lifecycle owner, so the same owner is passed down to every
     * included binding as well as to this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The superclass call comes first, so this binding has its owner before the children get
        // theirs.
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so the LiveData it observes follows the same lifecycle
        // as this screen.
        this.totalCasesLayout.setLifecycleOwner(lifecycleOwner);
        this.newCasesLayout.setLifecycleOwner(lifecycleOwner);
        this.totalDeathsLayout.setLifecycleOwner(lifecycleOwner);
        this.newDeathsLayout.setLifecycleOwner(lifecycleOwner);
        this.totalRecoveredLayout.setLifecycleOwner(lifecycleOwner);
        this.activeCasesDLayout.setLifecycleOwner(lifecycleOwner);
        this.criticalCasesLayout.setLifecycleOwner(lifecycleOwner);
        this.totalCasesRatioLayout.setLifecycleOwner(lifecycleOwner);
        this.totalTestsLayout.setLifecycleOwner(lifecycleOwner);
        this.totalTestsRatioLayout.setLifecycleOwner(lifecycleOwner);
        this.totalFluLayout.setLifecycleOwner(lifecycleOwner);
        this.confirmedNoCovidLayout.setLifecycleOwner(lifecycleOwner);
        this.totalUnconfirmedLayout.setLifecycleOwner(lifecycleOwner);
        this.withFeverLayout.setLifecycleOwner(lifecycleOwner);
        this.withCoughLayout.setLifecycleOwner(lifecycleOwner);
        this.withDifficultyBreathingLayout.setLifecycleOwner(lifecycleOwner);
        this.recoveredFluLayout.setLifecycleOwner(lifecycleOwner);
        this.populationLayout.setLifecycleOwner(lifecycleOwner);
        this.populationDensityLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id (0 to 19, as set up by the 20 in the constructor and the registration
     * in executeBindings) to a handler that marks the matching bit dirty. The return value tells
     * the caller whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch covers the ids 0 to 19; each case casts the object to the type registered
        // under that id, so the numbering here has to stay in step with the registrations.
        switch (localFieldId) {
            case 0 :
                return onChangePopulationLayout((com.ralvalix.pandemicreport.databinding.AreaItemBinding) object, fieldId);
            case 1 :
                return onChangeTotalUnconfirmedLayout((com.ralvalix.pandemicreport.databinding.ReportItemBinding) object, fieldId);
            case 2 :
                return onChangeWithDifficultyBreathingLayout((com.ralvalix.pandemicreport.databinding.ReportItemSmallBinding) object, fieldId);
            case 3 :
                return onChangeWithCoughLayout((com.ralvalix.pandemicreport.databinding.ReportItemSmallBinding) object, fieldId);
            case 4 :
                return onChangeTotalTestsLayout((com.ralvalix.pandemicreport.databinding.ReportItemBinding) object, fieldId);
            case 5 :
                return onChangeRecoveredFluLayout((com.ralvalix.pandemicreport.databinding.ReportItemSmallBinding) object, fieldId);
            case 6 :
                return onChangeTotalFluLayout((com.ralvalix.pandemicreport.databinding.ReportItemBinding) object, fieldId);
            case 7 :
                return onChangeTotalCasesRatioLayout((com.ralvalix.pandemicreport.databinding.ReportItemBinding) object, fieldId);
            case 8 :
                return onChangeNewDeathsLayout((com.ralvalix.pandemicreport.databinding.ReportItemBinding) object, fieldId);
            case 9 :
                return onChangeConfirmedNoCovidLayout((com.ralvalix.pandemicreport.databinding.ReportItemBinding) object, fieldId);
            case 10 :
                return onChangeCriticalCasesLayout((com.ralvalix.pandemicreport.databinding.ReportItemBinding) object, fieldId);
            case 11 :
                return onChangeActiveCasesDLayout((com.ralvalix.pandemicreport.databinding.ReportItemBinding) object, fieldId);
            case 12 :
                return onChangeWithFeverLayout((com.ralvalix.pandemicreport.databinding.ReportItemSmallBinding) object, fieldId);
            case 13 :
                return onChangeTotalRecoveredLayout((com.ralvalix.pandemicreport.databinding.ReportItemBinding) object, fieldId);
            case 14 :
                // Id 14 is the detailed-report LiveData registered by
                // updateLiveDataRegistration(14, ...) in executeBindings; every other id is an
                // included layout.
                return onChangeViewModelDetailedReport((androidx.lifecycle.MutableLiveData<com.ralvalix.pandemicreport.core.model.EntityReport>) object, fieldId);
            case 15 :
                return onChangeTotalDeathsLayout((com.ralvalix.pandemicreport.databinding.ReportItemBinding) object, fieldId);
            case 16 :
                return onChangePopulationDensityLayout((com.ralvalix.pandemicreport.databinding.AreaItemBinding) object, fieldId);
            case 17 :
                return onChangeNewCasesLayout((com.ralvalix.pandemicreport.databinding.ReportItemBinding) object, fieldId);
            case 18 :
                return onChangeTotalCasesLayout((com.ralvalix.pandemicreport.databinding.ReportItemBinding) object, fieldId);
            case 19 :
                return onChangeTotalTestsRatioLayout((com.ralvalix.pandemicreport.databinding.ReportItemBinding) object, fieldId);
        }
        // Ids outside 0 to 19 are ignored and ask for no rebind.
        return false;
    }
    /**
     * Id 0 maps to bit 0x1 (1 shifted left by 0); every handler below follows the same rule, so id
     * n sets bit 1L shifted left by n.
     */
    private boolean onChangePopulationLayout(com.ralvalix.pandemicreport.databinding.AreaItemBinding PopulationLayout, int fieldId) {
        // Only field id 0, which stands for a change of the whole object, dirties the bit; changes
        // to any other single property of the child are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1, so this bit only keeps
                    // hasPendingBindings true until the next pass clears it; the child is rebound
                    // through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets bit 0x2, following the same id-to-bit rule.
     */
    private boolean onChangeTotalUnconfirmedLayout(com.ralvalix.pandemicreport.databinding.ReportItemBinding TotalUnconfirmedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithDifficultyBreathingLayout(com.ralvalix.pandemicreport.databinding.ReportItemSmallBinding WithDifficultyBreathingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithCoughLayout(com.ralvalix.pandemicreport.databinding.ReportItemSmallBinding WithCoughLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalTestsLayout(com.ralvalix.pandemicreport.databinding.ReportItemBinding TotalTestsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 sets bit 0x20; like the other child bits, it leads to no data being reread, only to the
     * child being rebound.
     */
    private boolean onChangeRecoveredFluLayout(com.ralvalix.pandemicreport.databinding.ReportItemSmallBinding RecoveredFluLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalFluLayout(com.ralvalix.pandemicreport.databinding.ReportItemBinding TotalFluLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalCasesRatioLayout(com.ralvalix.pandemicreport.databinding.ReportItemBinding TotalCasesRatioLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewDeathsLayout(com.ralvalix.pandemicreport.databinding.ReportItemBinding NewDeathsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmedNoCovidLayout(com.ralvalix.pandemicreport.databinding.ReportItemBinding ConfirmedNoCovidLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCriticalCasesLayout(com.ralvalix.pandemicreport.databinding.ReportItemBinding CriticalCasesLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveCasesDLayout(com.ralvalix.pandemicreport.databinding.ReportItemBinding ActiveCasesDLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithFeverLayout(com.ralvalix.pandemicreport.databinding.ReportItemSmallBinding WithFeverLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalRecoveredLayout(com.ralvalix.pandemicreport.databinding.ReportItemBinding TotalRecoveredLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 sets bit 0x4000, the only field bit inside the 0x604000 mask, so a new report value in
     * the LiveData is what makes executeBindings reread and redisplay every number.
     */
    private boolean onChangeViewModelDetailedReport(androidx.lifecycle.MutableLiveData<com.ralvalix.pandemicreport.core.model.EntityReport> ViewModelDetailedReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // With 14 as the id, 1L shifted left by 14 gives 0x4000, which is why this bit
                    // and the registration id must stay paired.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalDeathsLayout(com.ralvalix.pandemicreport.databinding.ReportItemBinding TotalDeathsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopulationDensityLayout(com.ralvalix.pandemicreport.databinding.AreaItemBinding PopulationDensityLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewCasesLayout(com.ralvalix.pandemicreport.databinding.ReportItemBinding NewCasesLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalCasesLayout(com.ralvalix.pandemicreport.databinding.ReportItemBinding TotalCasesLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19 sets bit 0x80000, the highest field bit; bits 0x100000 and above belong to the two
     * variables and to invalidateAll.
     */
    private boolean onChangeTotalTestsRatioLayout(com.ralvalix.pandemicreport.databinding.ReportItemBinding TotalTestsRatioLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it takes and clears the dirty bits, then chooses blocks by mask.
     * 0x604000 (report, view model or full invalidation) refreshes the data, 0x400000 applies the
     * fixed labels and colours, and 0x500000 applies the confirmed-no-covid label; every child is
     * then rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step, so a change flagged while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so the whole pass uses a consistent pair even
        // if a setter runs meanwhile.
        java.lang.String confirmedNoCovidText = mConfirmedNoCovidText;
        com.ralvalix.pandemicreport.ui.map.MapViewModel viewModel = mViewModel;
        // These stay null unless the data block runs and finds a view model and a report value; a
        // null here sends null into updateLiveDataRegistration.
        androidx.lifecycle.MutableLiveData<com.ralvalix.pandemicreport.core.model.EntityReport> viewModelDetailedReport = null;
        com.ralvalix.pandemicreport.core.model.EntityReport viewModelDetailedReportGetValue = null;

        // values read from the report
        long totalPopulation = 0L;
        // Every report value starts as null, and totalPopulation as 0, so when no report is
        // available the data block still runs and turns them into strings.
        java.lang.Double newCasesPercentage = null;
        java.lang.Long trendTotalUsersNoCovid = null;
        java.lang.Long trendTotalFluSymptoms = null;
        java.lang.Long trendTotalTests = null;
        java.lang.Long trendNewCases = null;
        java.lang.Double populationDensity = null;
        java.lang.Long totalUsersNoCovid = null;
        java.lang.Long totalUsersDifficultyBreathing = null;
        java.lang.Long trendTotalTests1mPop = null;
        java.lang.Long totalUsersCough = null;
        java.lang.Long trendTotalUsersRecovered = null;
        java.lang.Long newDeaths = null;
        java.lang.Long totalUsersFever = null;
        java.lang.Double difficultyBreathingPercentage = null;
        java.lang.Long totalFluSymptoms = null;
        java.lang.Double trendTotalCases1mPop = null;
        java.lang.Long trendTotalUsersFever = null;
        java.lang.Double feverPercentage = null;
        java.lang.Double criticalCasesPercentage = null;
        java.lang.Long trendCriticalCases = null;
        java.lang.Double activeCasesPercentage = null;
        java.lang.Double coughPercentage = null;
        java.lang.Long totalRecovered = null;
        java.lang.Long trendActiveCases = null;
        java.lang.Long totalCases = null;
        java.lang.Long trendTotalRecovered = null;
        java.lang.Long trendTotalUsersCough = null;
        java.lang.Double totalUnconfirmedPercentage = null;
        java.lang.Long totalUsersUnconfirmed = null;
        java.lang.Long trendNewDeaths = null;
        java.lang.Long trendTotalUsersUnconfirmed = null;
        java.lang.Long totalUsersRecovered = null;
        java.lang.Long trendTotalDeaths = null;
        java.lang.Long newCases = null;
        java.lang.Long trendTotalUsersDifficultyBreathing = null;
        java.lang.Long trendTotalCases = null;
        java.lang.Long criticalCases = null;
        java.lang.Long totalTests1mPop = null;
        java.lang.Long totalTests = null;
        java.lang.Long totalDeaths = null;
        java.lang.Long activeCases = null;
        java.lang.Double totalRecoveredPercentage = null;
        java.lang.Double totalDeathsPercentage = null;
        java.lang.Double totalCases1mPop = null;
        java.lang.Double confirmedNoCovidPercentage = null;
        java.lang.Double newDeathsPercentage = null;

        // texts shown in the item layouts
        java.lang.String totalPopulationText = null;
        java.lang.String trendTotalUsersNoCovidText = null;
        java.lang.String trendTotalFluSymptomsText = null;
        java.lang.String trendTotalTestsText = null;
        java.lang.String trendNewCasesText = null;
        java.lang.String populationDensityText = null;
        java.lang.String totalUsersNoCovidText = null;
        java.lang.String totalUsersDifficultyBreathingText = null;
        java.lang.String trendTotalTestsRatioText = null;
        java.lang.String totalUsersCoughText = null;
        java.lang.String trendTotalUsersRecoveredText = null;
        java.lang.String newDeathsText = null;
        java.lang.String totalUsersFeverText = null;
        java.lang.String totalFluSymptomsText = null;
        java.lang.String trendTotalCases1mPopText = null;
        java.lang.String trendTotalUsersFeverText = null;
        java.lang.String trendCriticalCasesText = null;
        java.lang.String totalRecoveredText = null;
        java.lang.String trendActiveCasesText = null;
        java.lang.String totalCasesText = null;
        java.lang.String trendTotalRecoveredText = null;
        java.lang.String trendTotalUsersCoughText = null;
        java.lang.String totalUsersUnconfirmedText = null;
        java.lang.String trendNewDeathsText = null;
        java.lang.String trendTotalUsersUnconfirmedText = null;
        java.lang.String totalUsersRecoveredText = null;
        java.lang.String trendTotalDeathsText = null;
        java.lang.String newCasesText = null;
        java.lang.String trendTotalUsersDifficultyBreathingText = null;
        java.lang.String trendTotalCasesText = null;
        java.lang.String criticalCasesText = null;
        java.lang.String totalTestsRatioText = null;
        java.lang.String totalTestsText = null;
        java.lang.String totalDeathsText = null;
        java.lang.String activeCasesText = null;
        java.lang.String totalCases1mPopText = null;

        // Example: setViewModel alone leaves 0x200000, and 0x200000 & 0x604000 is nonzero, so this
        // block runs; a change from a child, such as 0x40000, matches no mask and skips it.
        if ((dirtyFlags & 0x604000L) != 0) {

                // A null view model leaves the LiveData null, which removes any earlier
                // observation below.
                if (viewModel != null) {
                    // read viewModel.detailedReport
                    viewModelDetailedReport = viewModel.getDetailedReport();
                }
                // Registers the LiveData under local field 14 and drops the old registration if
                // the instance changed, so later values arrive through
                // onChangeViewModelDetailedReport.
                updateLiveDataRegistration(14, viewModelDetailedReport);


                // Only the value current at this moment is read; later values reach this code
                // again through the bit 0x4000.
                if (viewModelDetailedReport != null) {
                    // read viewModel.detailedReport.getValue()
                    viewModelDetailedReportGetValue = viewModelDetailedReport.getValue();
                }


                // With no report value every field keeps its default, so the texts below become
                // "null", and "0" for the population.
                if (viewModelDetailedReportGetValue != null) {
                    totalPopulation = viewModelDetailedReportGetValue.getTotalPopulation();
                    newCasesPercentage = viewModelDetailedReportGetValue.getNewCasesPercentage();
                    trendTotalUsersNoCovid = viewModelDetailedReportGetValue.getTrendTotalUsersNoCovid();
                    trendTotalFluSymptoms = viewModelDetailedReportGetValue.getTrendTotalFluSymptoms();
                    trendTotalTests = viewModelDetailedReportGetValue.getTrendTotalTests();
                    trendNewCases = viewModelDetailedReportGetValue.getTrendNewCases();
                    populationDensity = viewModelDetailedReportGetValue.getPopulationDensity();
                    totalUsersNoCovid = viewModelDetailedReportGetValue.getTotalUsersNoCovid();
                    totalUsersDifficultyBreathing = viewModelDetailedReportGetValue.getTotalUsersDifficultyBreathing();
                    trendTotalTests1mPop = viewModelDetailedReportGetValue.getTrendTotalTests1mPop();
                    totalUsersCough = viewModelDetailedReportGetValue.getTotalUsersCough();
                    trendTotalUsersRecovered = viewModelDetailedReportGetValue.getTrendTotalUsersRecovered();
                    newDeaths = viewModelDetailedReportGetValue.getNewDeaths();
                    totalUsersFever = viewModelDetailedReportGetValue.getTotalUsersFever();
                    difficultyBreathingPercentage = viewModelDetailedReportGetValue.getDifficultyBreathingPercentage();
                    totalFluSymptoms = viewModelDetailedReportGetValue.getTotalFluSymptoms();
                    trendTotalCases1mPop = viewModelDetailedReportGetValue.getTrendTotalCases1mPop();
                    trendTotalUsersFever = viewModelDetailedReportGetValue.getTrendTotalUsersFever();
                    feverPercentage = viewModelDetailedReportGetValue.getFeverPercentage();
                    criticalCasesPercentage = viewModelDetailedReportGetValue.getCriticalCasesPercentage();
                    trendCriticalCases = viewModelDetailedReportGetValue.getTrendCriticalCases();
                    activeCasesPercentage = viewModelDetailedReportGetValue.getActiveCasesPercentage();
                    coughPercentage = viewModelDetailedReportGetValue.getCoughPercentage();
                    totalRecovered = viewModelDetailedReportGetValue.getTotalRecovered();
                    trendActiveCases = viewModelDetailedReportGetValue.getTrendActiveCases();
                    totalCases = viewModelDetailedReportGetValue.getTotalCases();
                    trendTotalRecovered = viewModelDetailedReportGetValue.getTrendTotalRecovered();
                    trendTotalUsersCough = viewModelDetailedReportGetValue.getTrendTotalUsersCough();
                    totalUnconfirmedPercentage = viewModelDetailedReportGetValue.getTotalUnconfirmedPercentage();
                    totalUsersUnconfirmed = viewModelDetailedReportGetValue.getTotalUsersUnconfirmed();
                    trendNewDeaths = viewModelDetailedReportGetValue.getTrendNewDeaths();
                    trendTotalUsersUnconfirmed = viewModelDetailedReportGetValue.getTrendTotalUsersUnconfirmed();
                    totalUsersRecovered = viewModelDetailedReportGetValue.getTotalUsersRecovered();
                    trendTotalDeaths = viewModelDetailedReportGetValue.getTrendTotalDeaths();
                    newCases = viewModelDetailedReportGetValue.getNewCases();
                    trendTotalUsersDifficultyBreathing = viewModelDetailedReportGetValue.getTrendTotalUsersDifficultyBreathing();
                    trendTotalCases = viewModelDetailedReportGetValue.getTrendTotalCases();
                    criticalCases = viewModelDetailedReportGetValue.getCriticalCases();
                    totalTests1mPop = viewModelDetailedReportGetValue.getTotalTests1mPop();
                    totalTests = viewModelDetailedReportGetValue.getTotalTests();
                    totalDeaths = viewModelDetailedReportGetValue.getTotalDeaths();
                    activeCases = viewModelDetailedReportGetValue.getActiveCases();
                    totalRecoveredPercentage = viewModelDetailedReportGetValue.getTotalRecoveredPercentage();
                    totalDeathsPercentage = viewModelDetailedReportGetValue.getTotalDeathsPercentage();
                    totalCases1mPop = viewModelDetailedReportGetValue.getTotalCases1mPop();
                    confirmedNoCovidPercentage = viewModelDetailedReportGetValue.getConfirmedNoCovidPercentage();
                    newDeathsPercentage = viewModelDetailedReportGetValue.getNewDeathsPercentage();
                }

                // String concatenation turns the values into text, so 12345L gives "12345", a
                // Double such as 2.5 gives "2.5" and a null Long gives the literal "null".
                totalPopulationText = ("") + (totalPopulation);
                trendTotalUsersNoCovidText = ("") + (trendTotalUsersNoCovid);
                trendTotalFluSymptomsText = ("") + (trendTotalFluSymptoms);
                trendTotalTestsText = ("") + (trendTotalTests);
                trendNewCasesText = ("") + (trendNewCases);
                // Population density is the only value formatted through a string resource,
                // pop_density_value, with the Double passed as its format argument; a null density
                // is passed as is.
                populationDensityText = getRoot().getResources().getString(R.string.pop_density_value, populationDensity);
                totalUsersNoCovidText = ("") + (totalUsersNoCovid);
                totalUsersDifficultyBreathingText = ("") + (totalUsersDifficultyBreathing);
                // The trend of tests per million goes into the tests-ratio text, which the data
                // push below sends to totalTestsRatioLayout.
                trendTotalTestsRatioText = ("") + (trendTotalTests1mPop);
                totalUsersCoughText = ("") + (totalUsersCough);
                trendTotalUsersRecoveredText = ("") + (trendTotalUsersRecovered);
                newDeathsText = ("") + (newDeaths);
                totalUsersFeverText = ("") + (totalUsersFever);
                totalFluSymptomsText = ("") + (totalFluSymptoms);
                trendTotalCases1mPopText = ("") + (trendTotalCases1mPop);
                trendTotalUsersFeverText = ("") + (trendTotalUsersFever);
                trendCriticalCasesText = ("") + (trendCriticalCases);
                totalRecoveredText = ("") + (totalRecovered);
                trendActiveCasesText = ("") + (trendActiveCases);
                totalCasesText = ("") + (totalCases);
                trendTotalRecoveredText = ("") + (trendTotalRecovered);
                trendTotalUsersCoughText = ("") + (trendTotalUsersCough);
                totalUsersUnconfirmedText = ("") + (totalUsersUnconfirmed);
                trendNewDeathsText = ("") + (trendNewDeaths);
                trendTotalUsersUnconfirmedText = ("") + (trendTotalUsersUnconfirmed);
                totalUsersRecoveredText = ("") + (totalUsersRecovered);
                trendTotalDeathsText = ("") + (trendTotalDeaths);
                newCasesText = ("") + (newCases);
                trendTotalUsersDifficultyBreathingText = ("") + (trendTotalUsersDifficultyBreathing);
                trendTotalCasesText = ("") + (trendTotalCases);
                criticalCasesText = ("") + (criticalCases);
                // The total tests per million also goes into the tests-ratio text.
                totalTestsRatioText = ("") + (totalTests1mPop);
                totalTestsText = ("") + (totalTests);
                totalDeathsText = ("") + (totalDeaths);
                activeCasesText = ("") + (activeCases);
                totalCases1mPopText = ("") + (totalCases1mPop);
        }
        // batch finished
        if ((dirtyFlags & 0x400000L) != 0) {

                // Each label is a resource string read from the root's Resources, so it follows
                // the current configuration at the time of the pass.
                this.activeCasesDLayout.setLabel(getRoot().getResources().getString(R.string.active_cases));
                // The confirmed-no-covid and total-recovered items get the green value colour and
                // a positive increase flag; the cough, fever and breathing items get yellow.
                this.confirmedNoCovidLayout.setPositiveIncrease(true);
                this.confirmedNoCovidLayout.setValueColor(getColorFromResource(getRoot(), R.color.green));
                this.criticalCasesLayout.setLabel(getRoot().getResources().getString(R.string.serious_critical));
                this.newCasesLayout.setLabel(getRoot().getResources().getString(R.string.new_cases));
                this.newDeathsLayout.setLabel(getRoot().getResources().getString(R.string.new_deaths));
                this.populationDensityLayout.setLabel(getRoot().getResources().getString(R.string.population_density));
                this.populationLayout.setLabel(getRoot().getResources().getString(R.string.population_in_area));
                this.recoveredFluLayout.setLabel(getRoot().getResources().getString(R.string.recovered_with_flu_symptoms));
                // The layouts given -1.0 here (recovered-with-flu, total cases, cases per million,
                // total flu, total tests, tests per million) never receive setPercentage in the
                // data block, so this value stays for the life of the binding.
                this.recoveredFluLayout.setPercentage(-1.0);
                this.recoveredFluLayout.setPositiveIncrease(true);
                this.totalCasesLayout.setLabel(getRoot().getResources().getString(R.string.total_cases));
                this.totalCasesLayout.setPercentage(-1.0);
                // The total-cases-per-million item gets its label and its -1.0 percentage together
                // here.
                this.totalCasesRatioLayout.setLabel(getRoot().getResources().getString(R.string.total_cases_1m_pop));
                this.totalCasesRatioLayout.setPercentage(-1.0);
                this.totalDeathsLayout.setLabel(getRoot().getResources().getString(R.string.total_deaths));
                this.totalFluLayout.setLabel(getRoot().getResources().getString(R.string.total));
                this.totalFluLayout.setPercentage(-1.0);
                this.totalRecoveredLayout.setLabel(getRoot().getResources().getString(R.string.total_recovered));
                this.totalRecoveredLayout.setPositiveIncrease(true);
                this.totalRecoveredLayout.setValueColor(getColorFromResource(getRoot(), R.color.green));
                this.totalTestsLayout.setLabel(getRoot().getResources().getString(R.string.total_tests));
                this.totalTestsLayout.setPercentage(-1.0);
                this.totalTestsLayout.setPositiveIncrease(true);
                this.totalTestsRatioLayout.setLabel(getRoot().getResources().getString(R.string.total_tests_1m_pop));
                this.totalTestsRatioLayout.setPercentage(-1.0);
                this.totalTestsRatioLayout.setPositiveIncrease(true);
                this.totalUnconfirmedLayout.setLabel(getRoot().getResources().getString(R.string.total_unconfirmed));
                this.withCoughLayout.setLabel(getRoot().getResources().getString(R.string.with_cough));
                this.withCoughLayout.setValueColor(getColorFromResource(getRoot(), R.color.yellow));
                this.withDifficultyBreathingLayout.setLabel(getRoot().getResources().getString(R.string.with_difficulty_breathing));
                this.withDifficultyBreathingLayout.setValueColor(getColorFromResource(getRoot(), R.color.yellow));
                this.withFeverLayout.setLabel(getRoot().getResources().getString(R.string.with_fever));
                this.withFeverLayout.setValueColor(getColorFromResource(getRoot(), R.color.yellow));
        }
        // batch finished
        if ((dirtyFlags & 0x604000L) != 0) {

                // Runs under the same 0x604000 mask as the data read, so each item's percentage,
                // trend and value always come from the same report snapshot.
                this.activeCasesDLayout.setPercentage(activeCasesPercentage);
                this.activeCasesDLayout.setTrendValue(trendActiveCasesText);
                this.activeCasesDLayout.setValue(activeCasesText);
                // The confirmed-no-covid item takes its value and trend from the no-covid user
                // counts, while its label comes from the confirmed-no-covid text variable.
                this.confirmedNoCovidLayout.setPercentage(confirmedNoCovidPercentage);
                this.confirmedNoCovidLayout.setTrendValue(trendTotalUsersNoCovidText);
                this.confirmedNoCovidLayout.setValue(totalUsersNoCovidText);
                this.criticalCasesLayout.setPercentage(criticalCasesPercentage);
                this.criticalCasesLayout.setTrendValue(trendCriticalCasesText);
                this.criticalCasesLayout.setValue(criticalCasesText);
                this.newCasesLayout.setPercentage(newCasesPercentage);
                this.newCasesLayout.setTrendValue(trendNewCasesText);
                this.newCasesLayout.setValue(newCasesText);
                this.newDeathsLayout.setPercentage(newDeathsPercentage);
                this.newDeathsLayout.setTrendValue(trendNewDeathsText);
                this.newDeathsLayout.setValue(newDeathsText);
                // The two area items take only a value; their labels come from the fixed-label
                // block.
                this.populationDensityLayout.setValue(populationDensityText);
                this.populationLayout.setValue(totalPopulationText);
                this.recoveredFluLayout.setTrendValue(trendTotalUsersRecoveredText);
                // The recovered-with-flu item shows the recovered user counts; its percentage is
                // never set here, so it keeps the -1.0 from the fixed-label block.
                this.recoveredFluLayout.setValue(totalUsersRecoveredText);
                this.totalCasesLayout.setTrendValue(trendTotalCasesText);
                this.totalCasesLayout.setValue(totalCasesText);
                this.totalCasesRatioLayout.setTrendValue(trendTotalCases1mPopText);
                this.totalCasesRatioLayout.setValue(totalCases1mPopText);
                this.totalDeathsLayout.setPercentage(totalDeathsPercentage);
                this.totalDeathsLayout.setTrendValue(trendTotalDeathsText);
                this.totalDeathsLayout.setValue(totalDeathsText);
                this.totalFluLayout.setTrendValue(trendTotalFluSymptomsText);
                this.totalFluLayout.setValue(totalFluSymptomsText);
                this.totalRecoveredLayout.setPercentage(totalRecoveredPercentage);
                this.totalRecoveredLayout.setTrendValue(trendTotalRecoveredText);
                this.totalRecoveredLayout.setValue(totalRecoveredText);
                this.totalTestsLayout.setTrendValue(trendTotalTestsText);
                this.totalTestsLayout.setValue(totalTestsText);
                this.totalTestsRatioLayout.setTrendValue(trendTotalTestsRatioText);
                this.totalTestsRatioLayout.setValue(totalTestsRatioText);
                this.totalUnconfirmedLayout.setPercentage(totalUnconfirmedPercentage);
                this.totalUnconfirmedLayout.setTrendValue(trendTotalUsersUnconfirmedText);
                this.totalUnconfirmedLayout.setValue(totalUsersUnconfirmedText);
                this.withCoughLayout.setPercentage(coughPercentage);
                this.withCoughLayout.setTrendValue(trendTotalUsersCoughText);
                this.withCoughLayout.setValue(totalUsersCoughText);
                this.withDifficultyBreathingLayout.setPercentage(difficultyBreathingPercentage);
                this.withDifficultyBreathingLayout.setTrendValue(trendTotalUsersDifficultyBreathingText);
                this.withDifficultyBreathingLayout.setValue(totalUsersDifficultyBreathingText);
                this.withFeverLayout.setPercentage(feverPercentage);
                this.withFeverLayout.setTrendValue(trendTotalUsersFeverText);
                this.withFeverLayout.setValue(totalUsersFeverText);
        }
        // 0x500000 is 0x400000 | 0x100000, so the label is applied after a full invalidation or
        // when setConfirmedNoCovidText ran; for example, 0x200000 alone does not match.
        if ((dirtyFlags & 0x500000L) != 0) {

                // This runs after the fixed-label block, so the variable's text, even when null,
                // is what ends up as this item's label.
                this.confirmedNoCovidLayout.setLabel(confirmedNoCovidText);
        }
        // The children are rebound on every pass, whatever bits were set, so values pushed above,
        // and any change inside a child, reach the child views before this pass returns.
        executeBindingsOn(totalCasesLayout);
        executeBindingsOn(newCasesLayout);
        executeBindingsOn(totalDeathsLayout);
        executeBindingsOn(newDeathsLayout);
        executeBindingsOn(totalRecoveredLayout);
        executeBindingsOn(activeCasesDLayout);
        executeBindingsOn(criticalCasesLayout);
        executeBindingsOn(totalCasesRatioLayout);
        executeBindingsOn(totalTestsLayout);
        executeBindingsOn(totalTestsRatioLayout);
        executeBindingsOn(totalFluLayout);
        executeBindingsOn(confirmedNoCovidLayout);
        executeBindingsOn(totalUnconfirmedLayout);
        executeBindingsOn(withFeverLayout);
        executeBindingsOn(withCoughLayout);
        executeBindingsOn(withDifficultyBreathingLayout);
        executeBindingsOn(recoveredFluLayout);
        executeBindingsOn(populationLayout);
        executeBindingsOn(populationDensityLayout);
    }

}
