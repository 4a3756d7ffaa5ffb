/*
 * Reads a ResolvedConsentTextsProvider from the arguments under "texts_provider" and resolves
 * consentTexts with the context once the view exists.
 */
package com.facebook.smartcapture.ui

import android.os.Bundle
import android.view.View
import com.facebook.smartcapture.ui.consent.ConsentTexts
import com.facebook.smartcapture.ui.consent.ResolvedConsentTextsProvider

open class SelfieDataInformationFragment : DrawableProviderFragment() {
  protected lateinit var consentTexts: ConsentTexts

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Missing arguments or a missing provider throw IllegalArgumentException, so the fragment must
    // be created with this argument. consentTexts stays uninitialised until onViewCreated runs.
    val textsProvider =
        arguments?.getParcelable<ResolvedConsentTextsProvider>("texts_provider")
            ?: throw IllegalArgumentException()
    val context = requireContext()
    consentTexts = textsProvider.getConsentTexts(context)
  }

  companion object
}
