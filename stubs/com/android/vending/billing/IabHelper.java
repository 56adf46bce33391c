/*
 * Stand-in for Google Play in-app billing. There is no store here: nothing is ever paid, and
 * every purchase ends unpaid.
 */
package com.android.vending.billing;

import android.content.Context;

public class IabHelper {

    public IabHelper(Context context, String base64PublicKey) {
    }

    /**
     * @return whether the product sku is paid for
     */
    public boolean isPaid(String sku) {
        return false;
    }

    /**
     * Starts the purchase of sku.
     *
     * @return whether the product is paid for once the purchase has ended
     */
    public boolean purchase(String sku) {
        return false;
    }
}
