// Stand-in for a lazy value's initializer (kotlin.jvm.functions.Function0) under R8's name mm.m.
package mm

typealias m = () -> Any?
