/*
 * Plugs the arithmetic app into the shared Play Games screen by supplying a new arithmetic outbox
 * and the unlocker that casts that outbox type and drains it.
 */
package com.veltevik.arithmeticpractice;

import com.veltevik.mathpractice.AccomplishmentsOutbox;
import com.veltevik.mathpractice.BaseGPGAccomplishmentUnlocker;
import com.veltevik.mathpractice.MainGooglePlayGamesActivity;

public class GooglePlayGamesActivity extends MainGooglePlayGamesActivity {

	@Override
	protected AccomplishmentsOutbox getConcreteAccomplishmentsOutbox() {
		return new ArithmeticAccomplishmentsOutbox();
	}

	@Override
	protected BaseGPGAccomplishmentUnlocker getConcreteGPGAccomplishmentUnlocker() {
		return new GPGAccomplishmentUnlocker();
	}

}
