/*
 * Shows a food and beverages card whose content comes through FoodPdfPresenter. The presenter is
 * created in onCreateView with this fragment. onViewCreated then asks it for CMS content, the menu
 * and the header text, in that order. populateFoodCategoryListView fills the description and a
 * rounded, cropped image from one category, and makes the button ask the presenter to open that
 * category's menu.
 */
package garbedor.golfapp.foodpdf

import garbedor.golfapp.R
import garbedor.golfapp.analytics.AnalyticsHelper
import garbedor.golfapp.api.beans.food.FoodPdfCategory
import garbedor.golfapp.databinding.FoodMenuFragmentBinding
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

class FoodPdfFragment : Fragment() {
    lateinit var binding: FoodMenuFragmentBinding
    private var mPresenter: FoodPdfPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsHelper.foodAndBeveragesDetails()
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.food_menu_fragment,container,false)
        // Created here rather than in onCreate so that it exists before onViewCreated uses it, and
        // a new one is made with each new view.
        mPresenter = FoodPdfPresenter(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter?.updateContentFromCMS()
        mPresenter?.retrieveMenu()
        mPresenter?.retrieveHeaderText()
    }

    fun populateFoodCategoryListView(item: FoodPdfCategory){
        binding.promoDescription.setText(item.description)
        Picasso.with(binding.root.context).load(item.foodImage)
            .fit()
            .centerCrop()
            .transform(RoundedCornersTransformation(convertDpToPixel(20f), 0))
            .noPlaceholder()
            .into(binding.promoPic)

        binding.button.setOnClickListener{
            mPresenter?.launchFoodMenuActivity(item)
        }
    }

    private fun convertDpToPixel(dp: Float): Int {
        // Scales by densityDpi over the 160 dpi baseline and rounds; for example, 20dp at 480 dpi
        // gives 60 px. It reads the system display metrics, not this fragment's own resources.
        return Math.round(dp * (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
    }
}
