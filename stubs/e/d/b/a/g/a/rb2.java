package e.d.b.a.g.a;

/**
 * Stand-in for the ads SDK's request data (the ads service is not rebuilt): the stand-in's
 * requests carry no targeting.
 */
public class rb2 {
}
