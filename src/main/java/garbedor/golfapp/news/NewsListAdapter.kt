/*
 * Feeds a RecyclerView with news items. onCreateViewHolder inflates a data-binding row for the
 * requested view type, and onBindViewHolder fills that row from newsList at the same position,
 * loading images through Picasso with the shared corner transformation. There are two row layouts:
 * in the first-item layout, clicks go to the optional callback, and in the standard layout they go
 * to onItemClick. getItemViewType decides which layout each position gets. setUpdatedNewsList
 * swaps the backing list without notifying the RecyclerView.
 */
package garbedor.golfapp.news

import garbedor.golfapp.OnRecyclerViewItemClickListener
import garbedor.golfapp.R
import garbedor.golfapp.api.beans.news.NewsEvent
import garbedor.golfapp.databinding.NewsListElemBinding
import garbedor.golfapp.databinding.NewsListFirstElemBinding
import garbedor.golfapp.extension.formatDate

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

/**
 * Takes the items, a rounded-corner transformation applied to every headline image, and the click
 * handler for standard rows.
 */
class NewsListAdapter(

    var newsList : MutableList<NewsEvent>,

    val sTopRadiusTransform: RoundedCornersTransformation,
    val onItemClick: (NewsEvent) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Click listener used only by first-item rows; while it is null, clicks on those rows do
     * nothing.
     */
    var callback: OnRecyclerViewItemClickListener<NewsEvent>? = null
    private val VIEW_TYPE_FIRST_ITEM = 1
    private val VIEW_TYPE_OTHER_ITEMS = 2

    /**
     * Empties the list held so far, which also empties it for anyone else holding that same list
     * object, then keeps the new reference. Nothing is notified, so the caller must refresh the
     * RecyclerView afterwards.
     */
    fun setUpdatedNewsList(newsList: MutableList<NewsEvent>){
        this.newsList.clear()
        this.newsList =newsList

    }

    /**
     * Throws IllegalArgumentException for any type other than the two constants.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_FIRST_ITEM -> {
                val binding: NewsListFirstElemBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.news_list_first_elem,
                        parent,
                        false
                    )
                FirstItemViewHolder(binding)
            }
            VIEW_TYPE_OTHER_ITEMS -> {
                val binding: NewsListElemBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.news_list_elem,
                        parent,
                        false
                    )
                ViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_FIRST_ITEM -> {
                val firstItemViewHolder = holder as FirstItemViewHolder
                val item = newsList[position]


                Picasso.with(firstItemViewHolder.binding.root.context).load(item.headlineImage)
                    .transform(sTopRadiusTransform)
                    .fit()
                    .centerCrop()
                    .noPlaceholder()
                    .into(firstItemViewHolder.binding.icTitle)

                firstItemViewHolder.binding.titleText.text = item.title
                firstItemViewHolder.binding.dateText.text = item.date

                // Html.FROM_HTML_MODE_COMPACT requires API level 24.
                firstItemViewHolder.binding.subTitleText.text = Html.fromHtml(item.description, Html.FROM_HTML_MODE_COMPACT)
                firstItemViewHolder.binding.root.setOnClickListener {
                    if (callback != null)
                        // absoluteAdapterPosition is read when the click happens, so it reflects
                        // the row's position at that moment rather than at bind time.
                        callback!!.onClick(it, holder.absoluteAdapterPosition, item)
                }

            }
            VIEW_TYPE_OTHER_ITEMS -> {
                val itemViewHolder = holder as ViewHolder
                val item = newsList[position]


                Picasso.with(itemViewHolder.binding.root.context).load(item.headlineImage)
                    .transform(sTopRadiusTransform)
                    .fit()
                    .centerCrop()
                    .noPlaceholder()
                    .into(itemViewHolder.binding.icTitle)
                Picasso.with(itemViewHolder.binding.root.context).load(item.categoryIcon)
                    .fit()
                    .centerCrop()
                    .noPlaceholder()
                    .into(itemViewHolder.binding.categoryIcon)
                // Standard rows put the category in titleText and the HTML-parsed title in
                // subTitleText, with the date passed through formatDate. First-item rows show the
                // raw date and the parsed description instead.
                itemViewHolder.binding.titleText.text = item.category

                itemViewHolder.binding.dateText.text = formatDate(item.date)

                itemViewHolder.binding.subTitleText.text = Html.fromHtml(item.title, Html.FROM_HTML_MODE_COMPACT)
                // The listener captures the bound item, so a recycled row reports the item it was
                // last bound to.
                itemViewHolder.binding.root.setOnClickListener {
                    onItemClick(item)
                }


            }
        }
    }


    /**
     * Returns the standard type for every position, so each row uses news_list_elem and the second
     * branch of onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {

        return VIEW_TYPE_OTHER_ITEMS
    }

    /**
     * The count reads newsList directly, so changes to the list show on screen only after the
     * RecyclerView is notified.
     */
    override fun getItemCount(): Int {
        return newsList.size
    }

    class FirstItemViewHolder(var binding: NewsListFirstElemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ViewHolder(var binding: NewsListElemBinding) : RecyclerView.ViewHolder(binding.root)

}
