/*
 * Shows a full-screen camera screen for scanning a card, with a live preview under a card guide
 * overlay, instruction text, a close button and a manual-entry button. onCreate builds the view
 * tree, plays a slide-in animation and then checks the camera permission. If the permission is
 * already granted it calls startCamera; otherwise it asks for it, and onRequestPermissionsResult
 * either starts the camera or ends the screen through finishWithResult with result 3. startCamera
 * gets a camera future shared through CameraXHolder, handles it on a background executor and then
 * passes the outcome to the main thread. The activity is its own LifecycleOwner, and each
 * lifecycle callback forwards its event to lifecycleRegistry.
 */
package com.facebook.fbreact.occardscanner

import X.CameraCallbackWrapper
import X.CameraExecutorTask
import X.CameraFutureListener
import X.CameraInitTask
import androidx.camera.view.PreviewView
import X.CameraProviderCallback
import X.CameraResultListener
import X.CameraXHolder
import X.CameraXSupplier
import X.CardGuideLayoutListener
import X.CardGuideView
import X.ClickListenerFactory
import X.ColorResolver
import X.DimensionConverter
import X.ExecutorProvider
import X.FutureFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import X.LifecycleRegistry
import X.PatternFactory
import X.PermissionChecker
import X.PermissionRequester
import X.RegexPattern
import X.ScannerColor
import X.TouchDelegateFactory
import X.AccessibilityHelper

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.common.util.concurrent.ListenableFuture
import com.lorletix.twilight.R

@SuppressLint("BadMethodUse-java.util.concurrent.ExecutorService.shutdown", "BadMethodUse-java.util.concurrent.Executors.newSingleThreadExecutor", "EndpointWithoutSwitchOff")
class CardScannerActivity : Activity(), LifecycleOwner {
    /**
     * These view fields are assigned while onCreate builds the layout, and reading one before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cameraPreview: PreviewView
    lateinit var cardGuide: CardGuideView
    lateinit var instructionsText: TextView
    /**
     * Created with this activity as its owner; getLifecycle returns it, and each overridden
     * callback below pushes the matching event into it.
     */
    val lifecycleRegistry = LifecycleRegistry.createFor(this)
    lateinit var rootLayout: FrameLayout

    companion object {
        /**
         * Matches a run of 13 to 19 digits with no separators, so "1234567890123456" (16 digits)
         * matches, while "1234 5678 9012 3456" has no run of 13 digits.
         */
        @JvmField
        val CARD_NUMBER_PATTERN: RegexPattern = PatternFactory.compile("\\d{13,19}")
        /**
         * The month group accepts only 01 to 12, whitespace is allowed on either side of the
         * slash, and the year group takes two or four digits. For example, "08 / 27" gives month
         * 08 and year 27, "12/2027" gives year 2027, and "13/27" has no valid month.
         */
        @JvmField
        val EXPIRY_DATE_PATTERN: RegexPattern = PatternFactory.compile("(0[1-9]|1[0-2])\\s*/\\s*(\\d{2}(?:\\d{2})?)")

        @JvmStatic
        fun finishWithResult(activity: CardScannerActivity, i: Int) {
            // The result is set with null data, so the caller receives only the code.
            activity.setResult(i, null)
            activity.finish()
            // On API 34 and above the close-type transition override is used; older versions fall
            // back to overridePendingTransition, which applies to the finish just called. Both
            // play slide_out_bottom, the reverse of the slide-in in onCreate.
            if (Build.VERSION.SDK_INT >= 34) {
                activity.overrideActivityTransition(1, 0, R.anim.slide_out_bottom)
            } else {
                activity.overridePendingTransition(0, R.anim.slide_out_bottom)
            }
        }
    }

    /**
     * Returning the registry lets observers of this owner follow the state that the callbacks
     * below forward.
     */
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // ON_CREATE is sent only after super.onCreate, the reverse of the teardown callbacks,
        // which send their event before calling super.
        lifecycleRegistry.handleEvent(Lifecycle.Event.ON_CREATE)

