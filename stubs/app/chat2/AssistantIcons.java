// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) under the invented name app.chat2.AssistantIcons:
// screenAssistantIcon() = Icons.Filled.SmartToy (app.wallet4.ComposableScreens: the assistant row's icon).
package app.chat2;

public final class AssistantIcons {
    private AssistantIcons() { }
    public static y1.e_2 screenAssistantIcon() { return androidx.compose.material.icons.IconsKt.icon("Filled.SmartToy"); }
}
