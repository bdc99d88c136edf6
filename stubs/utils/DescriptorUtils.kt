// Stand-in for kotlin-reflect's DescriptorUtils under the invented name utils.DescriptorUtils: the
// class id of a class descriptor.
package utils

object DescriptorUtils {
    @JvmStatic
    fun classIdOf(owner: Any?): app.lambda.ClassId =
        (owner as descriptors.ClassDescriptor).classId ?: throw IllegalStateException("No class id: $owner")
}
