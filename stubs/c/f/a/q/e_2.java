// Stand-in for Glide's RequestOptions (shortened name c.f.a.q.e_2): the concrete request options type.
package c.f.a.q;

public class e_2 extends a_2<e_2> {
}
