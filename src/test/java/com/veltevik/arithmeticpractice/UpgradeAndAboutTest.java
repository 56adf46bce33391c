/*
 * Checks that the upgrade screen's status text and the play screen's ads follow the billing
 * helper's answer, and that the about screen shows its version. The @Config shadow replaces isPaid
 * for one whole test, so both the upgrade screen and the play screen built after it see premium as
 * paid. adsOnThePlayScreen reads the ad count from a freshly built play screen: 1 when unpaid, 0
 * when paid.
 */
package com.veltevik.arithmeticpractice;

import static com.veltevik.arithmeticpractice.PlayActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.android.vending.billing.IabHelper;
import com.veltevik.arithmeticpractice.math.ArithmeticCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class UpgradeAndAboutTest {

    /** Test code alone makes the billing stand-in answer paid. */
    @Implements(IabHelper.class)
    public static class PaidIabHelper {
        /**
         * Only isPaid is replaced; purchase keeps the shown IabHelper behaviour of returning
         * false.
         */
        @Implementation
        protected boolean isPaid(String sku) {
            return true;
        }
    }

    private static int adsOnThePlayScreen() {
        PlayActivity play = PlayActivityTest.play(ArithmeticCategory.SIMPLE_ADDITION);
        // A new play screen is built on each call, so the count reflects the paid state at that
        // moment.
        return ((ViewGroup) play.findViewById(R.id.ad_container)).getChildCount();
    }

    @Test
    public void unpaidUpgradeKeepsTheAds() {
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        assertEquals("Premium is not paid.", text(upgrade, R.id.status));
        // The shown IabHelper.purchase returns false, so the click leaves premium unpaid.
        upgrade.findViewById(R.id.buy).performClick();
        assertEquals("Purchase ended: premium is not paid.", text(upgrade, R.id.status));
        assertEquals(1, adsOnThePlayScreen());
    }

    @Test
    @Config(shadows = PaidIabHelper.class)
    public void paidUpgradeRemovesTheAds() {
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        // No click is needed, because isPaid already answers true when the screen is set up.
        assertEquals("Premium is paid.", text(upgrade, R.id.status));
        assertEquals(0, adsOnThePlayScreen());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.0, 2026", text(about, R.id.version));
    }
}
