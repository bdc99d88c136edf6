// Stand-ins for kotlin-reflect's callable descriptors under the invented package members: a callable
// member (CallableMember: its name) and a function (FunctionMember).
package members

import naming.Identifier

interface CallableMember {
    val name: Identifier
}

interface FunctionMember : CallableMember, descriptors.DeclarationNode

/** A member deserialized from a class's proto (kotlin-reflect's DeserializedClassDescriptor member). */
class ProtoMember(@JvmField val classId: ids.ClassId)
