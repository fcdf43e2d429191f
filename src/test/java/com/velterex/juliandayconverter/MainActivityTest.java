/*
 * Drives the real screen under Robolectric: it fills the text fields, clicks the two buttons and
 * reads the result view's text. JUnit builds a new instance for each test, so each test gets a
 * freshly created activity with empty fields.
 */
package com.velterex.juliandayconverter;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String result() {
        return ((TextView) activity.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void opensItsScreen() {
        assertEquals("Julian Day Converter", activity.getTitle().toString());
        // The result view stays empty until a button is clicked.
        assertEquals("", result());
    }

    @Test
    public void dateGivesJulianDayAndWeekday() {
        type(R.id.day, "13");
        type(R.id.month, "9");
        type(R.id.year, "2015");
        activity.findViewById(R.id.to_julian).performClick();
        assertEquals("Julian day 2457279, Sunday", result());
    }

    @Test
    public void julianDayGivesDateAndWeekday() {
        type(R.id.julian, "2457279");
        activity.findViewById(R.id.to_date).performClick();
        assertEquals("13 September 2015, Sunday", result());
    }

    @Test
    public void emptyFieldShowsMessage() {
        type(R.id.day, "13");
        // Month and year are still empty, so parsing fails. The Julian field is empty too, so the
        // second click gives the same message.
        activity.findViewById(R.id.to_julian).performClick();
        assertEquals("Enter a number in each field", result());
        activity.findViewById(R.id.to_date).performClick();
        assertEquals("Enter a number in each field", result());
    }
}
