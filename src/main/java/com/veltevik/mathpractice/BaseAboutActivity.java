/*
 * Puts the text from getAppsVersionNameAndYear into the version field of the about layout. It does
 * this once, in onCreate, after the layout is inflated.
 */
package com.veltevik.mathpractice;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the app's version and year.
 */
public abstract class BaseAboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById runs, or the version view is not found.
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.version)).setText(getAppsVersionNameAndYear());
    }

    protected abstract String getAppsVersionNameAndYear();
}
