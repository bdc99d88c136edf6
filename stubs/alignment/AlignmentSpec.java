// Stand-in for Jetpack Compose ui's Alignment type under the invented name alignment.AlignmentSpec,
// as app.ui.CryptoHelpers.bindThirdSlot takes it (it only hands the value to a node setter).
package alignment;

public interface AlignmentSpec { }
