// Stand-in for Gson's field-name annotation under the name json.JsonKey: the real
// com.google.gson.annotations.SerializedName, so that Gson reads the name and its alternates.
package json

typealias JsonKey = com.google.gson.annotations.SerializedName
