package X

/** Whatever stands for one user: a session, a viewer. */
interface UserIdentity {
  val userId: String
}
