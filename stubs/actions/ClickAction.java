// Stand-in for kotlin.jvm.functions.Function0 (Kotlin stdlib) under the name actions.ClickAction, as functions.ClickAction is.
package actions;

public interface ClickAction extends kk.a_2 {
}
