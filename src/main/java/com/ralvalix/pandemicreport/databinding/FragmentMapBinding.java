/*
 * Exposes the map screen's views as final public fields and holds a bindable MapViewModel for the
 * layout R.layout.fragment_map. Callers get an instance from inflate, which builds new views, or
 * from bind, which wraps an existing tree. Both defer to the data binding runtime, which returns a
 * subclass that implements setViewModel. summaryReport is itself a binding, so the views of that
 * nested layout are reached through its own fields.
 */
package com.ralvalix.pandemicreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvalix.pandemicreport.R;
import com.ralvalix.pandemicreport.ui.map.MapViewModel;

public abstract class FragmentMapBinding extends ViewDataBinding {

	public final ConstraintLayout alertConstraintLayout;

	public final TextView alertDateTextView;

	public final TextView alertTextView;

	public final ImageView closeImageView;

	public final FloatingActionButton goToMyLocationFab;

	public final ImageView infoButton;

	public final View lineSView;

	public final SearchView locSearchView;

	/**
	 * A FragmentContainerView, so it hosts a fragment rather than drawing content itself.
	 */
	public final FragmentContainerView map;

	public final CoordinatorLayout mapCoordinatorLayout;

	public final ProgressBar progressBar;

	/**
	 * Typed as a binding, not a view, so a built SummaryReportBinding must be supplied at
	 * construction.
	 */
	public final SummaryReportBinding summaryReport;

	public final View tutorialView1;

	public final View tutorialView2;

	/**
	 * Protected, so only the binding hierarchy writes it; it stays null until a subclass assigns
	 * it.
	 */
	@Bindable
	protected MapViewModel mViewModel;

	/**
	 * Superclass arguments come first, then views in alphabetical field order. A subclass must
	 * keep that order because several neighbouring parameters share the View type.
	 */
	protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout alertConstraintLayout, TextView alertDateTextView,
			TextView alertTextView, ImageView closeImageView,
			FloatingActionButton goToMyLocationFab, ImageView infoButton, View lineSView,
			SearchView locSearchView, FragmentContainerView map,
			CoordinatorLayout mapCoordinatorLayout, ProgressBar progressBar,
			SummaryReportBinding summaryReport, View tutorialView1, View tutorialView2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.alertConstraintLayout = alertConstraintLayout;
		this.alertDateTextView = alertDateTextView;
		this.alertTextView = alertTextView;
		this.closeImageView = closeImageView;
		this.goToMyLocationFab = goToMyLocationFab;
		this.infoButton = infoButton;
		this.lineSView = lineSView;
		this.locSearchView = locSearchView;
		this.map = map;
		this.mapCoordinatorLayout = mapCoordinatorLayout;
		this.progressBar = progressBar;
		this.summaryReport = summaryReport;
		this.tutorialView1 = tutorialView1;
		this.tutorialView2 = tutorialView2;
	}

	/**
	 * Implemented in a subclass. getViewModel only reads back mViewModel, so the subclass must
	 * assign that field for the getter to see the new value.
	 */
	public abstract void setViewModel(@Nullable MapViewModel viewModel);

	@Nullable
	public MapViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates fragment_map through the runtime, which builds the concrete binding along with
		// its nested summaryReport binding.
		return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null root with attachToRoot false gives a detached tree that the caller must add to a
		// hierarchy.
		return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
	}

	public static FragmentMapBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes view came from fragment_map; the superclass bind is only told that
		// layout id.
		return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
	}
}
