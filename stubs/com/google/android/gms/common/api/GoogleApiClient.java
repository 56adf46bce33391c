/*
 * Stand-in for Google Play services' GoogleApiClient, which no registry here serves. There is no
 * Google Play Games service here: connect() signs in at once and reports the connection.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    private final ConnectionCallbacks callbacks;

    private GoogleApiClient(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void connect() {
        if (callbacks != null) {
            callbacks.onConnected(null);
        }
    }

    public static class Builder {
        private ConnectionCallbacks callbacks;

        public Builder(Context context) {
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(callbacks);
        }
    }
}