        // The full-screen window flag hides the status bar while scanning.
        window.addFlags(1024)

        // FrameLayout draws its children in the order they are added, so the preview sits at the
        // bottom and the manual-entry button is drawn last, on top.
        val frameLayout = FrameLayout(this)
        frameLayout.background = PatternFactory.colorDrawable(ColorResolver.resolve(this, ScannerColor.BACKGROUND))
        rootLayout = frameLayout

        val cameraPreviewView = PreviewView(this)
        // The preview and the guide both fill the root (-1 by -1), so the guide overlay lines up
        // with the camera image.
        cameraPreviewView.layoutParams = FrameLayout.LayoutParams(-1, -1)
        cameraPreview = cameraPreviewView
        frameLayout.addView(cameraPreviewView)

        val cardGuideView = CardGuideView(this)
        cardGuideView.layoutParams = FrameLayout.LayoutParams(-1, -1)
        cardGuide = cardGuideView
        frameLayout.addView(cardGuideView)

        val instructionsTextView = TextView(this)
        instructionsTextView.setText(R.string.card_scanner_instructions)
        instructionsTextView.setTextColor(ColorResolver.resolve(this, ScannerColor.TEXT))
        instructionsTextView.textSize = 15.0f
        // The text is centered; the view spans the full width, wraps its height and, with no
        // gravity given, sits at the top.
        instructionsTextView.gravity = 17
        val resources = instructionsTextView.resources
        val dpToPx = DimensionConverter.dpToPx(resources, 32.0f)
        val resources2 = instructionsTextView.resources
        val dpToPx2 = DimensionConverter.dpToPx(resources2, 16.0f)
        instructionsTextView.setPadding(dpToPx, dpToPx2, dpToPx, dpToPx2)
        instructionsTextView.layoutParams = FrameLayout.LayoutParams(-1, -2)
        instructionsText = instructionsTextView
        frameLayout.addView(instructionsTextView)

        // The runnable is queued on the guide view and runs on the UI thread later, after the
        // hierarchy is attached by setContentView below.
        cardGuide.post(CardGuideLayoutListener(this))

        val imageView = ImageView(this)
        imageView.setImageResource(R.drawable.oc_ic_close_24)
        imageView.setColorFilter(ColorResolver.resolve(this, ScannerColor.ICON))
        imageView.scaleType = ImageView.ScaleType.CENTER
        val resources3 = imageView.resources
        val dpToPx3 = DimensionConverter.dpToPx(resources3, 48.0f)
        // A 48dp square pinned to the top-end corner, pushed 48dp down and 16dp in from the end
        // edge.
        val layoutParams = FrameLayout.LayoutParams(dpToPx3, dpToPx3, 8388661)
        val resources4 = imageView.resources
        layoutParams.topMargin = DimensionConverter.dpToPx(resources4, 48.0f)
        val resources5 = imageView.resources
        layoutParams.setMarginEnd(DimensionConverter.dpToPx(resources5, 16.0f))
        imageView.layoutParams = layoutParams
        imageView.contentDescription = getString(R.string.card_scanner_close)

        val gradientDrawable = GradientDrawable()
        // Shape 1 draws an oval, so the square close button gets a round accent background.
        gradientDrawable.shape = 1
        gradientDrawable.setColor(ColorResolver.resolve(this, ScannerColor.ACCENT))
        imageView.background = gradientDrawable

        imageView.setOnClickListener(ClickListenerFactory.create(this, 33))
        frameLayout.addView(imageView)

        val textView = TextView(this)
        textView.setText(R.string.card_scanner_manual_entry)
        textView.setTextColor(ColorResolver.resolve(this, ScannerColor.TEXT))
        textView.textSize = 16.0f
        textView.gravity = 17
        val resources6 = textView.resources
        val dpToPx4 = DimensionConverter.dpToPx(resources6, 32.0f)
        val resources7 = textView.resources
        val dpToPx5 = DimensionConverter.dpToPx(resources7, 14.0f)
        textView.setPadding(dpToPx4, dpToPx5, dpToPx4, dpToPx5)

