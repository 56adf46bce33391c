/*
 * Holds the arithmetic app's pending Play Games accomplishments: one flag for each of ten
 * achievements and one score for each of ten leaderboards, where false and 0 mean nothing is
 * waiting. isEmpty checks whether any of the twenty values is pending. saveLocal writes all twenty
 * to a private preferences file, committing synchronously, under keys taken from each
 * ArithmeticCategory's achievementKey and leaderboardKey. loadLocal reads them back from the same
 * file and keys. GPGAccomplishmentUnlocker in this package reads these package-private fields
 * directly and resets each one once it has been sent, so a save after that pass stores only what
 * was not sent.
 */
package com.veltevik.arithmeticpractice;

import android.content.Context;
import android.content.SharedPreferences;

import com.veltevik.arithmeticpractice.math.ArithmeticCategory;
import com.veltevik.mathpractice.AccomplishmentsOutbox;
import com.veltevik.mathpractice.utils.MiscMethods;

public class ArithmeticAccomplishmentsOutbox extends AccomplishmentsOutbox {

	/**
	 * Master flags belong to the simple categories and SIMPLE_MIX, as the keys used in saveLocal
	 * and loadLocal show; true means the achievement still has to be unlocked.
	 */
	boolean achievement_addition_master = false;
	boolean achievement_subtraction_master = false;
	boolean achievement_multiplication_master = false;
	boolean achievement_division_master = false;
	boolean achievement_arithmetic_master = false;

	/**
	 * Grandmaster flags belong to the advanced categories and MEGA_MIX.
	 */
	boolean achievement_addition_grandmaster = false;
	boolean achievement_subtraction_grandmaster = false;
	boolean achievement_multiplication_grandmaster = false;
	boolean achievement_division_grandmaster = false;
	boolean achievement_arithmetic_grandmaster = false;

	/**
	 * Scores for the simple categories; 0 means no score is waiting to be submitted.
	 */
	long leaderboard_easy_addition = 0;
	long leaderboard_easy_subtraction = 0;
	long leaderboard_multiplication_table = 0;
	long leaderboard_easy_division = 0;
	long leaderboard_arithmetic_mix = 0;

	/**
	 * Scores for the advanced categories and MEGA_MIX, with the same 0-means-nothing rule.
	 */
	long leaderboard_advanced_addition = 0;
	long leaderboard_advanced_subtraction = 0;
	long leaderboard_advanced_multiplication = 0;
	long leaderboard_advanced_division = 0;
	long leaderboard_arithmetic_megamix = 0;

	@Override
	public boolean isEmpty() {
		// The outbox is empty only when all ten flags are false and all ten scores are exactly 0;
		// any nonzero score, including a negative one, counts as pending.
		boolean achievementsEmpty = (!achievement_addition_master)
				&& (!achievement_subtraction_master) && (!achievement_multiplication_master)
				&& (!achievement_division_master) && (!achievement_arithmetic_master)
				&& (!achievement_addition_grandmaster) && (!achievement_subtraction_grandmaster)
				&& (!achievement_multiplication_grandmaster)
				&& (!achievement_division_grandmaster)
				&& (!achievement_arithmetic_grandmaster);
		// Scores are compared with 0 rather than checked for being positive, so this test is
		// stricter than the unlocker's test of values above zero.
		boolean leaderboardsEmpty = (leaderboard_easy_addition == 0)
				&& (leaderboard_easy_subtraction == 0) && (leaderboard_multiplication_table == 0)
				&& (leaderboard_easy_division == 0) && (leaderboard_arithmetic_mix == 0)
				&& (leaderboard_advanced_addition == 0) && (leaderboard_advanced_subtraction == 0)
				&& (leaderboard_advanced_multiplication == 0) && (leaderboard_advanced_division == 0)
				&& (leaderboard_arithmetic_megamix == 0);
		return achievementsEmpty && leaderboardsEmpty;
	}

