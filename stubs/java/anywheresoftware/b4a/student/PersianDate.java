// Stand-in for the B4A PersianDate library: Gregorian to Persian (Solar Hijri) calendar conversion.
package anywheresoftware.b4a.student;

import anywheresoftware.b4a.BA;

@BA.ShortName("PersianDate")
public class PersianDate {
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    /** The Persian date of a Gregorian day as year, month and day (not zero-padded) joined by the separator. */
    public String getDate(int year, int month, int day, String separator) {
        int y2 = month > 2 ? year + 1 : year;
        long days = 355666 + 365L * year + (y2 + 3) / 4 - (y2 + 99) / 100 + (y2 + 399) / 400 + day
                + DAYS_BEFORE_MONTH[month - 1];
        long py = -1595 + 33 * (days / 12053);
        days %= 12053;
        py += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            py += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long pm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        long pd = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
        return py + separator + pm + separator + pd;
    }
}
