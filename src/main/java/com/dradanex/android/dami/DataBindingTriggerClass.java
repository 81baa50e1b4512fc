package com.dradanex.android.dami;

/**
 * DataBinding trigger.
 */
public class DataBindingTriggerClass {
}
