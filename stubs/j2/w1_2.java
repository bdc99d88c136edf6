// Stand-in for Jetpack Compose ui's TraversableNode.Companion.TraverseDescendantsAction under R8's name j2.w1_2:
// what a traversal's block answers for a node (go on into its subtree, skip its subtree, or stop).
package j2;

public enum w1_2 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
