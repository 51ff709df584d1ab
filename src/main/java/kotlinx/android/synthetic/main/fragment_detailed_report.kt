/*
 * Lookups in the detailed report fragment's view. Each one goes through requireView(), which
 * throws IllegalStateException before onCreateView or after onDestroyView, and each read searches
 * the hierarchy again.
 */
package kotlinx.android.synthetic.main.fragment_detailed_report

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralvalix.pandemicreport.R

val Fragment.searchLocationTextView: TextView get() = requireView().findViewById(R.id.searchLocationTextView)
val Fragment.confirmedCaseTextView: TextView get() = requireView().findViewById(R.id.confirmedCaseTextView)
val Fragment.casesFluTextView: TextView get() = requireView().findViewById(R.id.casesFluTextView)
val Fragment.lastUpdatedDataTextView: TextView get() = requireView().findViewById(R.id.lastUpdatedDataTextView)
