// Stand-in for Coil's Interceptor under R8's name u8.b_2: h intercepts a request.
package u8;

public interface b_2 {
    Object h(j8.g_2 request);
}
