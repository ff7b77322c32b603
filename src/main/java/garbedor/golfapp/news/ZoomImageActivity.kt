/*
 * Shows a full-size image whose URL comes from the launching intent, and lets the user share that
 * image through another app. Tapping the share menu item starts a background download of the same
 * URL. When the download ends, the image is either shared or a network error toast is shown.
 * Sharing writes the bitmap to a PNG file in the app's external pictures folder, gets a
 * FileProvider content URI for it, and opens a chooser with read permission granted on that URI.
 */
package garbedor.golfapp.news

import garbedor.golfapp.R
import garbedor.golfapp.databinding.ActivityZoomImageBinding
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.squareup.picasso.Picasso
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class ZoomImageActivity : AppCompatActivity() {
    private var _binding: ActivityZoomImageBinding? = null
    /**
     * Throws if read before onCreate assigns the inflated binding.
     */
    private val binding get() = _binding!!

    /**
     * Read once on first use, so display and download use the same URL.
     */
    private val imageUrl: String? by lazy { intent.getStringExtra("image") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityZoomImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // With no placeholder, the view stays empty until Picasso finishes loading.
        Picasso.with(this).load(imageUrl).noPlaceholder().into(binding.largeImage)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.findItem(R.id.share)

        // The ?. skips this when the menu has no share item.
        menuItem?.isVisible = true

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()

            return true
        }

        if (item.itemId == R.id.share) {
            val task = GetImageFromURL()

            // The download runs off the main thread, and its result is handled in onPostExecute.
            task.execute(imageUrl)

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val shareIcon =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_share_black_24dp, null)
        // The !! throws if the drawable resource cannot be loaded; wrapping gives a drawable that
        // DrawableCompat can tint.
        val wrappedShareIcon = DrawableCompat.wrap(shareIcon!!)
        DrawableCompat.setTint(wrappedShareIcon, resources.getColor(R.color.white))

        menuInflater.inflate(R.menu.share_menu, menu)
        // Relies on the share item being the first item in share_menu.
        menu.getItem(0).icon = wrappedShareIcon

        return true
    }

    inner class GetImageFromURL :
        AsyncTask<String?, Void?, Bitmap?>() {
        private var url: URL? = null
        private var connection: HttpURLConnection? = null
        private var index = 0
        private var type = 0
        private var content = ""
        private var responseCode = 0
        private var error: String? = null

        private var bitmap: Bitmap? = null

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Only the first argument is used; on an exception, error is set and bitmap stays null.
         */
        override fun doInBackground(vararg params: String?): Bitmap? {
            try {

                url = URL(params[0])

                // use closes the stream after decoding; decodeStream returns null if the data is
                // not a decodable image.
                bitmap = url!!.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }

            } catch (e: MalformedURLException) {

                e.printStackTrace()
                error = e.message

            } catch (e: IOException) {

                e.printStackTrace()
                error = e.message

            }

            return bitmap
        }

        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)

            // A failed connection and an undecodable response both end in the same network error
            // toast.
            if (error != null) {

                Toast.makeText(this@ZoomImageActivity, getString(R.string.network_error), Toast.LENGTH_LONG).show()

            } else {

                if (result == null) {
                    Toast.makeText(this@ZoomImageActivity, getString(R.string.network_error), Toast.LENGTH_LONG).show()
                } else {
                    shareImage(result)
                }

            }
        }
    }

    /**
     * The timestamp in the name gives each share its own file; any exception while writing or
     * building the URI leaves the result null.
     */
    private fun getLocalBitmapUri(bmp: Bitmap): Uri? {
        var bmpUri: Uri? = null
        val file = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "share_image_" + System.currentTimeMillis() + ".png"
        )

        try {
            Log.e("application id: ", "application id: coursemate.altaonam.fileprovider")
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality value of 90 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out)
            out.close()
            // The authority must match a provider declared in the manifest, or this call throws
            // and the method returns null.
            bmpUri = FileProvider.getUriForFile(
                this,
                "coursemate.altaonam.fileprovider",
                file
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bmpUri
    }

    fun shareImage(bmp: Bitmap) {
        val uri = getLocalBitmapUri(bmp)
        if (uri == null) {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_LONG).show()
            return
        }

        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/*"
            // Without this flag, the receiving app could not read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_photo_title)))
    }
}
