/*
 * Turns an inflated view into its binding object in two steps. First, the layout resource id is
 * mapped to a small local case number. Then the view's tag must match the one tag expected for
 * that layout before the matching binding class is built. getLayoutId goes the other way, from tag
 * string to resource id, and convertBrIdToString maps BR ids back to property names. All lookup
 * tables are filled once in static initializers and are only read afterwards.
 */
package com.ralvalix.pandemicreport;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvalix.pandemicreport.databinding.AreaItemBindingImpl;
import com.ralvalix.pandemicreport.databinding.FragmentDetailedReportBindingImpl;
import com.ralvalix.pandemicreport.databinding.FragmentHealthReportBindingImpl;
import com.ralvalix.pandemicreport.databinding.FragmentMapBindingImpl;
import com.ralvalix.pandemicreport.databinding.ReportItemBindingImpl;
import com.ralvalix.pandemicreport.databinding.ReportItemSmallBindingImpl;
import com.ralvalix.pandemicreport.databinding.SummaryItemBindingImpl;
import com.ralvalix.pandemicreport.databinding.SummaryReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "layout not handled here".
   */
  private static final int LAYOUT_AREAITEM = 1;

  private static final int LAYOUT_FRAGMENTDETAILEDREPORT = 2;

  private static final int LAYOUT_FRAGMENTHEALTHREPORT = 3;

  private static final int LAYOUT_FRAGMENTMAP = 4;

  private static final int LAYOUT_REPORTITEM = 5;

  private static final int LAYOUT_REPORTITEMSMALL = 6;

  private static final int LAYOUT_SUMMARYITEM = 7;

  private static final int LAYOUT_SUMMARYREPORT = 8;

  /**
   * Sized for the eight layouts put into it below; it maps resource ids to the LAYOUT_ constants
   * used by the switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.area_item, LAYOUT_AREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detailed_report, LAYOUT_FRAGMENTDETAILEDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_report, LAYOUT_FRAGMENTHEALTHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_item, LAYOUT_REPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_item_small, LAYOUT_REPORTITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_item, LAYOUT_SUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_report, LAYOUT_SUMMARYREPORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_map gives 4 and reaches the fragment_map case, while an
    // unknown id gives 0, fails the check and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A handled layout whose root view has no tag throws instead of returning null, so the
        // error surfaces here rather than as a missing binding.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; any other tag, such as one belonging to a
      // different layout, throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_AREAITEM: {
          if ("layout/area_item_0".equals(tag)) {
            return new AreaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for area_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILEDREPORT: {
          if ("layout/fragment_detailed_report_0".equals(tag)) {
            return new FragmentDetailedReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detailed_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHREPORT: {
          if ("layout/fragment_health_report_0".equals(tag)) {
            return new FragmentHealthReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTITEM: {
          if ("layout/report_item_0".equals(tag)) {
            return new ReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTITEMSMALL: {
          if ("layout/report_item_small_0".equals(tag)) {
            return new ReportItemSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_item_small is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMARYITEM: {
          if ("layout/summary_item_0".equals(tag)) {
            return new SummaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMARYREPORT: {
          if ("layout/summary_report_0".equals(tag)) {
            return new SummaryReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_report is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every switch
    // case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array guarantees that views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a handled layout id this method only requires a tag on the
      // first view and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both yield 0; a known tag such as the fragment_map one yields
    // R.layout.fragment_map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing key from being unboxed into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 11 are not in the table, so SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This mapper's dependency list holds only the library's base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys and names mirror the BR constants one to one, so adding a bindable property means adding
   * it in both places.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "confirmedNoCovidText");
      sKeys.put(2, "isReportTypeChecked");
      sKeys.put(3, "label");
      sKeys.put(4, "labelTextSize");
      sKeys.put(5, "percentage");
      sKeys.put(6, "positiveIncrease");
      sKeys.put(7, "trendValue");
      sKeys.put(8, "value");
      sKeys.put(9, "valueColor");
      sKeys.put(10, "valueTextSize");
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against. Adding a layout therefore
   * needs an entry here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a new LAYOUT_ constant and a
   * switch case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/area_item_0", R.layout.area_item);
      sKeys.put("layout/fragment_detailed_report_0", R.layout.fragment_detailed_report);
      sKeys.put("layout/fragment_health_report_0", R.layout.fragment_health_report);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/report_item_0", R.layout.report_item);
      sKeys.put("layout/report_item_small_0", R.layout.report_item_small);
      sKeys.put("layout/summary_item_0", R.layout.summary_item);
      sKeys.put("layout/summary_report_0", R.layout.summary_report);
    }
  }
}
