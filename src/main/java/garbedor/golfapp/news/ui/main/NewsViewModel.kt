/*
 * Fetches all news events from CMSService inside viewModelScope and publishes the outcome through
 * three LiveData streams: a loading flag set true before the call and false after either callback,
 * the event list on success, and the message on failure.
 */
package garbedor.golfapp.news.ui.main

import garbedor.golfapp.api.CMSService
import garbedor.golfapp.api.beans.news.NewsEvent
import garbedor.golfapp.api.beans.news.NewsResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch

class NewsViewModel @Inject constructor(
    private val service: CMSService
) : ViewModel() {

    private val _loadingLiveData = MutableLiveData<Boolean>()
    private val _newsEventsLiveData = MutableLiveData<List<NewsEvent>>()
    private val _errorLiveData = MutableLiveData<String>()

    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData
    val newsEventsLiveData: LiveData<List<NewsEvent>> get() = _newsEventsLiveData
    val errorLiveData: LiveData<String> get() = _errorLiveData

    fun retrieveNewsEvents() {
        viewModelScope.launch {
            _loadingLiveData.postValue(true)

            service.getAllNewsEvents(object : CMSService.APIResponse<NewsResponse> {
                override fun onSuccess(response: NewsResponse?) {
                    response?.let {
                        // A null response leaves the last list untouched; a null results field
                        // emits an empty list, which the fragment treats as no news.
                        _newsEventsLiveData.value = it.results ?: emptyList()
                    }
                    _loadingLiveData.postValue(false)
                }

                override fun onFailed(errorCode: Int, message: String?) {
                    // Uses setValue, unlike the loading flag, so the callbacks must arrive on the
                    // main thread.
                    _errorLiveData.value = message
                    _loadingLiveData.postValue(false)
                }
            })
        }
    }


}
