/*
 * Supplies the shared about screen with its version-and-year text, read from a string resource.
 */
package com.veltevik.arithmeticpractice;

import com.veltevik.mathpractice.BaseAboutActivity;

public class AboutActivity extends BaseAboutActivity {

	@Override
	protected String getAppsVersionNameAndYear() {
		return getResources().getString(R.string.app_version_name_year_for_about_activity);
	}

}
