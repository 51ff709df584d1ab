/*
 * Shows the FAQ questions from its view model as a scrolling list of question and answer rows,
 * with a message when there are none. The view model comes from the injected factory. The fragment
 * observes its question list and replaces the adapter on every emission.
 */
package com.ralvalix.pandemicreport.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvalix.pandemicreport.R
import com.ralvalix.pandemicreport.core.model.Question
import com.ralvalix.pandemicreport.ui.di.ViewModelFactory
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class FaqFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The lazy delegate first reads viewModelFactory when onViewCreated uses faqViewModel, which
     * is after injection on attach has set it.
     */
    private val faqViewModel by viewModels<FaqViewModel> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_faq, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.faqRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so it
        // never writes to a stale view after navigating away.
        faqViewModel.questions.observe(viewLifecycleOwner, Observer { questions ->
            recyclerView.adapter = QuestionAdapter(questions)
            // A new adapter per emission redraws the whole list. An empty list leaves zero rows
            // and shows the empty text instead.
            view.findViewById<TextView>(R.id.emptyFaqTextView).isVisible = questions.isEmpty()
        })
    }

    /**
     * Each row is the platform's two-line item: the question above its answer.
     */
    private class QuestionAdapter(private val questions: List<Question>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            // An anonymous holder is enough because binding looks up the two text views on the
            // item itself each time.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = questions[position].question
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = questions[position].answer
        }

        override fun getItemCount() = questions.size
    }
}
