// Stand-in for Glide's Transformation (shortened name c.f.a.m.t): turns one resource into a transformed one.
package c.f.a.m;

public interface t<T> {

    /** Returns the transformed resource (may be the same object when nothing changes). */
    T transform(T resource);
}
