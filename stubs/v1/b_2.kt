// Stand-in for Compose ui-graphics' GraphicsLayer under R8's name v1.b_2 (type only: the stand-in renderer records
// no layers).
package v1

class b_2
