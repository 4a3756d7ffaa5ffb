package shared

/** The services of one game screen. */
class ActivityServices(@JvmField val binding: ActivityBinding)
