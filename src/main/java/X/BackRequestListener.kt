package X

/** A screen that handles a back request coming from the content it hosts. */
interface BackRequestListener {
  fun onBackRequested()
}
