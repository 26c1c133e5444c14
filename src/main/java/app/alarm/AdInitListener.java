package app.alarm;

/**
 * Initialisation callback that ignores the status. The parent is not kept.
 */
public class AdInitListener implements c.c.b.a.a.v.c_2 {
    @Override
    public void a(c.c.b.a.a.v.b_2 status) {}

    public AdInitListener(final AdManager parent) {}
}
