/*
 * Describes one settings row: label, target activity class and optional URL.
 */
package com.dradanex.android.dami.module.setting.model

data class SettingBean(val name: String? = null, val activity: Class<*>? = null, val url: String? = null)
