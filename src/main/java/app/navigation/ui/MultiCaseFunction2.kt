/*
 * Packs many two-argument callbacks into one class: caseIndex, fixed at construction, picks a
 * branch in invoke, and captured holds the one object that branch works on. Each branch casts p1,
 * p2 and captured to the types it expects, so a caller must pair each index with matching
 * arguments or a ClassCastException follows. Several branches pack two 32-bit values into a Long,
 * reading the high half with shr 32 and the low half by masking with 0xffffffff. Others act only
 * when an old and a new state differ, or merge sets of changed objects and notify a waiter.
 */
package app.navigation.ui

import android.graphics.RectF

import d0.c1_2

import app.room.k0_2
import app.room.m0_2

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import app.conversation.d2_2
import app.conversation.k1_2
import app.conversation.m1_2
import app.conversation.x0_2

import q0.i1_2
import q0.y0_2
import q0.z0_2

import v.j0_2

import v0.p5_2
import v0.r5_2
import v0.r7
import v0.w2_2
import v0.y4_2
import v0.z4_2

import scroll.drag.r1_2
import scroll.drag.s1_2

import z0.l1_2
import z0.o1_2

class MultiCaseFunction2 : (Any?, Any?) -> Any? {
 /**
  * Any value outside 0 to 26, negatives included, falls through to the else branch of invoke.
  */
 val caseIndex: Int
 val captured: Any?

 constructor(caseIndex: Int, captured: Any?) {
  this.caseIndex = caseIndex
  this.captured = captured
 }

 /**
  * Sets the same fields as the first constructor with the arguments in another order; the middle
  * Int is never stored.
  */
 constructor(captured: Any?, ignored: Int, caseIndex: Int) {
  this.caseIndex = caseIndex
  this.captured = captured
 }

