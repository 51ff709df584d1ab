/*
 * Exposes each view of the health report form as a final public field, so fragment code can read
 * and set the form without looking views up by id. Callers get an instance from inflate, which
 * creates new views from R.layout.fragment_health_report, or from bind, which wraps views that
 * were already inflated. Both routes hand the layout id to the data binding runtime. The runtime
 * returns a concrete subclass that passes every view into the protected constructor. Fields are
 * fixed at construction, so one instance stays tied to one view tree.
 */
package com.ralvalix.pandemicreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvalix.pandemicreport.R;

/**
 * Abstract: the object callers receive is a subclass, such as FragmentHealthReportBindingImpl,
 * which locates the views and runs the binding cycle.
 */
public abstract class FragmentHealthReportBinding extends ViewDataBinding {

	public final CheckBox achesCheckBox;

	public final EditText ageEditText;

	public final TextView ageLabelTextView;

	public final TextView anyFluSymptomsLabelTextView;

	/**
	 * Typed as a RadioGroup, so its answer is read through the id of its checked radio button
	 * rather than a boolean.
	 */
	public final RadioGroup anyFluSymptomsSwitch;

	public final TextView anyMedicalProblemsLabelTextView;

	public final TextView checkedForCovidLabelTextView;

	public final RadioGroup checkedForCovidSwitch;

	public final CheckBox coughCheckBox;

	public final CheckBox diabetesCheckBox;

	public final TextView diagnosedLabelTextView;

	public final RadioGroup diagnosedSwitch;

	public final CheckBox diarrheaCheckBox;

	public final CheckBox difficultyBreathingCheckBox;

	public final CheckBox feverCheckBox;

	/**
	 * A ConstraintLayout helper that positions other views; it draws nothing itself.
	 */
	public final Barrier fluBarrier;

	public final ConstraintLayout fluConstraintLayout;

	public final TextView genderLabelTextView;

	public final Spinner genderSpinner;

	public final ConstraintLayout healthReportConstraintLayout;

	public final CheckBox heartProblemsCheckBox;

	public final CheckBox highBloodPressureCheckBox;

	public final TextView lastUpdatedTextView;

	public final RadioButton noCheckedRadioButton;

	public final RadioButton noDiagnosedRadioButton;

	public final ConstraintLayout noFluConstraintLayout;

	public final RadioButton noFluRadioButton;

	public final CheckBox noSymptomsEverCheckBox;

	public final EditText otherFluEditText;

	public final CheckBox otherFluSymptomsCheckBox;

	public final CheckBox otherMedicalProblemsCheckBox;

	public final EditText otherProblemsEditText;

	public final TextView pregnantLabelTextView;

	public final Spinner pregnantSpinner;

	public final ProgressBar progressBar;

	public final CheckBox recoveredFullyCheckBox;

	public final CheckBox runnyNoseCheckBox;

	public final ScrollView scrollView;

	public final TextView searchLocationTextView;

	public final CheckBox soreThroatCheckBox;

	public final Barrier spinnersBarrier;

	/**
	 * Another ConstraintLayout positioning helper; it is not visible on screen.
	 */
	public final Guideline startGuideLine;

	public final CheckBox tirednessCheckBox;

	/**
	 * A plain View, so only generic View properties are available through this field.
	 */
	public final View underDiagnosedLineView;

	public final Button updateHealthButton;

	public final RadioButton yesCheckedRadioButton;

	public final RadioButton yesDiagnosedRadioButton;

	public final RadioButton yesFluRadioButton;

