/*
 * Logs in and checks that the mine tab shows the name, wallet balance, coupon count and favourite
 * count the server holds for that account.
 */
package com.mibenia.activity.mine;

import static org.junit.Assert.assertEquals;

import com.mibenia.activity.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mine tab shows the signed-in user's counters. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void signedInUserSeesBalanceCouponsAndFavourites() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        assertEquals("小米", app.text("user_name"));
        // The balance is shown with two decimals, as 520.00 rather than 520.
        assertEquals("520.00", app.text("balance"));
        assertEquals("2", app.text("coupons"));
        assertEquals("2", app.text("collection"));
    }
}
