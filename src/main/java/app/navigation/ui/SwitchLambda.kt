/*
 * Runs one of many small tasks as a zero-argument lambda, chosen by an integer kind. Each branch
 * casts subject and argument to its own types, so a mismatched pair fails with ClassCastException
 * only when invoke runs. Tasks include routing ICE candidates and offers for a peer connection,
 * pruning and walking node trees, per-child bookkeeping around a layout run, accessibility bounds
 * after scrolling, text transforms and link opening.
 */
package app.navigation.ui

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import app.navigation.ui.t_2
import cl.s0
import conversation.y0_2
import app.room.c1_2
import `in`.q7
import `in`.u7_2
import j2.a1_2
import j2.l0_2
import j2.n0_2
import j2.o0_2
import j2.p0_2
import j2.q1_2
import j2.t1_2
import app.lambda.e1_2
import app.lambda.t2_2
import app.lambda.v2_2
import livekit.LivekitRtc
import livekit.org.webrtc.DataChannel
import livekit.org.webrtc.IceCandidate
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.SessionDescription
import app.conversation.d2_2
import app.conversation.j1_2
import nm.t0
import sl.q0_2
import u2.k0_2
import v0.p5_2
import z0.v0_2

/**
 * subject and argument are stored untyped and read only inside invoke, where kind decides how each
 * is cast.
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val subject: Any?,
    @JvmField val argument: Any?
) : kotlin.jvm.internal.n_2(0), kk.a_2 {

    /**
     * Fixes kind 6, whose block runs only while the transport's i flag is false; otherwise the
     * branch returns null.
     */
    constructor(transport: hi.q_2?, block: kk.a_2?) : this(6, transport, block)

    /**
     * Fixes kind 28 with range as subject and uriHandler as argument; textState is not stored.
     */
    constructor(textState: d2_2?, range: u2.e_2?, uriHandler: e1_2?) : this(28, range, uriHandler)

    override fun invoke(): Any? = when (kind) {
        0 -> { (this.subject as t_2).e(this.argument as a5.l_2, false); Unit }
        1 -> {
            // Copies the descriptor through the s0 constructor and fills the copy with types
            // substituted through the owner, yielding the copy or null.
            val descriptor = this.subject as s0
            val owner = descriptor.W0
            val manager = descriptor.V0
            val containingDeclaration = descriptor.W0
            val original = this.argument as cl.k_2
            val annotations = original.getAnnotations()
            val callableKind = original.h()
            // A callable kind of 0 aborts with NullPointerException before the copy is
            // constructed.
            if (callableKind == 0) throw NullPointerException()
            val source = (owner as cl.p_2).getSource()
            val copy: cl.x_2 = s0(manager, containingDeclaration, original, descriptor, annotations, callableKind, source)
            // When owner.z0() is null there is no substitutor, and the branch returns null even
            // though the copy was already built.
            val substitutor: t0? = if (owner.z0() == null) null else t0.d(owner.A0())
            if (substitutor == null) null
            else {
                val receiver = original.g0
                val substitutedReceiver = if (receiver != null) receiver.c(substitutor) else null
                val parameters = original.W()
                val substitutedParameters = parameters.map { (it as cl.y_2).c(substitutor) }
                val ownerParameters = owner.F()
                val ownParameters = descriptor.u()
                val declaredType = descriptor.d0
                // Fills the copy with the substituted receiver and parameters, the owner's and the
                // descriptor's own parameters, the declared type, 1 and owner.b0, then returns it.
                copy.E0(null, substitutedReceiver, substitutedParameters, ownerParameters, ownParameters, declaredType, 1, owner.b0)
                copy
            }
        }
        2 -> {
            // Prunes the tree under tracker.Z: every child whose c equals removed is detached and
            // has c() called, and its subtree is not visited.
            val tracker = this.subject as a6.m
            val removed = this.argument as l1.q_2
            val root = tracker.Z as d2.h_2
            // The list is cleared and reseeded with the root, so entries left from an earlier walk
            // are dropped.
            val pending = root.b
            pending.c()
            pending.a(root)
            while (pending.h()) {
                val parent = pending.j(pending.b - 1) as d2.h_2
                var i = 0
                while (true) {
                    val children = parent.a
                    if (i >= children.Z) break
                    val child = children.W[i] as d2.g_2
                    // On a match, i is not advanced and parent.a and its count Z are reread, so
                    // index i is checked again: with children [A, X, B] and X matching, the next
                    // pass reads index 1 again.
                    if (child.c == removed) {
                        parent.a.k(child)
                        child.c()
                        continue
                    }
                    pending.a(child)
                    i++
                }
            }
            Unit
        }
        3 -> {
            // Reads the current content, builds an index map from the state's range and that
            // content with gn.k_2, and hands state, content and map to g0.i_2.
            val content = (this.subject as z0.b0_2<Any?>).getValue() as g0.h_2
            val state = this.argument as g0.w_2
            val range = state.d.f.getValue() as pk.g_2
            val indexMap = gn.k_2(range, content)
            g0.i_2(state, content, indexMap)
        }
        4 -> {
            val registry = this.subject as i1.j_2
            val parent = this.argument as i1.d_2
            val emptyValues = xj.v_2.W
            y0_2(registry, emptyValues, parent)
        }
        5 -> {
            val candidate = this.argument as IceCandidate?
            val transport = this.subject as hi.q_2
            val connection: PeerConnection = transport.d
            // A candidate goes to the connection only once a remote description exists and
            // transport.f is false; otherwise it is kept in transport.e instead of being applied.
            if (connection.getRemoteDescription() != null && !transport.f) connection.addIceCandidate(candidate)
            else transport.e.add(candidate)
        }
        6 -> if ((this.subject as hi.q_2).i.get()) null else (this.argument as kk.a_2).invoke()
        7 -> {
            // A null candidate is ignored; any other is passed to H tagged PUBLISHER.
            val candidate = this.subject as IceCandidate?
            if (candidate != null) {
                // The message is built only when p5_2.a(1, 7) is non-negative and jt.e_2.a() is
                // positive.
                if (p5_2.a(1, 7) >= 0 && jt.e_2.a() > 0) {
                    val message = "onIceCandidate: $candidate"
                    val args = arrayOfNulls<Any>(0)
                    jt.e_2.a.v(null, message, *args)
                }
                (this.argument as hi.u_2).b.H(candidate, u7_2.PUBLISHER)
            }
            Unit
        }
        8 -> {
            // Converts the offer with si.l_2.a, places it in a new SignalRequest and sends that
            // request through the client's I.
            val client = (this.subject as hi.u_2).b
            val offer = this.argument as SessionDescription
            val description = si.l_2.a(offer)
            val builder: q7 = LivekitRtc.SignalRequest.newBuilder()
            builder.f(description)
            val request = builder.build() as LivekitRtc.SignalRequest
            client.I(request)
            Unit
        }
        9 -> {
            val listener = (this.subject as c1_2).c
            if (listener != null) { listener.invoke(this.argument as DataChannel?); Unit } else null
        }
        10 -> {
            // Unlike kind 7 there is no null check: the candidate is logged under the same
            // condition and passed to H tagged SUBSCRIBER.
            val candidate = this.argument as IceCandidate?
            if (p5_2.a(1, 7) >= 0 && jt.e_2.a() > 0) {
                val message = "onIceCandidate: $candidate"
                val args = arrayOfNulls<Any>(0)
                jt.e_2.a.v(null, message, *args)
            }
            (this.subject as c1_2).b.H(candidate, u7_2.SUBSCRIBER)
            Unit
        }
        11 -> {
            // Same steps as kind 3 with the i0 types; the range comes from state.d.c0.
            val content = (this.subject as z0.b0_2<Any?>).getValue() as i0.q_2
            val state = this.argument as i0.b0_2
            val range = (state.d.c0 as h0.f0_2).getValue() as pk.g_2
            val indexMap = gn.k_2(range, content)
            i0.r_2(state, content, indexMap)
        }
        12 -> {
            // Returns current.I() when W is set and that result is non-null; otherwise the
            // argument is returned.
            val current = (this.subject as i6.j_2).W
            if (current == null) this.argument as k5.a_2
            else current.I() ?: this.argument as k5.a_2
        }
        13 -> {
            val statement = (this.subject as i6.j_2).U().w(this.argument as String?)
            i6.b_2(statement)
        }
        14 -> {
            val chain: a1_2 = (this.subject as j2.h0_2).X0
            val configRef = this.argument as kotlin.jvm.internal.a0_2
            // Visits every node of the chain whose kind set has bit 8, descending into delegating nodes.
            if ((chain.e.a0 and 8) != 0) {
                // Nodes are followed from chain.d through b0, and a node is searched only when its
                // own Z has bit 8.
                var node: l1.q_2? = chain.d
                while (node != null) {
                    if ((node.Z and 8) != 0) {
                        var current: l1.q_2? = node
                        var stack: b1.e_2? = null
                        while (current != null) {
                            if (current is t1_2) {
                                val target = current as t1_2
                                // z() puts a fresh r2.j_2 with a0 set into configRef; z0() then
                                // sets Z on whichever config configRef holds, and t() receives
                                // that config, so later nodes see any replacement.
                                if (target.z()) { val config = r2.j_2(); configRef.W = config; config.a0 = true }
                                if (target.z0()) (configRef.W as r2.j_2).Z = true
                                target.t(configRef.W as r2.j_2)
                            } else if ((current.Z and 8) != 0 && current is j2.m) {
                                // The first child with bit 8 becomes current; from the second
                                // match on, current (if still set) and each match are pushed on a
                                // lazily made 16-slot stack, so matches A, B, C leave the stack as
                                // A, B, C and current null.
                                var child = (current as j2.m).H0
                                var count = 0
                                while (child != null) {
                                    if ((child.Z and 8) != 0) {
                                        count++
                                        if (count == 1) current = child
                                        else {
                                            if (stack == null) stack = b1.e_2(arrayOfNulls<l1.q_2>(16))
                                            if (current != null) { stack.b(current); current = null }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.c0_3
                                }
                                // Exactly one match continues on that child without the stack;
                                // zero or several take the next node from j2.f_2.e(stack).
                                if (count == 1) continue
                            }
                            current = j2.f_2.e(stack)
                        }
                    }
                    node = node.b0
                }
            }
            Unit
        }
        15 -> {
            val callback = (this.subject as q1_2).W.c()
            if (callback != null) {
                val coordinates = this.argument as o0_2
                callback.invoke(n0_2(coordinates))
            }
            Unit
        }
        16 -> {
            val measureDelegate = this.subject as j2.s0
            // Runs per-child bookkeeping around the argument's C0().b() call in a fixed order:
            // reset, apply lookahead flags, run, clear flags, compare, copy.
            val layoutDelegate: l0_2 = measureDelegate.c0
            layoutDelegate.h = 0
            run {
                val children = layoutDelegate.a.y()
                val items = children.W
                val count = children.Z
                for (i in 0 until count) {
                    val child = (items[i] as j2.h0_2).Y0.q
                    // e0 keeps the previous f0 and f0 becomes Int.MAX_VALUE, so after the run an
                    // unchanged f0 shows nothing stored a new one.
                    child.e0 = child.f0
                    child.f0 = Int.MAX_VALUE
                    // InLayoutBlock in g0 becomes NotUsed before the run; other values are kept.
                    if (child.g0 == j2.f0_2.InLayoutBlock) child.g0 = j2.f0_2.NotUsed
                }
            }
            val layoutNode = layoutDelegate.a
            run {
                val node = layoutDelegate.a
                val children = node.y()
                val items = children.W
                val count = children.Z
                for (i in 0 until count) {
                    val child = (items[i] as j2.h0_2).Y0.q
                    // Clears J0.d on every child; after the run its value is copied into J0.e.
                    child.J0.d = false
                }
            }
            run {
                // Only when D().e1 exists is its e0 copied onto each child's R0() delegate; null
                // delegates are skipped.
                val lookahead: o0_2? = measureDelegate.D().e1
                if (lookahead != null) {
                    val flag = lookahead.e0
                    val collection = layoutNode.o()
                    val size = collection.size
                    for (i in 0 until size) {
                        val delegate = ((collection as b1.b_2).get(i) as j2.h0_2).X0.c.R0()
                        if (delegate != null) delegate.e0 = flag
                    }
                }
            }
            (this.argument as p0_2).C0().b()
            run {
                // The flags copied above are reset to false, so they last only through the
                // C0().b() call.
                if (measureDelegate.D().e1 != null) {
                    val collection = layoutNode.o()
                    val size = collection.size
                    for (i in 0 until size) {
                        val delegate = ((collection as b1.b_2).get(i) as j2.h0_2).X0.c.R0()
                        if (delegate != null) delegate.e0 = false
                    }
                }
            }
            run {
                val children = layoutNode.y()
                val items = children.W
                val count = children.Z
                for (i in 0 until count) {
                    val child = (items[i] as j2.h0_2).Y0.q
                    val previous = child.e0
                    val next = child.f0
                    // u0(true) fires only for a child that had a value before and got none in this
                    // run: e0 = 3 with f0 still Int.MAX_VALUE triggers it, while e0 = f0 =
                    // Int.MAX_VALUE does not.
                    if (previous != next && next == Int.MAX_VALUE) child.u0(true)
                }
            }
            run {
                val children = layoutNode.y()
                val items = children.W
                val count = children.Z
                for (i in 0 until count) {
                    val child = (items[i] as j2.h0_2).Y0.q
                    val lines = child.J0
                    lines.e = lines.d
                }
            }
            Unit
        }
        17 -> {
            val type = ((this.subject as ac.x_2).W as ll.a_2).o.e().i((this.argument as jl.b_2).a).D()
            type
        }
        18 -> {
            val pair = (this.subject as jm.c0_2).a
            val provider = pair.a as jm.j_2
            val result = provider.e.b(this.argument as q0_2, pair.b as ul.e_2)
            result
        }
        19 -> k2.w_2.d(this.subject as k2.w_2, this.argument as KeyEvent)
        20 -> {
            val owner = this.subject as k2.w_2
            val handler: ViewGroup = owner.`getAndroidViewsHandler$ui_release`()
            val holder: View = this.argument as j3.r_2
            // removeViewInLayout detaches the holder without requesting a layout; the holder is
            // then dropped from the holder-to-node map, and the node it mapped to from the
            // node-to-holder map, keeping both maps in step.
            handler.removeViewInLayout(holder)
            owner.`getAndroidViewsHandler$ui_release`().getLayoutNodeToHolder()
                .remove(owner.`getAndroidViewsHandler$ui_release`().getHolderToLayoutNode().remove(holder))
            // Resets the holder to View.IMPORTANT_FOR_ACCESSIBILITY_AUTO.
            holder.setImportantForAccessibility(0)
            Unit
        }
        21 -> {
            val delegate = this.argument as k2.e0_2
            val scrollState = this.subject as t2_2
            val horizontal = scrollState.b0
            val vertical = scrollState.c0
            val lastHorizontal = scrollState.Z
            val lastVertical = scrollState.a0
            // Each delta is the value now returned by a's lambda minus the last recorded one, or 0
            // when either is missing: with Z = 10f and a reading of 25f the horizontal delta is
            // 15f, while a first call with Z null only records.
            val horizontalDelta = if (horizontal != null && lastHorizontal != null) ((horizontal.a as kk.a_2).invoke() as Number).toFloat() - lastHorizontal.toFloat() else 0.0f
            val verticalDelta = if (vertical != null && lastVertical != null) ((vertical.a as kk.a_2).invoke() as Number).toFloat() - lastVertical.toFloat() else 0.0f
            if (horizontalDelta != 0.0f || verticalDelta != 0.0f) {
                // The rest runs only on a nonzero delta: bounds of the nodes at n and o are
                // refreshed, d is invalidated, and the scrolled node's axes are recorded.
                val virtualId = delegate.u(scrollState.W)
                val firstNode = delegate.n().b(delegate.n) as v2_2?
                if (firstNode != null) {
                    // An IllegalStateException while computing or setting bounds is ignored,
                    // leaving those bounds unchanged.
                    try {
                        val info = delegate.p
                        if (info != null) {
                            val bounds: Rect = delegate.f(firstNode)
                            info.a.setBoundsInScreen(bounds)
                        }
                    } catch (e: IllegalStateException) {}
                }
                val secondNode = delegate.n().b(delegate.o) as v2_2?
                if (secondNode != null) {
                    try {
                        val info = delegate.q
                        if (info != null) {
                            val bounds: Rect = delegate.f(secondNode)
                            info.a.setBoundsInScreen(bounds)
                        }
                    } catch (e: IllegalStateException) {}
                }
                delegate.d.invalidate()
                val scrolledNode = delegate.n().b(virtualId) as v2_2?
                if (scrolledNode != null) {
                    val semanticsNode = scrolledNode.a
                    val layoutNode = semanticsNode?.c
                    if (layoutNode != null) {
                        // Each present axis is stored under the scrolled node's virtual id in s or
                        // t_3 before q runs on its layout node.
                        if (horizontal != null) delegate.s.g(virtualId, horizontal)
                        if (vertical != null) delegate.t_3.g(virtualId, vertical)
                        delegate.q(layoutNode)
                    }
                }
            }
            // Last values are refreshed on every call, even with zero deltas, so the next delta is
            // measured from this reading; an absent axis keeps its old value.
            if (horizontal != null) scrollState.Z = (horizontal.a as kk.a_2).invoke() as Float?
            if (vertical != null) scrollState.a0 = (vertical.a as kk.a_2).invoke() as Float?
            Unit
        }
        22 -> {
            val context = this.subject as ac.x_2
            val annotations = (this.argument as zk.e_2).getAnnotations()
            // Resolves the argument's annotations through q.b with the value held by context.a0;
            // kind 23 does the same with annotations passed directly.
            val result = (context.W as ll.a_2).q.b((context.a0 as wj.h_2).value as il.v_2, annotations)
            result
        }
        23 -> {
            val context = this.subject as ac.x_2
            val annotations = this.argument as al.i_2
            val result = (context.W as ll.a_2).q.b((context.a0 as wj.h_2).value as il.v_2, annotations)
            result
        }
        24 -> {
            val context = (this.subject as ll.d_2).a
            val element = this.argument as fl.w_2
            ml.p_2(context, element)
        }
        25 -> {
            val scope = this.subject as lm.i_2
            val provider = scope.t0.a as jm.j_2
            val members = provider.e.j(scope.N0, this.argument as sl.t_2)
            xj.p_2.F0(members as Iterable<*>)
        }
        26 -> {
            val value = this.subject as z2.y_2
            val selection = value.b
            val state = this.argument as v0_2<Any?>
            val current = state.getValue() as z2.y_2
            // The state is written only when the selection differs by k0_2.a or c differs, so an
            // equal value causes no write.
            if (!k0_2.a(selection, current.b) || value.c != current.c) state.setValue(value)
            Unit
        }
        27 -> {
            val textState = this.subject as d2_2?
            var text: u2.g_2?
            if (textState != null) {
                // When transforms exist, each is applied in list order to a builder seeded with b,
                // and the builder's b becomes the new text.
                val transforms = textState.c
                val empty = transforms.isEmpty()
                text = textState.b
                if (!empty) {
                    val builder = j1_2(text)
                    for (i in 0 until transforms.size) {
                        val transform = transforms[i] as kk.l_2
                        transform.invoke(builder)
                    }
                    text = builder.b
                }
                // The result is stored back in textState.b; a null text falls back to the
                // argument, as does a null textState.
                textState.b = text
                text ?: this.argument as u2.g_2?
            } else this.argument as u2.g_2?
        }
        28 -> {
            val link = (this.subject as u2.e_2).a as u2.n_2
            val uriHandler = this.argument as e1_2
            // Only links of type u2.m are opened; an IllegalArgumentException from the handler is
            // swallowed, so an unopenable link does nothing.
            if (link is u2.m) {
                try {
                    uriHandler.a((link as u2.m).a)
                } catch (e: IllegalArgumentException) {}
            }
            Unit
        }
        else -> {
            val cache = ((this.subject as ac.x_2).W as ll.a_2).b
            val name = (this.argument as ml.u_2).o.b0
            null
        }
    }
}
