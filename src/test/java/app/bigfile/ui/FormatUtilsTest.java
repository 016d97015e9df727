/*
 * Pins formatDuration on milliseconds: two-digit parts, hours only when they are not zero,
 * leftover milliseconds dropped (65999 gives 01:05), and 400 ms shows 00:01 rather than zero.
 */
package app.bigfile.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormatUtilsTest {

    @Test
    public void durationShowsTwoDigitPartsDropsAZeroHourAndNeverShowsZero() {
        assertEquals("01:02:05", FormatUtils.formatDuration(3725000));
        assertEquals("10:00:00", FormatUtils.formatDuration(36000000));
        assertEquals("01:05", FormatUtils.formatDuration(65999));
        assertEquals("59:59", FormatUtils.formatDuration(3599000));
        assertEquals("00:01", FormatUtils.formatDuration(400));
    }
}
