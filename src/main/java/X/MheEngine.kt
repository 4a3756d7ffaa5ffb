package X

typealias MheEngine = com.meta.mobile.mint.domain.repository.mhenative.MheNativeRepository
