/*
 * Room type converter storing Date as epoch-millisecond Long, passing null through both ways.
 */
package com.dradanex.android.dami.db

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(dateLong:Long?):Date?{
        return if (dateLong!=null) Date(dateLong) else null
    }

    @TypeConverter
    fun fromDate(date:Date?):Long?{
        return date?.time
    }
}
