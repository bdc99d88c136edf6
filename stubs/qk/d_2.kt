// Stand-in for kotlin.reflect.KClass under R8's name qk.d_2 (a KClass as Koin's registration helpers
// in app.json.codec.AppUtils take it).
package qk

interface d_2 : kotlin.reflect.KClass<Any>
