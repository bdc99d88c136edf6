// Stand-in: the invented name app.emitter.Emitter for RxJava's io.reactivex.Emitter (a stream's emitter,
// which ActionDispatcher 15 completes).
package app.emitter

typealias Emitter = io.reactivex.Emitter<*>
