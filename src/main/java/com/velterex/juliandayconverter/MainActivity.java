/*
 * Reads the form's text fields, converts them through DataDate in either direction, and writes one
 * line or an error message into the result view. onCreate must run first, because both click
 * handlers write to the view it caches.
 */
package com.velterex.juliandayconverter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The one screen: a calendar date gives its Julian day, and a Julian day gives its calendar date,
 * each with its weekday.
 */
public class MainActivity extends Activity {
    private TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        result = (TextView) findViewById(R.id.result);
    }

    public void toJulian(View view) {
        try {
            DataDate date = new DataDate(number(R.id.day), number(R.id.month), number(R.id.year));
            // The long cast drops the fraction: 13/9/2015 gives 2457279.5, which is shown as
            // 2457279.
            result.setText(getString(R.string.julian_result, (long) date.getJulian(), date.getNameday()));
        } catch (NumberFormatException e) {
            // An empty or non-numeric field makes the parse throw, and only this exception is
            // caught.
            result.setText(R.string.bad_number);
        }
    }

    public void toDate(View view) {
        try {
            DataDate date = new DataDate(Double.parseDouble(text(R.id.julian)));
            result.setText(getString(R.string.date_result, date.getDay(), date.getMonth(), date.getYear(), date.getNameday()));
        } catch (NumberFormatException e) {
            result.setText(R.string.bad_number);
        }
    }

    private int number(int id) {
        return Integer.parseInt(text(id));
    }

    private String text(int id) {
        // Trimming lets padded input such as " 13 " parse.
        return ((EditText) findViewById(id)).getText().toString().trim();
    }
}