        // Gravity 81 places the button at the bottom, horizontally centered, 80dp above the bottom
        // edge.
        val layoutParams2 = FrameLayout.LayoutParams(-2, -2, 81)
        val resources8 = textView.resources
        layoutParams2.bottomMargin = DimensionConverter.dpToPx(resources8, 80.0f)
        textView.layoutParams = layoutParams2

        val gradientDrawable2 = GradientDrawable()
        // Any radius of at least half the button's height fully rounds the ends, giving a pill
        // shape.
        gradientDrawable2.cornerRadius = 999.0f
        gradientDrawable2.setColor(ColorResolver.resolve(this, ScannerColor.ACCENT))
        textView.background = gradientDrawable2

        textView.setOnClickListener(ClickListenerFactory.create(this, 34))
        AccessibilityHelper.setAccessibilityDelegate(textView, TouchDelegateFactory(1))
        frameLayout.addView(textView)

        // The content is set before the enter transition is overridden, and before any camera work
        // starts.
        setContentView(frameLayout)
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(0, R.anim.slide_in_bottom, 0)
        } else {
            overridePendingTransition(R.anim.slide_in_bottom, 0)
        }

        // A result of 0 means the permission is granted, and the camera starts right away without
        // a prompt.
        val checkSelfPermission = PermissionChecker.check(this, "android.permission.CAMERA")
        if (checkSelfPermission == 0) {
            startCamera()
            return
        } else {
            // Request code 100 is the one onRequestPermissionsResult checks before acting on the
            // answer.
            PermissionRequester.request(this, arrayOf("android.permission.CAMERA"), 100)
            return
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleEvent(Lifecycle.Event.ON_RESUME)
    }

    /**
     * ON_PAUSE is sent before super.onPause, as in onStop and onDestroy, so observers react before
     * the framework's own teardown.
     */
    override fun onPause() {
        lifecycleRegistry.handleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop() {
        lifecycleRegistry.handleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(i: Int, strArr: Array<String>, iArr: IntArray) {
        super.onRequestPermissionsResult(i, strArr, iArr)
        // Other request codes are ignored. An empty result array, which occurs when the request is
        // interrupted, is treated like a denial and ends the screen with result 3.
        if (i == 100) {
            if (iArr.isNotEmpty() && iArr[0] == 0) {
                startCamera()
            } else {
                finishWithResult(this, 3)
            }
        }
    }

    /**
     * The camera future is handled on a background executor, and its outcome reaches
     * CameraResultListener on the main executor, where UI work can be done.
     */
    private fun startCamera() {
        val holder = CameraXHolder.instance
        val cameraXFuture: ListenableFuture<*>
        // The shared CameraX future is created once and reused afterwards.
        synchronized(holder.lock) {
            var future = holder.cameraXFuture
            if (future == null) {
                val supplier = CameraXSupplier(this, null)
                future = FutureFactory.create(CameraInitTask(supplier, 2, holder))
                holder.cameraXFuture = future
            }
            cameraXFuture = future
        }
        val providerCallback = CameraProviderCallback(this, 0)
        val callbackWrapper = CameraCallbackWrapper(providerCallback, 0)
        val executor = ExecutorProvider.backgroundExecutor()
        val executorTask = CameraExecutorTask(callbackWrapper, 0)
        // CameraFutureListener wraps the task together with the source future. It is registered on
        // that future first, then used as a future of its own that the main-thread listener waits
        // on.
        val futureListener = CameraFutureListener(executorTask, cameraXFuture)
        cameraXFuture.addListener(futureListener, executor)
        futureListener.addListener(CameraResultListener(this, futureListener), mainExecutor)
    }

    private fun buildLayout() {
        val frameLayout = FrameLayout(this)
        frameLayout.background = PatternFactory.colorDrawable(ColorResolver.resolve(this, ScannerColor.BACKGROUND))
        rootLayout = frameLayout

        val cameraPreviewView = PreviewView(this)
        cameraPreviewView.layoutParams = FrameLayout.LayoutParams(-1, -1)
        cameraPreview = cameraPreviewView
        frameLayout.addView(cameraPreviewView)

        val cardGuideView = CardGuideView(this)
        cardGuideView.layoutParams = FrameLayout.LayoutParams(-1, -1)
        cardGuide = cardGuideView
        frameLayout.addView(cardGuideView)

        val instructionsTextView = TextView(this)
        instructionsTextView.setText(R.string.card_scanner_instructions)
        instructionsTextView.setTextColor(ColorResolver.resolve(this, ScannerColor.TEXT))
        instructionsTextView.textSize = 15.0f
        instructionsTextView.gravity = 17
        val resources = instructionsTextView.resources
        val dpToPx = DimensionConverter.dpToPx(resources, 32.0f)
        val resources2 = instructionsTextView.resources
        val dpToPx2 = DimensionConverter.dpToPx(resources2, 16.0f)
        instructionsTextView.setPadding(dpToPx, dpToPx2, dpToPx, dpToPx2)
        instructionsTextView.layoutParams = FrameLayout.LayoutParams(-1, -2)
        instructionsText = instructionsTextView
        frameLayout.addView(instructionsTextView)

        cardGuide.post(CardGuideLayoutListener(this))

        val imageView = ImageView(this)
        imageView.setImageResource(R.drawable.oc_ic_close_24)
        imageView.setColorFilter(ColorResolver.resolve(this, ScannerColor.ICON))
        imageView.scaleType = ImageView.ScaleType.CENTER
        val resources3 = imageView.resources
        val dpToPx3 = DimensionConverter.dpToPx(resources3, 48.0f)
        val layoutParams = FrameLayout.LayoutParams(dpToPx3, dpToPx3, 8388661)
        val resources4 = imageView.resources
        layoutParams.topMargin = DimensionConverter.dpToPx(resources4, 48.0f)
        val resources5 = imageView.resources
        layoutParams.setMarginEnd(DimensionConverter.dpToPx(resources5, 16.0f))
        imageView.layoutParams = layoutParams
        imageView.contentDescription = getString(R.string.card_scanner_close)

        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = 1
        gradientDrawable.setColor(ColorResolver.resolve(this, ScannerColor.ACCENT))
        imageView.background = gradientDrawable

        imageView.setOnClickListener(ClickListenerFactory.create(this, 33))
        frameLayout.addView(imageView)

        val textView = TextView(this)
        textView.setText(R.string.card_scanner_manual_entry)
        textView.setTextColor(ColorResolver.resolve(this, ScannerColor.TEXT))
        textView.textSize = 16.0f
        textView.gravity = 17
        val resources6 = textView.resources
        val dpToPx4 = DimensionConverter.dpToPx(resources6, 32.0f)
        val resources7 = textView.resources
        val dpToPx5 = DimensionConverter.dpToPx(resources7, 14.0f)
        textView.setPadding(dpToPx4, dpToPx5, dpToPx4, dpToPx5)

        val layoutParams2 = FrameLayout.LayoutParams(-2, -2, 81)
        val resources8 = textView.resources
        layoutParams2.bottomMargin = DimensionConverter.dpToPx(resources8, 80.0f)
        textView.layoutParams = layoutParams2

        val gradientDrawable2 = GradientDrawable()
        gradientDrawable2.cornerRadius = 999.0f
        gradientDrawable2.setColor(ColorResolver.resolve(this, ScannerColor.ACCENT))
        textView.background = gradientDrawable2

        textView.setOnClickListener(ClickListenerFactory.create(this, 34))
        AccessibilityHelper.setAccessibilityDelegate(textView, TouchDelegateFactory(1))
        frameLayout.addView(textView)

        setContentView(frameLayout)
    }
}
