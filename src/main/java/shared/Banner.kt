package shared

interface Banner {
  fun dismiss()
}
