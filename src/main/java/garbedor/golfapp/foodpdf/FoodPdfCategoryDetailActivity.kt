/*
 * Shows one food category's PDF menu under a toolbar. The category arrives as a parcelable intent
 * extra under Constant.FOOD_MENU, and fillView hands its pdfMenu URL to the PdfRendererView. The
 * viewer's status callbacks show the loader when loading starts and dismiss it on success or
 * error. On error they also open a retry dialog that calls fillView again. The options menu offers
 * call and email actions only when the category has a telephone number or email, and passes those
 * values to Utils.
 */
package garbedor.golfapp.foodpdf

import garbedor.golfapp.Constant
import garbedor.golfapp.R
import garbedor.golfapp.Utils
import garbedor.golfapp.analytics.AnalyticsHelper
import garbedor.golfapp.api.beans.food.FoodPdfCategory
import garbedor.golfapp.databinding.FoodPdfCategoryDetailsActivityBinding
import garbedor.golfapp.widget.LoaderFragment
import garbedor.golfapp.widget.ModelTransparentDialog
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.rajat.pdfviewer.PdfRendererView

class FoodPdfCategoryDetailActivity : AppCompatActivity(){

    lateinit var binding : FoodPdfCategoryDetailsActivityBinding
    /**
     * This is null when the launching intent has no category; fillView then draws nothing, and the
     * menu items keep their default visibility.
     */
    var category: FoodPdfCategory? = null
    var foodMenu: Menu? = null
    /**
     * Set to true when the retry dialog is shown and back to false after a successful load.
     */
    var isApiCallRetried = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.food_pdf_category_details_activity)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = getString(R.string.menu)

        // Returns null when the extra is missing, and the rest of the activity handles that null.
        category = intent.getParcelableExtra<FoodPdfCategory>(Constant.FOOD_MENU)

        fillView(category)


        AnalyticsHelper.foodAndBeverages()
    }

    private fun fillView(category: FoodPdfCategory?) {
        category?.let {
            // The listener is set before initWithUrl so that the start callback for this load is
            // received.
            binding.pdfView.statusListener = object : PdfRendererView.StatusCallBack {
                override fun onPdfLoadStart() {
                    // The viewer reports the start from its download thread.
                    runOnUiThread { LoaderFragment.show(this@FoodPdfCategoryDetailActivity) }
                    Log.i("statusCallBack", "onPdfLoadStart")
                }

                override fun onPdfLoadProgress(progress: Int, downloadedBytes: Long, totalBytes: Long?) {
                }

                override fun onPdfLoadSuccess(absolutePath: String) {
                    Log.e("statusCallBack", "onPdfLoadSuccess")
                    LoaderFragment.dismiss(this@FoodPdfCategoryDetailActivity)
                    isApiCallRetried = false
                }

                override fun onError(error: Throwable) {
                    Log.e("statusCallBack", "onError")
                    LoaderFragment.dismiss(this@FoodPdfCategoryDetailActivity)
                    showInternetConnectionDialog()
                }

                override fun onPageChanged(currentPage: Int, totalPage: Int) {
                }
            }
            binding.pdfView.initWithUrl(
                url = it.pdfMenu,
                lifecycleCoroutineScope = lifecycleScope,
                lifecycle = lifecycle
            )
            // Resets the view to the first page, which also happens on each retry through
            // fillView.
            binding.pdfView.jumpToPage(0)
        }
    }





    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val shareIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_share_black_24dp, null);
        DrawableCompat.setTint(DrawableCompat.wrap(shareIcon!!), resources.getColor(R.color.white));
        menuInflater.inflate(R.menu.food_pdf_menu, menu)
        this.foodMenu = menu

        // Phone and email items are shown only for a non-empty value; for example, a category with
        // an email but a null telephone shows only the email item.
        if (null != category) {
            if (!category!!.telephone.isNullOrEmpty()){
                foodMenu!!.findItem(R.id.phone_call).isVisible = true
            }else{
                foodMenu!!.findItem(R.id.phone_call).isVisible = false
            }
            if (!category!!.email.isNullOrEmpty()) {
                foodMenu!!.findItem(R.id.email).isVisible = true
            }else{
                foodMenu!!.findItem(R.id.email).isVisible = false
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        if (item.itemId == R.id.phone_call) {
            Utils.launchPhoneCall(this, category?.telephone)
            return true
        }
        if (item.itemId == R.id.email) {
            Log.e("email is", "email is: ${category?.email}")
            // A null email is replaced by an empty string before the call.
            Utils.sendEmail(this, category?.email ?: "", "", "")
            return true

        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Each error builds and shows a new dialog. A click reported with which == 0 reruns fillView
     * with the same category, which sets the listener again and restarts the load.
     */
    fun showInternetConnectionDialog() {
        isApiCallRetried = false
        isApiCallRetried = true
        val requestConnection = ModelTransparentDialog.getInstance(
            getString(R.string.no_connection),
            getString(R.string.no_connection_message)
        )
        requestConnection.setDrawableResource(R.drawable.ic_error_alert)
        requestConnection.setYesButtonText(getString(R.string.tap_retry))
        requestConnection.setListener { dialog, which ->
            if (which == 0) {
                this.fillView(category)
            }
        }
        requestConnection.show(
            this.supportFragmentManager,
            ""
        )
    }

}
