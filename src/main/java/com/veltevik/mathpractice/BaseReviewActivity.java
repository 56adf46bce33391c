/*
 * Records a finished game and reports it. onCreate reads the category and the time in milliseconds
 * from the intent. It compares the time with the stored best, where 0 means none, and stores a new
 * record. It loads the outbox from the preference file, adds the achievement and any new record,
 * and saves the outbox. Then it fills the texts, shows seconds as the time divided by 1000.0,
 * places ads and connects to Google Play Games. onConnected uses the mOutbox field that onCreate
 * set, gives it to the unlocker and saves it again.
 */
package com.veltevik.mathpractice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.veltevik.mathpractice.math.Category;

/**
 * Shows a finished game's time beside the category's best time, keeps a new record, queues the
 * game's achievement and new record in the outbox and sends the outbox to Google Play Games.
 */
public abstract class BaseReviewActivity extends Activity
        implements GoogleApiClient.ConnectionCallbacks {

    protected AccomplishmentsOutbox mOutbox;
    private GoogleApiClient googleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);
        Activity activity = getConcreteReviewActivity();
        Category category = getCategoryByID(
                getIntent().getIntExtra(BaseMainActivity.EXTRA_CATEGORY_ID, 0));
        long time = getIntent().getLongExtra(BasePlayActivity.EXTRA_TIME, 0L);

        long oldRecord = getOldRecordForCategory(category);
        // A time equal to the old record is not new. For example, old 12300 and time 20000 gives
        // false, so the stored record stays 12300.
        boolean isNewRecord = oldRecord == 0 || oldRecord > time;
        if (isNewRecord) {
            putNewRecordForCategory(category, time);
        }

        // Loading first keeps results left unsent by earlier sessions. The new results are added
        // on top and saved before any connection, so they remain stored if sending never happens.
        mOutbox = getConcreteAccomplishmentsOutbox();
        mOutbox.loadLocal(activity);
        updateAccomplishmentOutboxWithBooleanAchievement(category);
        if (isNewRecord) {
            updateAccomplishmentOutboxWithNewLeaderboardRecord(category, time);
        }
        mOutbox.saveLocal(activity);
        mOutbox.logContent("Outbox updated with the finished game");

        ((TextView) findViewById(R.id.category_name)).setText(category.getCategoryName(activity));
        ((TextView) findViewById(R.id.time)).setText(getString(R.string.review_time,
                time / 1000.0));
        ((TextView) findViewById(R.id.best_time)).setText(getString(R.string.review_best_time,
                (isNewRecord ? time : oldRecord) / 1000.0));
        // The new-record label shows only when this game set the record. When it does, the best
        // time above is this game's time.
        findViewById(R.id.new_record).setVisibility(isNewRecord ? View.VISIBLE : View.GONE);
        findViewById(R.id.google_play_games).setOnClickListener(v -> startActivity(
                getIntentFromConcreteReviewActivityToConcreteGooglePlayGamesActivity()));

        BasePlayActivity.addBannerUnlessPremium(activity, getAddUnitId());
        // The interstitial appears only for non-premium users and categories that are not
        // relatively short. In the tests, MEGA_MIX shows one and SIMPLE_ADDITION does not.
        if (!BaseUpgradeActivity.isPremium(activity) && !category.isRelativelyShort()) {
            InterstitialAd interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(getInterstitialId());
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.show();
        }

        // The client connects only after mOutbox is set, because onConnected reads it.
        googleApiClient = new GoogleApiClient.Builder(activity).addConnectionCallbacks(this)
                .build();
        googleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        Activity activity = getConcreteReviewActivity();
        getConcreteGPGAccomplishmentUnlocker().unlockOrIncrementAccomplishments(googleApiClient,
                mOutbox, activity);
        // Saving after sending stores whatever the unlocker left in the outbox. The tests expect
        // it to be empty afterwards.
        mOutbox.saveLocal(activity);
        mOutbox.logContent("Outbox sent to Google Play Games");
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    public abstract Category getCategoryByID(int id);

    public abstract long getOldRecordForCategory(Category category);

    public abstract void putNewRecordForCategory(Category category, long newRecord);

    protected abstract Activity getConcreteReviewActivity();

    protected abstract Intent getIntentFromConcreteReviewActivityToConcreteGooglePlayGamesActivity();

    protected abstract AccomplishmentsOutbox getConcreteAccomplishmentsOutbox();

    protected abstract BaseGPGAccomplishmentUnlocker getConcreteGPGAccomplishmentUnlocker();

    protected abstract void updateAccomplishmentOutboxWithBooleanAchievement(
            Category selectedCategory);

    protected abstract void updateAccomplishmentOutboxWithNewLeaderboardRecord(
            Category selectedCategory, long newGameRecordTime);

    protected abstract String getAddUnitId();

    protected abstract String getInterstitialId();
}
