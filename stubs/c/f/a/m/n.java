// Stand-in for Glide's MultiTransformation (shortened name c.f.a.m.n): applies several transformations in order.
package c.f.a.m;

import java.util.Arrays;
import java.util.List;

public class n<T> implements t<T> {

    private final List<t<T>> transformations;

    @SafeVarargs
    public n(t<T>... transformations) {
        // Nothing checks for an empty list here; Glide's MultiTransformation throws
        // IllegalArgumentException when given none.
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public T transform(T resource) {
        T result = resource;
        for (t<T> transformation : transformations) {
            result = transformation.transform(result);
        }
        return result;
    }
}
