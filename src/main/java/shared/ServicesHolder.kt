package shared

/** Holds the services a game screen hands out. */
interface ServicesHolder {
  val services: ActivityServices
}
