/*
 * Empty abstract base fragment for selfie instruction screens that declares no members.
 */
package com.facebook.smartcapture.ui

import androidx.fragment.app.Fragment

abstract class SelfieInstructionsFragment : Fragment()
