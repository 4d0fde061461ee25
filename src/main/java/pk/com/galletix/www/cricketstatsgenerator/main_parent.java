/*
 * The app's start screen, which prepares ads and the CricketDB match history table, opens either a
 * new match or the saved match list, and holds the sound and vibration choices. In onCreate it
 * configures AdColony, starts Mobile Ads, loads an interstitial that reloads itself after each
 * close, creates the table and loads the banner. The two navigation buttons show the interstitial
 * when it is ready and then start the next activity. The two switches write static flags that the
 * inning and summary activities read.
 */
package pk.com.galletix.www.cricketstatsgenerator;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.adcolony.sdk.AdColony;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class main_parent extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Read directly by the other activities before they play a sound or vibrate; both start false,
     * so the app is silent and still until a switch is turned on.
     */
    static boolean vibrate;
    static boolean sound;
    TextView vibrateTextView;
    TextView soundTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AdColony.configure(this, "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID_1", "YOUR_ADCOLONY_ZONE_ID_2");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_parent);
        vibrateTextView=findViewById(R.id.textView12);
        soundTextView=findViewById(R.id.textViewS);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        //for interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // An interstitial can be shown only once, so a new one is requested as soon as the shown
        // one closes.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {

                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Ensures MatchHistory's select on this table works even before any match is saved; its
        // column names must match the ones that activity reads.
        SQLiteDatabase sqLiteDatabase = openOrCreateDatabase("CricketDB", Context.MODE_PRIVATE, null);
        sqLiteDatabase.execSQL("Create table if not exists matchhistory(teamA VARCHAR,teamB VARCHAR,summary VARCHAR,datetime VARCHAR)");
        sqLiteDatabase.close();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * This method is called when the first game 1st inning button is clicked.
     * It triggers the first inning match on the new page on new activity.
     */
    public void firstGameFirstInning(View view) {
        // The next screen is started whether or not the ad is ready; when it is not, only a log
        // line is written.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        Intent firstGameFirstInning = new Intent(main_parent.this, mainpage.class);
        startActivity(firstGameFirstInning);
    }
    /**
     *
     * Match History Display
     * @param view
     */
    public void MatchHistory(View view) {

       if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

        Intent intent=new Intent(main_parent.this,MatchHistory.class);
        startActivity(intent);
        }
    public void changeVibrateState(View v)
    {
        // The cast expects the click to come from a Switch; isChecked returns the state after the
        // tap.
        boolean switchState=((Switch)v).isChecked();
        vibrate=switchState;
        if(vibrate==true)
            vibrateTextView.setText("Vibration: On");
        else
            vibrateTextView.setText("Vibration: Off");
    }
    public void changeSoundState(View v)
    {
        boolean switchState=((Switch)v).isChecked();
        sound=switchState;
        if(sound==true)
            soundTextView.setText("Sound: On ");
        else
            soundTextView.setText("Sound: Off");
    }
}
