package e.d.b.a.e;

/**
 * Stand-in for the ads SDK's object wrapper (the ads service is not rebuilt): it holds the object
 * handed across to the ad.
 */
public class b_2<T> {

    public final T a;

    public b_2(T object) {
        a = object;
    }
}