 override fun invoke(p1: Any?, p2: Any?): Any? {
  when (caseIndex) {
   0 -> {
    // Cases 0, 12, 14, 19 and 22 only forward p1 together with z0.b_2.t(1) to their target and
    // return Unit.
    rq.r0.a(captured as DialogNavigator?, p1 as z0.n_2?, z0.b_2.t(1))

    return Unit
   }
   1 -> {
    // The low 32 bits of size go in as the second argument; if captured.a returns 40, the offset
    // is 40, with 0 in the high half.
    val size = (p1 as g3.l_2).a

    // packs x = 0 into the high and the aligned y into the low 32 bits
    val offset = (0L shl 32) or (0xffffffffL and (captured as l1.i_2).a(0, (size and 0xffffffffL).toInt()).toLong())

    return g3.j_2(offset)
   }
   2 -> {
    val size = (p1 as g3.l_2).a
    val layoutDirection = p2 as g3.m?

    return g3.j_2((captured as l1.j_2).a(0L, size, layoutDirection))
   }
   3 -> {
    // Only the high 32 bits of size are passed; a result of 12 becomes 12 shl 32, that is
    // 51539607552.
    val size = (p1 as g3.l_2).a
    val layoutDirection = p2 as g3.m?

    // packs the aligned x into the high and y = 0 into the low 32 bits
    val offset = (0L and 0xffffffffL) or
     ((captured as l1.h_2).a(0, (size shr 32).toInt(), layoutDirection).toLong() shl 32)

    return g3.j_2(offset)
   }
   4 -> {
    val current = p1 as hi.a_2
    val previous = p2 as hi.a_2
    val connected = m0_2.CONNECTED
    val engine = captured as k0_2
    // Nothing happens unless the state really changed, and the branch depends on the state being
    // entered, not the one left.
    if (current != previous) {
     when (current.ordinal) {
      1 -> {
       if (previous == hi.a_2.DISCONNECTED) {
        if (p5_2.a(3, 7) >= 0 && jt.e_2.a() > 0) {
         jt.e_2.a.d(null, "primary ICE connected")
        }
        // Both sub-branches set the session to CONNECTED and hand a new fi.l_2 event to its
        // listeners on the session's scope; a session without a scope throws here instead of
        // dropping the event, and a null engine.d leaves only the log line.
        val session = engine.d
        if (session != null) {
         session.n(connected)
         val listeners = session.k
         val event = fi.l_2()
         val scope: CoroutineScope = session.j
          ?: throw UninitializedPropertyAccessException("lateinit property coroutineScope has not been initialized")
         listeners.u(event, scope)
        }
       } else if (previous == hi.a_2.RECONNECTING) {
        if (p5_2.a(3, 7) >= 0 && jt.e_2.a() > 0) {
         jt.e_2.a.d(null, "primary ICE reconnected")
        }
        val session = engine.d
        if (session != null) {
         session.n(connected)
         val listeners = session.k
         val event = fi.l_2()
         val scope: CoroutineScope = session.j
          ?: throw UninitializedPropertyAccessException("lateinit property coroutineScope has not been initialized")
         listeners.u(event, scope)
        }
       }
      }
      2 -> {
       if (p5_2.a(3, 7) >= 0 && jt.e_2.a() > 0) {
        jt.e_2.a.d(null, "primary ICE disconnected")
       }
       // Entering ordinal 2 always logs, but engine.f() runs only when the old state is CONNECTED.
       if (previous == hi.a_2.CONNECTED) {
        engine.f()
       }
      }
     }
    }

    return Unit
   }
   5 -> {
    val previous = p1 as m0_2
    val current = p2 as m0_2
    val session = captured as hi.r0
    val monitor = session.g
    val pinger = session.f
    if (previous != current) {
     when (previous.ordinal) {
      0 -> {
       // On leaving ordinal 0, the handler queue is cleared and ci.b_2(pinger, 0) posted at the
       // front only while pinger.e is null, but the monitor starts either way.
       val handler = pinger.f
       if (pinger.e == null) {
        handler.removeCallbacksAndMessages(null)
        handler.postAtFrontOfQueue(ci.b_2(pinger, 0))
       }
       monitor.start()
      }
      2 -> {
       val handler = pinger.f
       // Clearing before posting at the front means no callback queued earlier runs before
       // ci.b_2(pinger, 1).
       handler.removeCallbacksAndMessages(null)
       handler.postAtFrontOfQueue(ci.b_2(pinger, 1))
       monitor.stop()
      }
     }
    }

    return Unit
   }
   6 -> {
    val changed = p1 as Set<*>
    val observer = captured as j1.u_2
    // pending holds null, one Set or a List of changes not yet handled; each call folds the new
    // set into it without a lock.
    val pending = observer.b as AtomicReference<Any?>
    outer@ while (true) {
     val old = pending.get()
     val updated: Collection<*> = if (old == null) {
      changed
     } else if (old is Set<*>) {
      // A stored Set and the new set are combined through hp.c_2.y; a stored List gets the new set
      // added through xj.p_2.p0.
      hp.c_2.y(arrayOf(old, changed)) as Collection<*>
     } else {
      if (old !is List<*>) {
       // Any other stored type is reported and the call returns null without touching pending.
       z0.o_2.d("Unexpected notification")
       kn.g_2.a()
       return null
      }
      xj.p_2.p0(hp.c_2.x(changed) as Iterable<*>, old as Collection<*>) as Collection<*>
     }
     // start over when another thread replaced the pending value meanwhile
     while (!pending.compareAndSet(old, updated)) {
      if (pending.get() !== old) {
       continue@outer
      }
     }
     // Only after the swap succeeds is the observer checked; when j1.u_2.a(observer) is true,
     // observer.a receives a5.v_2(21, observer).
     if (j1.u_2.a(observer)) {
      (observer.a as (Any?) -> Any?).invoke(a5.v_2(21, observer))
     }
     return Unit
    }
   }
   7 -> {
    val composer = p1 as z0.n_2
    val changed = (p2 as Number).toInt()
    // Bit 0 of changed and whether its low two bits differ from 2 go to composer.P; for changed =
    // 2 the second argument is false, for changed = 3 it is true.
    if (composer.P(changed and 1, (changed and 3) != 2)) {
     (captured as k2.a_2).a(0, composer)
    } else {
     composer.S()
    }

    return Unit
   }
   8 -> {
    val accumulated = p1 as l1.r_2
    var element: l1.r_2? = p2 as l1.p_2?
    val composer = captured as z0.n_2
    // An l1.m is replaced by what its factory c builds from l1.o_2.a, passed through l1.a_2.b with
    // the composer; other elements, null included, go straight to accumulated.i.
    if (element is l1.m) {
     val factory = element.c
     element = l1.a_2.b(
      (factory as (Any?, Any?, Any?) -> Any?).invoke(l1.o_2.a, composer, 0) as l1.r_2?,
      composer
     )
    }

    return accumulated.i(element)
   }
   9 -> {
    val previous = p1 as li.r_2
    val current = p2 as li.r_2

    // Repeated equal values emit nothing; tryEmit never suspends, so this can run from a plain
    // callback.
    if (previous != current) {
     val store = captured as li.t_2
     val events = store.a
     val event = fi.v_2(store, previous)
     (events.Y as MutableSharedFlow<Any?>).tryEmit(event)
    }

    return Unit
   }
   10 -> {
    val value = (p2 as Number).toLong()

    // The value passes through unchanged when z0_2.a accepts it for the captured y0_2, otherwise
    // the result is null.
    return if (z0_2.a(captured as y0_2?, value)) value else null
   }
   11 -> {
    val composer = p1 as z0.n_2

    // Y and q(false) are called as a pair around the text lookup and must stay in that order.
    composer.Y(-1744780674)

    val text = rq.h0_2.C((captured as k1_2).W, composer)

    composer.q(false)

    return text
   }
   12 -> {
    x0_2.j(captured as i1_2?, p1 as z0.n_2?, z0.b_2.t(1))

    return Unit
   }
   13 -> {
    val offset = (p2 as r1.b_2).a

    (captured as m1_2).d(offset)

    return Unit
   }
   14 -> {
    (captured as d2_2).a(z0.b_2.t(1), p1 as z0.n_2?)

    return Unit
   }
   15 -> {
    val first = p1 as q0.o_2
    val second = p2 as q0.o_2
    val container = captured as h2.t_2
    // A missing coordinates object counts as position 0L, which reads as 0f in both halves.
    val firstCoordinates = first.c()
    val secondCoordinates = second.c()
    var secondPosition = 0L
    val firstPosition: Long = if (firstCoordinates != null) {
     container.c(firstCoordinates, 0L)
    } else {
     0L
    }
    if (secondCoordinates != null) {
     secondPosition = container.c(secondCoordinates, 0L)
    }

    val firstYBits = (firstPosition and 0xffffffffL).toInt()
    val firstY = Float.fromBits(firstYBits)
    val secondYBits = (0xffffffffL and secondPosition).toInt()

    // Positions compare by their low halves first and fall back to the high halves only on a tie:
    // with low halves 10f and 10f the high halves decide, with 10f and 20f they are ignored.
    return if (firstY == Float.fromBits(secondYBits)) {
     n7.d_2.n(
      Float.fromBits((firstPosition shr 32).toInt()),
      Float.fromBits((secondPosition shr 32).toInt())
     )
    } else {
     n7.d_2.n(Float.fromBits(firstYBits), Float.fromBits(secondYBits))
    }
   }
   16 -> {
    val first = p1 as RectF
    val second = p2 as RectF
    val kind = captured as tg.b_2
    val firstRect = s1.f0_2.C(first)
    val secondRect = s1.f0_2.C(second)
    val result: Boolean
    // Kind 5 delegates the test to firstRect.g; every other kind checks whether the center of the
    // first rect falls inside the second.
    when (kind.W) {
     5 -> result = firstRect.g(secondRect)
     else -> {
      val center = firstRect.b()
      val x = Float.fromBits((center shr 32).toInt())
      val y = Float.fromBits((center and 0xffffffffL).toInt())
      // Bounds are half-open: with secondRect.a = 0 and secondRect.c = 100, x = 0 passes and x =
      // 100 fails, and y is tested the same way against b and d.
      result = (x < secondRect.c) and (x >= secondRect.a) and (y >= secondRect.b) and (y < secondRect.d)
     }
    }

    return result
   }
   17 -> {
    val current = p1 as v.y_2?
    val target = p2 as v.y_2?
    val postExit = v.y_2.PostExit

    // True only when both states are PostExit and captured.a.d is false; a null state gives false.
    return current == postExit && target == postExit && !(captured as j0_2).a.d
   }
   18 -> {
    val composer = p1 as z0.n_2

    if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
     composer.S()
    } else {
     val arrangement = d0.k_2.b
     val alignment = l1.c_2.h0
     val content = captured as (Any?, Any?, Any?) -> Any?
     val modifier = l1.o_2.a
     val measurePolicy = d0.z0_2.a(arrangement, alignment, composer, 54)
     val compositeKeyHash = composer.P
     val localMap = composer.n()
     val materialized = l1.a_2.c(modifier, composer)
     val constructor = j2.i_2.b

     // The calls from c0() to q(true) form one sequence: the node is created through constructor
     // when composer.O is set, otherwise m0() is called, then measure policy, local map, key hash
     // and modifier are applied, and content runs last.
     composer.c0()
     if (composer.O) {
      composer.m(constructor)
     } else {
      composer.m0()
     }

     z0.b_2.q(measurePolicy, j2.i_2.e, composer)
     z0.b_2.q(localMap, j2.i_2.d, composer)

     val setCompositeKeyHash = j2.i_2.f
     // The key hash is written only for a new node or when M() differs from compositeKeyHash.
     if (composer.O || composer.M() != compositeKeyHash) {
      t.d0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
     }

     z0.b_2.q(materialized, j2.i_2.c, composer)

     content.invoke(c1_2.a, composer, 6)

     composer.q(true)
    }

    return Unit
   }
   19 -> {
    (captured as w2_2).a(z0.b_2.t(1), p1 as z0.n_2?)

    return Unit
   }

   20 -> {
    val size = (p1 as g3.l_2).a
    val constraints = (p2 as g3.a_2).a
    var expanded = z4_2.Expanded
    val partiallyExpanded = z4_2.PartiallyExpanded
    val maxHeight = g3.a_2.g(constraints).toFloat()
    val sheetState = captured as y4_2

    // LinkedHashMap keeps insertion order: Hidden, then PartiallyExpanded, then Expanded.
    val anchors: MutableMap<z4_2, Float> = LinkedHashMap()
    var target = z4_2.Hidden
    anchors[target] = maxHeight

    // The sheet height is the low 32 bits of size; with maxHeight 1000, height 800 and
    // sheetState.a false, the anchors are Hidden 1000, PartiallyExpanded 500 and Expanded 200,
    // while height 300 gives only Hidden 1000 and Expanded 700.
    val height = (size and 0xffffffffL).toInt()
    val heightF = height.toFloat()
    if (heightF > maxHeight / 2 && !sheetState.a) {
     anchors[partiallyExpanded] = maxHeight / 2.0f
    }
    // A zero height adds no Expanded anchor, and max keeps that anchor from going below 0 when
    // height exceeds maxHeight.
    if (height != 0) {
     anchors[expanded] = Math.max(0.0f, maxHeight - heightF)
    }

    val draggableAnchors = w0.v_2(anchors)

    // Ordinal 0 keeps Hidden as target; ordinals 1 and 2 pick PartiallyExpanded if present, else
    // Expanded if present, else Hidden; any other ordinal calls tg.b_2.c() and returns null.
    val ordinal = ((sheetState.b.h as z0.b0_2<Any?>).value as z4_2).ordinal
    if (ordinal != 0) {
     if (ordinal != 1 && ordinal != 2) {
      tg.b_2.c()
      return null
     }
     if (anchors.containsKey(partiallyExpanded)) {
      expanded = partiallyExpanded
     } else if (!anchors.containsKey(expanded)) {
      expanded = target
     }
     target = expanded
    }

    return Pair(draggableAnchors, target)
   }

   21 -> {
    val composer = p1 as z0.n_2

    // Same skip test as case 18; otherwise r7.b gets captured.a.a and fixed values for every other
    // argument.
    if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
     composer.S()
    } else {
     r7.b(
      (captured as r5_2).a.a, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
      131070
     )
    }

    return Unit
   }

