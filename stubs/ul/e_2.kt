// Stand-in for kotlin-reflect's NameResolver under R8's name ul.e_2: the table that names a proto's indexes.
package ul

interface e_2
