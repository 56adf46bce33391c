package com.veltevik.mathpractice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.android.vending.billing.IabHelper;
import com.veltevik.mathpractice.utils.MiscMethods;

/**
 * Tells whether the premium upgrade is paid and lets the user buy it. A paid upgrade is kept as
 * the premium flag in the preference file; the play and review screens then show no ads.
 */
public abstract class BaseUpgradeActivity extends Activity {

    private static final String PREMIUM_KEY = "premium";

    private IabHelper iabHelper;
    private TextView status;

    public static boolean isPremium(Context ctx) {
        return MiscMethods.getLongFromSharedPrefs(ctx, PREMIUM_KEY, 0L) == 1L;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);
        status = findViewById(R.id.status);
        iabHelper = new IabHelper(getConcreteUpgradeActivity(), getKey());
        showPaid(iabHelper.isPaid(getSKU_PREMIUM()), R.string.upgrade_paid,
                R.string.upgrade_not_paid);
        findViewById(R.id.buy).setOnClickListener(v -> showPaid(
                iabHelper.purchase(getSKU_PREMIUM()), R.string.purchase_paid,
                R.string.purchase_not_paid));
    }

    private void showPaid(boolean paid, int paidText, int notPaidText) {
        if (paid) {
            MiscMethods.putLongIntoSharedPrefs(getConcreteUpgradeActivity(), PREMIUM_KEY, 1L);
        }
        status.setText(paid ? paidText : notPaidText);
    }

    protected abstract String getKey();

    protected abstract Context getConcreteUpgradeActivity();

    protected abstract String getSKU_PREMIUM();
}
