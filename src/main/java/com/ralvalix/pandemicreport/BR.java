/*
 * Gives each bindable property name a fixed int id, counting up from zero. The mapper's
 * InnerBrLookup table maps these same numbers back to the names, so the two lists must stay in
 * step.
 */
package com.ralvalix.pandemicreport;

public class BR {
  public static final int _all = 0;

  public static final int confirmedNoCovidText = 1;

  public static final int isReportTypeChecked = 2;

  public static final int label = 3;

  public static final int labelTextSize = 4;

  public static final int percentage = 5;

  public static final int positiveIncrease = 6;

  public static final int trendValue = 7;

  public static final int value = 8;

  public static final int valueColor = 9;

  public static final int valueTextSize = 10;

  public static final int viewModel = 11;
}
