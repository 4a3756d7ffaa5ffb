/*
 * Shows a consent-flow prompt in a full-screen dialog rather than in the fragment's own view. The
 * prompt's display parameters are looked up by the "prompt_id" argument in onCreate. onCreateView
 * builds a rendering host, binds it to a root view and wraps it in a themed container, then
 * creates the dialog around that container. onStart shows the dialog with a slide-in, onStop
 * dismisses it with an exit animation when the fragment is being removed, and onDestroyView closes
 * it on any other teardown. Every later step checks whether the parameter was found, because
 * onCreate can return without setting it.
 */
package com.lorletix.twilight.privacy.alaska

import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Interpolator
import android.widget.FrameLayout

import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.Fragment

import com.facebook.privacy.consent.garvoria.cdsutil.getCDSCompanyGradientBackgroundView
import com.facebook.privacy.consent.garvoria.cdsutil.resolveBackgroundColor
import com.facebook.privacy.consent.garvoria.screen.createFullScreenDialog
import com.facebook.privacy.consent.garvoria.screen.dismissFullScreenDialog
import com.facebook.privacy.consent.garvoria.screen.setupImmersiveScreenWindowAndPaddingContents
import com.facebook.privacy.consent.garvoria.shared.ConsentFlowContainerController
import com.facebook.privacy.consent.garvoria.shared.ConsentFlowLauncher
import com.facebook.rendercore.RootHostView
import com.dalnera.common.garvoria.GarvoriaHostingComponent
import com.dalnera.common.garvoria.component.ParserHelper
import com.meta.foa.cds.bottomsheet.theming.CdsBottomSheetThemeConfig
import com.lorletix.garvoria.twilight.host.TwilightGarvoriaConfig
import com.lorletix.garvoria.twilight.host.TwilightGarvoriaHost

/**
 * A Twilight [`Fragment`][androidx.fragment.app.Fragment] subclass which
 * hosts the Garvoria Consent Flow screen for the prompt given in its arguments.
 */
class TwilightConsentFlowScreenFragment : Fragment() {

  private lateinit var promptId: String

  private lateinit var screenType: String

  private lateinit var themeName: String

  private lateinit var containerView: ViewGroup

  private lateinit var contentView: ViewGroup

  /**
   * Left uninitialized when the lookup in onCreate fails; onCreateView, onStart and onStop test
   * this with isInitialized before touching any other lateinit field.
   */
  private lateinit var promptDisplayParameter: ConsentFlowContainerController.PromptDisplayParameter

  private lateinit var garvoriaHost: TwilightGarvoriaHost
  private lateinit var fullScreenDialog: Dialog

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing "prompt_id" argument throws IllegalStateException here instead of being reported.
    promptId = checkNotNull(requireArguments().getString("prompt_id"))
    val promptDisplayParameter = ConsentFlowContainerController.promptDisplayParameters.get(promptId)
    if (promptDisplayParameter == null) {
      // The literal "null" keeps the error message and report readable when no session is active.
      val sessionId = ConsentFlowLauncher.getSessionId() ?: "null"
      val exception = RuntimeException(
        "Prompt display parameter for $promptId of $sessionId is not available"
      )
      ConsentFlowLauncher.errorReporter.reportError(exception, sessionId)
      // Returning without assigning promptDisplayParameter makes the rest of the lifecycle a no-op
      // while the activity finishes.
      activity?.finish()
      return
    }
    this.promptDisplayParameter = promptDisplayParameter
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // No dialog is created on this path, so fullScreenDialog stays uninitialized; onDestroyView
    // checks for that.
    if (!::promptDisplayParameter.isInitialized) {
      return super.onCreateView(inflater, container, savedInstanceState)
    }
    val context = requireContext()
    val parseResult = checkNotNull(promptDisplayParameter.parseResult)
    val configParams = checkNotNull(promptDisplayParameter.options)
    screenType = checkNotNull(configParams.getString(36))
    // Any theme value other than "cds", including an absent one, takes the else branch below.
    themeName = configParams.getString(40) ?: "default"
    garvoriaHost =
      TwilightGarvoriaHost(
        parentFragmentManager,
        activity,
        TwilightGarvoriaConfig(
          TwilightGarvoriaHost.createFlipperPlugins(activity, this.context)
        ),
      )
    val controller =
      GarvoriaHostingComponent.builder(context, parseResult, garvoriaHost).build()
    val rootHostView = RootHostView(context)
    // The controller renders the parsed prompt into rootHostView, which is then nested as
    // container > contentView > rootHostView.
    controller.bind(rootHostView)
    contentView = FrameLayout(context)
    containerView = FrameLayout(context)

