/*
 * Pins JulianDate's conversions to known day numbers: trace encodes dates, and the one-argument
 * trace decodes numbers back, across the leap and reform rules, out-of-range fields, time
 * fractions and weekday facts. One instance serves each test, and its getters report whatever the
 * last trace call left, so each check traces before it reads.
 */
package com.velterex.juliandayconverter;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.time.temporal.JulianFields;
import org.junit.Test;

public class JulianDateTest {
    private final JulianDate jd = new JulianDate();

    private void assertDecodes(double julian, int day, int month, int year) {
        jd.trace(julian);
        // Joining day, month and year into one string makes a failure show all three at once.
        assertEquals(day + "/" + month + "/" + year, jd.getDay() + "/" + jd.getMonth() + "/" + jd.getYear());
    }

    @Test
    public void leapDayAndCenturyRulesBothWays() {
        assertEquals(2457448.0, jd.trace(29, 2, 2016), 0);
        assertEquals("Monday", jd.getNameDayOfWeek());
        assertEquals(2451604.0, jd.trace(29, 2, 2000), 0);
        assertEquals(2415061.0, jd.trace(10, 2, 1900), 0);
        // 1900 is no leap year, so 29 February lands 18 days after 10 February, on 2415079, the
        // number that decodes to 28 February.
        assertEquals(2415079.0, jd.trace(29, 2, 1900), 0);
        assertDecodes(2457448.0, 29, 2, 2016);
        assertDecodes(2457458.0, 10, 3, 2016);
        assertDecodes(2415079.0, 28, 2, 1900);
        assertDecodes(2415080.0, 1, 3, 1900);
    }

    @Test
    public void decodesTenthOfJanuaryAndMonthEnds() {
        assertDecodes(2457033.0, 10, 1, 2015);
        // 30 decodes to 31 January -4712, so number 0 is 1 January of that year.
        assertDecodes(30.0, 31, 1, -4712);
        assertDecodes(jd.trace(31, 12, 1581), 31, 12, 1581);
        assertDecodes(jd.trace(31, 12, 2016), 31, 12, 2016);
        assertDecodes(1721454.5, 31, 1, 1);
        // The .5 in 1721454.5 decodes as 12 hours.
        assertEquals(12, jd.getHours());
    }

    @Test
    public void roundTripsEachMonthEnd() {
        for (int year : new int[] {-4712, -1, 4, 1582, 1600, 1700, 2023, 2024}) {
            for (int month = 1; month <= 12; month++) {
                jd.trace(1, month, year);
                // The first trace sets the month whose length is read here, and the years include
                // 1700, a non-leap century.
                int last = jd.getNumDayOfMonth();
                assertDecodes(jd.trace(last, month, year), last, month, year);
                assertDecodes(jd.trace(1, month, year), 1, month, year);
            }
        }
    }

    @Test
    public void reformGapAndClamping() {
        assertEquals(2299160.0, jd.trace(4, 10, 1582), 0);
        assertEquals(2299161.0, jd.trace(15, 10, 1582), 0);
        // 10 October 1582 falls in the reform gap and must give the same number as 15 October.
        assertEquals(2299161.0, jd.trace(10, 10, 1582), 0);
        assertDecodes(2299161.0, 15, 10, 1582);
        assertEquals(jd.trace(31, 12, 2015), jd.trace(40, 13, 2015), 0);
        assertEquals(jd.trace(1, 1, 2015), jd.trace(0, 0, 2015), 0);
    }

    @Test
    public void timeOfDayAddsFractionAndDecodesBack() {
        // Arguments run minute, hour, day, month, year, and 18/24 = 0.75 is added to 2457279.
        assertEquals(2457279.75, jd.trace(0, 18, 13, 9, 2015), 0);
        jd.trace(jd.trace(25, 18, 9, 1, 2015));
        assertEquals("9/1/2015 18:25", jd.getDay() + "/" + jd.getMonth() + "/" + jd.getYear() + " " + jd.getHours() + ":" + jd.getMinute());
    }

    @Test
    public void islamicCountsFromItsEpoch() {
        jd.islamic(0);
        assertDecodes(jd.getJD(), 10, 8, 618);
        assertEquals("Thursday", jd.getNameDayOfWeek());
    }

    @Test
    public void todayMatchesTheCalendar() {
        assertEquals(LocalDate.now().getLong(JulianFields.JULIAN_DAY), jd.getJDThisDay(), 0);
    }

    @Test
    public void factsOfTheLastTracedDate() {
        jd.trace(13, 9, 2015);
        assertEquals(6, jd.getDayOfWeek());
        assertEquals(30, jd.getNumDayOfMonth());
        jd.trace(1, 2, 2016);
        assertEquals(29, jd.getNumDayOfMonth());
        jd.trace(1, 2, 1900);
        assertEquals(28, jd.getNumDayOfMonth());
        assertEquals("May", jd.getMonthName(5));
    }
}
