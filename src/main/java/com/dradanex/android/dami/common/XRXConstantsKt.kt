/*
 * Shared constants: JSON asset file names, integer request and response codes, and string keys for
 * a category id and amount.
 */
@file:JvmName("XRXConstantsKt")

package com.dradanex.android.dami.common

public const val FIX_ASSET_FILE = "fixasset.json"

public const val IMAGE_PICKER = 10001

public const val CATEGORY_FILE = "categorys.json"
public const val DEFAULT_CATEGORY_FILE = "default_category.json"

public const val CATEGORY_SELECT_REQUEST = 100021
public const val CATEGORY_SELECT_RESPONSE = 100022
public const val CATEGORY_ID_KEY = "category_id_key"
public const val CATEGORY_AMOUNT_KEY = "category_amount_key"
