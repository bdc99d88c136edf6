// Stand-in for a Kotlin lambda class R8 named com.valtatix.android.sdk.storage.data.dao.i_2 (WalletConnect SDK): a
// list's item key (app.core.DispatchLambda kind 9 hands it the item at an index).
package com.valtatix.android.sdk.storage.data.dao;

public interface i_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
