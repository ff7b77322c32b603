/*
 * Shows one news item received as a Parcelable intent extra. onCreate inflates the view binding,
 * reads the item into mNews and hands it to fillView, which fills the text, date and images and
 * builds a horizontal image gallery. The options menu carries a share action: onCreateOptionsMenu
 * tints its icon white, onPrepareOptionsMenu takes its visibility from a boolean resource, and
 * selecting it shares the stored item's title and url. The Up button finishes the activity.
 */
package garbedor.golfapp.news

import garbedor.golfapp.Constant
import garbedor.golfapp.R
import garbedor.golfapp.StringUtils
import garbedor.golfapp.Utils
import garbedor.golfapp.analytics.AnalyticsHelper
import garbedor.golfapp.api.beans.news.NewsEvent
import garbedor.golfapp.databinding.NewsDetailActivityBinding
import garbedor.golfapp.extension.formatDate
import garbedor.golfapp.extension.hide
import garbedor.golfapp.extension.show
import garbedor.golfapp.widget.HorizontalSpaceItemDecoration

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.google.gson.Gson
import com.squareup.picasso.Picasso

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

class NewsDetailActivity : AppCompatActivity() {

    /**
     * Backing field for the view binding; null until onCreate inflates it, and the binding getter
     * throws if read before then.
     */
    private var _binding: NewsDetailActivityBinding? = null
    private val binding get() = _binding!!
    /**
     * Item read from the intent in onCreate; the share action and fillView both dereference it as
     * non-null.
     */
    private var mNews : NewsEvent? = null

    /**
     * Read from resources once, on first access.
     */
    val showShareIcon by lazy { resources.getBoolean(R.bool.showNewsShareIcon) }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.share)
        // The safe call covers a menu that has no share entry.
        item?.isVisible = showShareIcon
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.share -> {
                Log.e("image url",mNews?.url ?:"")
                // Throws if the intent carried no item, since mNews is dereferenced with !!.
                this.also { context ->
                    Utils.shareMessage(context, mNews!!.title, mNews!!.url)
                }
                return true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        _binding = NewsDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.apply {
            // Show the Up button in the action bar.
            setDisplayHomeAsUpEnabled(true)
        }

        // Null when the intent has no Constant.NEWS extra.
        mNews = intent?.getParcelableExtra(Constant.NEWS)

        // The views are filled only on API level 24 (N) or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fillView(mNews)

        }
        AnalyticsHelper.promotionsDetails()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        var shareIconWhite: Drawable? =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_share_black_24dp, null)
        // Wrapped so that DrawableCompat.setTint can apply the white tint below.
        shareIconWhite = DrawableCompat.wrap(shareIconWhite!!)
        DrawableCompat.setTint(shareIconWhite, resources.getColor(R.color.white))

        menuInflater.inflate(R.menu.share_menu, menu)

        // Assumes the share item is the first item that share_menu inflates.
        menu.getItem(0).icon = shareIconWhite
        return true
    }


    /**
     * Precondition: promo must be non-null, or the !! on the lines below throws.
     */
    private fun fillView(promo : NewsEvent?) {
        val json = Gson().toJson(promo)
        println(json)
        // The category goes into the title view and the news title into the subtitle view.
        binding.promoTitle.text = promo!!.category
        binding.promoSubtitle.text = promo.title

        // Corner radius comes from common_corner_radius, with zero margin; only the gallery
        // adapter uses it.
        val transformation = RoundedCornersTransformation(resources.getDimensionPixelOffset(R.dimen.common_corner_radius),0)

        // The headline image is loaded only when set; otherwise promoPic is left as it is.
        if ( StringUtils.isSet(promo.headlineImage)) {
            Picasso.with(this).load(promo.headlineImage).noPlaceholder().into(binding.promoPic)
        }

        // Lets links in the HTML description respond to taps.
        binding.promoDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.promoDescription.setHtmlText(promo.description)

        binding.promoDate.text = formatDate(promo.date)

        Picasso.with(binding.root.context).load(promo.categoryIcon)
            .fit()
            .centerCrop()
            .noPlaceholder()
            .into(binding.categoryIcon)


        // Collects up to three gallery URLs in order, skipping null or empty ones. For example,
        // with only headlineImage1 and headlineImage3 set, the list is [image1, image3] and the
        // gallery shows two entries.
        val list: MutableList<String> = ArrayList()

        if (promo.headlineImage1 != null && promo.headlineImage1.isNotEmpty()) {
            list.add(promo.headlineImage1)
        }
        if (promo.headlineImage2 != null && promo.headlineImage2.isNotEmpty()) {
            list.add(promo.headlineImage2)
        }
        if (promo.headlineImage3 != null && promo.headlineImage3.isNotEmpty()) {
            list.add(promo.headlineImage3)
        }

        if (list.isNotEmpty()) {
            // Tapping a gallery entry opens ZoomImageActivity with that entry's URL under the
            // "image" extra.
            val adapter = GalleryAdapter(list, transformation, onItemClick = { image ->
                val intent =
                    Intent(this@NewsDetailActivity , ZoomImageActivity::class.java);
                intent.putExtra("image", image)
                startActivity(intent)
            })


            // Adds a 12-unit horizontal gap between gallery entries.
            binding.galleryRecyclerview.addItemDecoration(HorizontalSpaceItemDecoration(this, 12))
            binding.galleryRecyclerview.adapter = adapter

            binding.galleryRecyclerview.show()
            binding.labelGallery.show()
        } else {
            binding.galleryRecyclerview.hide()
            binding.labelGallery.hide()
        }
    }

}
