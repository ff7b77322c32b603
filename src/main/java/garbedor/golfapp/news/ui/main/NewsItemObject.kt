/*
 * Holds the process-wide news list the fragment fills and clears.
 */
package garbedor.golfapp.news.ui.main

import garbedor.golfapp.api.beans.news.NewsEvent

object NewsItemObject {
    var newsList: ArrayList<NewsEvent> = ArrayList()
}
