package common

/** The kind of avatar editor a live-editing session runs in. */
enum class EditorType {
  RNEditor,
  RNEditorRUX,
}
