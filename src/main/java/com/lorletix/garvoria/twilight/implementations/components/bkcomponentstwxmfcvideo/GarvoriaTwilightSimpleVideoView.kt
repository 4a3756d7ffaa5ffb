/*
 * A FrameLayout that wraps a VideoView with a cover image, a play/pause button, a mute toggle, a
 * seek bar and elapsed and remaining time labels. The first tap on the play button swaps the cover
 * for the player layout, and after that play() and pause() drive the VideoView and schedule the
 * controls. Two runnables posted on this view share the visibility and playback flags:
 * updateProgressTask refreshes the seek bar and labels while the controls show, and
 * hideControllerTask stops that loop and hides the controls. Detaching from the window cancels
 * both and puts the cover back.
 */
package com.lorletix.garvoria.twilight.implementations.components.bkcomponentstwxmfcvideo

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.R
import com.facebook.fresco.vito.options.ImageOptions
import com.facebook.fresco.vito.source.ImageSourceProvider
import com.facebook.fresco.vito.view.VitoView
import com.facebook.fresco.vito.view.impl.VitoViewImpl2
import com.facebook.proguard.annotations.DoNotStrip

import java.util.concurrent.TimeUnit

class GarvoriaTwilightSimpleVideoView(context: Context) : FrameLayout(context) {
  private val videoView: VideoView
  private val playerLayout: ConstraintLayout
  private val coverImage: ImageView
  private val seekBar: android.widget.SeekBar
  private val playButton: ImageButton
  private val volumeButton: ImageButton
  private val currentTimeText: TextView
  private val remainingTimeText: TextView
  private val progressControl: ConstraintLayout
  private val updateProgressTask: Runnable
  private val hideControllerTask: Runnable
  private var mediaPlayer: MediaPlayer? = null
  private var volumeMuted: Boolean = false
  private var seeking: Boolean = false
  /**
   * True until the first play tap hides the cover; set back to true on detach, so the cover swap
   * runs again after reattachment.
   */
  private var coverPending: Boolean = true
  /**
   * Holds the last play() or pause() request, so the progress loop keeps rescheduling even before
   * VideoView reports isPlaying.
   */
  private var playWanted: Boolean = true

  @DoNotStrip
  var isShowingController: Boolean = true
    private set

  init {
    inflate(context, R.layout.simple_video_view_layout, this)
    videoView = requireViewById(R.id.video_view)
    playerLayout = requireViewById(R.id.video_player_layout)
    coverImage = requireViewById(R.id.cover_image)
    seekBar = requireViewById(R.id.seek_bar)
    // The seek bar works in percent of the duration; onProgressChanged and updateProgress both
    // scale by 100.
    seekBar.max = 100
    playButton = requireViewById(R.id.play_button)
    volumeButton = requireViewById(R.id.volume_button)
    currentTimeText = requireViewById(R.id.current_time_text)
    remainingTimeText = requireViewById(R.id.remaining_time_text)
    progressControl = requireViewById(R.id.progress_control)

    videoView.setWillNotDraw(false)
    playButton.setOnClickListener {
      // Runs only on the first tap, hiding the cover and showing the player layout before playback
      // starts.
      if (coverPending) {
        VitoView.a(coverImage)
        coverImage.visibility = View.GONE
        playerLayout.visibility = View.VISIBLE
        coverPending = false
      }
      if (videoView.isPlaying) {
        pause()
      } else {
        play()
      }
    }
    videoView.setOnClickListener {
      // Tapping the video toggles the controls: hide them at once, or show them with a two-second
      // auto-hide.
      if (isShowingController) {
        hideControllersDelayed(0)
      } else {
        showControllers(2000)
      }
    }
    videoView.setOnPreparedListener { mp: MediaPlayer ->
      mediaPlayer = mp
      if (volumeMuted) mp.setVolume(0f, 0f)
      currentTimeText.text = formatTime(mp.currentPosition, false)
      remainingTimeText.text = formatTime(mp.duration - mp.currentPosition, true)
    }
    volumeButton.setOnClickListener {
      hideControllersDelayed(2000)
      if (volumeMuted) {
        restoreVolume()
        volumeButton.setBackgroundResource(R.drawable.volume_on)
      } else {
        volumeMuted = true
        mediaPlayer?.setVolume(0f, 0f)
        volumeButton.setBackgroundResource(R.drawable.volume_off)
      }
    }
    updateProgressTask =
        object : Runnable {
          override fun run() {
            updateProgress(this@GarvoriaTwilightSimpleVideoView)
            // Aligns the next run to a whole second: at 3400 ms, ms is 400, so the task is posted
            // 600 ms later and lands on 4000.
            val ms = videoView.currentPosition % 1000
            // reschedule on the next full second while the controls are visible
            if (!seeking && (playWanted || videoView.isPlaying) && isShowingController) {
              postDelayed(this, 1000 - ms.toLong())
            }
          }
        }
    hideControllerTask = Runnable {
      // The progress loop is removed here because hidden controls need no updates.
      removeCallbacks(updateProgressTask)
      isShowingController = false
      progressControl.visibility = View.GONE
      playButton.visibility = View.GONE
    }
    seekBar.setOnSeekBarChangeListener(
        object : SeekBar.OnSeekBarChangeListener {
          override fun onProgressChanged(
              seekBar: SeekBar?,
              progress: Int,
              fromUser: Boolean
          ) {
            if (!fromUser) return
            // Example: with a 90000 ms video and progress 25, this seeks to 22500 ms.
            val newPosition = videoView.duration * progress / 100
            videoView.seekTo(newPosition)
            updateTimeLabels()
          }

          override fun onStartTrackingTouch(seekBar: SeekBar?) {
            seeking = true
            removeCallbacks(updateProgressTask)
            pause()
            // Passing 0 makes showControllers cancel the hide that pause() just queued without
            // scheduling a new one, so the controls stay up while dragging.
            showControllers(0)
          }

          override fun onStopTrackingTouch(seekBar: SeekBar?) {
            seeking = false
            updateProgress(this@GarvoriaTwilightSimpleVideoView)
            play()
            // With seeking false again, the posted task resumes its once-per-second rescheduling.
            post(updateProgressTask)
          }
        }
    )
    // Starts unmuted; mediaPlayer is still null here, so only the flag changes.
    restoreVolume()
  }

