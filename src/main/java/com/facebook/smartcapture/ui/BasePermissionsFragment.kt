/*
 * Fixed layout for the camera permission screen, where subclasses supply only the explanation
 * text. Once the view exists, the allow button calls the weakly held listener and the explanation
 * is filled in. If the layout has a back button, it gets the provider's drawable and triggers the
 * activity's back press.
 */
package com.facebook.smartcapture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.facebook.R
import com.facebook.smartcapture.util.FindViewUtil

abstract class BasePermissionsFragment : PermissionsFragment() {

  private lateinit var btnCameraAccessAllow: Button

  abstract fun getExplanationText(): CharSequence

  /**
   * This is final, so every subclass shares default_permissions_fragment.
   */
  final override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.default_permissions_fragment, container, false)
  }

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    btnCameraAccessAllow =
        FindViewUtil.requireViewById(view, R.id.btn_camera_access_allow) as Button
    // A click does nothing when no listener was attached or when the referenced listener has been
    // collected.
    FindViewUtil.requireViewById(btnCameraAccessAllow, R.id.btn_camera_access_allow)
        .setOnClickListener { listener?.get()?.onAllowClicked() }

    val explanationText =
        FindViewUtil.requireViewById(view, R.id.tv_permissions_explanation) as TextView
    explanationText.text = getExplanationText()

    // The back button is optional, so a nullable lookup is used instead of requireViewById.
    val backButton: ImageView? = view.findViewById(R.id.iv_back_button)
    if (backButton != null) {
      val context = requireContext()
      // Without a provider the layout's own drawable is kept.
      drawableProvider?.let { backButton.setImageDrawable(it.getBackButtonDrawable()) }
      backButton.setOnClickListener { activity?.onBackPressed() }
    }
  }
}
