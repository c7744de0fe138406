/*
 * Converts between second counts and time strings: durations become HH:mm:ss text, HH:mm:ss text
 * becomes seconds since midnight, and epoch seconds are formatted by pattern.
 */
package com.baijiayun.bjyutils

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Int.format24HoursTime(): String {
    return this.toLong().format24HoursTime()
}

fun Long.format24HoursTime(): String {
    // Hours are not wrapped at 24, so 3725 gives 01:02:05 and 90000 gives 25:00:00.
    val timeHH = String.format("%02d", this / 3600)
    val timeMM = String.format("%02d", this / 60 % 60)
    val timeSS = String.format("%02d", this % 60)
    return "$timeHH:$timeMM:$timeSS"
}

@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun getSecondFromDate(date: String): Int {
    val sdf: DateFormat = SimpleDateFormat("HH:mm:ss")
    val today = sdf.parse("00:00:00")
    val anotherDay = sdf.parse(date)
    // Both parses use the same format and zone, so subtracting midnight cancels the offset;
    // 01:00:30 gives 3630.
    return ((anotherDay.time - today.time) / 1000).toInt()
}

fun getDateFromSecond(pattern: String, second: Long): String {
    val timeFormat: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    timeFormat.timeZone = TimeZone.getTimeZone("UTC")
    return timeFormat.format(Date(second * 1000))
}

fun formatDataFromSecond(time: Long): String {
    val timeFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
    return timeFormat.format(Date(time * 1000))
}
