// Stand-in for Jackson's @JsonPOJOBuilder values under the invented name json.PojoBuilder: the build method's name and the
// prefix of the with-methods.
package json

interface PojoBuilder {
    fun buildMethodName(): String
    fun withPrefix(): String
}
