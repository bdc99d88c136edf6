// Stand-in for the WalletConnect core SDK's database opener under R8's name ef.f_2: a(scope, name)
// opens the SDK's database file of that name with the Context the Koin scope holds.
package ef

import android.content.Context
import androiddriver.StatementDriver

object f_2 {
    @JvmStatic
    fun a(scope: op.a_2, name: String): StatementDriver = StatementDriver(scope.get(Context::class, null) as Context, name)
}