	/**
	 * The first three arguments go to the superclass, then one view per field in alphabetical
	 * field order. A subclass must pass them in exactly this order: neighbouring parameters often
	 * share a type, for example the three RadioGroups or the many CheckBoxes, so a swap would
	 * still compile but wire the wrong view to a field.
	 */
	protected FragmentHealthReportBinding(Object _bindingComponent, View _root,
			int _localFieldCount, CheckBox achesCheckBox, EditText ageEditText,
			TextView ageLabelTextView, TextView anyFluSymptomsLabelTextView,
			RadioGroup anyFluSymptomsSwitch, TextView anyMedicalProblemsLabelTextView,
			TextView checkedForCovidLabelTextView, RadioGroup checkedForCovidSwitch,
			CheckBox coughCheckBox, CheckBox diabetesCheckBox,
			TextView diagnosedLabelTextView, RadioGroup diagnosedSwitch,
			CheckBox diarrheaCheckBox, CheckBox difficultyBreathingCheckBox,
			CheckBox feverCheckBox, Barrier fluBarrier, ConstraintLayout fluConstraintLayout,
			TextView genderLabelTextView, Spinner genderSpinner,
			ConstraintLayout healthReportConstraintLayout, CheckBox heartProblemsCheckBox,
			CheckBox highBloodPressureCheckBox, TextView lastUpdatedTextView,
			RadioButton noCheckedRadioButton, RadioButton noDiagnosedRadioButton,
			ConstraintLayout noFluConstraintLayout, RadioButton noFluRadioButton,
			CheckBox noSymptomsEverCheckBox, EditText otherFluEditText,
			CheckBox otherFluSymptomsCheckBox, CheckBox otherMedicalProblemsCheckBox,
			EditText otherProblemsEditText, TextView pregnantLabelTextView,
			Spinner pregnantSpinner, ProgressBar progressBar,
			CheckBox recoveredFullyCheckBox, CheckBox runnyNoseCheckBox,
			ScrollView scrollView, TextView searchLocationTextView, CheckBox soreThroatCheckBox,
			Barrier spinnersBarrier, Guideline startGuideLine, CheckBox tirednessCheckBox,
			View underDiagnosedLineView, Button updateHealthButton,
			RadioButton yesCheckedRadioButton, RadioButton yesDiagnosedRadioButton,
			RadioButton yesFluRadioButton) {
		// The superclass must be initialised first; _localFieldCount tells it how many observable
		// fields the binding tracks.
		super(_bindingComponent, _root, _localFieldCount);
		// Each field is final and assigned only here, so a binding can never be re-pointed at a
		// different view later.
		this.achesCheckBox = achesCheckBox;
		this.ageEditText = ageEditText;
		this.ageLabelTextView = ageLabelTextView;
		this.anyFluSymptomsLabelTextView = anyFluSymptomsLabelTextView;
		this.anyFluSymptomsSwitch = anyFluSymptomsSwitch;
		this.anyMedicalProblemsLabelTextView = anyMedicalProblemsLabelTextView;
		this.checkedForCovidLabelTextView = checkedForCovidLabelTextView;
		this.checkedForCovidSwitch = checkedForCovidSwitch;
		this.coughCheckBox = coughCheckBox;
		this.diabetesCheckBox = diabetesCheckBox;
		this.diagnosedLabelTextView = diagnosedLabelTextView;
		this.diagnosedSwitch = diagnosedSwitch;
		this.diarrheaCheckBox = diarrheaCheckBox;
		this.difficultyBreathingCheckBox = difficultyBreathingCheckBox;
		this.feverCheckBox = feverCheckBox;
		this.fluBarrier = fluBarrier;
		this.fluConstraintLayout = fluConstraintLayout;
		this.genderLabelTextView = genderLabelTextView;
		this.genderSpinner = genderSpinner;
		this.healthReportConstraintLayout = healthReportConstraintLayout;
		this.heartProblemsCheckBox = heartProblemsCheckBox;
		this.highBloodPressureCheckBox = highBloodPressureCheckBox;
		this.lastUpdatedTextView = lastUpdatedTextView;
		this.noCheckedRadioButton = noCheckedRadioButton;
		this.noDiagnosedRadioButton = noDiagnosedRadioButton;
		this.noFluConstraintLayout = noFluConstraintLayout;
		this.noFluRadioButton = noFluRadioButton;
		this.noSymptomsEverCheckBox = noSymptomsEverCheckBox;
		this.otherFluEditText = otherFluEditText;
		this.otherFluSymptomsCheckBox = otherFluSymptomsCheckBox;
		this.otherMedicalProblemsCheckBox = otherMedicalProblemsCheckBox;
		this.otherProblemsEditText = otherProblemsEditText;
		this.pregnantLabelTextView = pregnantLabelTextView;
		this.pregnantSpinner = pregnantSpinner;
		this.progressBar = progressBar;
		this.recoveredFullyCheckBox = recoveredFullyCheckBox;
		this.runnyNoseCheckBox = runnyNoseCheckBox;
		this.scrollView = scrollView;
		this.searchLocationTextView = searchLocationTextView;
		this.soreThroatCheckBox = soreThroatCheckBox;
		this.spinnersBarrier = spinnersBarrier;
		this.startGuideLine = startGuideLine;
		this.tirednessCheckBox = tirednessCheckBox;
		this.underDiagnosedLineView = underDiagnosedLineView;
		this.updateHealthButton = updateHealthButton;
		this.yesCheckedRadioButton = yesCheckedRadioButton;
		this.yesDiagnosedRadioButton = yesDiagnosedRadioButton;
		this.yesFluRadioButton = yesFluRadioButton;
	}

	/**
	 * Uses the default binding component. Pass attachToRoot as true only when root is non-null and
	 * should receive the new view tree as a child.
	 */
	@NonNull
	public static FragmentHealthReportBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Forwards the layout id and parent settings to inflateInternal, which inflates
	 * fragment_health_report and returns its binding. Marked deprecated, which steers callers to
	 * the overload without a component.
	 */
	@NonNull
	@Deprecated
	public static FragmentHealthReportBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<FragmentHealthReportBinding>inflateInternal(inflater, R.layout.fragment_health_report, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent. The layout parameters in the XML root are then not resolved against
	 * any container, and the caller must add the result to a hierarchy itself.
	 */
	@NonNull
	public static FragmentHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentHealthReportBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null root with attachToRoot false yields a detached view tree.
		return ViewDataBinding.<FragmentHealthReportBinding>inflateInternal(inflater, R.layout.fragment_health_report, null, false, component);
	}

	/**
	 * Wraps a view already inflated from this layout instead of creating new views.
	 */
	public static FragmentHealthReportBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentHealthReportBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The superclass bind is given this layout id and returns a general binding. The cast
		// assumes view came from fragment_health_report, so a view from another layout cannot
		// yield this type.
		return (FragmentHealthReportBinding)bind(component, view, R.layout.fragment_health_report);
	}
}
