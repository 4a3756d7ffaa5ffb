package X

typealias InitialNotificationHolder = com.lorletix.twilight.gcm.InitialNotification
