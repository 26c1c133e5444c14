// Stand-in for the ads SDK, which cannot be had here (generated name c.c.b.a.a.h): the banner that the app creates.
package c.c.b.a.a;

import android.content.Context;

public class h extends j {
    public h(Context context) {
        super(context);
    }
}
