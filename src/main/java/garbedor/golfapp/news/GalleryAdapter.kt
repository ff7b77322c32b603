/*
 * Binds a list of image URLs to gallery cells. Each image is loaded with Picasso, cropped to fill
 * its cell and shaped by the given corner transformation. A tapped cell reports its URL through
 * onItemClick. setUpdatedImageList swaps in a new list without notifying the adapter, so the
 * displayed rows change only when the caller notifies it.
 */
package garbedor.golfapp.news

import garbedor.golfapp.R
import garbedor.golfapp.databinding.NewsGalleryItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

class GalleryAdapter(
    var imageList: MutableList<String>,
    val sTopRadiusTransform: RoundedCornersTransformation,
    val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun setUpdatedImageList(imageList: MutableList<String>) {
        // Clears the previous list object itself, so any other holder of that reference sees it
        // empty.
        this.imageList.clear()
        this.imageList = imageList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v =
            DataBindingUtil.inflate<NewsGalleryItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.news_gallery_item,
                parent,
                false
            )
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).apply {
            val item = imageList[position]
            Picasso.with(binding.root.context)
                .load(item)
                .transform(sTopRadiusTransform)
                .fit().centerCrop()
                .noPlaceholder()
                .into(binding.promoPic)
            binding.root.setOnClickListener {
                // Reports the URL captured at this bind, which is the one the cell currently
                // shows.
                onItemClick.invoke(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    class ViewHolder(var binding: NewsGalleryItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
