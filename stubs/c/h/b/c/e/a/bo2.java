// Stand-in for the ads SDK's request settings (shortened name c.h.b.c.e.a.bo2): d is the list of test device ids.
package c.h.b.c.e.a;

import java.util.ArrayList;
import java.util.List;

public class bo2 {

    public final List<String> d = new ArrayList<>();

    public bo2() {
    }
}