    if (themeName == "cds") {
      val bgColor = resolveBackgroundColor(context)

      val cdsThemeData = CdsBottomSheetThemeConfig.CdsThemeData.DEFAULT
      val bgRadiusRaw = "0dp"

      val companyGradientView =
        getCDSCompanyGradientBackgroundView(
          context,
          bgRadiusRaw,
          cdsThemeData,
        )

      // The gradient view is added before contentView, so it is drawn underneath the prompt
      // content.
      containerView.run {
        background = ColorDrawable(bgColor)
        addView(companyGradientView)
        contentView.addView(rootHostView)
        addView(contentView)
      }
    } else {
      // A colour string from this model is passed to the parser together with the theme's colour,
      // which is supplied as the fallback; without the model the theme colour is used directly.
      val bgGradientModelStr = configParams.getModel(140)
      val backgroundColor =
        TypedValue().also {
          // With resolveRefs true, data holds the resolved colour value rather than a resource
          // reference.
          context.theme.resolveAttribute(android.R.attr.colorBackground, it, true)
        }.data
      val defaultBackgroundColor =
        if (bgGradientModelStr != null) {
          ParserHelper.parseColor(
            bgGradientModelStr.getString(35),
            backgroundColor,
          )
        } else {
          backgroundColor
        }
      contentView.addView(rootHostView)
      containerView.addView(contentView)
      containerView.background = ColorDrawable(defaultBackgroundColor)
    }
    // From here contentView means rootHostView, not the FrameLayout wrapper, so the enter/exit
    // animations and immersive padding act on the Garvoria root view.
    this.contentView = rootHostView

    this.fullScreenDialog =
      createFullScreenDialog(
          context,
          parseResult,
          { promptDisplayParameter.garvoriaContext ?: controller.garvoriaContext },
          configParams,
          containerView,
        )
        .apply {
          window?.run {
            decorView.run {
              layoutParams =
                ViewGroup.LayoutParams(
                  ViewGroup.LayoutParams.MATCH_PARENT,
                  ViewGroup.LayoutParams.MATCH_PARENT,
                )
              // Clearing the decor view's padding together with the MATCH_PARENT sizes below lets
              // the container reach every edge of the window.
              setPadding(0, 0, 0, 0)
            }
            // The attributes are copied and then assigned back as a whole, so the window receives
            // the new size through its setter.
            val newAttr = WindowManager.LayoutParams().also { it.copyFrom(attributes) }
            newAttr.width = ViewGroup.LayoutParams.MATCH_PARENT
            newAttr.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = newAttr
            // A zero dim amount keeps the window behind the dialog from being darkened.
            setDimAmount(0f)
            if (themeName == "cds") {
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setupImmersiveScreenWindowAndPaddingContents(this, contentView)
              }
            }
          }
        }

    // The fragment contributes no layout of its own; all visible content lives in
    // fullScreenDialog.
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onStart() {
    super.onStart()
    if (::promptDisplayParameter.isInitialized) {
      val context = requireContext()
      val fullScreenDialog = fullScreenDialog
      val contentView = contentView
      val screenType = screenType
      val animationInterpolator = animationInterpolator

      // onStart runs again each time the app returns to the foreground, so this stops the dialog
      // from being shown twice and the slide-in from replaying.
      if (fullScreenDialog.isShowing) {
        return
      }

      fullScreenDialog.show()
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        // enter animation
        if (screenType == "screen") {
          // The content starts one screen width to the right and slides to 0; on a 1080-pixel-wide
          // display translationX goes from 1080f to 0f over 280 ms.
          val translationX =
            context.resources.displayMetrics.widthPixels.toFloat()
          val animator = ObjectAnimator.ofFloat(contentView, "translationX", translationX, 0f)
          animator.setDuration(280L)
          animator.setInterpolator(animationInterpolator)
          animator.start()
        } else if (screenType == "modal") {
          val translationY =
            context.resources.displayMetrics.heightPixels.toFloat()
          val animator = ObjectAnimator.ofFloat(contentView, "translationY", translationY, 0f)
          animator.setDuration(280L)
          animator.setInterpolator(animationInterpolator)
          animator.start()
        }
      }
    }
  }

  override fun onStop() {
    // isRemoving is false when the activity only stops, for example when the app goes to the
    // background, so the dialog stays open then.
    if (::promptDisplayParameter.isInitialized && isRemoving) {
      val context = requireContext()
      val activity = activity
      val fullScreenDialog = fullScreenDialog
      val contentView = contentView
      val screenType = screenType
      val animationInterpolator = animationInterpolator

      dismissFullScreenDialog(
        context,
        activity,
        fullScreenDialog,
        contentView,
        screenType,
        animationInterpolator,
      )
    }
    super.onStop()
  }

  override fun onDestroyView() {
    // The removal path in onStop dismisses with the exit animation; any other teardown of the view,
    // such as the activity finishing or being recreated, closes the dialog here.
    if (::fullScreenDialog.isInitialized && !isRemoving && fullScreenDialog.isShowing) {
      fullScreenDialog.dismiss()
    }
    super.onDestroyView()
  }

  companion object {
    /**
     * A cubic Bezier curve with control points (0.17, 0.17) and (0, 1), shared by all instances
     * for both the enter and exit animations.
     */
    private val animationInterpolator: Interpolator =
      PathInterpolatorCompat.create(0.17f, 0.17f, 0f, 1f)
  }
}
