/*
 * Stand-in for Google Play Games services, which no registry here serves. There is no Games
 * server here: what is sent is kept in these lists and logged.
 */
package com.google.android.gms.games;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public final class Games {

    public static final class Achievements {
        /** Ids of the achievements unlocked, in the order sent. */
        public static final List<String> unlocked = new ArrayList<>();

        public static void unlock(GoogleApiClient client, String id) {
            unlocked.add(id);
            Log.i("Games", "achievement unlocked: " + id);
        }
    }

    public static final class Leaderboards {
        /** "leaderboard id=score" for each score submitted, in the order sent. */
        public static final List<String> submitted = new ArrayList<>();

        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            submitted.add(leaderboardId + "=" + score);
            Log.i("Games", "score submitted: " + leaderboardId + "=" + score);
        }
    }
}
