/*
 * Hosts the tutorial as a snapping, paged RecyclerView with a page indicator and a skip button.
 * onViewCreated wires the list first and then the listeners. Both steps go through requireView, so
 * neither may run before the view exists. The fragment itself is the click listener, and skipping
 * leaves the screen with navigateUp.
 */
package com.ralvalix.pandemicreport.ui.tutorial

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.utils.CirclePagerIndicatorDecoration
import com.ralvalix.pandemicreport.core.utils.PagerUtils

class TutorialFragment : Fragment(), View.OnClickListener {
    private lateinit var tutorialAdapter: TutorialAdapter
    private lateinit var viewManager: PagerUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecyclerViewAdapter()
        setListeners()
    }

    private fun setRecyclerViewAdapter(){
        // PagerSnapHelper settles each scroll on a single item, so every drawable is shown as one
        // whole page.
        PagerSnapHelper().attachToRecyclerView(requireView().findViewById(R.id.recyclerViewByTutorial))
        tutorialAdapter = TutorialAdapter()
        // If context is null, no layout manager or adapter is set and viewManager stays
        // uninitialised, but the decoration below is still added.
        context?.let { context ->
            viewManager = PagerUtils(context)
            requireView().findViewById<RecyclerView>(R.id.recyclerViewByTutorial).apply {
                layoutManager = viewManager
                adapter = tutorialAdapter
            }
        }

        // The decoration is fully configured before it is attached. Active and inactive states get
        // the same paint style and differ only in the colours set here.
        val decoration = CirclePagerIndicatorDecoration(CirclePagerIndicatorDecoration.IndicatorPosition.ALMOST_BOTTOM)
        decoration.colorActive = Color.BLACK
        decoration.colorInactive = -0xa600
        decoration.activePaintStyle = Paint.Style.FILL_AND_STROKE
        decoration.inactivePaintStyle = Paint.Style.FILL_AND_STROKE

        requireView().findViewById<RecyclerView>(R.id.recyclerViewByTutorial).addItemDecoration(decoration)
    }

    private fun setListeners() {
        requireView().findViewById<Button>(R.id.skipButton).setOnClickListener(this)

    }

    /**
     * Any other id, or a null view, matches no branch and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.skipButton -> findNavController().navigateUp()
        }
    }

}
