/*
 * Orders AlarmRecord objects by ascending time, using explicit comparison rather than subtraction;
 * other types throw ClassCastException.
 */
package app.alarm;

import java.util.Comparator;

public class TimestampComparator implements Comparator {
    @Override
    public int compare(Object x, Object y) {
        AlarmRecord a = (AlarmRecord) x;
        AlarmRecord b = (AlarmRecord) y;
        long timeA = a.time;
        long timeB = b.time;
        return (timeA < timeB ? -1 : (timeA == timeB ? 0 : 1));
    }
}
