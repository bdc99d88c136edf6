// Stand-ins for kotlin-reflect's callable descriptors under the invented package members: a callable
// member (CallableMember: its name) and a function (FunctionMember).
package members

import naming.Identifier

interface CallableMember {
    val name: Identifier
}

interface FunctionMember : CallableMember, descriptors.DeclarationNode
