/*
 * Checks that the app's data binding mapper gives each tagged layout its own binding class. It
 * also checks that the mapper refuses views that belong to another layout or have lost their tag.
 */
package garbedor.golfapp

import garbedor.golfapp.databinding.GenericModelTransparentBindingImpl
import garbedor.golfapp.databinding.NewsListElemBindingImpl
import garbedor.golfapp.databinding.WeatherFragmentNewBindingImpl

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {

    /**
     * The theme wrapper lets layouts resolve the app theme's attributes when they are inflated.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * Plain inflation with no parent and no binding: the root keeps the layout's binding tag for
     * the mapper to check.
     */
    private fun view(layout: Int): View = inflater.inflate(layout, null)

    @Test
    fun taggedLayoutsGiveTheirBindingClasses() {
        assertTrue(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.generic_model_transparent, null, false) is GenericModelTransparentBindingImpl)
        assertTrue(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.weather_fragment_new, null, false) is WeatherFragmentNewBindingImpl)
        assertTrue(DataBindingUtil.bind<ViewDataBinding>(view(R.layout.news_list_elem)) is NewsListElemBindingImpl)
    }

    @Test
    fun viewsOfAnotherLayoutOrUntaggedAreRefused() {
        val mapper = DataBinderMapperImpl()
        val weather = view(R.layout.weather_fragment_new)
        // A weather view requested as the generic layout, and a news view requested as the
        // day-detail layout, are both refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, weather, R.layout.generic_model_transparent) }
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view(R.layout.news_list_elem), R.layout.weather_day_detail_new_view) }
        weather.tag = null
        // With its tag cleared, the view cannot be matched and the mapper throws. For a layout the
        // mapper has no binding for, it returns null instead.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, weather, R.layout.weather_fragment_new) }
        assertNull(mapper.getDataBinder(null, weather, R.layout.news_detail_activity))
    }
}
