/*
 * Exercises the sound picker against a fake music store: a content provider under the media
 * authority supplies three tracks, and each test grants or denies storage permission. The list
 * combines the built-in asset sounds with the device's tracks and filters them by tab. It plays a
 * sound through the alarm service and, on leaving, stores the picked path for the settings screen.
 * Helpers read the displayed entries as category/name and find a row after forcing a layout.
 */
package com.calsato.alarmclock;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.alarm.AlarmEntry;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SetAlarmTest extends AppTest {
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};

    /** The device's music: three tracks, one of them under 5 s. */
    public static class Music extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Rows fill the requested columns by position; read as title, track, year, duration in
            // ms, path, album, artist ID, artist and album art, they follow AlarmRecord's
            // constructor order.
            MatrixCursor cursor = new MatrixCursor(columns);
            // Album queries get an empty cursor, and any other query gets the three tracks.
            if (!uri.toString().contains("albums")) {
                cursor.addRow(new Object[]{"Long song", 1, 2020, 200000, "/sdcard/Music/long.mp3", 7, "A", 3, "B"});
                // At 3000 ms this is the track under 5 s, and no expected list includes it.
                cursor.addRow(new Object[]{"Beep", 2, 2020, 3000, "/sdcard/Music/beep.mp3", 7, "A", 3, "B"});
                cursor.addRow(new Object[]{"Mid song", 3, 2020, 60000, "/sdcard/Music/mid.mp3", 7, "A", 3, "B"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void offerMusic() {
        // Registered before each test so the app's media queries reach this provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Music());
    }

    static List<String> shown(SetAlarmActivity list) {
        List<String> names = new ArrayList<>();
        for (AlarmEntry entry : list.displayedItems) {
            names.add(entry.category + "/" + entry.name);
        }
        return names;
    }

    static View row(SetAlarmActivity list, String name) {
        ListView view = list.alarmListView;
        // Forces measure and layout so the list builds its child rows; only rows that fit the 1000
        // by 2000 area exist as children.
        view.measure(0, 0);
        view.layout(0, 0, 1000, 2000);
        for (int i = 0; i < view.getChildCount(); i++) {
            if (((TextView) view.getChildAt(i).findViewById(R.id.item_name)).getText().toString().equals(name)) {
                return view.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not shown");
    }

    @Test
    public void pickedSoundBecomesTheAlarmSound() {
        shadowOf(app).grantPermissions(STORAGE);
        SettingActivity settings = openSettings();
        tapRow(settings, "Alarm sound");
        // Index 1 is the settings screen, after main at 0; pausing it mirrors leaving it for the
        // picker.
        started.get(1).pause();
        SetAlarmActivity list = follow(SetAlarmActivity.class);
        assertEquals(List.of("Sound/Normal"), shown(list));
        list.tabBar.getChildAt(1).performClick();
        // The Music tab shows two of the three tracks, Mid song before Long song.
        assertEquals(List.of("Music/Mid song", "Music/Long song"), shown(list));

        View play = row(list, "Mid song").findViewById(R.id.btnDynamic);
        play.performClick();
        // Tapping play makes the row's path the alarm sound at once and starts the sound service;
        // a second tap swaps the icon back to play.
        assertEquals("/sdcard/Music/mid.mp3", MainActivity.soundPath);
        assertTrue(createService().player.isPlaying());
        assertEquals(R.drawable.ic_baseline_pause_circle_filled_24, resourceOf(play.getBackground()));
        play.performClick();
        assertEquals(R.drawable.ic_baseline_play_circle_filled_24, resourceOf(play.getBackground()));

        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
        assertEquals("/sdcard/Music/mid.mp3", pref(R.string.dataSound));
        started.get(1).resume();
        // Resumed settings shows the file name without its extension, so "/sdcard/Music/mid.mp3"
        // appears as "mid".
        assertEquals("mid", settings.ringtoneView.getText().toString());
    }

    @Test
    public void builtInSoundsAreGroupedByFolderAndFilteredByTab() {
        shadowOf(app).grantPermissions(STORAGE);
        SetAlarmActivity list = launch(SetAlarmActivity.class, null);
        // Built-in sounds come from assets: the folder under alarm/ is the category, and the file
        // name without its extension is the name.
        AlarmEntry normal = list.musicItems.get(0);
        assertEquals("Sound", normal.category);
        assertEquals("Normal", normal.name);
        assertEquals("alarm/Sound/Normal.mp3", normal.soundPath);
        // An empty tab label selects the "All" filter, which lists the built-in sounds first and
        // then the tracks.
        list.filterByTab("");
        assertEquals("All", list.currentFilter);
        assertEquals(List.of("Sound/Normal", "Music/Mid song", "Music/Long song"), shown(list));
        list.filterByTab("Sound");
        assertEquals(List.of("Sound/Normal"), shown(list));
    }

    @Test
    public void musicAsksForStorageAndLoadsAfterTheGrant() {
        shadowOf(app).denyPermissions(STORAGE);
        SetAlarmActivity list = launch(SetAlarmActivity.class, null);
        // With storage denied, only the built-in sound is listed and a rationale dialog appears;
        // its OK requests the permission with code 2588.
        assertEquals(app.getString(R.string.perm_rationale), shadowOf(dialog()).getMessage());
        assertEquals(1, list.musicItems.size());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(2588, shadowOf(list).getLastRequestedPermission().requestCode);

        AlertDialog rationale = dialog();
        // A denied result opens a fresh dialog and leaves the list unchanged, while a granted one
        // loads the tracks.
        list.onRequestPermissionsResult(2588, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertNotSame(rationale, dialog());
        assertEquals(1, list.musicItems.size());

        shadowOf(app).grantPermissions(STORAGE);
        list.onRequestPermissionsResult(2588, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        list.filterByTab("Music");
        assertEquals(List.of("Music/Mid song", "Music/Long song"), shown(list));
    }
}
