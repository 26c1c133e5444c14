// Stand-in for AndroidX's RecyclerView: only exceptionLabel(), the view's description that log lines take.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** A description of the view. */
    public String exceptionLabel() {
        return " " + this;
    }
}
