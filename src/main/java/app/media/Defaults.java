package app.media;

public abstract class Defaults {

    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final io.d_2 pairSpec = io.c_2.a(2, 4);

    public static final io.d_2 tagE = io.c_2.b("E");

    public static final io.d_2 emptySpec = io.c_2.e();
}
