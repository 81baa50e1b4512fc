/*
 * Declares an empty ViewModel for the date picker with no state.
 */
package com.dradanex.android.dami.module.add.viewmodel

import androidx.lifecycle.ViewModel

class XRXDatePickViewModel : ViewModel()
