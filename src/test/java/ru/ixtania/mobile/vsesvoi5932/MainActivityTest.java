/*
 * Robolectric test that starts the activity and checks that its web view loaded the local start
 * page.
 */
package ru.ixtania.mobile.vsesvoi5932;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startLoadsTheStartPage() {
        // setupActivity runs the activity through its startup lifecycle first, so the view with id
        // 100 must exist by then.
        WebView webView = Robolectric.setupActivity(MainActivity.class).findViewById(100);
        // The shadow records the last URL given to the WebView without any network access.
        assertEquals("https://localhost/index.html", Shadows.shadowOf(webView).getLastLoadedUrl());
    }
}
