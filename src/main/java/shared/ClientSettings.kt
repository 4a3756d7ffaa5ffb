package shared

class ClientSettings(@JvmField val muted: Boolean, @JvmField val volume: Int, @JvmField val options: SettingsOptions)
