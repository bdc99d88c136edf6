// Stand-in for androidx.compose.ui.platform.UriHandler (Jetpack Compose ui) under the name the files
// use for it: app.wallet4.ScreenContent hands it on where SectionSwitchContent takes a k2.e1_2.
package app.lambda;

public interface TransferViewModelState extends k2.e1_2 {
}
