// Stand-in for Jetpack Compose ui's node setter type (ComposeUiNode.SetCompositeKeyHash) under the
// invented name node.ComposeNodeKey; j2.NodeSetter is one.
package node;

public interface ComposeNodeKey { }
