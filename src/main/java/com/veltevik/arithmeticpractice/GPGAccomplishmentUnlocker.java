/*
 * Sends pending accomplishments from the arithmetic outbox to Google Play Games. For each of ten
 * achievement flags that is set, it unlocks the achievement whose id comes from a string resource
 * and then clears the flag. For each of ten leaderboard scores above zero, it submits the score
 * and resets the field to 0. The Context passed in is kept in a field so that getString can
 * resolve resource ids. Because of this, the field must be set before any lookup.
 */
package com.veltevik.arithmeticpractice;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.veltevik.mathpractice.AccomplishmentsOutbox;
import com.veltevik.mathpractice.BaseGPGAccomplishmentUnlocker;

public class GPGAccomplishmentUnlocker implements BaseGPGAccomplishmentUnlocker {

	/**
	 * Null until the first unlock call, and replaced on every call; getString reads it.
	 */
	Context context;

	/**
	 * Unlock all achievements and submit all leaderboards which were won in the
	 * meantime.
	 */
	@Override
	public void unlockOrIncrementAccomplishments(GoogleApiClient gc, AccomplishmentsOutbox mOutbox,
			Context context) {
		// Must come before the first getString call below, or the resource lookup would
		// dereference a null context on the first pass.
		this.context = context;
		// Only an ArithmeticAccomplishmentsOutbox is accepted; any other outbox type throws
		// ClassCastException here before anything is sent.
		ArithmeticAccomplishmentsOutbox outbox = (ArithmeticAccomplishmentsOutbox) mOutbox;

		// unlock achievements, if necessary
		if (outbox.achievement_addition_master) {
			// Clearing the flag right after the unlock call keeps the same achievement from being
			// sent again on a later pass. The same pattern repeats for each flag.
			Games.Achievements.unlock(gc, getString(R.string.achievement_addition_master));
			outbox.achievement_addition_master = false;
		}
		if (outbox.achievement_subtraction_master) {
			Games.Achievements.unlock(gc, getString(R.string.achievement_subtraction_master));
			outbox.achievement_subtraction_master = false;
		}
		if (outbox.achievement_multiplication_master) {
			Games.Achievements.unlock(gc, getString(R.string.achievement_multiplication_master));
			outbox.achievement_multiplication_master = false;
		}
		if (outbox.achievement_division_master) {
			Games.Achievements.unlock(gc, getString(R.string.achievement_division_master));
			outbox.achievement_division_master = false;
		}
		if (outbox.achievement_arithmetic_master) {
			Games.Achievements.unlock(gc, getString(R.string.achievement_arithmetic_master));
			outbox.achievement_arithmetic_master = false;
		}
		if (outbox.achievement_addition_grandmaster) {
			Games.Achievements.unlock(gc, getString(R.string.achievement_addition_grandmaster));
			outbox.achievement_addition_grandmaster = false;
		}
		if (outbox.achievement_subtraction_grandmaster) {
			Games.Achievements.unlock(gc, getString(R.string.achievement_subtraction_grandmaster));
			outbox.achievement_subtraction_grandmaster = false;
		}
		if (outbox.achievement_multiplication_grandmaster) {
			Games.Achievements.unlock(gc,
					getString(R.string.achievement_multiplication_grandmaster));
			outbox.achievement_multiplication_grandmaster = false;
		}
		if (outbox.achievement_division_grandmaster) {
			Games.Achievements.unlock(gc, getString(R.string.achievement_division_grandmaster));
			outbox.achievement_division_grandmaster = false;
		}
		if (outbox.achievement_arithmetic_grandmaster) {
			Games.Achievements.unlock(gc, getString(R.string.achievement_arithmetic_grandmaster));
			outbox.achievement_arithmetic_grandmaster = false;
		}

		// submit leaderboard scores, if necessary
		if (outbox.leaderboard_easy_addition > 0) {
			Games.Leaderboards.submitScore(gc, getString(R.string.leaderboard_easy_addition),
					outbox.leaderboard_easy_addition);
			// Resetting to 0 marks the score as sent, so the outbox can become empty again.
			outbox.leaderboard_easy_addition = 0;
		}
		if (outbox.leaderboard_easy_subtraction > 0) {
			Games.Leaderboards.submitScore(gc, getString(R.string.leaderboard_easy_subtraction),
					outbox.leaderboard_easy_subtraction);
			outbox.leaderboard_easy_subtraction = 0;
		}
		if (outbox.leaderboard_multiplication_table > 0) {
			Games.Leaderboards.submitScore(gc,
					getString(R.string.leaderboard_multiplication_table),
					outbox.leaderboard_multiplication_table);
			outbox.leaderboard_multiplication_table = 0;
		}
		if (outbox.leaderboard_easy_division > 0) {
			Games.Leaderboards.submitScore(gc, getString(R.string.leaderboard_easy_division),
					outbox.leaderboard_easy_division);
			outbox.leaderboard_easy_division = 0;
		}
		if (outbox.leaderboard_arithmetic_mix > 0) {
			Games.Leaderboards.submitScore(gc, getString(R.string.leaderboard_arithmetic_mix),
					outbox.leaderboard_arithmetic_mix);
			outbox.leaderboard_arithmetic_mix = 0;
		}
		if (outbox.leaderboard_advanced_addition > 0) {
			Games.Leaderboards.submitScore(gc, getString(R.string.leaderboard_advanced_addition),
					outbox.leaderboard_advanced_addition);
			outbox.leaderboard_advanced_addition = 0;
		}
		if (outbox.leaderboard_advanced_subtraction > 0) {
			Games.Leaderboards.submitScore(gc, getString(R.string.leaderboard_advanced_subtraction),
					outbox.leaderboard_advanced_subtraction);
			outbox.leaderboard_advanced_subtraction = 0;
		}
		if (outbox.leaderboard_advanced_multiplication > 0) {
			Games.Leaderboards.submitScore(gc,
					getString(R.string.leaderboard_advanced_multiplication),
					outbox.leaderboard_advanced_multiplication);
			outbox.leaderboard_advanced_multiplication = 0;
		}
		if (outbox.leaderboard_advanced_division > 0) {
			Games.Leaderboards.submitScore(gc, getString(R.string.leaderboard_advanced_division),
					outbox.leaderboard_advanced_division);
			outbox.leaderboard_advanced_division = 0;
		}
		if (outbox.leaderboard_arithmetic_megamix > 0) {
			Games.Leaderboards.submitScore(gc, getString(R.string.leaderboard_arithmetic_megamix),
					outbox.leaderboard_arithmetic_megamix);
			outbox.leaderboard_arithmetic_megamix = 0;
		}

	}

	/**
	 * Resolves a resource id to its string through the context stored by the latest unlock call.
	 */
	private String getString(int accomplishmentID) {
		return context.getString(accomplishmentID);
	}
}
