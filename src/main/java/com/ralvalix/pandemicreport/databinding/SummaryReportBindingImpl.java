/*
 * Concrete summary report binding that pushes MapViewModel state into the two included summary
 * item bindings. Changes are tracked as bits in mDirtyFlags: setViewModel, invalidateAll and the
 * onFieldChange callbacks set bits under the instance lock, and executeBindings takes and clears
 * the mask, then recomputes only the groups whose bits are set. While reading the view model it
 * registers its three LiveData objects in observed slots 2 to 4, so later value changes come back
 * through onFieldChange and mark the matching group dirty. Invalidation, the lifecycle owner and
 * pending work are all forwarded to the two child bindings.
 */
package com.ralvalix.pandemicreport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvalix.pandemicreport.R;
import com.ralvalix.pandemicreport.core.model.EntityReport;

public class SummaryReportBindingImpl extends SummaryReportBinding {

    /**
     * Seven view slots: slot 0 is the root ConstraintLayout, slots 1 and 2 the two summary_item
     * includes declared under it, and slots 3 to 6 the views with ids listed below; the
     * constructor casts bindings[n] using these same numbers.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"summary_item", "summary_item"}
                , new int[]{1, 2}
                , new int[]{R.layout.summary_item, R.layout.summary_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLine, 3);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.detailedReportImageView, 4);
        sViewsWithIds.put(R.id.lineView1, 5);
        sViewsWithIds.put(R.id.lineView2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills a seven-entry array with the views and
     * child bindings at the slot numbers set up in the static block.
     */
    public SummaryReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SummaryReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed slots: 0 and 1 for the child bindings, 2 to 4 for the view
        // model's LiveData.
        super(bindingComponent, root, 5
            , (com.ralvalix.pandemicreport.databinding.SummaryItemBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.ralvalix.pandemicreport.databinding.SummaryItemBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Marks both included bindings as contained in this one, so their bindings are run from
        // this binding's executeBindings pass.
        setContainedBinding(this.activeCasesLayout);
        setContainedBinding(this.fluSymptomsLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view so it
        // can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Dirties everything so the first executeBindings writes the constant labels and colour as
        // well as every view-model group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces any pending bits; 0x40 alone still reaches
                // every group because it is part of the 0x64, 0x68 and 0x70 masks.
                mDirtyFlags = 0x40L;
        }
        activeCasesLayout.invalidateAll();
        fluSymptomsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding's own mask is nonzero or either child has pending
        // bindings; only the own mask is read under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activeCasesLayout.hasPendingBindings()) {
            return true;
        }
        if (fluSymptomsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: binding variable id of viewModel
        if (11 == variableId) {
            setViewModel((com.ralvalix.pandemicreport.ui.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralvalix.pandemicreport.ui.map.MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of each of the three group masks, so a new view model makes
            // executeBindings re-read and re-register all three LiveData objects.
            mDirtyFlags |= 0x20L;
        }
        // 11 is the viewModel id also checked in setVariable; listeners on that property are told
        // it changed before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner so LiveData they observe follows the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        activeCasesLayout.setLifecycleOwner(lifecycleOwner);
        fluSymptomsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls in executeBindings and the child
        // slots; a true result reports that this binding became dirty, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFluSymptomsLayout((com.ralvalix.pandemicreport.databinding.SummaryItemBinding) object, fieldId);
            case 1 :
                return onChangeActiveCasesLayout((com.ralvalix.pandemicreport.databinding.SummaryItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelActiveCases((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedReport((androidx.lifecycle.MutableLiveData<EntityReport>) object, fieldId);
            case 4 :
                return onChangeViewModelFluSymptoms((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole object changed) counts; 0x1 and 0x2 lie outside every mask
     * executeBindings tests, so they only keep pending work visible until the children run.
     */
    private boolean onChangeFluSymptomsLayout(com.ralvalix.pandemicreport.databinding.SummaryItemBinding FluSymptomsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveCasesLayout(com.ralvalix.pandemicreport.databinding.SummaryItemBinding ActiveCasesLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 belongs to the 0x64 group, so a new activeCases value refreshes only the active cases
     * checked state.
     */
    private boolean onChangeViewModelActiveCases(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelActiveCases, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 belongs to the 0x68 group, which rebuilds all four value and trend strings from the
     * selected report.
     */
    private boolean onChangeViewModelSelectedReport(androidx.lifecycle.MutableLiveData<EntityReport> ViewModelSelectedReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 belongs to the 0x70 group, which refreshes only the flu symptoms checked state.
     */
    private boolean onChangeViewModelFluSymptoms(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFluSymptoms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long viewModelSelectedReportActiveCases = null;
        java.lang.String viewModelSelectedReportTotalFluSymptomsJavaLangString = null;
        java.lang.String viewModelSelectedReportTrendTotalFluSymptomsJavaLangString = null;
        java.lang.String viewModelSelectedReportTrendActiveCasesJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelActiveCases = null;
        java.lang.Boolean viewModelFluSymptomsGetValue = null;
        androidx.lifecycle.MutableLiveData<EntityReport> viewModelSelectedReport = null;
        java.lang.Long viewModelSelectedReportTotalFluSymptoms = null;
        java.lang.String viewModelSelectedReportActiveCasesJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFluSymptoms = null;
        java.lang.Long viewModelSelectedReportTrendTotalFluSymptoms = null;
        EntityReport viewModelSelectedReportGetValue = null;
        java.lang.Boolean viewModelActiveCasesGetValue = null;
        java.lang.Long viewModelSelectedReportTrendActiveCases = null;
        // Local copy keeps one view model for the whole pass even if setViewModel runs meanwhile.
        com.ralvalix.pandemicreport.ui.map.MapViewModel viewModel = mViewModel;

        // 0x7c covers bits 2 to 6, every view-model or full-invalidate bit; child bits 0x1 and 0x2
        // alone skip all reads.
        if ((dirtyFlags & 0x7cL) != 0) {


                // 0x64 is 0x40 | 0x20 | 0x4: full invalidate, a new view model, or a changed
                // activeCases value; a pass with only 0x10 set skips this block.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.activeCases
                            viewModelActiveCases = viewModel.getActiveCases();
                        }
                        // Registered even when null, so with no view model slot 2 stops observing
                        // whatever LiveData it held before.
                        updateLiveDataRegistration(2, viewModelActiveCases);


                        if (viewModelActiveCases != null) {
                            // read viewModel.activeCases.getValue()
                            viewModelActiveCasesGetValue = viewModelActiveCases.getValue();
                        }
                }
                // 0x68 is 0x40 | 0x20 | 0x8: full invalidate, a new view model, or a new selected
                // report.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedReport
                            viewModelSelectedReport = viewModel.getSelectedReport();
                        }
                        updateLiveDataRegistration(3, viewModelSelectedReport);


                        if (viewModelSelectedReport != null) {
                            // read viewModel.selectedReport.getValue()
                            viewModelSelectedReportGetValue = viewModelSelectedReport.getValue();
                        }


                        // With no selected report all four Longs stay null and each concatenation
                        // below yields the text "null"; a report whose active case count is 1200
                        // gives the string "1200".
                        if (viewModelSelectedReportGetValue != null) {
                            // read viewModel.selectedReport.getValue().activeCases
                            viewModelSelectedReportActiveCases = viewModelSelectedReportGetValue.getActiveCases();
                            // read viewModel.selectedReport.getValue().totalFluSymptoms
                            viewModelSelectedReportTotalFluSymptoms = viewModelSelectedReportGetValue.getTotalFluSymptoms();
                            // read viewModel.selectedReport.getValue().trendTotalFluSymptoms
                            viewModelSelectedReportTrendTotalFluSymptoms = viewModelSelectedReportGetValue.getTrendTotalFluSymptoms();
                            // read viewModel.selectedReport.getValue().trendActiveCases
                            viewModelSelectedReportTrendActiveCases = viewModelSelectedReportGetValue.getTrendActiveCases();
                        }


                        // read ("") + (viewModel.selectedReport.getValue().activeCases)
                        viewModelSelectedReportActiveCasesJavaLangString = ("") + (viewModelSelectedReportActiveCases);


                        // read ("") + (viewModel.selectedReport.getValue().totalFluSymptoms)
                        viewModelSelectedReportTotalFluSymptomsJavaLangString = ("") + (viewModelSelectedReportTotalFluSymptoms);


                        // read ("") + (viewModel.selectedReport.getValue().trendTotalFluSymptoms)
                        viewModelSelectedReportTrendTotalFluSymptomsJavaLangString = ("") + (viewModelSelectedReportTrendTotalFluSymptoms);


                        // read ("") + (viewModel.selectedReport.getValue().trendActiveCases)
                        viewModelSelectedReportTrendActiveCasesJavaLangString = ("") + (viewModelSelectedReportTrendActiveCases);
                }
                // 0x70 is 0x40 | 0x20 | 0x10: full invalidate, a new view model, or a changed
                // fluSymptoms value.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fluSymptoms
                            viewModelFluSymptoms = viewModel.getFluSymptoms();
                        }
                        updateLiveDataRegistration(4, viewModelFluSymptoms);


                        if (viewModelFluSymptoms != null) {
                            // read viewModel.fluSymptoms.getValue()
                            viewModelFluSymptomsGetValue = viewModelFluSymptoms.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The Boolean passed on may be null when there is no view model or the LiveData holds
            // no value.
            this.activeCasesLayout.setIsReportTypeChecked(viewModelActiveCasesGetValue);
        }
        // Only a full invalidate sets 0x40, so the labels, the positive-increase flag and the blue
        // value colour are written on the first pass and after invalidateAll, never on data
        // changes alone.
        if ((dirtyFlags & 0x40L) != 0) {

            this.activeCasesLayout.setLabel(getRoot().getResources().getString(R.string.active_cases));
            this.fluSymptomsLayout.setLabel(getRoot().getResources().getString(R.string.flu_symptoms));
            this.fluSymptomsLayout.setPositiveIncrease(true);
            this.fluSymptomsLayout.setValueColor(getColorFromResource(getRoot(), R.color.blue));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The same four strings feed both children: active case value and trend to one, flu
            // symptom value and trend to the other.
            this.activeCasesLayout.setTrendValue(viewModelSelectedReportTrendActiveCasesJavaLangString);
            this.activeCasesLayout.setValue(viewModelSelectedReportActiveCasesJavaLangString);
            this.fluSymptomsLayout.setTrendValue(viewModelSelectedReportTrendTotalFluSymptomsJavaLangString);
            this.fluSymptomsLayout.setValue(viewModelSelectedReportTotalFluSymptomsJavaLangString);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.fluSymptomsLayout.setIsReportTypeChecked(viewModelFluSymptomsGetValue);
        }
        // Runs after the setters above so each child applies its newly set label, value and trend
        // in this same pass.
        executeBindingsOn(activeCasesLayout);
        executeBindingsOn(fluSymptomsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fluSymptomsLayout
        flag 1 (0x2L): activeCasesLayout
        flag 2 (0x4L): viewModel.activeCases
        flag 3 (0x8L): viewModel.selectedReport
        flag 4 (0x10L): viewModel.fluSymptoms
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
