/*
 * Shows one hole of the course guide and passes every button and marker tap to CoursePresenter,
 * which calls back into the setters below to update the views. The presenter is built in
 * onViewCreated, either from the CourseInfo and hole index given to newInstance or told to fetch
 * the holes itself; both paths also fetch the user. onStart asks once for fine location and, when
 * it is granted, sends one location reading to the presenter. The markers appear in a horizontal
 * list fed by MarkerAdapter.
 */
package garbedor.golfapp.course

import garbedor.golfapp.R
import garbedor.golfapp.api.beans.Course
import garbedor.golfapp.api.beans.CourseInfo
import garbedor.golfapp.api.beans.CourseMarker
import garbedor.golfapp.databinding.CourseFragmentBinding
import garbedor.golfapp.databinding.ItemYardrageMarkerBinding
import garbedor.golfapp.extension.hide
import garbedor.golfapp.extension.show
import garbedor.golfapp.locationutil.LocationFetcher
import garbedor.golfapp.widget.HorizontalSpaceItemDecoration
import garbedor.golfapp.widget.ModelTransparentDialog

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import kotlinx.coroutines.launch

import kotlin.math.roundToInt

/**
 * The course guide: one hole at a time with its picture, markers and distance. CoursePresenter
 * drives every setter here.
 */
