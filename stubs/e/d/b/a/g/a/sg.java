package e.d.b.a.g.a;

import e.d.b.a.a.z.b_2;

/**
 * Stand-in for the ads SDK's wrapper of a rewarded ad's show callback (the ads service is not
 * rebuilt).
 */
public class sg {

    public final b_2 a;

    public sg(b_2 callback) {
        a = callback;
    }
}
