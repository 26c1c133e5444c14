/*
 * One shared static array of nine media column names; its elements can still be reassigned.
 */
package app.alarm;

public class MediaColumns {
    public static final String[] mediaColumns = {"title", "track", "year", "duration", "_data", "album_id", "album", "artist_id", "artist"};
}
