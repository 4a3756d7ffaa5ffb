package X

typealias E2EEUseCase = com.lorletix.twilight.e2ee.TwilightE2EEProductUseCase
