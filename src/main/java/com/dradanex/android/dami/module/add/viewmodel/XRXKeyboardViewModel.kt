/*
 * Builds a sixteen-key calculator keypad and turns key taps into a display string. begin picks a
 * key layout by content type, builds it off the main thread and posts it to list. calculator
 * routes each tapped key by its type: number, operator and point keys go through addModel, which
 * appends or merges tokens in the private models list, and Delete and Complete also edit that
 * list. Each of those paths renders the result with reduceModels, which joins the token names and
 * shows "0" for an empty list. Complete folds the tokens left to right with BigDecimal, and
 * convertValue parses the current entry.
 */
package com.dradanex.android.dami.module.add.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dradanex.android.dami.common.enum_.AddContentEnum
import com.dradanex.android.dami.module.add.data.XRXKeyboardBean
import com.dradanex.android.dami.module.add.data.XRXKeyboardType
import com.dradanex.android.dami.module.add.model.XRXKeyboardModel

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class XRXKeyboardViewModel : ViewModel() {

    val text = ObservableField<String>("0")

    val list = MutableLiveData<List<XRXKeyboardModel>>()

    /**
     * Ordered tokens of the current entry; all editing paths change it in place, and foldModels
     * reads it as operand, operator, operand.
     */
    private val models = mutableListOf<XRXKeyboardModel>()

    fun begin(type: AddContentEnum) {
        createData(type)
    }

    private fun createData(type: AddContentEnum) {
        // viewModelScope starts on the main thread, so list.value is set there while the keys are
        // built on the IO dispatcher.
        viewModelScope.launch {
            list.value = createKeyboardData(type)
        }
    }

    private suspend fun createKeyboardData(type: AddContentEnum) = withContext(Dispatchers.IO) {
        // Both layouts fill four rows of four keys; only the fourth key differs: a Date key for
        // AddBill, an empty None key otherwise.
        val beans = when (type) {
            AddContentEnum.AddBill -> listOf(
                XRXKeyboardBean("1", XRXKeyboardType.Number),
                XRXKeyboardBean("2", XRXKeyboardType.Number),
                XRXKeyboardBean("3", XRXKeyboardType.Number),
                XRXKeyboardBean("今天", XRXKeyboardType.Date),
                XRXKeyboardBean("4", XRXKeyboardType.Number),
                XRXKeyboardBean("5", XRXKeyboardType.Number),
                XRXKeyboardBean("6", XRXKeyboardType.Number),
                XRXKeyboardBean("+", XRXKeyboardType.Plus),
                XRXKeyboardBean("7", XRXKeyboardType.Number),
                XRXKeyboardBean("8", XRXKeyboardType.Number),
                XRXKeyboardBean("9", XRXKeyboardType.Number),
                XRXKeyboardBean("-", XRXKeyboardType.Reduce),
                XRXKeyboardBean(".", XRXKeyboardType.Point),
                XRXKeyboardBean("0", XRXKeyboardType.Number),
                XRXKeyboardBean("Del", XRXKeyboardType.Delete),
                XRXKeyboardBean("完成", XRXKeyboardType.Complete),
            )
            else -> listOf(
                XRXKeyboardBean("1", XRXKeyboardType.Number),
                XRXKeyboardBean("2", XRXKeyboardType.Number),
                XRXKeyboardBean("3", XRXKeyboardType.Number),
                XRXKeyboardBean("", XRXKeyboardType.None),
                XRXKeyboardBean("4", XRXKeyboardType.Number),
                XRXKeyboardBean("5", XRXKeyboardType.Number),
                XRXKeyboardBean("6", XRXKeyboardType.Number),
                XRXKeyboardBean("+", XRXKeyboardType.Plus),
                XRXKeyboardBean("7", XRXKeyboardType.Number),
                XRXKeyboardBean("8", XRXKeyboardType.Number),
                XRXKeyboardBean("9", XRXKeyboardType.Number),
                XRXKeyboardBean("-", XRXKeyboardType.Reduce),
                XRXKeyboardBean(".", XRXKeyboardType.Point),
                XRXKeyboardBean("0", XRXKeyboardType.Number),
                XRXKeyboardBean("Del", XRXKeyboardType.Delete),
                XRXKeyboardBean("完成", XRXKeyboardType.Complete),
            )
        }
        beans.map { XRXKeyboardModel(it) }
    }

    /**
     * Only the Date branch uses current; None and any other type return "0" and leave models as it
     * is.
     */
    fun calculator(current: String, item: XRXKeyboardModel) = when (item.type) {
        XRXKeyboardType.Date -> clickSelectDate(current, item)
        XRXKeyboardType.Number -> addModel(item)
        XRXKeyboardType.Plus -> addModel(item)
        XRXKeyboardType.Reduce -> addModel(item)
        XRXKeyboardType.Point -> addModel(item)
        XRXKeyboardType.Delete -> clickDel()
        XRXKeyboardType.Complete -> clickComplete(current, item)
        else -> "0"
    }


    private fun clickDel(): String {
        if (models.size < 1) {
            return "0"
        }
        val last = models.last()
        // A Number token loses its last character, and any other token is removed whole.
        when (last.type) {
            XRXKeyboardType.Number -> {
                val trimmedLength = last.name.length - 1
                // A one-character number such as "7" disappears entirely instead of becoming an
                // empty token.
                if (trimmedLength < 1) {
                    models.remove(last)
                } else {
                    val trimmed = last.name.subSequence(0, trimmedLength).toString()
                    // Trimming "12.5" gives "12.", which is split back into Number "12" and Point
                    // "." so that addModel's Point branch can join the next digit to it.
                    if (trimmed.endsWith(".")) {
                        val numberModel =
                            XRXKeyboardModel(XRXKeyboardBean(trimmed.removeSuffix("."), XRXKeyboardType.Number))
                        val pointModel =
                            XRXKeyboardModel(XRXKeyboardBean(".", XRXKeyboardType.Point))
                        models.remove(last)
                        models.add(numberModel)
                        models.add(pointModel)
                    } else {
                        val numberModel =
                            XRXKeyboardModel(XRXKeyboardBean(trimmed, XRXKeyboardType.Number))
                        models.remove(last)
                        models.add(numberModel)
                    }
                }
            }
            else -> models.remove(last)
        }
        return reduceModels()
    }

    private fun clickComplete(current: String, item: XRXKeyboardModel): String {
        // Folding comes first, so ["12", "+", "3"] becomes ["15.00"]; a trailing token that
        // isSpecial reports is then dropped.
        foldModels(models)
        clearLastOptions()
        return reduceModels()
    }

    private fun clearLastOptions() {
        // A single remaining token is kept even if it is special.
        if (models.size < 2) {
            return
        }
        if (models.last().isSpecial) {
            models.removeLast()
        }
    }

    private fun addModel(item: XRXKeyboardModel): String {
        // When canMerge is false, the key is ignored and the display is rendered unchanged.
        if (models.isNotEmpty()) {
            val lastModel = models.last()
            if (lastModel.canMerge(item)) {
                when (lastModel.type) {
                    // Point branch: a Point token needs a token before it, and the three names are
                    // joined, e.g. "12", ".", "5" becomes the Number "12.5".
                    XRXKeyboardType.Point -> {
                        val previousModel = models[models.lastIndex - 1]
                        val joined = previousModel.name + lastModel.name + item.name
                        val numberModel = XRXKeyboardModel(XRXKeyboardBean(joined, XRXKeyboardType.Number))
                        models.remove(lastModel)
                        models.remove(previousModel)
                        models.add(numberModel)
                    }
                    else -> {
                        // merge may return several tokens, and they all replace the last one.
                        val merged = lastModel.merge(item)
                        models.removeLast()
                        models.addAll(merged)
                    }
                }
            }
        } else {
            // On an empty entry only a number can start it; a leading operator or point is
            // ignored.
            when (item.type) {
                XRXKeyboardType.Number -> {
                    models.add(item)
                }
                else -> {

                }
            }
        }
        return reduceModels()
    }

    /**
     * Example: ["12", "+", "3"] renders as "12+3".
     */
    private fun reduceModels(): String {
        if (models.size < 1) {
            return "0"
        }
        var value = ""
        models.forEach {
            value += it.name
        }
        return value
    }


    private fun foldModels(list: MutableList<XRXKeyboardModel>): MutableList<XRXKeyboardModel> {
        // Each call folds the first three tokens into one and recurses, so 1+2-3 gives "3.00" and
        // then "0.00"; fewer than three tokens end the recursion.
        if (list.size < 3) {
            return list
        }
        val left = list[0]
        val operator = list[1]
        val right = list[2]
        // Any operator that is not Plus subtracts; ROUND_UP rounds away from zero at two places,
        // so 5-7.5 gives "-2.50".
        val value = when (operator.type) {
            XRXKeyboardType.Plus -> {
                BigDecimal(left.name).add(BigDecimal(right.name)).setScale(2, BigDecimal.ROUND_UP).toString()
            }
            else -> {
                BigDecimal(left.name).subtract(BigDecimal(right.name)).setScale(2, BigDecimal.ROUND_UP).toString()
            }
        }
        val folded = XRXKeyboardModel(XRXKeyboardBean(value, XRXKeyboardType.Number))
        list.remove(left)
        list.remove(operator)
        list.remove(right)
        // The result goes to index 0 so the next pass uses it as the left operand.
        list.add(0, folded)
        return foldModels(list)
    }

    /**
     * Returns the entry in hundredths, and toLong drops any remaining fraction.
     * For example "12.5" gives 1250.
     */
    fun convertValue(): Long {
        // This parses only when the entry is a single number; text such as "12+3" makes the
        // BigDecimal constructor throw NumberFormatException. An empty entry renders "0" and gives
        // 0.
        return BigDecimal(reduceModels()).movePointRight(2).toLong()
    }

    /**
     * The Date key does not change the entry; it returns the display it was given.
     */
    private fun clickSelectDate(current: String, item: XRXKeyboardModel): String {
        return current
    }
}
