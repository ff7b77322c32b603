/*
 * Filters the news items by title for the search screen and publishes the matches through
 * LiveData, giving an empty list for an empty query.
 */
package garbedor.golfapp.news.ui.main

import garbedor.golfapp.api.beans.news.NewsEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchNewsViewModel : ViewModel() {

    // LiveData to hold the list of news articles/events
    private val _newsEventsLiveData = MutableLiveData<List<NewsEvent>>()

    // Public LiveData that exposes the list of news items
    val newsEventsLiveData: LiveData<List<NewsEvent>> = _newsEventsLiveData



    fun filterList(searchQueryText: String) {
        // viewModelScope runs on the main dispatcher, so assigning value directly, not via
        // postValue, is allowed.
        viewModelScope.launch {
            searchQueryText.let { query ->
                _newsEventsLiveData.value = if (query.isEmpty()) {
                    emptyList()
                } else {
                    // Matching is a case-insensitive substring test, so the query "open" keeps a
                    // title "The Open Final".
                    NewsItemObject.newsList.filter {
                        it.title.contains(query, ignoreCase = true)
                    }
                }
            }
        }
    }

}
