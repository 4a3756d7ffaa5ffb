package shared

class ActivityServicesHolder(@JvmField val module: ActivityServicesModule) : ServicesHolder {
  override val services: ActivityServices
    get() = module.services
}
