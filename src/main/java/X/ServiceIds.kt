package X

import com.facebook.ultralight.UL

/** Binding ids by the name of the service they give. */
object ServiceIds {
  const val MOBILE_CONFIG: Int = UL.id.cE
  const val NOTIFICATION_PRESENTER: Int = UL.id.twilightNotificationPresenter
  const val NOTIFICATION_DISPATCHER: Int = UL.id.twilightNotificationDispatcher
  const val NOTIFICATION_FILTER: Int = UL.id.twilightNotificationFilter
  const val PIGEON_ANALYTICS: Int = UL.id.twilightPigeonAnalytics
}
