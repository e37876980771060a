package com.evdeto.englishwithpicture.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.evdeto.englishwithpicture.helper.GlobalVariables;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Base of the app's screens: each is its own click listener, and this class holds the AdMob
 * banner and interstitial.
 */
public abstract class ParentActivity extends Activity implements View.OnClickListener {
    /**
     * False while an interstitial is pending, true once it has closed or failed to load.
     */
    protected boolean showed = false;
    InterstitialAd mInterstitialAd;

    protected abstract void initComponents();

    protected abstract void addListenner();

    /**
     * Puts a banner into id_ly_tablet_phone and shows that container once the banner has loaded.
     */
    protected void initAdmob(final ViewGroup id_ly_tablet_phone, ViewGroup id_ly_tablet_phone_group, Button id_btn_close) {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(GlobalVariables.AD_UNIT_ID);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                id_ly_tablet_phone.setVisibility(View.VISIBLE);
            }
        });
        id_ly_tablet_phone.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads an interstitial and shows it once it has loaded.
     */
    protected void loadInterstitialAd(Activity activity) {
        showed = false;
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(GlobalVariables.AD_UNIT_ID);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                showed = true;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                showed = true;
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
