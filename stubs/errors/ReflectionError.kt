// Stand-in for kotlin-reflect's internal error (KotlinReflectionInternalError) under the invented
// name errors.ReflectionError.
package errors

class ReflectionError(message: String) : Error(message)
