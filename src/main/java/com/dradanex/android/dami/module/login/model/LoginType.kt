/*
 * Defines the two login modes the screen switches between, each with its label and input hint.
 */
package com.dradanex.android.dami.module.login.model

enum class LoginType {
  Sms, Password
  ;

  fun next(): LoginType {
    return when (this) {
      Sms -> Password
      Password -> Sms
    }
  }

  fun getDesc(): String {
    return when (this) {
      Password -> "密码登录"
      Sms -> "验证码登录"
    }
  }

  /**
   * Gives the label of the mode that next() would switch to.
   */
  fun getNextDesc(): String {
    return if (this == Password) Sms.getDesc() else Password.getDesc()
  }

  fun getHint(): String {
    return when (this) {
      Password -> "请输入密码"
      Sms -> "验证码"
    }
  }
}