  companion object {
    private fun formatTime(timeInMillis: Int, includeNegative: Boolean): String {
      // Example: 75000 ms gives 1 minute and "15" seconds, so "1:15", or "- 1:15" with
      // includeNegative; minutes are not zero-padded.
      val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillis.toLong())
      val seconds =
          String.format(
              "%02d",
              TimeUnit.MILLISECONDS.toSeconds(timeInMillis.toLong() - TimeUnit.MINUTES.toMillis(minutes)),
          )
      return (if (includeNegative) "- " else "") + "$minutes:$seconds"
    }

    private fun updateProgress(videoView: GarvoriaTwilightSimpleVideoView) {
      val currentPosition = videoView.videoView.currentPosition
      val duration = videoView.videoView.duration

      // Integer math: 30000 of 120000 ms gives 25.
      videoView.seekBar.progress = currentPosition * 100 / duration
      videoView.updateTimeLabels()
    }
  }

  private fun updateTimeLabels() {
    currentTimeText.text = formatTime(videoView.currentPosition, false)
    remainingTimeText.text = formatTime(videoView.duration - videoView.currentPosition, true)
  }

  /**
   * Removes both pending runnables and returns the widgets to their pre-play state: cover shown,
   * player layout hidden, controls hidden and the play icon restored.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    videoView.setZOrderOnTop(false)
    removeCallbacks(hideControllerTask)
    removeCallbacks(updateProgressTask)
    coverImage.visibility = View.VISIBLE
    videoView.visibility = View.VISIBLE
    progressControl.visibility = View.GONE
    playButton.visibility = View.VISIBLE
    playButton.setBackgroundResource(R.drawable.video_play_icon)
    playerLayout.visibility = View.GONE
    coverPending = true
  }

  fun play() {
    playWanted = true
    videoView.start()
    // Controls appear and auto-hide after two seconds of playback.
    showControllers(2000)
    playButton.setBackgroundResource(R.drawable.video_pause_icon)
    post(updateProgressTask)
  }

  fun pause() {
    playWanted = false
    videoView.pause()
    hideControllersDelayed(2000)
    playButton.setBackgroundResource(R.drawable.video_play_icon)
  }

  private fun restoreVolume() {
    volumeMuted = false
    mediaPlayer?.setVolume(1f, 1f)
  }

  fun setCoverImageURI(uri: Uri) {
    val imageSource = ImageSourceProvider.forUri(uri, null)
    // Loads the image at the URI into coverImage through Fresco's Vito view helper.
    VitoViewImpl2.show(imageSource, ImageOptions.N, null, null, null, coverImage)
  }

  fun setVideoURI(uri: Uri) {
    videoView.setVideoURI(uri)
  }

  private fun showControllers(timeout: Long) {
    // Cancels any pending hide and restarts the progress loop; a timeout of zero or less leaves
    // the controls up until something else hides them.
    removeCallbacks(hideControllerTask)
    isShowingController = true
    progressControl.visibility = View.VISIBLE
    playButton.visibility = View.VISIBLE
    post(updateProgressTask)
    if (timeout > 0) hideControllersDelayed(timeout)
  }

  private fun hideControllersDelayed(timeout: Long) {
    // Removing first leaves only one pending hide, so the timeout of the latest call wins.
    removeCallbacks(hideControllerTask)
    postDelayed(hideControllerTask, timeout)
  }
}
