/*
 * Sums a Long per element; an empty iterable gives 0.
 */
package com.dradanex.android.dami.tool

fun<T> Iterable<T>.sumLongBy(
    selector: (T) -> Long
):Long{
    var num = 0L
    for(item in this){
        num += selector(item)
    }
    return num
}
