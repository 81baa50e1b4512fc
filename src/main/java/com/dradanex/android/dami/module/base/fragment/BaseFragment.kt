/*
 * Empty base class for the app's fragments, adding nothing to Fragment.
 */
package com.dradanex.android.dami.module.base.fragment

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

}
