/*
 * Builds a Resources object from a Context and stores it with a new ResourceState(0). Both fields
 * are left out of the parcel, so an unparceled copy holds null in each until initResources runs on
 * it.
 */
package com.facebook.smartcapture.resources

import android.content.Context
import android.content.res.Resources
import android.os.Parcelable
import common.CustomResources
import common.ResourceState
import common.ResourcesConfigHost
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class TWResourcesProvider : Parcelable {
  @IgnoredOnParcel var resources: Resources? = null
  @IgnoredOnParcel var resourceState: ResourceState? = null

  fun initResources(context: Context) {
    var resources: Resources = context.resources
    // Only a ResourcesConfigHost context gets the CustomResources wrapper. Any other context keeps
    // its own resources unchanged.
    if (context is ResourcesConfigHost) {
      resources = CustomResources(
        resources,
        context.getResourcesConfig(),
        resources.assets,
        resources.displayMetrics,
        resources.configuration,
        context.getStringsById()
      )
    }
    this.resources = resources
    this.resourceState = ResourceState(0)
  }
}
