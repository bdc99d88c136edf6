// Stand-in for kotlin-reflect's TypeSubstitutor under R8's name nm.t0 (a member's substitute takes it).
package nm;

public class t0 {
}
