/*
 * Binds the map fragment layout's views to fields and passes a MapViewModel into an included
 * summary report binding. The static tables give each view ID and the included layout a slot in a
 * bindings array, and the constructor reads that array by index. setViewModel sets a dirty bit and
 * asks for a rebind. executeBindings later takes and clears the bits under the lock and pushes the
 * model to the child. Dirty state lives in mDirtyFlags, guarded by synchronizing on this, and
 * pending work also counts whatever the child summaryReport still has queued.
 */
package com.ralvalix.pandemicreport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMapBindingImpl extends FragmentMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots match the 15 passed to mapBindings: slot 0 is the root, slot 3 is the
        // included layout, and slots 1, 2 and 4 to 14 are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include sits inside the view at slot 0 and is stored at slot 3 as its own binding of
        // the summary_report layout.
        sIncludes.setIncludes(0, 
            new String[] {"summary_report"},
            new int[] {3},
            new int[] {com.ralvalix.pandemicreport.R.layout.summary_report});
        // Maps each view ID to its slot in the bindings array; the constructor's casts depend on
        // these numbers, so a slot changed here must be changed there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.tutorialView2, 1);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.tutorialView1, 2);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.mapCoordinatorLayout, 4);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.map, 5);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.goToMyLocationFab, 6);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.progressBar, 7);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.locSearchView, 8);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.alertConstraintLayout, 9);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.infoButton, 10);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.alertDateTextView, 11);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.alertTextView, 12);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.closeImageView, 13);
        sViewsWithIds.put(com.ralvalix.pandemicreport.R.id.lineSView, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 15-element array using the two
        // static tables, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which is the included summaryReport binding,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (com.ralvalix.pandemicreport.databinding.SummaryReportBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.summaryReport);
        setRootTag(root);
        // Starting from the everything-invalidated state makes the first executeBindings push the
        // view model to the child even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x4, which the 0x6 mask in
                // executeBindings includes, so the next pass reapplies the view model.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well so that its own views are rebound on the next pass.
        summaryReport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while either its own flags or the included summaryReport
        // binding have work left.
        if (summaryReport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable ID handled here; any other ID returns false so the caller knows it
        // was not accepted.
        if (11 == variableId) {
            setViewModel((com.ralvalix.pandemicreport.ui.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvalix.pandemicreport.ui.map.MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; notifyPropertyChanged(11) informs listeners
            // of property 11 and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner so its own observers use the same
        // owner as this layout.
        this.summaryReport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included summaryReport binding; any other local field ID
                // returns false.
                return onChangeSummaryReport((com.ralvalix.pandemicreport.databinding.SummaryReportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryReport(com.ralvalix.pandemicreport.databinding.SummaryReportBinding SummaryReport, int fieldId) {
        // Only field ID 0 sets bit 0x1; other property changes on the child return false and cause
        // no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs afterwards
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvalix.pandemicreport.ui.map.MapViewModel viewModel = mViewModel;
        // 0x6 covers the view model bit and the everything bit. After setViewModel, dirtyFlags is
        // 0x2, and 0x2 & 0x6 is nonzero, so the model is forwarded. A change only in bit 0x1 skips
        // setViewModel and just reruns the child.
        if ((dirtyFlags & 0x6L) != 0) {
            this.summaryReport.setViewModel(viewModel);
        }
        // Runs the child's pending bindings in the same pass so the summary report views update
        // alongside this layout.
        executeBindingsOn(summaryReport);
    }
    /**
     * Starts with every bit set so the binding counts as pending from creation; the constructor's
     * invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: summaryReport
        0x2L: viewModel
        0x4L: everything invalidated
    */
}
