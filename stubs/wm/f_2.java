// Stand-in for kotlin-reflect's SmartList under R8's name wm.f_2: a list (here an ArrayList).
package wm;

import java.util.ArrayList;

public class f_2 extends ArrayList<Object> {
}
