/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralvalix.pandemicreport;

public class DataBindingTriggerClass {
}
