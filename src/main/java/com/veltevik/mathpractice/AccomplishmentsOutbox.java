package com.veltevik.mathpractice;

import android.content.Context;

/**
 * Google Play Games results waiting to be sent, kept in the preference file between sessions.
 */
public abstract class AccomplishmentsOutbox {

    public abstract boolean isEmpty();

    public abstract void saveLocal(Context context);

    public abstract void loadLocal(Context context);

    public abstract void logContent(String message);
}
