// Stand-in for OkHttp's Dispatcher under an invented name: the same class as R8's g0.l_2.
package app.dispatch;

public class Dispatcher extends g0.l_2 {
}
