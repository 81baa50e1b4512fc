/*
 * An empty ViewModel subclass with no state or members of its own.
 */
package com.dradanex.android.dami.module.add.ui

import androidx.lifecycle.ViewModel

class AddContentViewModel : ViewModel()
