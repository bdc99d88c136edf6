// Stand-in for kotlin-reflect's calls.Caller under the invented name calls.Caller: the Java member a callable calls.
package calls;

import java.lang.reflect.Member;

public interface Caller {
    Member getMember();
}
