/*
 * A single Function1 whose behaviour is picked by the integer caseIndex fixed at construction.
 * Each branch of invoke casts switchInput and the captured payload to the types that branch needs,
 * then either returns a computed value or runs a side effect and returns Unit. The branches cover
 * several jobs: package and class lookup, type and supertype computation, annotation collection
 * through reflection, scroll-delta clamping, connection cleanup and tree traversal. The class
 * holds no mutable state of its own, since both fields are vals. Anything a call changes lives in
 * the payload objects or, in case 3, in a shared static flag.
 */
package app.dispatch2

import android.os.CancellationSignal
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import java.lang.reflect.Method
import kotlinx.coroutines.channels.Channel

/**
 * Pairs a branch selector with the object that branch works on. Casts happen inside invoke, so a
 * payload of the wrong type fails with ClassCastException only when invoke runs, not at
 * construction; any caseIndex outside 0..28, negatives included, falls into the last branch.
 */
class MultiTaskFunction(
    @JvmField val caseIndex: Int,
    @JvmField val payload: Any?
) : Function1<Any?, Any?> {

    /**
     * Always builds a case-16 instance with descriptor as payload; options, defaultType and
     * attributes are accepted but not stored, so they have no effect on invoke.
     */
    constructor(
        descriptor: cl.c0_2,
        options: nl.c_2,
        defaultType: nm.a0_2,
        attributes: nl.a_2
    ) : this(16, descriptor)

    /**
     * The meaning of switchInput depends on the branch; branches that only have side effects
     * return Unit, and lookup branches return null when nothing matches.
     */
    override fun invoke(switchInput: Any?): Any? {
        val caseIndex = caseIndex
        val payload = payload
        when (caseIndex) {
            0 -> {
                // Case 0 looks up a fragment by name and, only when one is found, hands it the
                // provider's components before returning it; a null lookup returns null without
                // reading components.
                val fqName = switchInput as xl.c_2
                val provider = payload as yk.m
                val fragment = provider.c(fqName)
                if (fragment != null) {
                    val components = provider.c
                    // A provider whose components were never set fails here with
                    // UninitializedPropertyAccessException naming "components", before A0 is
                    // called.
                    if (components == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("components")
                    }
                    fragment.A0(components!!)
                }
                return fragment
            }

            1 -> {
                // Creates a class from its key, letting the fictitious class factories answer first.
                val key = switchInput as jm.g_2
                val deserializer = payload as jm.h_2
                val classId = key.a
                val components = deserializer.a
                // Factories are asked in iteration order, and the first non-null result is
                // returned without further deserialization.
                for (factory in components.k as Iterable<bl.c_2>) {
                    val created = factory.a(classId)
                    if (created != null) {
                        return created
                    }
                }
                // Ids contained in the static set jm.h_2.c are never deserialized here and yield
                // null.
                if (!jm.h_2.c.contains(classId)) {
                    var classData = key.b
                    // Class data supplied with the key takes priority; otherwise it is looked up
                    // through components.d, and a failed lookup ends with null.
                    if (classData == null) {
                        classData = components.d.o(classId) ?: return null
                    }
                    val nameResolver = classData.a
                    val classProto = classData.b
                    val metadataVersion = classData.c
                    val sourceElement = classData.d
                    val outerClassId = classId.f()
                    val context: h9.i_2
                    // A null outer id marks a top-level class, whose context is built from a
                    // package fragment; a nested class instead borrows the context of its outer
                    // class.
                    if (outerClassId == null) {
                        val fragmentProvider = components.f
                        val packageFqName = classId.g()
                        val fragments = ArrayList<Any?>()
                        fragmentProvider.b(packageFqName, fragments)
                        // Picks the first fragment that is not a km.d_2, or a km.d_2 whose t().m()
                        // set contains the class's short name. For example, [d_2 lacking the name,
                        // plain fragment] selects the plain fragment; an exhausted list leaves
                        // found null.
                        val iterator = fragments.iterator()
                        var found: Any?
                        while (true) {
                            if (!iterator.hasNext()) {
                                found = null
                                break
                            }
                            found = iterator.next()
                            val candidate = found as zk.a0_2
                            if (candidate !is km.d_2) {
                                break
                            }
                            val shortName = classId.i()
                            if ((candidate.t() as lm.p_2).m().contains(shortName)) {
                                break
                            }
                        }
                        val fragment = found as zk.a0_2? ?: return null
                        val typeTable = p.y0_2(classProto.W0)
                        val requirementTable = classProto.Y0
                        // An empty requirement table reuses the shared ul.f_2.a instance rather
                        // than allocating a new one.
                        val requirements = if (requirementTable.Y.size == 0) {
                            ul.f_2.a
                        } else {
                            ul.f_2()
                        }
                        context = h9.i_2(
                            components,
                            nameResolver,
                            fragment,
                            typeTable,
                            requirements,
                            metadataVersion,
                            null,
                            null,
                            xj.u_2.W
                        )
                    } else {
                        // Resolves the outer class through the same deserializer, which may
                        // recurse for deeper nesting; a result that is not an lm.i_2 gives null.
                        val outerClass = deserializer.a(outerClassId, null) as? lm.i_2 ?: return null
                        val shortName = classId.i()
                        // A nested class is produced only when the outer class's u0().m() set
                        // lists its short name.
                        if (!outerClass.u0().m().contains(shortName)) {
                            return null
                        }
                        context = outerClass.t0
                    }
                    // Builds the class from the chosen context together with the proto, name
                    // resolver, metadata version and source element taken from classData.
                    return lm.i_2(context, classProto, nameResolver, metadataVersion, sourceElement)
                }
                return null
            }

            2 -> {
                return g.b_2(6, payload as k2.v1_2)
            }

            3 -> {
                // The flag is static, so across every case-3 instance only the first call that
                // flips it from false to true sends; trySend never suspends, and its result is
                // ignored.
                if (k2.x1_2.b.compareAndSet(false, true)) {
                    (payload as Channel<Any?>).trySend(Unit)
                }
                return Unit
            }

            4 -> {
                // Case 4 runs the owner's draw block, if one is set, with the canvas obtained from
                // the draw scope; a null block makes the call a no-op.
                val drawScope = switchInput as u1.d_2
                val owner = payload as k2.y1_2
                val canvas = drawScope.q0().R()
                val drawBlock = owner.a0
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, drawScope.q0().Z as v1.b_2)
                }
                return Unit
            }

            5 -> {
                val connection = switchInput as z2.o_2
                val inputConnection = connection.b
                // Closes the input connection and clears the field, so a repeated call for the
                // same connection does not close it twice.
                if (inputConnection != null) {
                    inputConnection.closeConnection()
                    connection.b = null
                }
                val registry = payload as k2.a2_2
                val connections = registry.d
                val items = connections.W
                val count = connections.Z
                var index = 0
                // Linear search using equals over the first count items, with -1 meaning not
                // found. Only the first match is removed.
                while (true) {
                    if (index >= count) {
                        index = -1
                        break
                    }
                    if (items[index] == connection) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    connections.l(index)
                }
                // The registry callback runs whenever the list is empty after this step, including
                // when the connection was not in it.
                if (connections.Z == 0) {
                    registry.b.invoke()
                }
                return Unit
            }

            6 -> {
                // Case 6 calls the two-argument handler with the input and null as its second
                // argument, then discards the handler's result.
                val handler = payload as (Any?, Any?) -> Any?
                handler.invoke(switchInput, null)
                return Unit
            }

            7 -> {
                val annotationOwner = switchInput as fl.d_2
                val annotationScope = payload as ll.c_2
                return jl.c_2.b(annotationScope.W, annotationOwner, annotationScope.Z)
            }

            8 -> {
                val typeParameter = switchInput as fl.a0_2
                val resolver = payload as gn.o_2
                // Type parameters missing from the map e resolve to null; a found index is offset
                // by resolver.b, so with b = 2 an index of 0 becomes 2.
                val index = (resolver.e as LinkedHashMap<*, *>)[typeParameter] as Int?
                if (index != null) {
                    val outerContext = resolver.c as ac.x_2
                    val owner = resolver.d as zk.j_2
                    val resolverComponents = outerContext.W as ll.a_2
                    val qualifiers = outerContext.Z
                    // The child context pairs a new ac.x_2 carrying this resolver and the outer
                    // qualifiers with the owner's annotations.
                    val childContext = ks.d_2.d(
                        ac.x_2(resolverComponents, resolver, qualifiers as wj.h_2),
                        owner.annotations
                    )
                    return ml.e0_2(childContext, typeParameter, resolver.b + index, owner)
                }
                return null
            }

            9 -> {
                val semantics = switchInput as r2.j_2
                // Case 9 reads the position from the payload at call time and stores it into
                // semantics property c, together with Cursor, Middle and true.
                val position = (payload as q0.p_2).a()
                semantics.h(q0.k0_2.c, q0.j0_2(m0.p0_2.Cursor, position, q0.i0_2.Middle, true))
                return Unit
            }

            10 -> {
                val matrix = (switchInput as s1.z_2).a
                val node = payload as h2.t_2
                // The transform is applied only when node.e() is true; otherwise the matrix is
                // left untouched.
                if (node.e()) {
                    h2.a1_2.f(node).z(node, matrix)
                }
                return Unit
            }

            11 -> {
                // Clamps the scroll delta so the offset stays between zero and the maximum.
                var delta = (switchInput as Number).toFloat()
                val scrollState = payload as m0.a2_2
                val offset = scrollState.a
                val newOffset = offset.f() + delta
                val maximum = scrollState.b
                // Example: offset 30, maximum 100, delta 80 gives 110, so delta becomes 70 and the
                // offset ends at 100. Offset 30 with delta -50 gives -20, so delta becomes -30.
                if (newOffset > maximum.f()) {
                    delta = maximum.f() - offset.f()
                } else if (newOffset < 0f) {
                    delta = -offset.f()
                }
                offset.h(offset.f() + delta)
                // Returns the delta actually applied, which can be smaller in magnitude than the
                // one requested.
                return delta
            }

            12 -> {
                (payload as m6.d_2).h0 = true
                return Unit
            }

            13 -> {
                // Class.isInstance returns false for a null input, so null is never accepted.
                return (payload as mg.f_2).b.isInstance(switchInput)
            }

            14 -> {
                // Accepts members passing the filter, except Object methods declared on interfaces.
                val method = switchInput as fl.v_2
                val memberIndex = payload as ml.a_2
                val accepted: Boolean
                // Members rejected by the filter are never inspected further.
                if ((memberIndex.b as (Any?) -> Any?).invoke(method) as Boolean) {
                    val declaringClass = (method.H() as Method).declaringClass
                    val isObjectMethod: Boolean
                    // Only methods declared on interfaces are checked for Object signatures; class
                    // methods pass whenever the filter accepts them.
                    if (declaringClass.isInterface) {
                        isObjectMethod = when (method.I().b()) {
                            "equals" -> {
                                // An equals counts as an Object method only when the parameter
                                // picked by x0 has a classifier type whose classifier is an fl.n_2
                                // named java.lang.Object.
                                val parameter = xj.p_2.x0(method.M()) as fl.b0_2?
                                val parameterType = parameter?.d0
                                val classifierType = parameterType as? fl.p_2
                                if (classifierType == null) {
                                    false
                                } else {
                                    val classifier = classifierType.Y
                                    classifier is fl.n_2 && classifier.I().b() == "java.lang.Object"
                                }
                            }
                            "hashCode", "toString" -> (method.M() as ArrayList<*>).isEmpty()
                            else -> false
                        }
                    } else {
                        isObjectMethod = false
                    }
                    accepted = !isObjectMethod
                } else {
                    accepted = false
                }
                return accepted
            }

            15 -> {
                val descriptor = payload as ml.i_2
                // Case 15 passes whether f0 is non-null as a Boolean rather than passing f0
                // itself.
                return ml.n_2(descriptor.g0, descriptor, descriptor.e0, descriptor.f0 != null, descriptor.I0)
            }

            16 -> {
                // Case 16, the branch used by the secondary constructor, hands the descriptor to
                // em.e_2.f and returns null.
                em.e_2.f(payload as cl.c0_2)
                return null
            }

            17 -> {
                val supertypes = switchInput as nm.e_2
                val typeConstructor = payload as nm.f_2
                // d() is called on the type constructor before the supertypes are read.
                typeConstructor.d()
                var computed: Collection<*> = supertypes.a
                // When no supertypes were computed, the default type wrapped by hp.c_2.x is used;
                // if that is also null, xj.u_2.W is used.
                if (computed.isEmpty()) {
                    val defaultType = typeConstructor.c()
                    val fallback = if (defaultType != null) hp.c_2.x(defaultType) else null
                    computed = (fallback ?: xj.u_2.W) as Collection<*>
                }
                // A collection that is already a List is passed to k as is; any other collection
                // is converted first.
                val list: List<*> = if (computed is List<*>) computed else xj.p_2.F0(computed)
                val processed = typeConstructor.k(list)
                // The processed list is stored back into the supertypes object; the branch itself
                // returns Unit.
                supertypes.b = processed
                return Unit
            }

            18 -> {
                val refiner = switchInput as om.f_2
                val intersection = payload as nm.u_2
                val components = intersection.b as Iterable<nm.v_2>
                // Each component type is refined with h0(refiner), preserving iteration order.
                val refined = ArrayList<nm.v_2>(xj.q_2.G(components, 10))
                var changed = false
                for (type in components) {
                    refined.add(type.h0(refiner))
                    changed = true
                }
                var replacement: nm.u_2? = null
                if (changed) {
                    val alternative = intersection.a
                    val refinedAlternative = if (alternative != null) alternative.h0(refiner) else null
                    refined.isEmpty()
                    // A LinkedHashSet keeps first-seen order and collapses components that become
                    // equal after refinement.
                    val types = LinkedHashSet(refined)
                    types.hashCode()
                    replacement = nm.u_2(types)
                    // The refined alternative is carried over to the new intersection, and is null
                    // when the original had none.
                    replacement.a = refinedAlternative
                }
                return (replacement ?: intersection).b()
            }

            19 -> {
                val key = switchInput as nm.m0_2
                val eraser = payload as a6.s_2
                val typeParameter = key.a
                val attributes = key.b
                val visited = attributes.e
                // A type parameter already in the visited set is not expanded again, which stops
                // recursion through bounds that mention it; eraser.m gives the result instead.
                if (visited != null && visited.contains(typeParameter.a())) {
                    return eraser.m(attributes)
                }
                val defaultType = typeParameter.D()
                val parameters = LinkedHashSet<Any?>()
                // Gathers into parameters the type parameters reachable from the default type,
                // taking the visited set into account.
                c7.h_2.n(defaultType, defaultType, parameters, visited)
                val mappedCapacity = xj.b0_2.r(xj.q_2.G(parameters, 10))
                // The map capacity is at least 16. Fewer parameters still yield 16, while larger
                // counts use the value returned by xj.b0_2.r.
                val capacity = if (mappedCapacity < 16) 16 else mappedCapacity
                val substitution = LinkedHashMap<Any?, Any?>(capacity)
                for (parameter in parameters as Set<zk.j0_2>) {
                    // Parameters already visited get a projection straight from nm.v0_2.l. The
                    // others are erased recursively, with attributes whose visited set is built
                    // from the current one plus typeParameter.
                    val projection: nm.n0_2 = if (visited != null && visited.contains(parameter)) {
                        nm.v0_2.l(parameter, attributes)
                    } else {
                        val currentVisited = attributes.e
                        q9.g_2.i(
                            parameter,
                            attributes,
                            eraser,
                            eraser.n(
                                parameter,
                                nl.a_2.a(
                                    attributes,
                                    0,
                                    false,
                                    if (currentVisited != null) ks.d_2.p(currentVisited, typeParameter) else ks.d_2.t(typeParameter),
                                    null,
                                    47
                                )
                            )
                        )
                    }
                    // Substitutions are keyed by parameter.l(), and a later parameter with an
                    // equal key overwrites the earlier entry.
                    substitution[parameter.l()] = projection
                }
                val substitutor = nm.t0(nm.g0_2(1, substitution))
                val upperBounds = typeParameter.upperBounds
                val bounds = eraser.x(substitutor, upperBounds, attributes)
                // Exactly one computed bound is returned directly and an empty result falls back
                // to eraser.m. More than one bound passes the message to r_2.u.
                if (!bounds.W.isEmpty()) {
                    if (bounds.size == 1) {
                        return xj.p_2.u0(bounds) as nm.v_2
                    }
                    com.google.firebase.messaging.r_2.u("Should only be one computed upper bound if no need to intersect all bounds")
                } else {
                    return eraser.m(attributes)
                }
                return null
            }

            20 -> {
                (payload as o0.r_2).a(switchInput as z2.g_2)
                return Unit
            }

            21 -> {
                val node = switchInput as o1.e_2
                val action: j2.w1_2
                // Nodes whose W.F0 is false have their whole subtree skipped by the caller.
                if (!node.W.F0) {
                    action = j2.w1_2.SkipSubtreeAndContinueTraversal
                } else {
                    val child = node.H0
                    action = j2.w1_2.ContinueTraversal
                    if (child != null) {
                        // The child is visited with a fresh case-21 function over the same
                        // payload. Only when that visit says to continue does j2.f_2.y walk the
                        // child with this traversal.
                        val traversal = MultiTaskFunction(21, payload as sc.c_2)
                        if (traversal.invoke(child) == action) {
                            j2.f_2.y(child, traversal)
                        }
                    }
                    // H0 and G0 are cleared after the child has been handled, so a later traversal
                    // does not revisit it.
                    node.H0 = null
                    node.G0 = null
                }
                return action
            }

            22 -> {
                val scope = switchInput as j2.j0_2
                (payload as v0.f4_2).invoke(scope)
                // a() runs only after the payload has finished with the scope.
                scope.a()
                return Unit
            }

            23 -> {
                val layerScope = switchInput as s1.g0_2
                val element = payload as ShadowGraphicsLayerElement
                val elevation = element.a
                // The elevation is multiplied by layerScope.G0.g(); for example, an elevation of 4
                // with g() of 2 gives 8.
                layerScope.f(layerScope.G0.g() * elevation)
                layerScope.h(element.b)
                layerScope.c(element.c)
                layerScope.b(element.d)
                layerScope.j(element.e)
                return Unit
            }

            24 -> {
                // Pairs each type parameter with its argument and the qualifiers that apply to it.
                val typeAndQualifiers = switchInput as pl.a_2
                val defaultQualifiers = typeAndQualifiers.b
                val type = typeAndQualifiers.a
                val enhancement = payload as j8.x_2
                // When enhancement.b is set, a type whose flexible form is an nl.e_2 produces no
                // pairs at all.
                if (enhancement.b) {
                    val flexible = if (type != null) om.g_2.g(type) else null
                    val enhanced = if (flexible != null && flexible is nl.e_2) flexible else null
                    if (enhanced != null) {
                        return null
                    }
                }
                if (type != null) {
                    // The simple type comes from h(type) or, for flexible types, from M(flexible),
                    // with h(type) as the final fallback.
                    var simpleType = om.g_2.h(type)
                    if (simpleType == null) {
                        val flexible = om.g_2.g(type)
                        if (flexible != null) {
                            simpleType = om.g_2.M(flexible)
                            if (simpleType == null) {
                                simpleType = om.g_2.h(type)!!
                            }
                        } else {
                            simpleType = om.g_2.h(type)!!
                        }
                    }
                    val constructor = om.g_2.U(simpleType)
                    if (constructor != null) {
                        val parameters = constructor.parameters as Iterable<*>
                        // Only nm.v_2 types are paired. Any other type builds a message naming its
                        // class and passes it to io.g_2.p, and the branch then returns null.
                        if (type is nm.v_2) {
                            val arguments = type.Q() as Iterable<*>
                            val parameterIterator = parameters.iterator()
                            val argumentIterator = arguments.iterator()
                            // Pairing stops at the shorter sequence, so 2 parameters and 3
                            // arguments yield 2 items.
                            val size = Math.min(xj.q_2.G(parameters, 10), xj.q_2.G(arguments, 10))
                            val result = ArrayList<pl.a_2>(size)
                            while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                val nextParameter = parameterIterator.next()
                                val argument = argumentIterator.next() as nm.n0_2
                                val parameter = nextParameter as zk.j0_2
                                val item: pl.a_2
                                // Arguments for which J is true get a null type and the default
                                // qualifiers. Other arguments merge the defaults with their own
                                // type annotations through q.b.
                                if (om.g_2.J(argument)) {
                                    item = pl.a_2(null, defaultQualifiers, parameter)
                                } else {
                                    val argumentType = om.g_2.q(argument)
                                    val qualifiers = ((enhancement.d as ac.x_2).W as ll.a_2).q.b(
                                        defaultQualifiers,
                                        argumentType.annotations
                                    )
                                    item = pl.a_2(argumentType, qualifiers, parameter)
                                }
                                result.add(item)
                            }
                            return result
                        } else {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(type).append(", ")
                            val typeClass = type.javaClass
                            io.g_2.p(org.bouncycastle.crypto.util.a_2.g(kotlin.jvm.internal.b0_2.a, typeClass, builder))
                        }
                    }
                }
                return null
            }

            25 -> {
                val callable = switchInput as zk.c_2
                val parameter = payload as cl.v0_2
                // Case 25 returns the type of the callable's parameter found at the payload's
                // index c0.
                val type = (callable.u()[parameter.c0] as cl.v0_2).type
                return type
            }

            26 -> {
                // A null throwable leaves the signal untouched, while any non-null throwable
                // cancels it.
                if (switchInput as Throwable? != null) {
                    (payload as CancellationSignal).cancel()
                }
                return Unit
            }

            27 -> {
                // Collects the annotations of the class's methods, constructors and fields.
                val kotlinClass = switchInput as el.b_2
                val loader = payload as pb.o_2
                val memberAnnotations = HashMap<Any?, Any?>()
                val propertyConstants = HashMap<Any?, Any?>()
                val annotationParameterDefaults = HashMap<Any?, Any?>()
                // The visitor writes into memberAnnotations through its Y field; propertyConstants
                // and annotationParameterDefaults are returned empty by this branch.
                val visitor = o0.k_2()
                visitor.W = loader
                visitor.Y = memberAnnotations
                val klass: Class<*> = kotlinClass.a
                for (method in klass.declaredMethods) {
                    val name = xl.f_2.e(method.name)
                    val builder = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        builder.append(fl.c_2.b(parameterType))
                    }
                    // A method key is its name followed by "(", one string per parameter type, ")"
                    // and the return-type string.
                    val descriptor = builder.append(")").append(fl.c_2.b(method.returnType)).toString()
                    val signature = ql.o_2(name.b() + descriptor)
                    val methodVisitor = com.google.firebase.messaging.y_2(visitor, signature)
                    for (annotation in method.declaredAnnotations) {
                        xb.b_2.q(methodVisitor, annotation)
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationClass = n7.e_2.m(n7.e_2.j(annotation))
                            // Parameter annotations are reported by position, and a null visitor
                            // means that annotation's arguments are skipped.
                            val argumentVisitor = methodVisitor.x(index, fl.c_2.a(annotationClass), el.a_2(annotation))
                            if (argumentVisitor != null) {
                                xb.b_2.r(argumentVisitor, annotation, annotationClass)
                            }
                        }
                    }
                    // j() closes each method's visitor after all of its annotations have been
                    // reported.
                    methodVisitor.j()
                }
                for (constructor in klass.declaredConstructors) {
                    val initName = xl.h_2.e
                    val builder = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        builder.append(fl.c_2.b(parameterType))
                    }
                    // Constructors use the fixed init name and always end their key with ")V".
                    val descriptor = builder.append(")V").toString()
                    val signature = ql.o_2(initName.b() + descriptor)
                    val methodVisitor = com.google.firebase.messaging.y_2(visitor, signature)
                    for (annotation in constructor.declaredAnnotations) {
                        xb.b_2.q(methodVisitor, annotation)
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    if (parameterAnnotations.isNotEmpty()) {
                        // Synthetic leading parameters carry no annotations, so indices are shifted.
                        val shift = constructor.parameterTypes.size - parameterAnnotations.size
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationClass = n7.e_2.m(n7.e_2.j(annotation))
                                val argumentVisitor = methodVisitor.x(index + shift, fl.c_2.a(annotationClass), el.a_2(annotation))
                                if (argumentVisitor != null) {
                                    xb.b_2.r(argumentVisitor, annotation, annotationClass)
                                }
                            }
                        }
                    }
                    methodVisitor.j()
                }
                for (field in klass.declaredFields) {
                    val name = xl.f_2.e(field.name)
                    val descriptor = fl.c_2.b(field.type)
                    // Field keys join the name and the type string with "#", which keeps them
                    // distinct from the parenthesised method keys.
                    val signature = ql.o_2(name.b() + "#" + descriptor)
                    val annotations = ArrayList<Any?>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationClass = n7.e_2.m(n7.e_2.j(annotation))
                        val classId = fl.c_2.a(annotationClass)
                        val source = el.a_2(annotation)
                        val argumentVisitor = (visitor.W as pb.o_2).z(classId, source, annotations)
                        if (argumentVisitor != null) {
                            xb.b_2.r(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    // A field is recorded only when at least one annotation was collected for it.
                    if (annotations.isNotEmpty()) {
                        (visitor.Y as HashMap<Any?, Any?>)[signature] = annotations
                    }
                }
                // Combines the three maps into the result; only the member-annotation map has been
                // filled.
                return ql.a_2(memberAnnotations, propertyConstants, annotationParameterDefaults)
            }

            28 -> {
                // Case 28 passes the semantics object and the payload's a value to r2.r_2.f.
                r2.r_2.f(switchInput as r2.j_2, (payload as r2.g_2).a)
                return Unit
            }

            else -> {
                (switchInput as MutableList<Any?>).add((payload as h0.t0).invoke() as Float)
                return true
            }
        }
    }
}