   22 -> {
    (captured as w.h0_2).a(z0.b_2.t(1), p1 as z0.n_2?)

    return Unit
   }

   23 -> {
    val change = p1 as d2.r_2
    val delta = (p2 as Number).toFloat()

    // change.a() runs before the delta is stored, and the FloatRef lets the caller read the last
    // delta afterwards.
    change.a()

    (captured as kotlin.jvm.internal.Ref.FloatRef).element = delta

    return Unit
   }

   24 -> {
    val first = (p1 as Number).toFloat()
    val second = (p2 as Number).toFloat()

    val node = captured as s1_2
    // launch returns at once, so true is returned before the r1_2 block has run.
    node.A0().launch(block = r1_2(node, first, second, null) as suspend CoroutineScope.() -> Unit)

    return true
   }

   25 -> {
    val composer = p1 as z0.n_2
    val changed = (p2 as Number).toInt()

    if (composer.P(changed and 1, (changed and 3) != 2)) {
     throw NullPointerException()
    }

    composer.S()

    return Unit
   }

   26 -> {
    val changed = p1 as Set<*>
    val recomposer = captured as o1_2

    // Changes are recorded under the lock on recomposer.b, but the continuation from
    // recomposer.u() is resumed after leaving it, so resumed code never runs while that lock is
    // held.
    val continuation = synchronized(recomposer.b) {
     // When the state compares below Idle, nothing is recorded and no continuation is resumed.
     if ((recomposer.t.value as l1_2).compareTo(l1_2.Idle) >= 0) {
      val invalidated = recomposer.g
      // A b1.h_2 is scanned through its backing slots directly and any other Set is iterated;
      // either way a j1.x_2 item is kept only when c(1) is true.
      if (changed is b1.h_2) {
       val scatterSet = changed.W
       val elements = scatterSet.b
       val metadata = scatterSet.a
       val lastIndex = metadata.size - 2
       if (lastIndex >= 0) {
        var i = 0
        while (true) {
         var slots = metadata[i]
         // each metadata word describes 8 slots; skip words without a full slot
         if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
          // count is 8 for every word before the last and 7 for the last: for i < lastIndex the
          // inverted difference is non-negative and shifts to 0, for i == lastIndex it is -1 and
          // shifts to 1.
          val count = 8 - ((i - lastIndex).inv() ushr 31)
          for (j in 0 until count) {
           // Only slots whose low byte is below 128 are read; slot j of word i maps to index i * 8
           // + j, so word 2, slot 3 is element 19.
           if ((0xffL and slots) < 128L) {
            val item = elements[(i shl 3) + j]
            if (item !is j1.x_2 || item.c(1)) {
             invalidated.a(item)
            }
           }
           slots = slots shr 8
          }
          // A short word can only be the last one, so the scan ends there.
          if (count != 8) {
           break
          }
         }
         if (i == lastIndex) {
          break
         }
         i++
        }
       }
      } else {
       for (item in changed) {
        if (item is j1.x_2 && !item.c(1)) {
         continue
        }
        invalidated.a(item)
       }
      }
      recomposer.u()
     } else {
      null
     }
    }

