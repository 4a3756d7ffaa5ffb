/*
 * Replays a recorded sequence of UI hints against the live view tree, one timed step at a time.
 * scheduleNextStep queues a step on a single-thread scheduler 1500 ms ahead. The step moves to the
 * UI thread, parses encoding into hints on first use, redraws the overlay labels and searches for
 * the next hint whose view chain can be found. scheduleHint applies that hint 500 ms later and
 * moves currentIndex past it. Within this class, currentIndex, lastIndex, stalledCount and
 * appliedHints are written only inside UI-thread runnables.
 */
package com.facebook.reliability.repro

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.RectF
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * encoding uses the format ReproRecorderData.encode writes; it is parsed only while hints is null,
 * so changing it after the first step has no effect.
 */
class ReproPlayer(internal var encoding: String) {

  companion object {
    @JvmField
    var instance: ReproPlayer? = null
    private val entries = mutableListOf<Any>()
    @JvmField
    val highlightColor = Color.argb(57, 159, 0, 197)

    fun hasPermission(context: Context, perm: String): Boolean {
      try {
        if (PackageManager.PERMISSION_GRANTED == context.checkCallingOrSelfPermission(perm)) {
          return true
        }
      } catch (rte: RuntimeException) {
        // a failing check counts as not granted
      }
      return false
    }

    @JvmStatic
    internal fun hasCandidates(hint: ReproHint): Boolean {
      // Without a helper there is no view tree to search, so no hint counts as findable.
      if (ReproHelper.instance == null) {
        return false
      }

      val chains = mutableListOf<Chain>()
      ReproPlayer.collectChains(ReproHelper.instance!!.rootViewGroup(), hint.parentChainEncoding, chains)

      // Once a helper exists, a hint with an empty chain encoding always yields one empty chain
      // here and so always has candidates.
      return chains.size > 0
    }

    @JvmStatic
    private fun collectChains(v: ViewGroup, encoding: String, out: MutableList<Chain>) {
      // An empty encoding targets no particular view, so one chain with no views is added;
      // otherwise ReproHelper.findChains appends matches, and a missing helper adds nothing.
      if (encoding == "") {
        val chain = Chain(mutableListOf())
        out.add(chain)
      } else {
        if (ReproHelper.instance == null) {
          return
        }

        ReproHelper.findChains(v, encoding, out)
      }
    }

    @JvmStatic
    private fun logStep(action: String, status: String, position: String) {
      for (entry in entries) {
      }
    }

    @JvmStatic
    fun flushEntries() {
      for (entry in entries) {
      }
    }
  }

  /**
   * Steps and hint applications return quietly while this is null; it also supplies the context
   * for overlay views.
   */
  var activity: FragmentActivity? = null
  /**
   * Held weakly; each overlay method does nothing once the layout is gone.
   */
  var overlayRef: WeakReference<FrameLayout>? = null

  @JvmField
  var currentIndex = 0
  /**
   * currentIndex as of the previous step, compared against it to detect steps without progress.
   */
  internal var lastIndex = -1
  internal var stalledCount = 0
  internal var maxStalls = 0
  @JvmField
  var appliedHints: MutableSet<ReproHint> = mutableSetOf()

  internal var scheduledStep: ScheduledFuture<*>? = null

