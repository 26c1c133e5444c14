/*
 * Builds a pickable list of alarm sounds from two sources: mp3 files under the bundled "alarm"
 * asset folder, and music tracks in the device media store. It shows the entries whose category
 * matches the selected tab. onCreate scans the assets first, then loads media-store tracks either
 * at once or after the storage permission flow, and then applies the current filter.
 * scanAssetFolder and loadMusic both append to musicItems, and filterByTab copies from it into the
 * list the adapter shows. Leaving the screen writes MainActivity's static settings to default
 * preferences; switching tabs or destroying the activity stops AlarmSoundService.
 */
package com.calsato.alarmclock;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.alarm.AlarmEntry;
import app.alarm.AlarmRecord;
import app.alarm.AlarmToggleClickListener;
import app.alarm.AlarmViewHolder;
import app.alarm.MediaColumns;
import app.alarm.StoragePermissionClickListener;
import app.alarm.TabSelectListener;
import app.alarm.TimestampComparator;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SetAlarmActivity extends Activity {
    // Main View Data
    public ListView alarmListView;
    public TabLayout tabBar;
    /**
     * Backs the current adapter: either a filtered copy made by filterByTab or, for an empty tab
     * name, musicItems itself.
     */
    public List<AlarmEntry> displayedItems = new ArrayList<>();
    /**
     * Collects asset names without a dot during scanAssetFolder, so it must be created before that
     * scan runs, as onCreate does.
     */
    public ArrayList<String> fileNames;

    /**
     * Master list of entries from both sources, in load order: asset entries first, then
     * media-store tracks with category "Music".
     */
    public List<AlarmEntry> musicItems = new ArrayList();

    /**
     * Static, so it outlives this activity; each loadMusic call replaces it with the kept, sorted
     * track records, or with an empty list when the query throws.
     */
    public static List<AlarmRecord> sounds = new ArrayList<>();

    // Selected tab filter
    public String currentFilter = "Sound";

    // UI Holder
    public AlarmViewHolder viewHolder;

    @Override
    public void onBackPressed() {
        // Persists MainActivity's static settings before leaving. Each key is String.valueOf of a
        // resource id, that is the id's decimal digits rather than the resource text, so any
        // reader must build keys the same way.
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        String keyMsg = String.valueOf(R.string.dataMessage);
        editor.putString(keyMsg, MainActivity.messageText);
        String keyTime = String.valueOf(R.string.dataTime);
        editor.putString(keyTime, MainActivity.timeText);
        String keySound = String.valueOf(R.string.dataSound);
        editor.putString(keySound, MainActivity.soundPath);
        String keyVolume = String.valueOf(R.string.dataVolume);
        editor.putInt(keyVolume, MainActivity.volume);
        String keySnz = String.valueOf(R.string.dataSnooze);
        editor.putInt(keySnz, MainActivity.snoozeMinutes);
        String keyVib = String.valueOf(R.string.dataVibrate);
        editor.putBoolean(keyVib, MainActivity.vibrate);
        // apply writes asynchronously, so leaving the screen does not wait on storage.
        editor.apply();
        super.onBackPressed();
    }

    // Cuts the name off at its last "(" if there is one
    public static String stripSuffix( SetAlarmActivity activity, String fileName ){
        // Example: "Bell (2)" gives "Bell " with the trailing space kept; only the last bracket
        // counts, so "a(b(c" gives "a(b".
        if(fileName.contains("("))
            return fileName.substring(0, fileName.lastIndexOf("("));
        return fileName;
    }

    /**
     * Binds AlarmEntry items to rows; getCount and getView read the stored list reference live on
     * each call.
     */
    public class AlarmAdapter extends ArrayAdapter {
        public final SetAlarmActivity activity = SetAlarmActivity.this;
        public final List<AlarmEntry> items;
        public final Context context;
        public int layoutResId;
        /**
         * Holds whichever row getView returned last, shared across all positions.
         */
        public View rowView;

        public AlarmAdapter(Context context, int layoutResId, List<AlarmEntry> listItems) {
            super(context,layoutResId,listItems);
            this.layoutResId = layoutResId;
            this.context = context;
            this.items = listItems;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AlarmEntry entry = items.get(position);
            AlarmViewHolder viewHolder;
            rowView = convertView;
            // A null convertView means no recycled row, so a new one is inflated and its child
            // views are looked up once and cached in the tag; recycled rows reuse that cached
            // holder.
            if (rowView == null) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflate the layout for each list row
                rowView = inflater.inflate(layoutResId, parent, false);
                // Configure the viewHolder
                viewHolder = new AlarmViewHolder();
                viewHolder.playButton = rowView.findViewById(R.id.btnDynamic);
                viewHolder.titleView = rowView.findViewById(R.id.item_name);
                // Set the view tag for reuse
                rowView.setTag(viewHolder);
            }else {
                // Fetch the viewHolder
                viewHolder = (AlarmViewHolder) convertView.getTag();
            }
            // Show the item name
            viewHolder.titleView.setText(entry.name);
            // A fresh listener is attached on every bind because a recycled row may now show a
            // different entry, and an old listener would act on the wrong one.
            viewHolder.playButton.setOnClickListener(new AlarmToggleClickListener(this, entry, viewHolder));

            // return the view for the specified ListView item
            return rowView;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_alarm);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Select Alarm");
        fileNames = new ArrayList<>();
        // Runs before any media-store load, so asset entries come first in musicItems.
        scanAssetFolder("alarm");
        // Runtime permission checks exist only from API 23; older versions skip the check and load
        // tracks at once.
        boolean needCheckPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (needCheckPermission && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Without the permission, tracks are loaded later from onRequestPermissionsResult,
            // after filterByTab below has already run.
            showPermissionRationale();
        } else {
            loadMusic();
        }
        // Set up the TabLayout
        tabBar = findViewById(R.id.tabBar);
        TabSelectListener tabListener = new TabSelectListener(this);
        // Adds the listener only when an equal one is not already registered; what counts as equal
        // depends on TabSelectListener.
        if (!tabBar.selectedListeners.contains(tabListener)) {
            tabBar.selectedListeners.add(tabListener);
        }
        filterByTab(currentFilter);
    }

    /**
     * Creates a fresh adapter on every call, using the given list as is, so later changes to that
     * list feed the view.
     */
    public void showItems(ArrayList itemList) {
        displayedItems = itemList;
        alarmListView = findViewById(R.id.alarmLV);
        AlarmAdapter alarmAdapter = new AlarmAdapter(getApplicationContext(), R.layout.row_item_alarm, displayedItems);
        alarmListView.setAdapter(alarmAdapter);
    }

    public void filterByTab(CharSequence tabName) {
        // Stops any sound preview before the list changes, so playback does not carry on for a row
        // no longer shown.
        stopService(new Intent(SetAlarmActivity.this, AlarmSoundService.class));
        // An empty name means show everything: the tab bar scrolls back to position 0, and
        // musicItems itself, unfiltered, becomes the displayed list.
        if(tabName.length() == 0) {
            tabBar.getTabAt(0);
            tabBar.setSelected(true);
            tabBar.setScrollPosition(0, 0f, true, true);
            currentFilter = "All";
            showItems((ArrayList)musicItems);

        } else {
            ArrayList filteredList = new ArrayList();
            // Matching is exact and case-sensitive: "Music" selects the media-store tracks, while
            // "music" selects nothing.
            for(AlarmEntry entry: musicItems)
                if(entry.category.contentEquals(tabName))
                    filteredList.add(entry);
            showItems(filteredList);
        }
    }

    public final void loadMusic() {
        ContentResolver cr = this.getContentResolver();
        Cursor cursor = null;
        // A SecurityException leaves cursor null, so no tracks are added and sounds becomes an
        // empty list.
        try {
            cursor = cr.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    MediaColumns.mediaColumns,
                    MediaStore.Audio.Media.IS_MUSIC + "!=0",
                    null,
                    MediaStore.Audio.Media.ARTIST_KEY + ", "
                    + MediaStore.Audio.Media.ALBUM_KEY + ", "
                    + MediaStore.Audio.Media.TITLE_KEY);
        }
        catch (SecurityException se){ }

        List<AlarmRecord> records = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            do{
                // Read first because it also decides below whether the record is kept.
                int duration = cursor.getInt(3);
                Long albumId = Long.valueOf(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)));
                // Runs one extra album query per track to fetch its album-art path; albumArt stays
                // empty when no album row matches.
                Cursor cursor2 = this.getContentResolver().query(
                        MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Audio.Albums._ID, MediaStore.Audio.Albums.ALBUM_ART},
                        MediaStore.Audio.Albums._ID + "=" + albumId,
                        null,
                        null);
                String albumArt = "";
                if (cursor2 != null && cursor2.moveToFirst())
                    albumArt = cursor2.getString(cursor2.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART));
                if (cursor2 != null) cursor2.close();
                AlarmRecord record = new AlarmRecord(
                        cursor.getString(0),
                        cursor.getInt(1),
                        cursor.getInt(2),
                        duration,
                        cursor.getString(4),
                        cursor.getString(6),
                        cursor.getInt(7),
                        cursor.getString(8),
                        albumArt);
                // Rows whose column-3 value is below 5000 are dropped, for example 4999 is skipped
                // and 5000 is kept, though the album query above has already run for them.
                if( duration >= 5000 )
                    records.add(record);
            }while(cursor.moveToNext());
        }
        if(cursor!=null) cursor.close();
        // Sorting is skipped for zero or one record, where the order cannot change.
        if( records.size() > 1 )
            Collections.sort(records, new TimestampComparator());
        sounds = records;
        for(AlarmRecord at: records) {
            String nk = at.name, nv = at.path;
            // Each kept track becomes an entry with category "Music" and its record's name and
            // path, appended after the asset entries.
            AlarmEntry entry = new AlarmEntry("Music", nk, nv);
            musicItems.add(entry);
        }
    }

    @Override
    public void onDestroy() {
        stopService(new Intent(SetAlarmActivity.this, AlarmSoundService.class));
        super.onDestroy();
    }

    /**
     * Walks an asset path depth-first: each child is first scanned as a folder, then judged by its
     * own name. An IOException from any listing returns false up the whole chain and stops the
     * walk, leaving entries found so far in place.
     */
    public final boolean scanAssetFolder(String subPath) {
        try {
            String[] assets = getAssets().list(subPath);
            // A null listing counts as nothing to scan, not as a failure.
            if( assets == null )  return true;
            for (String child : assets) {
                if( scanAssetFolder(subPath + "/" + child) == false )
                    return false;
                int at = child.indexOf(".");
                // Dotless names go to fileNames; dotted names become entries only if they contain
                // "mp3" anywhere.
                if( at == -1 )  fileNames.add(child);
                else {
                    if(child.contains("mp3")) {
                        // Category is the path with "alarm/" removed: "alarm/Sound" plus
                        // "bell.mp3" gives category "Sound", name "bell", path
                        // "alarm/Sound/bell.mp3". A file directly in "alarm" gets category
                        // "alarm", since that text holds no "alarm/".
                        String category = subPath.replace("alarm/", "");
                        String name = child.replace(".mp3", "");
                        String path = subPath + "/" + child;
                        AlarmEntry entry = new AlarmEntry(category, name, path);
                        musicItems.add(entry);
                    }
                }
            }
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow takes the same save-and-leave path as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; a denial reopens the rationale dialog, whose OK button
        // goes to StoragePermissionClickListener.
        if (grantResults.length > 0 &&
                grantResults[0] != PackageManager.PERMISSION_GRANTED)
        {
            showPermissionRationale();
        }
        else {
            // permission granted or no result delivered
            loadMusic();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void showPermissionRationale() {
        AlertDialog alertDialog = new AlertDialog.Builder(SetAlarmActivity.this).create();

        alertDialog.setTitle(getTitle());
        alertDialog.setMessage(getString(R.string.perm_rationale));

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                getString(android.R.string.ok), new StoragePermissionClickListener(this));

        // Outside touches do not dismiss the dialog, so the OK button and its
        // StoragePermissionClickListener stay the way forward.
        alertDialog.setCanceledOnTouchOutside(false);
        // A failure to show is printed and ignored; tracks then stay unloaded until a later
        // permission result.
        try {
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
