/*
 * Robolectric tests that drive the app the way a user would: they launch the manifest's launcher
 * activity, tap its tiles, and follow each started intent into the notes list or the web page
 * viewer. Screens are chained through next, which pops the intent the previous screen recorded and
 * builds the named activity from it. The viewer tests check how its WebView and clients behave.
 * The ad tests rely on the stub ad classes: the banner is a plain view, and the interstitial
 * answers through the main looper a second after loading.
 */
package com.ralnerex.notesinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NotesInHindiTest {

    /**
     * All seven tiles on the main screen; each must be visible and labelled, and each must only
     * show a toast when offline.
     */
    private static final int[] TILES = {R.id.img_a, R.id.img_b, R.id.img_c, R.id.img_d, R.id.img_e, R.id.img_f, R.id.img_g};

    /** Starts the manifest's launcher activity as Android would. */
    private static MainActivity launch() throws Exception {
        // The launch intent comes from the package manager, so the test starts whichever activity
        // the manifest declares as launcher; the cast below fails if that is not MainActivity.
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (MainActivity) Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given one asked for, with the intent it sent. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Robolectric removes the intent it returns from its queue, so successive calls see
        // successive launches; if nothing was started, the intent is null and the next line
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static void assertBanner(Activity activity) {
        // The banner container must hold exactly one child, and that child must be the AdView.
        LinearLayout bellow = activity.findViewById(R.id.ll_adbellow);
        assertEquals(1, bellow.getChildCount());
        assertTrue(bellow.getChildAt(0) instanceof AdView);
    }

    private static String[] titles(ListSubCategory activity) {
        ListView list = activity.findViewById(R.id.list);
        String[] titles = new String[list.getAdapter().getCount()];
        for (int i = 0; i < titles.length; i++) {
            // A null convertView makes the adapter inflate a fresh row for each position, so each
            // title is read from its own view.
            View row = list.getAdapter().getView(i, null, list);
            titles[i] = ((TextView) row.findViewById(R.id.item_list_text)).getText().toString();
        }
        return titles;
    }

    @Test
    public void startShowsSevenNamedTilesAndBanner() throws Exception {
        MainActivity main = launch();
        for (int tile : TILES) {
            TextView view = main.findViewById(tile);
            assertEquals(View.VISIBLE, view.getVisibility());
            assertFalse(view.getText().toString().trim().isEmpty());
        }
        assertBanner(main);
    }

    @Test
    public void tilesOpenTheirNotesGroupsAndTheirPages() throws Exception {
        MainActivity main = launch();
        // Only these five tiles open notes groups, matched by position to group indexes 0 to 4;
        // img_c and img_g open web pages instead.
        int[] groupTiles = {R.id.img_a, R.id.img_b, R.id.img_d, R.id.img_e, R.id.img_f};
        String[] firstTitles = {"MS- WORD", "TALLY COMPLITE", "PHOTOSHOP", "C LANGUAGE", "I-LEARN For RS-CIT"};
        for (int i = 0; i < groupTiles.length; i++) {
            main.findViewById(groupTiles[i]).performClick();
            ListSubCategory list = next(main, ListSubCategory.class);
            // The extra must equal the tile's position in groupTiles; for example, img_d is third
            // in the array and so must send index 2.
            assertEquals(i, list.getIntent().getIntExtra("index", -1));
            assertEquals(firstTitles[i], titles(list)[0]);
        }

        main.findViewById(R.id.img_c).performClick();
        next(main, WebviewActivity.class);
        // The viewer's target is a static field on WebviewActivity, so the first page is checked
        // through that field after the activity has been started.
        assertEquals("https://drive.google.com/file/d/1JFlclxJntb8yO7ABUfjyl7GAdeME-GIn/view?usp=sharing", WebviewActivity.url);
        main.findViewById(R.id.img_g).performClick();
        WebviewActivity page = next(main, WebviewActivity.class);
        // For img_g the target is read back from the WebView's last loaded URL instead.
        assertEquals("https://www.notes-site.example/", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void withoutNetworkTilesOnlyToast() throws Exception {
        MainActivity main = launch();
        // A null active network makes the app treat the device as offline.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int tile : TILES) {
            // Toasts are cleared before each tap, so each tile's message is checked on its own.
            ShadowToast.reset();
            main.findViewById(tile).performClick();
            assertEquals("Please check internet connection", ShadowToast.getTextOfLatestToast());
            // Because the started intent is popped, a null here proves that this particular tap
            // started nothing.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void notesListShowsGroupZeroWithoutIndexAndOpensTappedEntry() {
        // The list is built with no intent, so it has no index extra, and it must fall back to
        // group 0.
        ListSubCategory list = Robolectric.buildActivity(ListSubCategory.class).setup().get();
        String[] group0 = {"MS- WORD", "MS-EXCEL", "MS-ACCESS", "MS-POWER POINT", "INTERNET"};
        assertEquals(String.join("|", group0), String.join("|", titles(list)));
        assertBanner(list);

        ListView view = list.findViewById(R.id.list);
        // Position 1 is the second entry, "MS-EXCEL", whose URL is asserted below.
        shadowOf(view).performItemClick(1);
        next(list, WebviewActivity.class);
        assertEquals("https://drive.google.com/file/d/1ktgR6nIqHnNjWYjNjejnRweRWX7nIGCe/view?usp=sharing", WebviewActivity.url);
    }

    @Test
    public void pageViewerLoadsUrlWithProgressLinksAndErrors() {
        // The static target is set before the activity is built, so the viewer loads it during
        // setup.
        WebviewActivity.url = "https://www.notes-site.example/page";
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class).setup().get();
        WebView web = page.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://www.notes-site.example/page", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getUseWideViewPort());
        assertTrue(web.getSettings().getLoadWithOverviewMode());

        // The latest dialog is taken to be the progress dialog the viewer opened while loading.
        Dialog progress = ShadowDialog.getLatestDialog();
        // Progress 79 must keep the dialog open and 80 must close it, which pins the cutoff
        // between those two values.
        shadow.getWebChromeClient().onProgressChanged(web, 79);
        assertTrue(progress.isShowing());
        shadow.getWebChromeClient().onProgressChanged(web, 80);
        assertFalse(progress.isShowing());

        // True means the viewer handles the link itself, loading it into the same WebView instead
        // of handing it to another app.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://www.notes-site.example/link"));
        assertEquals("https://www.notes-site.example/link", shadow.getLastLoadedUrl());

        // Every proxied method returns false, so isForMainFrame() reports a subresource; a method
        // with another return type would throw if called.
        WebResourceRequest subresource = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> false);
        // The toast must appear even for a subresource error that carries no error object.
        shadow.getWebViewClient().onReceivedError(web, subresource, null);
        assertEquals("Something went wrong, Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backStepsThroughHistoryThenCloses() {
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class).setup().get();
        ShadowWebView shadow = shadowOf((WebView) page.findViewById(R.id.webview));
        shadow.setCanGoBack(true);
        // Back is sent as a full press, key down and then key up.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // When there is history, back steps the WebView back once and leaves the activity open.
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(page.isFinishing());

        shadow.setCanGoBack(false);
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The count stays at 1, so without history back does not call goBack and instead finishes
        // the activity.
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(page.isFinishing());
    }

    private static String interstitialLog() {
        // Each message is ended with a newline, so an empty result means nothing was logged under
        // the WebviewActivity tag.
        String logged = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WebviewActivity")) {
            logged += item.msg + "\n";
        }
        return logged;
    }

    @Test
    public void pageViewerShowsBannerAndInterstitialOnceLoaded() {
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class).setup().get();
        assertBanner(page);
        // This runs the main looper's delayed tasks, including the stub interstitial's one-second
        // load callback.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals("Interstitial ad is loaded and ready to be displayed!\nInterstitial ad displayed.\n", interstitialLog());

        // An interstitial that loads after the viewer was left is not shown over other screens.
        ShadowLog.clear();
        WebviewActivity left = Robolectric.buildActivity(WebviewActivity.class).setup().get();
        // finish() here only marks the activity as finishing; nothing destroys it, so the stub
        // listener still receives the load callback, and the expected log shows the ad loaded but
        // not displayed.
        left.finish();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals("Interstitial ad is loaded and ready to be displayed!\n", interstitialLog());
    }
}
