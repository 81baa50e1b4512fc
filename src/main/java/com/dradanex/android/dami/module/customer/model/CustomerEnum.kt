/*
 * Three contact channels that a customer-service entry maps onto by type.
 */
package com.dradanex.android.dami.module.customer.model

enum class CustomerEnum {
    QQ, WeChat, Tel
}
