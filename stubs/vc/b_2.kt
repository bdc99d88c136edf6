// Stand-in for Gson's field-name annotation under the name vc.b_2: the real
// com.google.gson.annotations.SerializedName, so that Gson reads the name and its alternates.
package vc

typealias b_2 = com.google.gson.annotations.SerializedName
