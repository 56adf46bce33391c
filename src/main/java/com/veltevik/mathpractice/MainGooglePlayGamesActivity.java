/*
 * Connects to Google Play Games when the screen is created. Once connected, it loads the outbox
 * from the preference file. An empty outbox gets the nothing-pending status. Otherwise the
 * unlocker sends the outbox, the rest is saved and the sent status is shown.
 */
package com.veltevik.mathpractice;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Signs in to Google Play Games and sends the results still waiting in the outbox.
 */
public abstract class MainGooglePlayGamesActivity extends Activity
        implements GoogleApiClient.ConnectionCallbacks {

    private GoogleApiClient googleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_play_games);
        googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).build();
        googleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        TextView status = findViewById(R.id.status);
        AccomplishmentsOutbox outbox = getConcreteAccomplishmentsOutbox();
        // The outbox is read only once the connection exists, so it includes whatever the review
        // screen saved before.
        outbox.loadLocal(this);
        // An empty outbox returns before the unlocker runs, so nothing is sent or saved.
        if (outbox.isEmpty()) {
            status.setText(R.string.games_nothing_pending);
            return;
        }
        // Sending needs the connected client, which is why this runs in onConnected and not in
        // onCreate.
        getConcreteGPGAccomplishmentUnlocker().unlockOrIncrementAccomplishments(googleApiClient,
                outbox, this);
        outbox.saveLocal(this);
        outbox.logContent("Outbox sent to Google Play Games");
        status.setText(R.string.games_pending_sent);
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    protected abstract AccomplishmentsOutbox getConcreteAccomplishmentsOutbox();

    protected abstract BaseGPGAccomplishmentUnlocker getConcreteGPGAccomplishmentUnlocker();
}
