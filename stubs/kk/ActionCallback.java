// Stand-in for kotlin.jvm.functions.Function1 (Kotlin stdlib) under the name the files use (the account settings header's callbacks: ExportOptionsContent types them kk.l_2).
// It extends the real function type, so an instance passes wherever Kotlin expects a Function1.
package kk;

public interface ActionCallback extends kk.l_2 {
}
