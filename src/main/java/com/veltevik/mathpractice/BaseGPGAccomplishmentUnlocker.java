package com.veltevik.mathpractice;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Sends what an outbox holds to Google Play Games.
 */
public interface BaseGPGAccomplishmentUnlocker {

    void unlockOrIncrementAccomplishments(GoogleApiClient gc, AccomplishmentsOutbox mOutbox,
                                          Context context);
}
