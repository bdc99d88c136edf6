// Stand-in for OkHttp's TaskRunner Task and TaskQueue under R8's names on.a_2 (a = the task's name)
// and on.c_2 (b = the queue's name), as app.util.logLine prints them.
package on

open class a_2(@JvmField val a: String)

open class c_2(@JvmField val b: String)
