// Stand-in for RxJava's ObservableSource under the invented name streams.ObservableSource: subscribe hands an observer the values.
package streams

fun interface ObservableSource<T> {
    fun subscribe(observer: Any?)
}
