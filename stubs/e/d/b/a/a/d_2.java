package e.d.b.a.a;

import e.d.b.a.g.a.rb2;

/**
 * Stand-in for the ads SDK's ad request (the ads service is not rebuilt): built by d_2.a, it
 * carries its request data in a.
 */
public class d_2 {

    public final rb2 a;

    public d_2(rb2 requestData) {
        a = requestData;
    }

    /** Stand-in for the request's builder: a() builds the request. */
    public static class a {

        public d_2 a() {
            return new d_2(new rb2());
        }
    }
}
