package com.ralvalix.pandemicreport.core.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Horizontal layout manager for a pager made of a RecyclerView and a PagerSnapHelper.
 */
class PagerUtils(context: Context) : LinearLayoutManager(context, HORIZONTAL, false)
