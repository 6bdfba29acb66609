package com.ralnerex.notesinhindi;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class WebviewActivity extends AppCompatActivity {
    WebView web;
    private ProgressDialog progressDialog;
    CountDownTimer cTimer = null;
    LinearLayout ll_adbellow;
    private AdView adViewWebviewbuttom;
    private InterstitialAd interstitialAd;
    private String TAG = WebviewActivity.class.getSimpleName();
    /**
     * Shared through a static field: callers set it before starting this activity, and it is read
     * once in onCreate. An empty string is the default. It is also kept in the saved state, so a
     * viewer that the system restores after killing the app loads the same page.
     */
    public static String url = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url", url);
        }
        setContentView(R.layout.activity_webview);
        web =  findViewById(R.id.webview);
        // myWebClient keeps every navigation inside this WebView.
        web.setWebViewClient(new myWebClient());
        // Together with the wide viewport, this zooms the page out so its full width fits the
        // screen.
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setJavaScriptEnabled(true);
        progressDialog = new ProgressDialog(this);
        // The dialog is shown before loading starts and closed from onProgressChanged.
        progressDialog.show();

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Closes at 80% instead of 100%. dismiss is called again on every later update at
                // or above that value.
                if (progress >= 80) {

                    progressDialog.dismiss();
                }
            }
        });
        Log.i("TAG", "onCreate: "+url);
        web.loadUrl(url);


        AudienceNetworkAds.initialize(this);
        ll_adbellow = findViewById(R.id.ll_adbellow);
        adViewWebviewbuttom = new AdView(WebviewActivity.this, getResources().getString(R.string.fb_Banner), AdSize.BANNER_HEIGHT_50);
        ll_adbellow.addView(adViewWebviewbuttom);
        adViewWebviewbuttom.loadAd();

        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_Interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // The interstitial shows as soon as it loads, so it can cover the page partway
                // through reading. It is not shown once the viewer is closing.
                if (!isFinishing()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        // The load starts only after the listener is set, so onAdLoaded is received unless the
        // viewer is destroyed first.
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        adViewWebviewbuttom.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", url);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history. Only when no history is left does the
        // activity handle it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public class myWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the link here and returns true, so links never open in an external browser.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // This callback also fires for failed subresources, so the toast can appear even while
            // the main page loads.
            web.setVisibility(view.VISIBLE);
            Toast.makeText(WebviewActivity.this, "Something went wrong, Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

}
