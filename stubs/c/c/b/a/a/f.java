// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.a.f): a banner size in dp.
package c.c.b.a.a;

public class f {
    public static final f a = new f(320, 50);
    public static final f i = new f(468, 60);

    public final int width, height;
    /** Set for a size that follows the screen. */
    public boolean n;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
