// Stand-in for AndroidX AppCompat's action bar (generated name b.b.c.a_2): hands each call on to
// the platform's ActionBar.
package b.b.c;

import android.app.ActionBar;

public class a_2 {
    public final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows home as up. */
    public void h(boolean show) {
        bar.setDisplayHomeAsUpEnabled(show);
    }

    /** Shows home. */
    public void i(boolean show) {
        bar.setDisplayShowHomeEnabled(show);
    }

    /** Sets the title. */
    public void k(CharSequence title) {
        bar.setTitle(title);
    }
}
