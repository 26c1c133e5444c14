/*
 * Static string and arithmetic helpers. Most append their arguments in order to a StringBuilder,
 * either one they create or a caller's builder, which they mutate. Two serve ads-SDK plumbing: one
 * logs an error before returning an exception, the other reads a binder from a Parcel.
 */
package app.text;

import android.app.Fragment;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.internal.util.AdsLog;
import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

public class TextHelpers {

    /**
     * Example: value 5, scale 1, offset 2 and factor 3 give (5 - 1) * 2 + 3 = 11.
     */
    public static float subtractScaleAdd(float value, float scale, float offset, float factor) {
        return (value - scale) * offset + factor;
    }

    /**
     * Plain int sum, which wraps around silently on overflow.
     */
    public static int sum4(int top, int bottom, int itemHeight, int spacing) {
        return top + bottom + itemHeight + spacing;
    }

    public static String concat3(String prefix, String infix, String suffix) {
        return prefix + infix + suffix;
    }

    /**
     * Appends to the caller's builder and returns its whole content, including any text it held
     * before; the other append helpers follow the same rule.
     */
    public static String appendTwo(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static String appendWithDescription(XmlPullParser parser, StringBuilder builder, String tail) {
        builder.append(parser.getPositionDescription());
        builder.append(tail);
        return builder.toString();
    }

    /**
     * capacity only presizes the builder; the text is a, b, c and d in order.
     */
    public static StringBuilder createBuilder(int capacity, String a, int b, String c, int d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newBuilder(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    public static StringBuilder newBuilder3(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Returns nothing; the caller reads the result from builder.
     */
    public static void appendLong(StringBuilder builder, String a, long b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }

    public static void appendAll4(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /**
     * message and cause go only to AdsLog.error. The returned exception is built without either.
     */
    public static RemoteException newRemoteException(String message, Throwable cause) {
        AdsLog.error(message, cause);
        return new RemoteException();
    }

    // Reads a strong binder from the parcel as a wrapper interface, then recycles the parcel.
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * a is only the builder's initial capacity, not output: formatInt(16, "x=", 3) returns "x=3".
     */
    public static String formatInt(int a, String b, int c) {
        return new StringBuilder(a)
            .append(b)
            .append(c)
            .toString();
    }

    /**
     * Same pattern: a sizes the builder, so "(", 2, ",", 3 give "(2,3".
     */
    public static String formatIntPair(int a, String b, int c, String d, int e) {
        return new StringBuilder(a)
            .append(b)
            .append(c)
            .append(d)
            .append(e)
            .toString();
    }

    /**
     * a again only sizes the builder, and c is appended as a long.
     */
    public static String formatLong(int a, String b, long c, String d) {
        return new StringBuilder(a)
            .append(b)
            .append(c)
            .append(d)
            .toString();
    }

    /**
     * Mutates log by appending view.exceptionLabel() and returns the full text.
     */
    public static String append(RecyclerView view, StringBuilder log) {
        log.append(view.exceptionLabel());
        return log.toString();
    }

    /**
     * The fragment goes through string conversion, so a null fragment appears as "null".
     */
    public static String concatWithObject(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat2(String a, String b) {
        return a + b;
    }
}
