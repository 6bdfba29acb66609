/*
 * Home screen with seven tappable text views that lead to the notes. When a network is present,
 * five of them open ListSubCategory with an "index" extra that chooses a notes group, and two set
 * WebviewActivity.url and open the viewer directly. With no network the tap only shows a short
 * toast. A banner ad is created by admob() during onCreate and released in onDestroy.
 */
package com.ralnerex.notesinhindi;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private String TAG = MainActivity.class.getSimpleName();
    /**
     * Only img_a to img_g are looked up and given the click listener.
     */
    TextView img_a, img_b, img_c, img_d, img_e, img_f, img_g, img_h, img_i;
    private AdView adView;
    LinearLayout ll_adbellow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        img_a = findViewById(R.id.img_a);
        img_b = findViewById(R.id.img_b);
        img_c = findViewById(R.id.img_c);
        img_d = findViewById(R.id.img_d);
        img_e = findViewById(R.id.img_e);
        img_f = findViewById(R.id.img_f);
        img_g = findViewById(R.id.img_g);
        // All seven views share this activity as their listener, and onClick tells them apart by
        // object identity.
        img_a.setOnClickListener(this);
        img_b.setOnClickListener(this);
        img_c.setOnClickListener(this);
        img_d.setOnClickListener(this);
        img_e.setOnClickListener(this);
        img_f.setOnClickListener(this);
        img_g.setOnClickListener(this);

        admob();
    }

    //--------------------------------------Banner ad-------------------------

    private void admob() {
        AudienceNetworkAds.initialize(this);
        ll_adbellow = findViewById(R.id.ll_adbellow);
        adView = new AdView(MainActivity.this, getResources().getString(R.string.fb_Banner), AdSize.BANNER_HEIGHT_50);
        ll_adbellow.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // adView was created by admob() during onCreate, so it is set by the time the activity is
        // destroyed.
        adView.destroy();
        super.onDestroy();
    }



    @Override
    public void onClick(View v) {
        // The network check runs before every branch, so no screen is opened while offline.
        if(isNetworkConnected()){
        if (v == img_a) {
            // img_a, img_b, img_d, img_e and img_f pass 0, 1, 2, 3 and 4, which match the order of
            // the groups built in ListSubCategory.
            startActivity(new Intent(MainActivity.this, ListSubCategory.class).putExtra("index",0));
        } else if (v == img_b) {
            startActivity(new Intent(MainActivity.this, ListSubCategory.class).putExtra("index",1));
        } else if (v == img_c) {
            // The static url is set before startActivity, because WebviewActivity reads it in
            // onCreate.
            WebviewActivity.url = "https://drive.google.com/file/d/1JFlclxJntb8yO7ABUfjyl7GAdeME-GIn/view?usp=sharing";
            startActivity(new Intent(MainActivity.this, WebviewActivity.class));
        } else if (v == img_d) {
            startActivity(new Intent(MainActivity.this, ListSubCategory.class).putExtra("index",2));
        } else if (v == img_e) {
            startActivity(new Intent(MainActivity.this, ListSubCategory.class).putExtra("index",3));
        } else if (v == img_f) {
            startActivity(new Intent(MainActivity.this, ListSubCategory.class).putExtra("index",4));
        } else if (v == img_g) {
            WebviewActivity.url = "https://www.notes-site.example/";
            startActivity(new Intent(MainActivity.this, WebviewActivity.class));
        }}else {
            Toast.makeText(this, "Please check internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true whenever getActiveNetworkInfo reports any network, even one that cannot reach
     * the internet.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null; // Check whether any network is present
    }

}
