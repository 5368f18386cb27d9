// Stand-in for the ads SDK's client factory (shortened name c.h.b.c.e.a.fl2): carries nothing; passed to ll2.
package c.h.b.c.e.a;

public class fl2 {
}
