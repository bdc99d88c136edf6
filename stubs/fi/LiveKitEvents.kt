// Stand-ins for LiveKit's client events under R8's names in fi: l_2 the engine's reconnected event (the
// primary peer connection came back), v_2 a participant's changed state (the participant and the
// state it left).
package fi

class l_2

class v_2(@JvmField val participant: li.t_2, @JvmField val previous: li.r_2)
