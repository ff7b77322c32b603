/*
 * Finds the course to show from an id extra, then fills the whole content area with a
 * CourseFragment for it. newIntent writes the course id, or -1 when there is no CourseInfo,
 * together with the hole index. onCreate reads them back and looks the course up in Realm through
 * RealmHelper.
 */
package garbedor.golfapp.course

import garbedor.golfapp.RealmHelper
import garbedor.golfapp.api.beans.Course
import garbedor.golfapp.api.beans.CourseInfo

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the course guide of one stored course, opened at one hole.
 */
class CourseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing extra also gives -1, so it opens the single-course view.
        val courseInfo = findCourseInfo(intent.getIntExtra(EXTRA_COURSE_ID, -1))
        val holeIndex = intent.getIntExtra(EXTRA_HOLE_INDEX, 0)
        // Replaced on every create too: a restored fragment has lost its CourseInfo.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, CourseFragment.newInstance(courseInfo, holeIndex))
            .commit()
    }

    /**
     * -1 is a single-course club: every stored hole, in id order.
     */
    private fun findCourseInfo(courseId: Int): CourseInfo? {
        if (courseId == -1) {
            val courseInfo = CourseInfo()
            // The holes are sorted by id: stored ids 3, 1, 2 come out as 1, 2, 3.
            courseInfo.holes.addAll(RealmHelper.loadElementList(Course::class.java).sortedBy { it.id })
            return courseInfo
        }
        // An unknown id gives null, and the fragment then receives null as its CourseInfo.
        return RealmHelper.loadCourseInfoList().firstOrNull { it.id == courseId }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        const val EXTRA_COURSE_ID = "course_id"
        const val EXTRA_HOLE_INDEX = "hole_index"

        /**
         * Without a CourseInfo, -1 is sent, which findCourseInfo reads as a single-course club.
         */
        fun newIntent(context: Context, courseInfo: CourseInfo?, holeIndex: Int): Intent {
            return Intent(context, CourseActivity::class.java)
                .putExtra(EXTRA_COURSE_ID, courseInfo?.id ?: -1)
                .putExtra(EXTRA_HOLE_INDEX, holeIndex)
        }
    }
}
