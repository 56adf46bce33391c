/*
 * Arithmetic-specific review screen that fills in the hooks of BaseReviewActivity. Category IDs
 * resolve through ArithmeticCategory, and best times are read and written through each category's
 * own shared-preference key. The two update methods turn a finished category into an achievement
 * flag or a leaderboard time on the ArithmeticAccomplishmentsOutbox created here. The returned
 * intent and unlocker connect the screen to this app's GooglePlayGamesActivity and
 * GPGAccomplishmentUnlocker. Every category override casts the incoming Category, so only
 * ArithmeticCategory constants may reach them.
 */
package com.veltevik.arithmeticpractice;

import android.app.Activity;
import android.content.Intent;

import com.veltevik.arithmeticpractice.math.ArithmeticCategory;
import com.veltevik.mathpractice.AccomplishmentsOutbox;
import com.veltevik.mathpractice.BaseGPGAccomplishmentUnlocker;
import com.veltevik.mathpractice.BaseReviewActivity;
import com.veltevik.mathpractice.math.Category;

public class ReviewActivity extends BaseReviewActivity {
    @Override
    public Category getCategoryByID(int id) {
        return ArithmeticCategory.getArithmeticCategoryByID(id);
    }

    @Override
    public long getOldRecordForCategory(Category category) {
        // The cast throws ClassCastException for any Category that is not an ArithmeticCategory;
        // the category returns 0 when nothing has been stored yet.
        ArithmeticCategory arithmeticCategory = (ArithmeticCategory) category;
        return arithmeticCategory.getOldRecordForCategory(this);
    }

    @Override
    public void putNewRecordForCategory(Category category, long newRecord) {
        // The write goes under the same timeKey that getOldRecordForCategory reads, so it replaces
        // the previous best time.
        ArithmeticCategory arithmeticCategory = (ArithmeticCategory) category;
        arithmeticCategory.putNewRecordForCategory(this, newRecord);
    }

    @Override
    protected Activity getConcreteReviewActivity() {
        return this;
    }

    @Override
    protected Intent getIntentFromConcreteReviewActivityToConcreteGooglePlayGamesActivity() {
        return new Intent(this, GooglePlayGamesActivity.class);
    }

    @Override
    protected AccomplishmentsOutbox getConcreteAccomplishmentsOutbox() {
        // A new outbox is created on each call; both update methods below cast mOutbox to this
        // same type, so the two must stay matched.
        return new ArithmeticAccomplishmentsOutbox();
    }

    @Override
    protected BaseGPGAccomplishmentUnlocker getConcreteGPGAccomplishmentUnlocker() {
        return new GPGAccomplishmentUnlocker();
    }

    @Override
    protected void updateAccomplishmentOutboxWithBooleanAchievement(
            Category selectedCategory) {
        // Each of the ten categories sets one flag: the simple categories and SIMPLE_MIX set a
        // master achievement, the advanced ones and MEGA_MIX a grandmaster one. A constant added
        // to the enum without a case here reaches the default branch and throws.
        ArithmeticCategory arithmeticCategory = (ArithmeticCategory) selectedCategory;
        ArithmeticAccomplishmentsOutbox outbox = (ArithmeticAccomplishmentsOutbox) mOutbox;

        switch (arithmeticCategory) {
            case SIMPLE_ADDITION:
                outbox.achievement_addition_master = true;
                break;
            case SIMPLE_SUBTRACTION:
                outbox.achievement_subtraction_master = true;
                break;
            case SIMPLE_MULTIPLICATION:
                outbox.achievement_multiplication_master = true;
                break;
            case SIMPLE_DIVISION:
                outbox.achievement_division_master = true;
                break;
            case SIMPLE_MIX:
                outbox.achievement_arithmetic_master = true;
                break;
            case ADVANCED_ADDITION:
                outbox.achievement_addition_grandmaster = true;
                break;
            case ADVANCED_SUBTRACTION:
                outbox.achievement_subtraction_grandmaster = true;
                break;
            case ADVANCED_MULTIPLICATION:
                outbox.achievement_multiplication_grandmaster = true;
                break;
            case ADVANCED_DIVISION:
                outbox.achievement_division_grandmaster = true;
                break;
            case MEGA_MIX:
                outbox.achievement_arithmetic_grandmaster = true;
                break;
            default:
                throw new IllegalArgumentException("Unsupported " + arithmeticCategory);
        }
    }

    @Override
    protected void updateAccomplishmentOutboxWithNewLeaderboardRecord(
            Category selectedCategory, long newGameRecordTime) {
        ArithmeticCategory category = (ArithmeticCategory) selectedCategory;
        // Leaderboard field names do not follow the category names one to one, for example
        // SIMPLE_MULTIPLICATION writes leaderboard_multiplication_table and MEGA_MIX writes
        // leaderboard_arithmetic_megamix, so this switch is the only mapping between them; the new
        // time overwrites whatever the field held.
        ArithmeticAccomplishmentsOutbox outbox = (ArithmeticAccomplishmentsOutbox) mOutbox;

        switch (category) {
            case SIMPLE_ADDITION:
                outbox.leaderboard_easy_addition = newGameRecordTime;
                break;
            case SIMPLE_SUBTRACTION:
                outbox.leaderboard_easy_subtraction = newGameRecordTime;
                break;
            case SIMPLE_MULTIPLICATION:
                outbox.leaderboard_multiplication_table = newGameRecordTime;
                break;
            case SIMPLE_DIVISION:
                outbox.leaderboard_easy_division = newGameRecordTime;
                break;
            case SIMPLE_MIX:
                outbox.leaderboard_arithmetic_mix = newGameRecordTime;
                break;
            case ADVANCED_ADDITION:
                outbox.leaderboard_advanced_addition = newGameRecordTime;
                break;
            case ADVANCED_SUBTRACTION:
                outbox.leaderboard_advanced_subtraction = newGameRecordTime;
                break;
            case ADVANCED_MULTIPLICATION:
                outbox.leaderboard_advanced_multiplication = newGameRecordTime;
                break;
            case ADVANCED_DIVISION:
                outbox.leaderboard_advanced_division = newGameRecordTime;
                break;
            case MEGA_MIX:
                outbox.leaderboard_arithmetic_megamix = newGameRecordTime;
                break;
            default:
                throw new IllegalArgumentException("Unsupported " + category);
        }
    }

    @Override
    protected String getAddUnitId() {
        return "YOUR_AD_UNIT_ID";
    }

    @Override
    protected String getInterstitialId() {
        return "YOUR_INTERSTITIAL_AD_UNIT_ID";
    }
}
