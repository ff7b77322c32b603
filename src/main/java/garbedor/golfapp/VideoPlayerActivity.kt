package garbedor.golfapp

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity

/**
 * Plays the video file at the Constant.VIDEO_PATH extra and closes when it ends.
 */
class VideoPlayerActivity : AppCompatActivity() {

    /**
     * Builds the layout in code: a VideoView centred in a black FrameLayout, with a
     * MediaController for the playback controls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        val mediaController = MediaController(this)
        // Anchored to the video so the controls show over it.
        mediaController.setAnchorView(videoView)
        videoView.setMediaController(mediaController)
        // Finishing on completion returns to the screen that started playback.
        videoView.setOnCompletionListener { finish() }
        val root = FrameLayout(this)
        root.setBackgroundColor(Color.BLACK)
        root.addView(videoView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setContentView(root)
        videoView.setVideoPath(intent.getStringExtra(Constant.VIDEO_PATH))
        // Called before the video is prepared, VideoView starts once preparation is done.
        videoView.start()
    }
}