    continuation?.resumeWith(Result.success(Unit))

    return Unit
   }
   else -> {
    val changed = p1 as Set<*>

    // Same slot scan as case 26, but it stops at the first qualifying item and sends the whole set
    // once.
    if (changed is b1.h_2) {
     val scatterSet = changed.W
     val elements = scatterSet.b
     val metadata = scatterSet.a
     val lastIndex = metadata.size - 2
     if (lastIndex >= 0) {
      var i = 0
      while (true) {
       var slots = metadata[i]
       // each metadata word describes 8 slots; skip words without a full slot
       if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
        val count = 8 - ((i - lastIndex).inv() ushr 31)
        for (j in 0 until count) {
         if ((0xffL and slots) < 128L) {
          val item = elements[(i shl 3) + j]
          // An item qualifies when it is not a j1.x_2 or when its c(4) is true.
          if (item !is j1.x_2 || item.c(4)) {
           (captured as Channel<Any?>).trySend(changed)
           return Unit
          }
         }
         slots = slots shr 8
        }
        if (count != 8) {
         break
        }
       }
       if (i == lastIndex) {
        break
       }
       i++
      }
     }
     return Unit
    }

    // For other sets, any() stops at the first match, so the set is sent at most once; trySend
    // never suspends.
    if (changed.any { it !is j1.x_2 || it.c(4) }) {
     (captured as Channel<Any?>).trySend(changed)
    }

    return Unit
   }
  }
 }
}
