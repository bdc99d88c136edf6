// Stand-ins for Retrofit's HTTP annotations under R8's names: the real retrofit2.http annotations.
package ht

typealias f_2 = retrofit2.http.GET
typealias o_2 = retrofit2.http.POST
typealias t_2 = retrofit2.http.Query
typealias a_2 = retrofit2.http.Body
