/*
 * Lookups in the news fragment's view through requireView(), so they work only while the fragment
 * has a view. searchEditText and searchImageView share their names with the select-location
 * accessors, which live in another package.
 */
package kotlinx.android.synthetic.main.fragment_news

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvalix.pandemicreport.R

val Fragment.searchEditText: EditText get() = requireView().findViewById(R.id.searchEditText)
val Fragment.searchImageView: ImageView get() = requireView().findViewById(R.id.searchImageView)
val Fragment.newsRecyclerView: RecyclerView get() = requireView().findViewById(R.id.newsRecyclerView)
val Fragment.noNewsTextView: TextView get() = requireView().findViewById(R.id.noNewsTextView)
