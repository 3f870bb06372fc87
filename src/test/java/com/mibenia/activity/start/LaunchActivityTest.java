/*
 * Starts the app from cold and follows consent, splash and main screen, with CacheUtil's agreement
 * flag deciding whether the consent step is shown.
 */
package com.mibenia.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mibenia.activity.AppDriver;
import com.mibenia.activity.MainActivity;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Launch, consent, splash, main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void firstStartAsksConsentThenShowsSplashThenMain() {
        AppDriver app = new AppDriver().launch();
        assertTrue(app.current() instanceof LaunchActivity);
        app.tap("agreed");
        // Accepting consent is stored before the splash moves on to the main screen.
        assertTrue(CacheUtil.getIsAgreement());
        assertTrue(app.waitFor(() -> app.current() instanceof MainActivity));
    }

    @Test
    public void decliningConsentLeavesTheApp() {
        AppDriver app = new AppDriver().launch();
        app.tap("no_agreed");
        assertTrue(app.closed());
    }

    @Test
    public void laterStartsSkipConsentAndSkipEndsTheSplash() {
        // Set before launch so LaunchActivity starts past the consent step.
        CacheUtil.setIsAgreement(true);
        AppDriver app = new AppDriver().launch();
        // The exact class is compared, not instanceof, so the splash must still be LaunchActivity
        // itself.
        assertEquals(LaunchActivity.class, app.current().getClass());
        app.tap("skip");
        assertTrue(app.current() instanceof MainActivity);
    }

    @Test
    public void tappingTheSplashAdvertOpensItsPageOverTheMainScreen() {
        CacheUtil.setIsAgreement(true);
        AppDriver app = new AppDriver().launch();
        app.tap("image");
        assertEquals(WebViewActivity.class, app.current().getClass());
        app.back();
        // Back from the advert page lands on the main screen, so the splash had already been
        // replaced beneath it.
        assertTrue(app.current() instanceof MainActivity);
    }
}
