/*
 * Presents a menu whose three content tiles each open MainActivity with a different "field" extra
 * ("1" for live TV, "2" for news, "3" for e-paper), and whose More button opens the store's
 * developer page. onCreate wires the same click handler to all four views, starts the banner and
 * preloads one interstitial into startAppAd. onClick shows that interstitial when it is ready and
 * reloads it straight after, so the next tap can have an ad too. onCreate must run before onClick,
 * since startAppAd is only assigned there.
 */
package telvevo.goalivetv.goanews;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class MenuActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Interstitial shared by all three tiles; created and first loaded in onCreate, then reloaded
     * after every showAd.
     */
    private StartAppAd startAppAd;
    /**
     * Set to 2, 1 or 3 just before the interstitial for live TV, news or e-paper is shown, and not
     * reset afterwards.
     */
    int selectedTile = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menulayout);
        ImageView imgNews = findViewById(R.id.news);
        ImageView imgLiveTv = findViewById(R.id.livetv);
        ImageView imgEPaper = findViewById(R.id.epaper);
        ImageView btnMore = findViewById(R.id.btnMore);

        // Each view is optional in the layout: a missing one gets no listener, so its case in
        // onClick is never reached.
        if (imgNews!= null) {
            imgNews.setOnClickListener(this);
        }

        if (imgLiveTv != null) {
            imgLiveTv.setOnClickListener(this);
        }

        if (imgEPaper != null) {
            imgEPaper.setOnClickListener(this);
        }

        if (btnMore != null) {
            btnMore.setOnClickListener(this);
        }

        // The banner loads and shows as soon as the menu is built, independent of any tap.
        BannerStandard largeBanner = findViewById(R.id.adView);
        largeBanner.loadAd();
        largeBanner.showBanner();

        // Loading here, ahead of any tap, gives the interstitial time to become ready; a tap
        // before that takes the direct-open branch.
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();
    }

    public void onClick(View view) {
        Intent intent;
        // Ids not listed fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.btnMore:
                // Builds the store developer page from Util.developer, for example
                // "...developer?id=TelveVo".
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + Util.developer));
                startActivity(intent);
                break;
            case R.id.livetv:

                // With an ad ready, navigation waits for adHidden, so MainActivity opens only
                // after the ad closes, or fails to show. Without one, it opens at once.
                if (startAppAd.isReady()) {
                    selectedTile = 2;
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            // "1" marks live TV for MainActivity; the ad and no-ad branches pass
                            // the same value so both land in the same place.
                            intent.putExtra("field", "1");
                            startActivity(intent);
                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            adHidden(ad);
                        }
                    });

                    // Queues the next interstitial for later taps, since startAppAd is otherwise
                    // loaded only once, in onCreate.
                    startAppAd.loadAd();
                } else {
                    intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.putExtra("field", "1");
                    startActivity(intent);
                }
                break;
            case R.id.news:
                // Same ad-then-navigate flow as the live TV case, with selectedTile 1 and extra
                // "2".
                if (startAppAd.isReady()) {
                    selectedTile = 1;
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.putExtra("field", "2");
                            startActivity(intent);
                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            adHidden(ad);
                        }
                    });

                    startAppAd.loadAd();
                } else {
                    intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.putExtra("field", "2");
                    startActivity(intent);
                }

                break;
            case R.id.epaper:
                // Same flow again, with selectedTile 3 and extra "3".
                if (startAppAd.isReady()) {
                    selectedTile = 3;
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.putExtra("field", "3");
                            startActivity(intent);
                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            adHidden(ad);
                        }
                    });

                    startAppAd.loadAd();
                } else {
                    intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.putExtra("field", "3");
                    startActivity(intent);
                }
                break;
        }

    }
}
