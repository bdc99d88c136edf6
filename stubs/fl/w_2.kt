// Stand-in for kotlin-reflect's JavaPackage under R8's name fl.w_2: a Java package a fragment is made for.
package fl

interface w_2