class CourseFragment : Fragment() {
    /**
     * Assigned in onViewCreated. The click listeners, fetchLocation and onDestroyView all read it.
     */
    private lateinit var presenter: CoursePresenter
    lateinit var binding: CourseFragmentBinding
    private var courseInfo: CourseInfo? = null
    /**
     * The start hole for the presenter; it is used only when fromCourseInfo is true.
     */
    private var holeIndex = 0
    /**
     * Set by newInstance: the presenter then starts from courseInfo instead of fetching the holes.
     */
    private var fromCourseInfo = false
    /**
     * Limits the permission prompt to one per fragment instance: after a refusal, later onStart
     * calls no longer ask.
     */
    private var locationAsked = false
    /**
     * The lambda reads presenter only when a marker is tapped, so the adapter can be built before
     * the presenter exists.
     */
    private val markerAdapter = MarkerAdapter { position -> presenter.courseMarkerClicked(position) }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created. A refusal leaves the distance without a location reading.
     */
    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                fetchLocation()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.course_fragment, container, false)
        binding.markerList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.markerList.addItemDecoration(HorizontalSpaceItemDecoration(requireContext(), 8))
        binding.markerList.adapter = markerAdapter
        binding.leftArrow.setOnClickListener { presenter.leftArrowClicked() }
        binding.rightArrow.setOnClickListener { presenter.rightArrowClicked() }
        binding.locationButton.setOnClickListener { presenter.holeLocButtonClicked() }
        binding.flyoverButton.setOnClickListener { presenter.flyoverButtonClicked() }
        binding.proTipsButton.setOnClickListener { presenter.proTipsButtonClicked() }
        binding.scorecardButton.setOnClickListener { presenter.scorecardButtonClicked() }
        binding.uploadButton.setOnClickListener { presenter.uploadCoords() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter shows its data at once, so it is made only once the views exist.
        if (fromCourseInfo) {
            // Starts from the given course and hole, so no course fetch is made.
            presenter = CoursePresenter(this, courseInfo, holeIndex)
            presenter.retrieveUser()
        } else {
            // Without a CourseInfo, the presenter loads the holes itself, after asking for the
            // user.
            presenter = CoursePresenter(this)
            presenter.retrieveUser()
            presenter.retrieveCourse()
        }
    }

    override fun onStart() {
        super.onStart()
        // Once permission is granted, every start takes a new reading, since onStart runs each
        // time the fragment comes back to the foreground.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fetchLocation()
        } else if (!locationAsked) {
            locationAsked = true
            locationPermissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun onResume() {
        super.onResume()
        // Pro tips hides the host's action bar as it opens; show it again on the way back.
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    /**
     * One GPS fix for the distance to the current hole.
     */
    private fun fetchLocation() {
        // Tied to the view's lifecycle, so the fetch is cancelled when the view is destroyed and
        // no result reaches views that are gone.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                presenter.onFoundLocation(LocationFetcher(requireContext()).fetchCurrentLocation())
            } catch (e: Exception) {
                // Any failure is only printed, and the distance keeps its last value.
                e.printStackTrace()
            }
        }
    }

    override fun onDestroyView() {
        // The presenter's location toggle stops its updates when it finds the panel shown.
        showDistanceFromHole()
        presenter.holeLocButtonClicked()
        super.onDestroyView()
    }

    fun hideDistanceFromHole() {
        binding.distanceFromHole.hide()
    }

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both give false.
     */
    fun isDistanceFromHoleVisible(): Boolean {
        return binding.distanceFromHole.visibility == View.VISIBLE
    }

    fun updateDistanceFromHole(yards: Float) {
        // roundToInt rounds to the nearest whole yard: 152.5 gives 153 and 152.4 gives 152.
        binding.distanceFromHole.text = getString(R.string.course_distance_yards, yards.roundToInt())
    }

    fun showDistanceFromHole() {
        binding.distanceFromHole.show()
    }

    fun updateHoleInfos(name: String?, holeNumber: Int, par: Int, strokeIndex: Int) {
        binding.holeName.text = name
        binding.holeNumber.text = getString(R.string.course_hole_number, holeNumber)
        binding.holePar.text = getString(R.string.course_par, par)
        binding.holeStrokeIndex.text = getString(R.string.course_stroke_index, strokeIndex)
    }

    /**
     * markerIndex chooses both the picture and the highlighted marker. newHole scrolls the marker
     * list back to its start.
     */
    fun updateView(course: Course, markerIndex: Int, newHole: Boolean) {
        // A hole with no marker list is treated as having no markers.
        val markers: List<CourseMarker> = course.markerList ?: emptyList()
        // A null URL clears the picture rather than leaving the previous hole's one.
        val imageUrl: String? = markers.getOrNull(markerIndex)?.imageURL?.takeIf { it.isNotEmpty() }
        Picasso.with(requireContext())
            .load(imageUrl)
            .fit().centerInside()
            .into(binding.holeImage)
        // Hands the adapter this list and selection, and every row is redrawn.
        markerAdapter.setMarkers(markers, markerIndex)
        if (newHole) {
            binding.markerList.scrollToPosition(0)
        }
    }

    fun setLeftArrowEnabled(enabled: Boolean) {
        binding.leftArrow.isEnabled = enabled
    }

    fun setRightArrowEnabled(enabled: Boolean) {
        binding.rightArrow.isEnabled = enabled
    }

    /**
     * Only groundsmen see the upload button, whose taps go to presenter.uploadCoords.
     */
    fun setUserGroundsMan(groundsMan: Boolean) {
        if (groundsMan) {
            binding.uploadButton.show()
        } else {
            binding.uploadButton.hide()
        }
    }

    fun showHoleLocationModel() {
        ModelTransparentDialog.getInstance(getString(R.string.course_hole_location_title), getString(R.string.course_hole_location_message)).apply {
            setDrawableResource(R.drawable.ic_course_saved)
        }.show(childFragmentManager, "")
    }

    fun showErrorMesssage(message: String?) {
        // message may be null and is passed to the dialog as it is.
        ModelTransparentDialog.getInstance(getString(R.string.error), message).apply {
            setDrawableResource(R.drawable.ic_course_error)
        }.show(childFragmentManager, "")
    }

    companion object {
        /**
         * The guide of one course opened at holeIndex. CourseInfo is not parcelable, so it is kept
         * in the fragment and not in its arguments.
         */
        fun newInstance(courseInfo: CourseInfo?, holeIndex: Int): CourseFragment {
            val fragment = CourseFragment()
            fragment.courseInfo = courseInfo
            fragment.holeIndex = holeIndex
            // None of these fields are in the arguments, so after the system recreates the
            // fragment they are back to their defaults and fromCourseInfo is false.
            fragment.fromCourseInfo = true
            return fragment
        }
    }

    /**
     * The markers of the current hole; the picked one is highlighted and a tap reports its position.
     */
    private class MarkerAdapter(val onClick: (Int) -> Unit) : RecyclerView.Adapter<MarkerAdapter.ViewHolder>() {
        private var markers: List<CourseMarker> = emptyList()
        /**
         * The row drawn as selected. An index outside the list highlights no row.
         */
        private var selectedIndex = 0

        fun setMarkers(markers: List<CourseMarker>, selectedIndex: Int) {
            this.markers = markers
            this.selectedIndex = selectedIndex
            // Refreshes the whole list: every row is bound again, so the old highlight is cleared.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_yardrage_marker, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.markerName.text = markers[position].name
            // Only the row at selectedIndex is marked selected.
            holder.binding.markerName.isSelected = position == selectedIndex
            // Reads the position when the tap happens, not when the row was bound. It can be
            // RecyclerView.NO_POSITION while the row is being removed, and that value is passed on
            // unchanged.
            holder.binding.root.setOnClickListener { onClick(holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int {
            return markers.size
        }

        class ViewHolder(val binding: ItemYardrageMarkerBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
