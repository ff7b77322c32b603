package garbedor.golfapp.scorecard

import garbedor.golfapp.R
import garbedor.golfapp.RealmHelper
import garbedor.golfapp.analytics.AnalyticsHelper
import garbedor.golfapp.api.UserSession
import garbedor.golfapp.api.beans.Course
import garbedor.golfapp.api.beans.CourseInfo
import garbedor.golfapp.course.CourseActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment

/**
 * A course's scorecard: one row a hole (number, par for the user's sex, stroke index, strokes) and
 * the total of the strokes entered. A tapped hole opens the course guide at that hole. Without a
 * courseInfo (as when the system re-creates it) it shows the stored holes.
 */
class ScoreCardFragment(private val courseInfo: CourseInfo? = null) : Fragment() {

    private val strokeFields = ArrayList<EditText>()
    private lateinit var total: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AnalyticsHelper.scorecard()
        val root = inflater.inflate(R.layout.score_card_fragment, container, false)
        val rows = root.findViewById<LinearLayout>(R.id.holes)
        total = root.findViewById(R.id.total)
        val holes = courseInfo?.holes ?: RealmHelper.loadElementList(Course::class.java).sortedBy { it.id }
        val isMale = (UserSession.getSession() ?: RealmHelper.loadUserElement())?.isMale ?: true
        holes.forEachIndexed { index, hole ->
            val row = inflater.inflate(R.layout.score_card_row, rows, false)
            row.findViewById<TextView>(R.id.hole_number).text = (index + 1).toString()
            row.findViewById<TextView>(R.id.hole_par).text = hole.par?.let { if (isMale) it.male else it.female }?.toString() ?: ""
            row.findViewById<TextView>(R.id.hole_stroke_index).text = hole.strokeIndex.toString()
            val strokes = row.findViewById<EditText>(R.id.hole_strokes)
            strokes.doAfterTextChanged { updateTotal() }
            strokeFields.add(strokes)
            row.setOnClickListener { startActivity(CourseActivity.newIntent(requireContext(), courseInfo, index)) }
            rows.addView(row)
        }
        updateTotal()
        return root
    }

    private fun updateTotal() {
        total.text = getString(R.string.total, strokeFields.sumOf { it.text.toString().toIntOrNull() ?: 0 })
    }
}
