// Stand-in for Compose's SaveableStateRegistry under R8's name i1.j_2 (type only: the stand-in saves no state across
// a process's death).
package i1

interface j_2
