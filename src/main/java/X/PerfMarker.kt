package X

import com.dalnera.common.garvoria.component.base.GarvoriaModel

/** Collects the fields of a garvoria model of one style; end() makes the model. */
class PerfMarker(private val styleId: Int) {
  private val fields = LinkedHashMap<Int, Any>()
  var model: GarvoriaModel? = null
    private set

  fun put(field: Int, value: Any) {
    fields[field] = value
  }

  fun end() {
    val built = GarvoriaModel(styleId)
    fields.forEach { (field, value) -> built.set(field, value) }
    model = built
  }
}
