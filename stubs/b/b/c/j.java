// Stand-in for AndroidX AppCompat's activity base (generated name b.b.c.j): a plain Activity whose
// r() hands out its action bar.
package b.b.c;

import android.app.Activity;

public class j extends Activity {
    public a_2 r() {
        return new a_2(getActionBar());
    }
}
