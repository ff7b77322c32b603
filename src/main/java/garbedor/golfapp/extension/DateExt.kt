/*
 * Date helpers that turn month/day/year text into a long form with an ordinal day, parse UTC
 * timestamps, and format dates with the default locale.
 */
package garbedor.golfapp.extension

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Example: "03/21/2024" gives day 21, suffix "st" and the result "21st March 2024", with the month
 * name in the default locale; text that cannot be parsed is returned unchanged.
 */
fun formatDate(inputDate: String): String {
    val inputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    try {
        val date = inputFormat.parse(inputDate)
        if (date != null) {
            val dayOfMonth = SimpleDateFormat("d", Locale.getDefault()).format(date)
            val daySuffix = getDayOfMonthSuffix(dayOfMonth.toInt())
            val outputFormat = SimpleDateFormat("d'$daySuffix' MMMM yyyy", Locale.getDefault())
            return outputFormat.format(date)
        }
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return inputDate // Return the original input if parsing fails
}

fun getDayOfMonthSuffix(n: Int): String {
    // Days 11 to 13 take "th" whatever their last digit, so 12 gives "th" while 22 gives "nd".
    if (n in 11..13) {
        return "th"
    }
    return when (n % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }
}

/**
 * Parses a UTC time written as yyyy-MM-dd'T'HH:mm:ss'Z'.
 */
fun String.toDate(): Date {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone("UTC")
    // Bad input throws ParseException here instead of falling back to the input as formatDate
    // does.
    return format.parse(this)!!
}

/**
 * Formats in the device's time zone.
 */
fun Date.formatTo(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)
