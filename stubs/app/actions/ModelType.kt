// Stand-in for koin-android's androidContext() definition lambdas, which R8 merged under the name app.actions.ModelType:
// kind 0 answers the Application, kind 1 the Context; both give the context they were made with.
package app.actions

class ModelType(private val context: android.content.Context, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, parameters: Any?): Any? = context
}
