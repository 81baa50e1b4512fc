/*
 * Declares two argument key constants private to this file.
 */
package com.dradanex.android.dami.module.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