  /**
   * Each layout pass requests a step; the pending-step guard folds bursts of layouts into one, and
   * this is what resumes playback after a stall stops the self-rescheduling.
   */
  class OnResumeListener(private val player: ReproPlayer) :
      ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
      player.scheduleNextStep()
    }
  }

  var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

  @JvmField
  var hints: List<ReproHint>? = null

  /**
   * One thread, so timed tasks run in schedule order; all UI work is still posted to the
   * activity's UI thread.
   */
  private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

  internal fun scheduleNextStep() {
    // At most one step is pending at a time. scheduledStep is cleared on the UI thread when the
    // step's UI work starts.
    if (scheduledStep == null) {
      scheduledStep = executor.schedule(Runnable {
        val c = activity
        if (c == null) {
          return@Runnable
        }
        c.runOnUiThread(Runnable {
          scheduledStep = null
          if (encoding == null || ReproHelper.instance == null) {
            return@Runnable
          }

          clearOverlay()

          // Example: "[*Tap:a/b,*Scroll_down:c,]" loses its brackets, splits on "*" into "",
          // "Tap:a/b," and "Scroll_down:c,", and each ":" split drops the trailing comma, giving
          // SingleTapHint("a/b") and ScrollHint("down", "c").
          if (hints == null) {
            var enc: String? = encoding
            val parsed: MutableList<ReproHint> = mutableListOf()
            // Encodings with this prefix go through ReproHelper.unzip first; a null result leaves
            // the parsed list empty.
            if (enc.startsWith("H4sIA")) {
              enc = ReproHelper.Companion.unzip(enc)
            }
            if (enc != null) {
              enc = enc.replace("[", "").replace("]", "")
              val tokens: List<String> = enc.split("\\*".toRegex())
              for (token in tokens) {
                var hint: ReproHint? = null
                val parts: List<String> = token.split(":".toRegex())
                // A chain containing ":" splits into more than two parts, so it is read neither as
                // Tap nor as Scroll.
                if (parts.size == 2 && parts[0] == "Tap") {
                  val chain: String = parts[1].substring(0, parts[1].length - 1)
                  hint = SingleTapHint(chain)
                }
                if (hint == null) {
                  val parts2: List<String> = token.split(":".toRegex())
                  if (parts2.size == 2) {
                    if (parts2[0].startsWith("Scroll_")) {
                      // Only the text between the first and second underscore becomes the
                      // direction.
                      val dir: String = parts2[0].split("_".toRegex())[1]
                      val chain = parts2[1].substring(0, parts2[1].length - 1)
                      hint = ScrollHint(dir, chain)
                    }
                  }
                }
                if (hint == null) {
                  // Tokens matching neither form, including the empty token before the first "*",
                  // go to KeyHint.parse; a null result is dropped.
                  hint = KeyHint.parse(token)
                }
                if (hint != null) {
                  parsed.add(hint)
                }
              }
            }

            hints = parsed
            flushEntries()
          }
          val hintList: List<ReproHint> = hints!!

          // Redrawn from scratch each step, since clearOverlay ran above.
          drawHintBounds(ReproHelper.instance!!.rootViewGroup(), hintList)

          // With maxStalls at 0, a step where currentIndex has not moved since the previous step
          // stops playback. The first step is not counted, as lastIndex starts at -1.
          if (currentIndex == lastIndex) {
            ++stalledCount
          } else {
            stalledCount = 0
          }

          lastIndex = currentIndex

          // Once every hint has run, the stall check is skipped so the finished label still shows.
          // Example with maxStalls 0: if no hint advances currentIndex from 0, the second step
          // counts a stall of 1, exceeds 0 and returns without rescheduling.
          if (hintList.size <= currentIndex) {
          } else if (stalledCount > maxStalls) {
            stalledCount = 0
            return@Runnable
          }

          if (hintList.size <= currentIndex) {
            // All hints played: show the fixed 80x80 box at (10, 10) and stop rescheduling.
            showLabel("D", RectF(10.0f, 10.0f, 90.0f, 90.0f))
            return@Runnable
          }

          showLabel("R", RectF(10.0f, 10.0f, 90.0f, 90.0f))

          // sequential hints are skipped; the first other hint ends the search
          var sequentialNextIndex = 0
          var sequentialNextHint: ReproHint? = null
          for (index in currentIndex until hintList.size) {
            val candidate = hintList[index]
            if (!candidate.isSequential && hasCandidates(candidate)) {
              sequentialNextHint = candidate
              sequentialNextIndex = index
              break
            }
            if (!candidate.isSequential) {
              break
            }
          }

          // Fallback: take the first alternative hint with candidates, walking over sequential
          // hints up to the first non-sequential one. Example: for [Scroll, Scroll, Tap] with
          // Tap's chain missing, the first findable Scroll is chosen.
          if (sequentialNextHint == null) {
            var alternativeNextIndex = 0
            var alternativeNextHint: ReproHint? = null
            for (index in currentIndex until hintList.size) {
              val candidate = hintList[index]
              if (candidate.isAlternative && hasCandidates(candidate)) {
                alternativeNextHint = candidate
                alternativeNextIndex = index
                break
              }
              if (!candidate.isSequential) {
                break
              }
            }

            if (alternativeNextHint != null) {
              scheduleHint(alternativeNextHint, alternativeNextIndex)
            }
          } else {
            scheduleHint(sequentialNextHint, sequentialNextIndex)
          }

          // Rescheduled even when no hint was chosen; the unchanged currentIndex then counts as a
          // stall on the next step.
          scheduleNextStep()
        })
      }, 1500, TimeUnit.MILLISECONDS)
    }
  }

  fun clearOverlay() {
    var overlayRef = overlayRef
    if (overlayRef == null) {
      return
    }

    val overlay = overlayRef!!.get()
    if (overlay == null) {
      return
    }

    // Runs at the start of each step, so labels do not pile up across steps.
    overlay.removeAllViews()
  }

  /**
   * Adds a translucent box of rect's size, placed by margins at rect's top-left, holding the text
   * at 24 sp; nothing is drawn without both overlay and activity.
   */
  fun showLabel(text: String, rect: RectF) {
    val c = activity
    if (overlayRef?.get() == null || c == null) {
      return
    }

    val el = FrameLayout(c)
    el.setBackgroundColor(highlightColor)
    val lp1 = FrameLayout.LayoutParams(
                                        rect.width().toInt(),
                                        rect.height().toInt())
    lp1.leftMargin = rect.left.toInt()
    lp1.topMargin = rect.top.toInt()

    overlayRef?.get()?.addView(el, lp1)

    val lbl = TextView(c)
    lbl.text = text
    lbl.textSize = 24.0f
    lbl.setTextColor(highlightColor)
    el.addView(lbl)
    return
  }

  /**
   * Chains are resolved now and the same list is applied 500 ms later on the UI thread, so views
   * are not looked up again in between; nothing is scheduled when no chain matches.
   */
  internal fun scheduleHint(hint: ReproHint, index: Int) {
    if (ReproHelper.instance == null) {
      return
    }

    val chainWithViews = mutableListOf<Chain>()
    ReproPlayer.collectChains(ReproHelper.instance!!.rootViewGroup(), hint.parentChainEncoding, chainWithViews)

    if (chainWithViews.isNotEmpty()) {
      executor.schedule(Runnable {
        val c = activity
        if (c == null) {
          return@Runnable
        }
        c.runOnUiThread(Runnable {
          currentIndex = index + 1
          appliedHints.add(hint)
          hint.applyTo(chainWithViews)
        })
      },  500, java.util.concurrent.TimeUnit.MILLISECONDS)
    }
  }

  /**
   * Labels the first view of each matching chain with the hint's position, starring positions up
   * to currentIndex, and reports each hint as applied, current or undone to logStep.
   */
  internal fun drawHintBounds(v: ViewGroup, hints: List<ReproHint>) {

    var steps = 0

    for (hint in hints) {
      val chainWithViews = mutableListOf<Chain>()
      ReproPlayer.collectChains(v, hint.parentChainEncoding, chainWithViews)
      logStep(hint.label, if (appliedHints.contains(hint)){
        "applied"
      } else if (steps == currentIndex) {
        "current"
      } else {
        "undone"
      }, hint.parentChainEncoding)

      for (chain in chainWithViews) {
        // Empty chains, such as those made for an empty encoding, have no view to label.
        if (chain.views.isEmpty()) {
          continue
        }

        val view = chain.views[0]
        // Example: with currentIndex 2, hint 1 is labelled "1 *" and hint 3 "3 " with a trailing
        // space.
        val boundsText = "$steps ${if (steps > currentIndex) { "" } else {"*"}}"

        if (overlayRef == null) {
          continue
        }

        var rect1 = view.bounds
        if (rect1 != null) {
          // The label sits in an 80-pixel band above the view and is at least 80 wide: bounds (10,
          // 200, 50, 260) give RectF(10, 120, 90, 200).
          showLabel(boundsText, RectF(rect1.left, rect1.top - 80, max(rect1.left + 80, rect1.right), rect1.top))
        }
      }

      ++steps
    }
  }
}
