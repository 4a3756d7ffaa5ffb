package com.meta.mobile.mint.domain.repository

import android.content.Context
import android.view.View

/** The cloud engine: a world streamed from the cloud. */
interface MheCloudRepository {
  /** The view the streamed world is shown in. */
  fun createView(context: Context): View
}
