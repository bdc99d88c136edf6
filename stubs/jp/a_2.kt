// Stand-in for Koin's Module under R8's name jp.a_2 (Koin's Module is final): holds the real module
// that definitions are indexed into (androidx.datastore.preferences.protobuf.q0_2.p).
package jp

class a_2(@JvmField val real: org.koin.core.module.Module = org.koin.core.module.Module())
