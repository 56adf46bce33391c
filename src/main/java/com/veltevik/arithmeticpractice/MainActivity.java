/*
 * Configures the shared main screen for the arithmetic app. It lists every ArithmeticCategory
 * constant as a category and names the play, Play Games, upgrade and about activity classes to
 * open.
 */
package com.veltevik.arithmeticpractice;

import android.app.Activity;
import android.content.Intent;

import com.veltevik.arithmeticpractice.math.ArithmeticCategory;
import com.veltevik.mathpractice.BaseMainActivity;
import com.veltevik.mathpractice.math.Category;

import java.util.EnumSet;
import java.util.List;

public class MainActivity extends BaseMainActivity {

	@Override
	protected void populateCategories(List<Category> categories) {
		// EnumSet.allOf returns the constants in the enum's declaration order, so the category
		// list follows that order.
		categories.addAll(EnumSet.allOf(ArithmeticCategory.class));
	}

	@Override
	protected Intent getIntentFromConcreteMainActivityToConcretePlayActivity() {
		return new Intent(this, PlayActivity.class);
	}

	@Override
	protected Activity getConcreteMainActivity() {
		return this;
	}

	@Override
	protected Class<?> getConcreteGooglePlayGamesActivityClass() {
		return GooglePlayGamesActivity.class;
	}

	@Override
	protected Class<?> getConcreteUpgradeActivityClass() {
		return UpgradeActivity.class;
	}

	@Override
	protected Class<?> getConcreteAboutActivityClass() {
		return AboutActivity.class;
	}

	@Override
	protected String getAppsPackageName() {
		// The package name is read from a string resource, not from ArithmeticGlobs.APP_PACKAGE.
		return getResources().getString(R.string.arithmetic_practice_package_name);
	}

}
