/*
 * Checks that DataDate prints the form it was built from, a date or a day number, and that
 * setMode(1) switches a dated instance to its number.
 */
package com.velterex.juliandayconverter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataDateTest {
    @Test
    public void printsTheFormItsCallerSupplied() {
        DataDate date = new DataDate(13, 9, 2015);
        assertEquals("13 September 2015", date.toString());
        date.setMode(1);
        assertEquals("2457279.5", date.toString());
        assertEquals("1 May 2020", new DataDate(1, 5, 2020).toString());
        assertEquals("2457279", new DataDate(2457278.5).toString());
    }
}
