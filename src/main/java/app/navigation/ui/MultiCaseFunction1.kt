/*
 * Bundles three one-argument callbacks chosen by caseIndex: case 0 attaches a DialogEntryObserver
 * to an entry and returns an EntryObserverDisposer holding both, case 1 registers two i0.o_2
 * actions on an r2.j_2 receiver, and the else case builds a y4_2 from the stored fields and p1.
 */
package app.navigation.ui

import kotlinx.coroutines.CoroutineScope

import v0.y4_2
import v0.z4_2

class MultiCaseFunction1 : (Any?) -> Any? {
 val caseIndex: Int
 val flag: Boolean
 val owner: Any?
 val payload: Any?

 constructor(entry: a5.l_2?, list: List<*>?, z1: Boolean) {
  // This constructor always selects case 0, with owner holding the entry and payload the list.
  this.caseIndex = 0
  this.owner = entry
  this.flag = z1
  this.payload = list
 }

 constructor(caseIndex: Int, owner: Any?, payload: Any?, flag: Boolean) {
  this.caseIndex = caseIndex
  this.flag = flag
  this.owner = owner
  this.payload = payload
 }

 override fun invoke(p1: Any?): Any? {
  when (caseIndex) {
   0 -> {
    val list = payload as List<*>?
    val entry = owner as a5.l_2

    val observer = DialogEntryObserver(entry, list, flag)
    entry.e0.a(observer)

    return EntryObserverDisposer(0, entry, observer)
   }
   1 -> {
    val receiver = p1 as r2.j_2

    val scope = payload as CoroutineScope?

    val state = owner as i0.b0_2?

    if (flag) {
     val action = i0.o_2(state, scope, 0)
     receiver.h(r2.i_2.x, r2.a_2(null, action))
     val action2 = i0.o_2(state, scope, 1)
     receiver.h(r2.i_2.z, r2.a_2(null, action2))

    } else {
     val action = i0.o_2(state, scope, 2)
     receiver.h(r2.i_2.y, r2.a_2(null, action))
     val action2 = i0.o_2(state, scope, 3)
     receiver.h(r2.i_2.A, r2.a_2(null, action2))
    }

    return Unit
   }
   else -> {
    return y4_2(flag,
     owner as g3.c_2?, p1 as z4_2?, payload as ((Any?) -> Any?)?)
   }
  }
 }
}
