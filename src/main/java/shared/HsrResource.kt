package shared

/** A resource the game screen holds until it is destroyed. */
interface HsrResource {
  fun release()
}
