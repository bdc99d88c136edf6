// Stand-in for Gson's field-name annotation under the name serialization.FieldName: the real
// com.google.gson.annotations.SerializedName, so that Gson reads the name and its alternates.
package serialization

typealias FieldName = com.google.gson.annotations.SerializedName
