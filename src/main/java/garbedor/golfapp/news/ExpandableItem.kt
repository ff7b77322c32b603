/*
 * Holds one month group of news events and whether its list is shown.
 */
package garbedor.golfapp.news

import garbedor.golfapp.api.beans.news.NewsEvent

data class ExpandableItem(
    var isExpanded: Boolean = true,
    val month: String,
    val newsList: List<NewsEvent>
)
