/*
 * Date and String extensions that format and parse with SimpleDateFormat in the default locale,
 * compare dates by calendar fields, and list the days of a week or month or the months of a year.
 * Each function builds its own Calendar in the default time zone, so results follow the device's
 * zone and locale. The label functions index month_cn and week_day_cn directly with Calendar field
 * values, and fetchAllDateOfMonth is built from fetchFirstDayOfMonth and fetchCountDayOfMonth.
 */
package com.dradanex.android.dami.tool

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Indexed by Calendar.MONTH, which runs from 0 for January to 11, so the twelve entries line up
 * one to one.
 */
val month_cn = listOf(
    "一月",
    "二月",
    "三月",
    "四月",
    "五月",
    "六月",
    "七月",
    "八月",
    "九月",
    "十月",
    "十一月",
    "十二月"
)

/**
 * Indexed by DAY_OF_WEEK minus one, so index 0 is Sunday, matching Calendar.SUNDAY = 1.
 */
val week_day_cn = listOf("星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

fun Date.defaultFormat():String{
    return this.formatWith("yyyy-MM-dd HH:mm:ss")
}

/**
 * Although the type is nullable, SimpleDateFormat.parse throws ParseException when the start of
 * the text does not match the pattern.
 */
fun String.defaultDate():Date?{
    return this.toDate("yyyy-MM-dd HH:mm:ss")
}

fun String.toDate(pattern: String):Date?{
    val locale = Locale.getDefault()
    // A new formatter is made per call because SimpleDateFormat keeps mutable state and must not
    // be shared across threads.
    val format = SimpleDateFormat(pattern,locale)
    return format.parse(this)
}

fun Date.formatWith(pattern: String): String{
    val locale = Locale.getDefault()
    return SimpleDateFormat(pattern,locale).format(this)
}

/**
 * Matching both year and day-of-year means the same date in different years is not equal.
 */
fun Date.isSameDay(other:Date):Boolean{
    val calendar1 = Calendar.getInstance()
    calendar1.time = this
    val year1 = calendar1.get(Calendar.YEAR)
    val day1 = calendar1.get(Calendar.DAY_OF_YEAR)

    val calendar2 = Calendar.getInstance()
    calendar2.time = other
    val year2 = calendar2.get(Calendar.YEAR)
    val day2 = calendar2.get(Calendar.DAY_OF_YEAR)

    return year1 == year2 && day1 == day2
}

/**
 * WEEK_OF_YEAR numbering depends on the default locale's first day of week and minimal-days
 * setting.
 */
fun Date.isSameWeek(other:Date):Boolean{
    val calendar1 = Calendar.getInstance()
    calendar1.time = this
    val year1 = calendar1.get(Calendar.YEAR)
    val week1 = calendar1.get(Calendar.WEEK_OF_YEAR)

    val calendar2 = Calendar.getInstance()
    calendar2.time = other
    val year2 = calendar2.get(Calendar.YEAR)
    val week2 = calendar2.get(Calendar.WEEK_OF_YEAR)

    return year1 == year2 && week1 == week2
}

fun Date.isSameMonth(other:Date):Boolean{
    val calendar1 = Calendar.getInstance()
    calendar1.time = this
    val year1 = calendar1.get(Calendar.YEAR)
    val month1 = calendar1.get(Calendar.MONTH)

    val calendar2 = Calendar.getInstance()
    calendar2.time = other
    val year2 = calendar2.get(Calendar.YEAR)
    val month2 = calendar2.get(Calendar.MONTH)

    return year1 == year2 && month1 == month2
}

fun Date.isSameYear(other:Date):Boolean{
    val calendar1 = Calendar.getInstance()
    calendar1.time = this
    val year1 = calendar1.get(Calendar.YEAR)

    val calendar2 = Calendar.getInstance()
    calendar2.time = other

    return year1 == calendar2.get(Calendar.YEAR)
}

/**
 * 获取周一
 */
fun Date.fetchMonday():Date{
    val calendar = Calendar.getInstance()
    calendar.time = this
    val weekIndex = calendar.get(Calendar.DAY_OF_WEEK)
    // weekDay runs Sunday = 0, Monday = 1 through Saturday = 6; Wednesday gives offset -2, landing
    // on Monday, while Sunday gives offset +1, the following Monday.
    val weekDay = weekIndex - 1
    var offset = 0
    if(weekDay != 1){
        offset = -(weekDay - 1)
    }
    val calendar1 = Calendar.getInstance()
    calendar1.time = this
    calendar1.add(Calendar.DAY_OF_MONTH,offset)
    return calendar1.time
}

/**
 * 获取周天
 */
fun Date.fetchSunday():Date{
    val calendar = Calendar.getInstance()
    calendar.time = this
    val weekIndex = calendar.get(Calendar.DAY_OF_WEEK)
    val weekDay = weekIndex - 1
    var offset = 0
    if(weekDay != 1){
        offset = -(weekDay - 1)
    }
    // Adds six days to the Monday offset: Wednesday gives -2 + 6 = 4, the next Sunday, and Sunday
    // gives 1 + 6 = 7.
    offset += 6
    val calendar1 = Calendar.getInstance()
    calendar1.time = this
    calendar1.add(Calendar.DAY_OF_MONTH,offset)
    return calendar1.time
}


/**
 *
 * 获取指定日期所在周的日期，周日至周六
 */
fun Date.fetchAllDateOfWeek():List<Date>{
    val calendar1 = Calendar.getInstance()
    calendar1.time = this
    val weekIndex = calendar1.get(Calendar.DAY_OF_WEEK)
    val weekDay = weekIndex - 1
    // Shifting back by weekDay lands on Sunday, e.g. Wednesday gives -3; the seven dates then run
    // Sunday to Saturday and keep the receiver's time of day.
    val offset = -weekDay

    val dateList: MutableList<Date> = mutableListOf()
    for (index in 0 until 7) {
        val calendar = Calendar.getInstance()
        calendar.time = this
        calendar.add(Calendar.DAY_OF_MONTH,index + offset)
        val date = calendar.time
        dateList.add(date)
    }

    return dateList.sortedBy {
        it.time
    }
}

/**
 *
 * 获取指定日期所在月的第一天
 */
fun Date.fetchFirstDayOfMonth():Date{
    val calendar = Calendar.getInstance()
    calendar.time = this
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    // Only year, month and day are reset, so the hour, minute and second of the receiver carry
    // over.
    calendar.set(year,month,1)
    return calendar.time
}

/**
 *
 * 获取指定日期所在月的最后一天
 */
fun Date.fetchLastDayOfMonth():Date{
    val calendar = Calendar.getInstance()
    calendar.time = this
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    calendar.set(year,month,1)
    // roll wraps within the month without changing the month, so day 1 rolled back by one becomes
    // the last day, e.g. 1 February 2024 becomes 29 February.
    calendar.roll(Calendar.DAY_OF_MONTH,-1)
    return calendar.time
}

/**
 * 获取指定日期所在月的天数
 */
fun Date.fetchCountDayOfMonth():Int{
    val calendar = Calendar.getInstance()
    calendar.time = this
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    calendar.set(year,month,1)
    // The rolled day equals the month's length, e.g. 30 for April.
    calendar.roll(Calendar.DAY_OF_MONTH,-1)
    return calendar.get(Calendar.DAY_OF_MONTH)
}

/**
 *
 * 获取指定日期所在月的所有天数
 */
fun Date.fetchAllDateOfMonth():List<Date>{

    val firstDayOfMonth = this.fetchFirstDayOfMonth()
    val count = this.fetchCountDayOfMonth()

    val dateList: MutableList<Date> = mutableListOf()

    // Adding index days to the first gives dates 1 through count, all at the receiver's time of
    // day.
    for(index in 0 until count){
        val calendar1 = Calendar.getInstance()
        calendar1.time = firstDayOfMonth
        calendar1.add(Calendar.DAY_OF_MONTH,index)
        val date = calendar1.time
        dateList.add(date)
    }

    return dateList
}

/**
 *
 * 获取指定日期所在年的所有月份
 */
fun Date.fetchAllMonthOfYear():List<Date>{
    val calendar = Calendar.getInstance()
    calendar.time = this
    val year = calendar.get(Calendar.YEAR)

    val monthList: MutableList<Date> = mutableListOf()

    for(month in 0 until 12){
        val calendar1 = Calendar.getInstance()
        // This calendar starts from the current moment, not the receiver, so each first-of-month
        // date carries the current time of day.
        calendar1.set(year,month,1)
        val date = calendar1.time
        monthList.add(date)
    }

    return monthList
}

/**
 * 获取日期在月中哪一天
 */
fun Date.dayOfMonthString():String{
    val calendar = Calendar.getInstance()
    calendar.time = this
    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    // Unpadded, e.g. day 5 gives "5号".
    return "${dayOfMonth}号"
}

/**
 * 获取日期在年中哪个月
 */
fun Date.monthString():String{
    val calendar = Calendar.getInstance()
    calendar.time = this
    val month = calendar.get(Calendar.MONTH)
    return month_cn[month]
}

/**
 *
 * 获取日期在周几
 */
fun Date.weekDayString():String{
    val calendar = Calendar.getInstance()
    calendar.time = this
    val index = calendar.get(Calendar.DAY_OF_WEEK)
    // Sunday gives DAY_OF_WEEK 1, hence index 0 and the first label.
    val weekDay = index - 1
    return week_day_cn[weekDay]
}
