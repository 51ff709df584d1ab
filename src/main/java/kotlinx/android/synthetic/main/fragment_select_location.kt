/*
 * Lookups in the select-location fragment's view. Each read repeats findViewById under
 * requireView(), so it is only usable between onCreateView and onDestroyView.
 */
package kotlinx.android.synthetic.main.fragment_select_location

import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvalix.pandemicreport.R

val Fragment.searchEditText: EditText get() = requireView().findViewById(R.id.searchEditText)
val Fragment.searchImageView: ImageView get() = requireView().findViewById(R.id.searchImageView)
val Fragment.locationRecyclerView: RecyclerView get() = requireView().findViewById(R.id.locationRecyclerView)