	/** Saves all data to shared preferences. */
	@Override
	public void saveLocal(Context context) {
		// Get a reference to Shared Preferences
		SharedPreferences sp = context.getSharedPreferences(
				"com.veltevik.mathpractice.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);

		// Save all data to Shared Preferences
		sp.edit()
				.putBoolean(ArithmeticCategory.SIMPLE_ADDITION.achievementKey,
						achievement_addition_master)
				.putBoolean(ArithmeticCategory.SIMPLE_SUBTRACTION.achievementKey,
						achievement_subtraction_master)
				.putBoolean(ArithmeticCategory.SIMPLE_MULTIPLICATION.achievementKey,
						achievement_multiplication_master)
				.putBoolean(ArithmeticCategory.SIMPLE_DIVISION.achievementKey,
						achievement_division_master)
				.putBoolean(ArithmeticCategory.SIMPLE_MIX.achievementKey,
						achievement_arithmetic_master)
				.putBoolean(ArithmeticCategory.ADVANCED_ADDITION.achievementKey,
						achievement_addition_grandmaster)
				.putBoolean(ArithmeticCategory.ADVANCED_SUBTRACTION.achievementKey,
						achievement_subtraction_grandmaster)
				.putBoolean(ArithmeticCategory.ADVANCED_MULTIPLICATION.achievementKey,
						achievement_multiplication_grandmaster)
				.putBoolean(ArithmeticCategory.ADVANCED_DIVISION.achievementKey,
						achievement_division_grandmaster)
				.putBoolean(ArithmeticCategory.MEGA_MIX.achievementKey,
						achievement_arithmetic_grandmaster)
				.putLong(ArithmeticCategory.SIMPLE_ADDITION.leaderboardKey, leaderboard_easy_addition)
				.putLong(ArithmeticCategory.SIMPLE_SUBTRACTION.leaderboardKey,
						leaderboard_easy_subtraction)
				.putLong(ArithmeticCategory.SIMPLE_MULTIPLICATION.leaderboardKey,
						leaderboard_multiplication_table)
				.putLong(ArithmeticCategory.SIMPLE_DIVISION.leaderboardKey, leaderboard_easy_division)
				.putLong(ArithmeticCategory.SIMPLE_MIX.leaderboardKey, leaderboard_arithmetic_mix)
				.putLong(ArithmeticCategory.ADVANCED_ADDITION.leaderboardKey,
						leaderboard_advanced_addition)
				.putLong(ArithmeticCategory.ADVANCED_SUBTRACTION.leaderboardKey,
						leaderboard_advanced_subtraction)
				.putLong(ArithmeticCategory.ADVANCED_MULTIPLICATION.leaderboardKey,
						leaderboard_advanced_multiplication)
				.putLong(ArithmeticCategory.ADVANCED_DIVISION.leaderboardKey,
						leaderboard_advanced_division)
				.putLong(ArithmeticCategory.MEGA_MIX.leaderboardKey, leaderboard_arithmetic_megamix)
				.commit();
	}

	/** Loads all data from shared preferences. */
	@Override
	public void loadLocal(Context context) {
		// Get a reference to Shared Preferences
		SharedPreferences sp = context.getSharedPreferences(
				"com.veltevik.mathpractice.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);

		// A key that is not yet stored reads as false or 0, so a first load gives an empty outbox.
		// The keys must match those in saveLocal exactly; renaming one in ArithmeticCategory
		// leaves values saved under the old key unread.
		achievement_addition_master = sp.getBoolean(
				ArithmeticCategory.SIMPLE_ADDITION.achievementKey, false);
		achievement_subtraction_master = sp.getBoolean(
				ArithmeticCategory.SIMPLE_SUBTRACTION.achievementKey, false);
		achievement_multiplication_master = sp.getBoolean(
				ArithmeticCategory.SIMPLE_MULTIPLICATION.achievementKey, false);
		achievement_division_master = sp.getBoolean(
				ArithmeticCategory.SIMPLE_DIVISION.achievementKey, false);
		achievement_arithmetic_master = sp.getBoolean(ArithmeticCategory.SIMPLE_MIX.achievementKey,
				false);
		achievement_addition_grandmaster = sp.getBoolean(
				ArithmeticCategory.ADVANCED_ADDITION.achievementKey, false);
		achievement_subtraction_grandmaster = sp.getBoolean(
				ArithmeticCategory.ADVANCED_SUBTRACTION.achievementKey, false);
		achievement_multiplication_grandmaster = sp.getBoolean(
				ArithmeticCategory.ADVANCED_MULTIPLICATION.achievementKey, false);
		achievement_division_grandmaster = sp.getBoolean(
				ArithmeticCategory.ADVANCED_DIVISION.achievementKey, false);
		achievement_arithmetic_grandmaster = sp.getBoolean(
				ArithmeticCategory.MEGA_MIX.achievementKey, false);
		// Scores default to 0, the same value isEmpty and the unlocker treat as nothing pending.
		leaderboard_easy_addition = sp.getLong(ArithmeticCategory.SIMPLE_ADDITION.leaderboardKey, 0);
		leaderboard_easy_subtraction = sp.getLong(
				ArithmeticCategory.SIMPLE_SUBTRACTION.leaderboardKey, 0);
		leaderboard_multiplication_table = sp.getLong(
				ArithmeticCategory.SIMPLE_MULTIPLICATION.leaderboardKey, 0);
		leaderboard_easy_division = sp.getLong(ArithmeticCategory.SIMPLE_DIVISION.leaderboardKey, 0);
		leaderboard_arithmetic_mix = sp.getLong(ArithmeticCategory.SIMPLE_MIX.leaderboardKey, 0);
		leaderboard_advanced_addition = sp.getLong(
				ArithmeticCategory.ADVANCED_ADDITION.leaderboardKey, 0);
		leaderboard_advanced_subtraction = sp.getLong(
				ArithmeticCategory.ADVANCED_SUBTRACTION.leaderboardKey, 0);
		leaderboard_advanced_multiplication = sp.getLong(
				ArithmeticCategory.ADVANCED_MULTIPLICATION.leaderboardKey, 0);
		leaderboard_advanced_division = sp.getLong(
				ArithmeticCategory.ADVANCED_DIVISION.leaderboardKey, 0);
		leaderboard_arithmetic_megamix = sp.getLong(ArithmeticCategory.MEGA_MIX.leaderboardKey, 0);
	}

	/** Logs all values of this. */
	@Override
	public void logContent(String message) {
		// Each field becomes a line starting with a newline and followed by its name and value,
		// for example "\nleaderboard_easy_addition: 42".
		String achievementAdditionMasterText = "\n" + "achievement_addition_master: "
				+ achievement_addition_master;
		String achievementSubtractionMasterText = "\n" + "achievement_subtraction_master: "
				+ achievement_subtraction_master;
		String achievementMultiplicationMasterText = "\n" + "achievement_multiplication_master: "
				+ achievement_multiplication_master;
		String achievementDivisionMasterText = "\n" + "achievement_division_master: "
				+ achievement_division_master;
		String achievementArithmeticMasterText = "\n" + "achievement_arithmetic_master: "
				+ achievement_arithmetic_master;

		String achievementAdditionGrandmasterText = "\n" + "achievement_addition_grandmaster: "
				+ achievement_addition_grandmaster;
		String achievementSubtractionGrandmasterText = "\n" + "achievement_subtraction_grandmaster: "
				+ achievement_subtraction_grandmaster;
		String achievementMultiplicationGrandmasterText = "\n"
				+ "achievement_multiplication_grandmaster: "
				+ achievement_multiplication_grandmaster;
		String achievementDivisionGrandmasterText = "\n" + "achievement_division_grandmaster: "
				+ achievement_division_grandmaster;
		String achievementArithmeticGrandmasterText = "\n" + "achievement_arithmetic_grandmaster: "
				+ achievement_arithmetic_grandmaster;

		String leaderboardEasyAdditionText = "\n" + "leaderboard_easy_addition: "
				+ leaderboard_easy_addition;
		String leaderboardEasySubtractionText = "\n" + "leaderboard_easy_subtraction: "
				+ leaderboard_easy_subtraction;
		String leaderboardMultiplicationTableText = "\n" + "leaderboard_multiplication_table: "
				+ leaderboard_multiplication_table;
		String leaderboardEasyDivisionText = "\n" + "leaderboard_easy_division: "
				+ leaderboard_easy_division;
		String leaderboardArithmeticMixText = "\n" + "leaderboard_arithmetic_mix: "
				+ leaderboard_arithmetic_mix;

		String leaderboardAdvancedAdditionText = "\n" + "leaderboard_advanced_addition: "
				+ leaderboard_advanced_addition;
		String leaderboardAdvancedSubtractionText = "\n" + "leaderboard_advanced_subtraction: "
				+ leaderboard_advanced_subtraction;
		String leaderboardAdvancedMultiplicationText = "\n"
				+ "leaderboard_advanced_multiplication: " + leaderboard_advanced_multiplication;
		String leaderboardAdvancedDivisionText = "\n" + "leaderboard_advanced_division: "
				+ leaderboard_advanced_division;
		String leaderboardArithmeticMegamixText = "\n" + "leaderboard_arithmetic_megamix: "
				+ leaderboard_arithmetic_megamix;

		// The lines are joined in declaration order: the ten achievement flags first, then the ten
		// leaderboard scores.
		String accomplishmentsText = achievementAdditionMasterText
				+ achievementSubtractionMasterText + achievementMultiplicationMasterText
				+ achievementDivisionMasterText + achievementArithmeticMasterText
				+ achievementAdditionGrandmasterText + achievementSubtractionGrandmasterText
				+ achievementMultiplicationGrandmasterText + achievementDivisionGrandmasterText
				+ achievementArithmeticGrandmasterText + leaderboardEasyAdditionText
				+ leaderboardEasySubtractionText + leaderboardMultiplicationTableText
				+ leaderboardEasyDivisionText + leaderboardArithmeticMixText
				+ leaderboardAdvancedAdditionText + leaderboardAdvancedSubtractionText
				+ leaderboardAdvancedMultiplicationText + leaderboardAdvancedDivisionText
				+ leaderboardArithmeticMegamixText;

		// The caller's message comes first as a heading, so several dumps in the log can be told
		// apart.
		MiscMethods.log(message + "\n" + "ACCOMLISHEMENT OUTBOX CONTENT:\n " + accomplishmentsText);
	}

}
