/*
 * Shows the news screen: it asks NewsViewModel for events when the view is created and on
 * pull-to-refresh, then reacts to its loading, error and list LiveData. A non-empty list is
 * reversed; its first element fills a featured card and the rest go, grouped by month, into an
 * ExpandableAdapter. Every card and row opens NewsDetailActivity with the event as the NEWS extra.
 * The reversed list is also copied into NewsItemObject.newsList and reset when the view is
 * destroyed.
 */
package garbedor.golfapp.news.ui.main

import garbedor.golfapp.Constant
import garbedor.golfapp.GolfApplication
import garbedor.golfapp.R
import garbedor.golfapp.api.CMSService
import garbedor.golfapp.api.beans.news.NewsEvent
import garbedor.golfapp.databinding.FragmentNewsBinding
import garbedor.golfapp.extension.formatDate
import garbedor.golfapp.extension.hide
import garbedor.golfapp.extension.show
import garbedor.golfapp.news.ExpandableAdapter
import garbedor.golfapp.news.NewsDetailActivity
import garbedor.golfapp.news.NewsViewModelFactory
import garbedor.golfapp.news.groupNewsByMonth
import garbedor.golfapp.widget.LoaderFragment
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import javax.inject.Inject

class NewsFragment : Fragment() {

    private var _binding: FragmentNewsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private var adapter: ExpandableAdapter? = null
    /**
     * Built in onViewCreated with a ten_dp radius and no margin on all corners, and shared by the
     * featured image and the adapter rows.
     */
    private lateinit var sTopRadiusTransform: RoundedCornersTransformation

    @Inject
    lateinit var service: CMSService
    private lateinit var viewModel: NewsViewModel

    companion object {
        fun newInstance() = NewsFragment()
    }

    /**
     * Empty when the fragment has no arguments or no SUB_SECTION entry. An empty value turns off
     * the automatic opening of an article. The entry is removed once it has been used, so the
     * article opens once, not again on a refresh or a re-created view.
     */
    val postId: String get() = arguments?.getString(Constant.SUB_SECTION) ?: ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.news_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.newsSearch -> {
                startActivity(Intent(requireContext(), SearchNewsActivity::class.java))
            }
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        service = (requireActivity().application as GolfApplication).cmsService
        // Scoped to this fragment, so the same view model and its last list outlive a re-created
        // view; the factory needs service set on the line above.
        viewModel = ViewModelProvider(
            this,
            NewsViewModelFactory(service)
        )[NewsViewModel::class.java]

        // Stays hidden until a non-empty list arrives, so no empty featured card is shown.
        binding.nestedRootView.hide()
        sTopRadiusTransform = RoundedCornersTransformation(
            resources.getDimensionPixelOffset(R.dimen.ten_dp),
            0,
            RoundedCornersTransformation.CornerType.ALL
        )

        // The observers are bound to viewLifecycleOwner, so they are dropped in onDestroyView and
        // added afresh with the next view.
        observeApiResponse()

        binding.swiperefresh.setOnRefreshListener {
            binding.swiperefresh.isRefreshing = true
            viewModel.retrieveNewsEvents()
        }

        // Runs on every view creation, even when the view model still holds an earlier list.
        viewModel.retrieveNewsEvents()

    }

    private fun observeApiResponse() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) LoaderFragment.show(this)
            else LoaderFragment.dismiss(this)
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) { errorMessage ->
            Log.e("error message","$errorMessage")
            // An error only stops the refresh spinner; whatever content was shown stays.
            binding.swiperefresh.isRefreshing = false
        }

        viewModel.newsEventsLiveData.observe(viewLifecycleOwner) { listOfNewsEvent ->
            if (listOfNewsEvent.isNullOrEmpty()) {
                binding.nestedRootView.hide()
                binding.swiperefresh.isRefreshing = false
            } else {
                // The shared list holds the events in reversed order with nulls dropped, e.g. [A,
                // B, C] from the server becomes [C, B, A], and C becomes the featured card.
                NewsItemObject.newsList = ArrayList(listOfNewsEvent.reversed().filterNotNull())
                binding.swiperefresh.isRefreshing = false
                val firstResult = listOfNewsEvent.reversed()[0]
                Picasso.with(binding.root.context).load(
                    firstResult.headlineImage).transform(sTopRadiusTransform).fit().centerCrop().noPlaceholder()
                    .into(binding.icTitle)
                binding.titleText.text = firstResult.category
                binding.dateText.text = formatDate(firstResult.date)
                binding.subTitleText.text = firstResult.title
                Picasso.with(binding.root.context).load(
                    firstResult.categoryIcon).fit().centerCrop().noPlaceholder()
                    .into(binding.categoryIcon)

                // Replaced on every emission, so a tap opens the current first event.
                binding.firstItemLayout.setOnClickListener {
                    val intent = Intent(requireContext(), NewsDetailActivity::class.java).apply {
                        putExtra(Constant.NEWS, firstResult)
                    }
                    requireContext().startActivity(intent)
                }

                if (listOfNewsEvent.size > 1) {
                    // Drops the featured event: [C, B, A] leaves [B, A] for the month groups;
                    // reversing keeps the size, so the end index is valid.
                    val listWithoutFirst = listOfNewsEvent.reversed().subList(1, listOfNewsEvent.size)
                    val groupedByMonth = groupNewsByMonth(listWithoutFirst)
                    Log.e("grouped by month", Gson().toJson(groupedByMonth))
                    val openArticle = { article: NewsEvent ->
                        Log.e("clicked news", article.title)
                        val intent = Intent(requireContext(), NewsDetailActivity::class.java).apply {
                            putExtra(Constant.NEWS, article)
                        }
                        requireContext().startActivity(intent)
                    }
                    adapter =
                        ExpandableAdapter(groupedByMonth, openArticle, sTopRadiusTransform)
                    binding.newsList.adapter = adapter
                } else {
                    // With a single event only the featured card remains, so any earlier adapter
                    // is removed.
                    binding.newsList.adapter = null
                }

                binding.nestedRootView.show()

                // open the article whose id was passed in the fragment arguments
                if (postId.isNotEmpty()) {
                    // Searches the list in server order; postId is parsed to Int for each event,
                    // and every event whose id matches starts its own detail activity.
                    listOfNewsEvent.forEach { newsEvent ->
                        if (newsEvent?.id == postId.toInt()) {
                            Intent(requireContext(), NewsDetailActivity::class.java).apply {
                                putExtra(Constant.NEWS, newsEvent)
                            }.also { requireContext().startActivity(it) }
                        }
                    }
                    arguments?.remove(Constant.SUB_SECTION)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Clears the shared list so it does not keep events after the screen's view is gone.
        NewsItemObject.newsList = ArrayList()
    }
}
