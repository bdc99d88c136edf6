// Stand-in for kotlin-reflect's TypeParameterDescriptor (an upper bound's parameter) under the invented name
// typeparams.ChatMessage2 (no member is called).
package typeparams;

public interface ChatMessage2 {
}
