/*
 * Keeps a process-wide instance slot, assigned from outside, and a private list of items that
 * broadcast walks over.
 */
package libraries.garvoria_components.bk_avatar_editor_sparkavatarpreview.parametrics

class ParametricBroadcast {
    private var items = ArrayList<Any>()

    companion object {
        @JvmField
        var instance: ParametricBroadcast? = null
    }

    fun broadcast(choicePaths: List<String>) {
        items.forEach {

        }
    }
}
