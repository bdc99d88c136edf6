// Stand-in for Gson's field-name annotation under the name json.JsonName: the real
// com.google.gson.annotations.SerializedName, so that Gson reads the name and its alternates.
package json

typealias JsonName = com.google.gson.annotations.SerializedName
