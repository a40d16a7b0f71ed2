/*
 * Drives the theme picker and the remove-ads purchase through the DashboardTest helpers main, open
 * and tap. The theme test checks that the check mark follows each tapped row, that nothing is
 * stored until Save, and that the saved index sets colorPrimary on every screen built afterwards.
 * The purchase test checks that a buy without approval leaves the flag false and the screen open.
 * After BillingConnection.approveNextPurchase, it checks that the flag is set, the buy screen
 * finishes, and the native ad template and remove-ads button are hidden. Assertions read the same
 * shared-preferences store that the app writes to.
 */
package com.talsabex.datausage.datamanager;

import static com.talsabex.datausage.datamanager.DashboardTest.main;
import static com.talsabex.datausage.datamanager.DashboardTest.open;
import static com.talsabex.datausage.datamanager.DashboardTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.datausage.AdHelper;
import billing.BillingConnection;

import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import testsupport.ShadowNetworkStats;
import testsupport.ShadowNetworkStatsManager;

/** Themes, remove ads and the ads it hides. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowNetworkStatsManager.class, ShadowNetworkStats.class})
public class SettingsTest {
    // The AdHelper.PREFS_NAME store, read for THEME_KEY and "isRemoveAd1"; it is set again before
    // each test.
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = DashboardTest.prepare().getSharedPreferences(AdHelper.PREFS_NAME, 0);
    }

    // ROWS and CHECKS are index-aligned: tapping ROWS[i] picks theme i, and CHECKS[i] is the mark
    // that should then be visible.
    private static final int[] ROWS = {R.id.theme0, R.id.theme1, R.id.theme2, R.id.theme3, R.id.theme4, R.id.theme5};
    private static final int[] CHECKS = {R.id.themeCheck0, R.id.themeCheck1, R.id.themeCheck2, R.id.themeCheck3,
            R.id.themeCheck4, R.id.themeCheck5};

    // Exactly one mark may be visible; for theme 1, only themeCheck1 is VISIBLE, and the other
    // five must be hidden or gone.
    private static void assertChecked(SettingTheme screen, int theme) {
        for (int i = 0; i < CHECKS.length; i++) {
            assertEquals(i == theme, screen.findViewById(CHECKS[i]).getVisibility() == View.VISIBLE);
        }
    }

    private static int primaryColor(Activity screen) {
        TypedValue value = new TypedValue();
        // Passing true resolves references, so value.data holds the final color value rather than
        // a resource reference.
        screen.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void themeCheckFollowsChoiceAndSaveAppliesToEveryScreen() {
        MainActivity main = main();
        tap(main, R.id.btnBackStart);
        SettingTheme themes = open(main, SettingTheme.class);
        // On first open, with nothing saved, theme 0 is the checked one.
        assertChecked(themes, 0);
        // Walking from 5 down to 0 moves the mark to each row in turn, so a mark left behind on
        // the previous row would fail assertChecked.
        for (int theme = 5; theme >= 0; theme--) {
            tap(themes, ROWS[theme]);
            assertChecked(themes, theme);
        }
        tap(themes, R.id.theme1);
        assertChecked(themes, 1);
        // Choosing a row does not persist it; note that getInt's default of 0 also covers a key
        // that was never written.
        assertEquals(0, prefs.getInt(AdHelper.THEME_KEY, 0));

        tap(themes, R.id.btnSave);
        // Save is the step that stores the chosen index, here 1.
        assertEquals(1, prefs.getInt(AdHelper.THEME_KEY, 0));
        themes = open(themes, SettingTheme.class);
        assertChecked(themes, 1);
        int green = themes.getColor(R.color.theme_green);
        for (Class screen : new Class[]{MainActivity.class, HelpUs.class, ExitApp.class, MainBuyPro.class}) {
            // Each screen is built fresh after the save, so its theme comes from the stored index;
            // all four must resolve colorPrimary to theme 1's green.
            assertEquals(green, primaryColor((Activity) Robolectric.buildActivity(screen).setup().get()));
        }
        assertEquals(green, primaryColor(themes));

        // Both the Back button and the system back press lead to MainActivity.
        tap(themes, R.id.btnBack);
        open(themes, MainActivity.class);
        themes.onBackPressed();
        open(themes, MainActivity.class);
    }

    @Test
    public void removeAdsStaysUnpaidUntilAPurchaseSucceedsThenHidesTheAds() {
        MainActivity main = main();
        TemplateView template = main.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        // Idling lets any pending ad load finish; the template stays visible but no native ad was
        // filled.
        ShadowLooper.idleMainLooper();
        assertNull(template.nativeAd);
        tap(main, R.id.btnNewBack);
        MainBuyPro buy = open(main, MainBuyPro.class);
        assertEquals("Remove ads - $1.99", ((TextView) buy.findViewById(R.id.btnBuy)).getText().toString());

        tap(buy, R.id.btnBuy);
        assertFalse(prefs.getBoolean("isRemoveAd1", false));
        assertFalse(buy.isFinishing());
        // getNextStartedActivity removes what it returns, so a null here means the failed buy
        // started nothing at all.
        assertNull(shadowOf(buy).getNextStartedActivity());
        tap(buy, R.id.btnCloseBuy);
        open(buy, MainActivity.class);
        buy.onBackPressed();
        open(buy, MainActivity.class);

        // Only the buy that follows this call succeeds; the earlier tap without it left the flag
        // false.
        BillingConnection.approveNextPurchase();
        tap(buy, R.id.btnBuy);
        assertTrue(prefs.getBoolean("isRemoveAd1", false));
        assertTrue(buy.isFinishing());
        // The buy screen finishes and opens MainActivity, whose ad template and remove-ads button
        // are now GONE; a freshly built ExitApp hides its template too.
        main = open(buy, MainActivity.class);
        assertEquals(View.GONE, main.findViewById(R.id.my_template).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btnNewBack).getVisibility());
        assertEquals(View.GONE, Robolectric.buildActivity(ExitApp.class).setup().get()
                .findViewById(R.id.my_template).getVisibility());
    }
}
