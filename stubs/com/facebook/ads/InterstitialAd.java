// Stand-in for the Audience Network ad SDK: loading reports the ad as loaded on the main thread a
// second later, as a network load would answer, and showing reports it as displayed; no ad network
// is called. Once destroyed, the ad reports nothing more.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * The stub never calls onError, unlike the real SDK, which reports failed loads through
     * onError.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        }, 1000);
    }

    public void show() {
        listener.onInterstitialDisplayed(this);
    }

    public void destroy() {
        listener = null;
    }
}
