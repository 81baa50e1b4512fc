/*
 * Names SMS purposes and maps each one to the text tag returned by getDesc.
 */
package com.dradanex.android.dami.module.login.model

enum class XRXSmsType() {
    Login,
    Register,
    SetPwd,
    BindPhone;

    fun getDesc(): String {
        return when (this) {
            Login -> {
                "login"
            }
            Register -> {
                "register"
            }
            SetPwd -> {
                "setPwd"
            }
            // Unlike the other tags, this one keeps the leading capital and returns "BindPhone".
            BindPhone -> {
                "BindPhone"
            }
        }
    }
}
