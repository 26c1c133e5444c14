/*
 * Checks three standalone parts: VerticalTextView's swapped measuring and single rotation,
 * ExtendableSavedState's parcel round trip, and the TextHelpers string builders. Each check builds
 * its inputs directly and compares them with fixed expected values.
 */
package com.calsato.alarmclock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.widget.TextView;

import app.savedstate.ExtendableSavedState;
import app.text.TextHelpers;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class PartsTest extends AppTest {

    @Test
    public void verticalTextIsTurnedAndMeasuredSwapped() {
        VerticalTextView vertical = launchMain().findViewById(R.id.tvAmPM);
        vertical.setText(".PM");
        // A plain TextView with the same text, size and typeface gives the unturned size to
        // compare against.
        TextView plain = new TextView(app);
        plain.setText(".PM");
        plain.setTextSize(0, vertical.getTextSize());
        plain.setTypeface(vertical.getTypeface());
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        plain.measure(unspecified, unspecified);
        vertical.measure(unspecified, unspecified);
        assertEquals(plain.getMeasuredHeight(), vertical.getMeasuredWidth());
        assertEquals(plain.getMeasuredWidth(), vertical.getMeasuredHeight());

        List<Float> turns = new ArrayList<>();
        vertical.layout(0, 0, vertical.getMeasuredWidth(), vertical.getMeasuredHeight());
        // The canvas records each rotate call, and the view must turn exactly once, by 90 degrees.
        vertical.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void rotate(float degrees) {
                turns.add(degrees);
                super.rotate(degrees);
            }
        });
        assertEquals(List.of(90f), turns);
    }

    @Test
    public void savedStateKeepsKeyedBundlesInOrder() {
        Bundle first = new Bundle();
        first.putString("text", "one");
        Bundle second = new Bundle();
        second.putInt("number", 2);
        Parcel parcel = Parcel.obtain();
        // Writes the layout the creator reads: a null super state, the entry count, the keys, then
        // the bundles in the same order as the keys.
        parcel.writeParcelable(null, 0);
        parcel.writeInt(2);
        parcel.writeStringArray(new String[]{"b", "a"});
        parcel.writeTypedArray(new Bundle[]{first, second}, 0);
        parcel.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(parcel);

        Parcel again = Parcel.obtain();
        again.writeParcelable(state, 0);
        again.setDataPosition(0);
        // Read back, the null super state comes out as EMPTY_STATE, and the entries are expected
        // as "a" then "b", each still with its own bundle, although "b" was written first.
        ExtendableSavedState read = again.readParcelable(getClass().getClassLoader());
        assertSame(AbsSavedState.EMPTY_STATE, read.getSuperState());
        assertEquals(2, read.states.size());
        assertEquals("a", read.states.keyAt(0));
        assertEquals(2, read.states.valueAt(0).getInt("number"));
        assertEquals("b", read.states.keyAt(1));
        assertEquals("one", read.states.valueAt(1).getString("text"));
        // toString should show the class name, a word-character run, then the keyed states in
        // braces.
        assertTrue(read.toString(), read.toString().matches("ExtendableSavedState\\{\\w+ states=\\{a=Bundle.*, b=Bundle.*}}"));
    }

    @Test
    public void textHelpersBuildTheAppsStrings() {
        assertEquals("https://play.google.com/store/apps/details?id=com.calsato.alarmclock",
                TextHelpers.newBuilder("https://play.google.com/store/apps/details?id=")
                        .append(app.getPackageName()).toString());
        // appendTwo appends both strings to the builder and returns the whole text, so "x" becomes
        // "xab".
        StringBuilder log = new StringBuilder("x");
        assertEquals("xab", TextHelpers.appendTwo(log, "a", "b"));
        assertEquals("x=3", TextHelpers.formatInt(16, "x=", 3));
        assertEquals("a1b2", TextHelpers.createBuilder(2, "a", 1, "b", 2).toString());
        assertEquals("[null]", TextHelpers.concatWithObject("[", null, "]"));
        // subtractScaleAdd of 5, 1, 2 and 3 is expected to give exactly 11.
        assertEquals(11f, TextHelpers.subtractScaleAdd(5, 1, 2, 3), 0f);
    }
}
