package garbedor.golfapp.news

import garbedor.golfapp.api.CMSService
import garbedor.golfapp.news.ui.main.NewsViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the NewsViewModel with the given service; NewsViewModel is the only class it makes.
 */
class NewsViewModelFactory(private val service: CMSService) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsViewModel::class.java)) {
            return NewsViewModel(service) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
