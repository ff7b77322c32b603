/*
 * Shows a hole's pro-tips text, read from the Constant.TIPS extra, in a scrolling TextView built
 * in code, with an up button that finishes the activity.
 */
package garbedor.golfapp.course

import garbedor.golfapp.Constant
import garbedor.golfapp.R

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the pro tips of a hole, passed as the Constant.TIPS extra.
 */
class ProTipActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.course_pro_tips)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // 16 dp in pixels: at density 2.0 this is 32 px, and toInt truncates any fraction.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val tipsText = TextView(this)
        tipsText.setPadding(padding, padding, padding, padding)
        tipsText.textSize = 16f
        // A missing extra gives null, which leaves the text empty.
        tipsText.text = intent.getStringExtra(Constant.TIPS)
        val scrollView = ScrollView(this)
        scrollView.addView(tipsText)
        setContentView(scrollView)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
