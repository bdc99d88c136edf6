/*
 * Runs one of five actions on the held context, chosen by actionId, with an argument whose type
 * each action fixes: registering the context for injection, reacting to a permission result, a
 * join-pending toast, a secure window flag, or saving the theme. Arguments are cast unchecked, so
 * a wrong type throws ClassCastException.
 */
package app.actions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.WindowManager
import android.widget.Toast
import androidx.datastore.preferences.protobuf.q0_2
import com.probe.phone.R
import di.Blueprint
import di.Lifetime
import app.provider.SingleInstanceProvider
import app.launcher.DisposeDispatcher
import modules.DefinitionModule
import naming.ClassNames
import registry.RootScope
import app.presets.ThemeModeKeys

class ContextActionHandler(private val context: Context, private val actionId: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(registry: Any?): Any? {
        val androidContext = context
        when (actionId) {
            // The argument is the module being built; an Application gets its own singleton
            // provider, while any other context goes through q0_2.p instead.
            0 -> {
                (registry as DefinitionModule).apply {
                    if (androidContext is Application) {
                        val scopeQualifier = RootScope.rootQualifier
                        val definition = Blueprint(scopeQualifier, Application::class, null, ModelType(androidContext, 0), Lifetime.Singleton)
                        val provider = SingleInstanceProvider(definition)
                        addFactory(provider)
                        // Also bind the application instance under the Context type
                        val contextClass = Context::class
                        // Adding Context to the secondary types and indexing the same provider
                        // under a key of the form "<full class name>::<qualifier>" lets one
                        // singleton answer lookups for both types.
                        definition.secondaryTypes = definition.secondaryTypes + contextClass
                        factories[ClassNames.fullName(contextClass) + "::" + scopeQualifier] = provider
                    } else {
                        q0_2.p(Blueprint(RootScope.rootQualifier, Context::class, null, ModelType(androidContext, 1), Lifetime.Singleton), this)
                    }
                }
            }
            // Only a denied permission produces feedback; a grant does nothing here.
            1 -> {
                val granted = registry as Boolean
                if (!granted) {
                    Toast.makeText(androidContext, "Microphone permission required", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                Toast.makeText(androidContext, androidContext.getString(R.string.social_join_group_pending_format, registry as String), Toast.LENGTH_SHORT).show()
            }
            3 -> {
                val activity = androidContext as? Activity
                activity?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
                return DisposeDispatcher(12, activity)
            }
            else -> {
                // Both the in-memory value and the stored preference receive the same string, so
                // the choice survives a restart.
                val dark = registry as Boolean
                ThemeModeKeys.LightModeKey.value = if (dark) "dark" else "light"
                androidContext.getSharedPreferences("callavia_settings", Context.MODE_PRIVATE)
                    .edit().putString("theme_mode", if (dark) "dark" else "light").apply()
            }
        }
        return kotlin.Unit
    }
}
