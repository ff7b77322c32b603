/*
 * Runs a news search screen. Every edit to the search view, and every submit, passes the text to
 * the view model's filter. The view model's LiveData result then refills the list adapter and
 * shows a label when nothing matches. Tapping a result opens the detail screen with that item and
 * closes this screen. The view model comes from ViewModelProvider, so it outlives configuration
 * changes, while the binding is rebuilt in each onCreate.
 */
package garbedor.golfapp.news.ui.main

import garbedor.golfapp.Constant
import garbedor.golfapp.R
import garbedor.golfapp.api.beans.news.NewsEvent
import garbedor.golfapp.databinding.ActivitySearchNewsBinding
import garbedor.golfapp.extension.hide
import garbedor.golfapp.extension.show
import garbedor.golfapp.news.NewsDetailActivity
import garbedor.golfapp.news.NewsListAdapter
import garbedor.golfapp.widget.VerticalSpaceItemDecoration
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.EditText
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

class SearchNewsActivity : AppCompatActivity() {
    lateinit var searchViewModel: SearchNewsViewModel
    lateinit var searchText: EditText
    private var _binding: ActivitySearchNewsBinding? = null
    /**
     * Reading binding before onCreate assigns _binding throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var sTopRadiusTransform: RoundedCornersTransformation
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySearchNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.searchView.setIconifiedByDefault(false)
        // Expanding the field at once, together with requestFocus, lets the user type straight
        // away without first tapping the search icon.
        binding.searchView.setIconified(false)
        binding.searchView.requestFocus()
        searchViewModel = ViewModelProvider(this).get(SearchNewsViewModel::class.java)
        val cornerRadius = resources.getDimensionPixelOffset(R.dimen.common_corner_radius)

        // All four corners are rounded with the common_corner_radius size and a zero margin.
        sTopRadiusTransform =
            RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL)


        val adapter = NewsListAdapter(
            mutableListOf(),
            sTopRadiusTransform
        ) {
            val detailIntent = Intent(this, NewsDetailActivity::class.java)
            // The cast throws ClassCastException if the tapped item is not Parcelable.
            detailIntent.putExtra(Constant.NEWS, it as Parcelable)
            startActivity(detailIntent)
            // Finishing here removes the search screen, so going back from the detail screen skips
            // it.
            finish()
        }
        binding.recyclerView.addItemDecoration(VerticalSpaceItemDecoration(this))
        binding.recyclerView.adapter = adapter
        // The adapter gets its own mutable copy of the result, and notifyDataSetChanged redraws
        // every row because no finer change notice is sent.
        val searchNewsObserver = Observer<List<NewsEvent>> { newItems ->
            adapter.setUpdatedNewsList(newItems.toMutableList())
            adapter.notifyDataSetChanged()
            // An empty result shows the label, and so does the empty query, because the view model
            // maps it to an empty list.
            if (newItems.isEmpty()){
                binding.tvSearchLabel.show()
            }
            else{
                binding.tvSearchLabel.hide()
            }
        }
        // With this activity as lifecycle owner, results arrive only while it is started, and
        // observation ends when it is destroyed.
        searchViewModel.newsEventsLiveData.observe(this, searchNewsObserver)

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                println("query is : $query")
                // A null query becomes the empty string, which clears the list.
                searchViewModel.filterList(query ?: "")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                println("changed query is : $newText")
                // Filtering on each keystroke means every change replaces the previous result.
                searchViewModel.filterList(newText ?: "")
                return true
            }
        })

    }

}
