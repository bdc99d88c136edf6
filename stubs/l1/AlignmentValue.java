// Stand-in for androidx.compose.ui.Alignment (Jetpack Compose ui) under the invented name
// l1.AlignmentValue: the type of an alignment value (R8's l1.c_2 is one).
package l1;

public interface AlignmentValue extends androidx.compose.ui.Alignment { }
