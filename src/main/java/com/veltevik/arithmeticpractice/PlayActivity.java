/*
 * Binds the shared play screen to arithmetic. It resolves a numeric category id through
 * ArithmeticCategory, builds the intent for ReviewActivity and supplies the ad unit id.
 */
package com.veltevik.arithmeticpractice;

import android.app.Activity;
import android.content.Intent;

import com.veltevik.arithmeticpractice.math.ArithmeticCategory;
import com.veltevik.mathpractice.BasePlayActivity;
import com.veltevik.mathpractice.math.Category;

public class PlayActivity extends BasePlayActivity {

	@Override
	protected Category getCategoryByID(int id) {
		// The id lookup is handed to ArithmeticCategory, so ids must match the ones that enum
		// assigns.
		return ArithmeticCategory.getArithmeticCategoryByID(id);
	}

	@Override
	protected Intent getIntentFromConcretePlayActivityToConcreteReviewActivity() {
		return new Intent(this, ReviewActivity.class);
	}

	@Override
	protected Activity getConcretePlayActivity() {
		return this;
	}

	@Override
	protected String getAddUnitId() {
		return "ca-app-pub-0000000000000000/0000000000";
	}

}
