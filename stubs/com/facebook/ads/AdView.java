// Stand-in for the Audience Network ad SDK: the banner is a plain view of the banner's height;
// it loads nothing, so destroying it has nothing to release.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (adSize.height * density)));
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
