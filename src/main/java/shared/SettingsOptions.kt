package shared

class SettingsOptions(@JvmField val flags: Int)
