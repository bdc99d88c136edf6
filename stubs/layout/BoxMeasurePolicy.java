// Stand-in for Jetpack Compose foundation's Box measure policy type under the invented name
// layout.BoxMeasurePolicy, as app.ui.CryptoHelpers.bindSecondSlot takes it (it only hands the value
// to the node's measure-policy setter).
package layout;

public interface BoxMeasurePolicy { }
