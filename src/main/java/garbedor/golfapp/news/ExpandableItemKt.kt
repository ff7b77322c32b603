/*
 * Groups news events into month groups and decides which groups start expanded. Each non-null
 * event's date is read as month/day/year and reformatted to a full month name and year. That
 * string keys both the grouping and the age check, and groups older than three months start
 * collapsed.
 */
@file:JvmName("ExpandableItemKt")

package garbedor.golfapp.news

import garbedor.golfapp.api.beans.news.NewsEvent
import java.text.SimpleDateFormat
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

fun groupNewsByMonth(newsList: List<NewsEvent?>): List<ExpandableItem> {
    val groupedMap = mutableMapOf<String, MutableList<NewsEvent>>()
    val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    val outputFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    newsList.forEach {
        if (it != null) {
            val month = outputFormat.format(sdf.parse(it.date)) // Group by "Month Year"
            if (!groupedMap.containsKey(month)) {
                groupedMap[month] = mutableListOf()
            }
            groupedMap[month]?.add(it)
        }
    }

    // The map keeps insertion order, so groups follow the first appearance of each month in the
    // input.
    return groupedMap.map { ExpandableItem(isOlderThanThreeMonths(it.key).not(), it.key, it.value) }
}

fun isOlderThanThreeMonths(month: String): Boolean {
    val formatter = DateTimeFormatter.ofPattern("MMMM yyyy")
    val currentYearMonth = YearMonth.now() // Current year and month
    val providedYearMonth = YearMonth.parse(month, formatter) // Parse the provided month

    // If the current month is June, the cutoff is March, so February of the same year returns true
    // while March returns false.
    return providedYearMonth.isBefore(currentYearMonth.minusMonths(3)) // Check if older than 3 months
}
