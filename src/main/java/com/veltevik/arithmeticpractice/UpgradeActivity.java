/*
 * Gives BaseUpgradeActivity the premium product identifier, the public key and this activity as
 * its Context; the purchase flow itself is handled by the base class.
 */
package com.veltevik.arithmeticpractice;

import android.content.Context;

import com.veltevik.mathpractice.BaseUpgradeActivity;

public class UpgradeActivity extends BaseUpgradeActivity {
    private static final String SKU_PREMIUM = "mp_arithmetics_upgrade_1";
    private static final String UPGRADE_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    @Override
    protected String getKey() {
        return UPGRADE_KEY;
    }

    @Override
    protected Context getConcreteUpgradeActivity() {
        return this;
    }

    @Override
    protected String getSKU_PREMIUM() {
        return SKU_PREMIUM;
    }
}
