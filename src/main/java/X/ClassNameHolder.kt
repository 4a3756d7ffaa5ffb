package X

/** A class's full name. */
class ClassNameHolder(cls: Class<*>) {
  val name: String = cls.name
}
