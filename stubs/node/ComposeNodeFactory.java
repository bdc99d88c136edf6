// Stand-in for Jetpack Compose ui's node constructor type (ComposeUiNode.Constructor) under the
// invented name node.ComposeNodeFactory; j2.NodeFactory is one.
package node;

public interface ComposeNodeFactory { }
