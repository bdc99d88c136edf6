// Stand-in for kotlin.reflect.KFunction under the invented name reflection.AgentChat: a function reference;
// a real KFunction that implements it is mapped to its Java method (runtime.ClickHandler).
package reflection;

public interface AgentChat {
}
