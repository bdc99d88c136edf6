// Stand-in for androidx DataStore's preferences file producer under the invented name tasks.FileProvider.
package tasks

class FileProvider(private val produce: () -> java.io.File) : () -> Any? {
    override fun invoke(): Any? = produce()
}
