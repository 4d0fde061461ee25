package pk.com.galletix.www.cricketstatsgenerator;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Shows the figures of the finished first inning. It reads the static fields of firstinning, so
 * GiveValues must have filled the text fields before this screen opens. Otherwise they concatenate
 * as "null".
 */
public class firstInningSummaryPage extends AppCompatActivity {

    private MediaPlayer mediaPlayerPSL;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Now that the sound file has finished playing, release the media player resources.
            releaseMediaPlayer();
        }
    };


    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mediaPlayerPSL != null) {
            // Regardless of the current state of the media player, release its resources
            // because we no longer need it.
            mediaPlayerPSL.release();

            // Set the media player back to null. For our code, we've decided that
            // setting the media player to null is an easy way to tell that the media player
            // is not configured to play an audio file at the moment.
            mediaPlayerPSL = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_inning_summary_page);

        //for interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        // The interstitial starts loading at creation, so it may be ready by the time the user
        // moves on to the second inning.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {

                // A new load is requested after each close, so a later show has a fresh ad to use.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // Any earlier clip is released before the start clip is created, so two players never play
        // at once from this screen.
        if(main_parent.sound) {
            releaseMediaPlayer();

            // Create and setup the {@link MediaPlayer} for the audio resource
            mediaPlayerPSL = MediaPlayer.create(firstInningSummaryPage.this, R.raw.psl_ii_start);// this is for sound.

            // Start the audio file
            mediaPlayerPSL.start();

            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mediaPlayerPSL.setOnCompletionListener(mCompletionListener);

        }

        //for Ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //ends for ads
        getSupportActionBar().setTitle(mainpage.TeamNameA);
        // displaySummary runs after setContentView because its findViewById calls need the
        // inflated layout.
        displaySummary();
    }

    /**
     * Runs, wickets, overs, wides and no-balls come from the strings that GiveValues copied off
     * the scoring screen. Balls and the hit counters are the live static ints.
     */
    public void displaySummary() {

        TextView runsTextView = findViewById(R.id.textView5);// called runs on firstInningSummaryPage
        runsTextView.setText(firstinning.runsInt + "");
        TextView wicketTextView = findViewById(R.id.textView6);// called team's total wickets
        wicketTextView.setText(firstinning.wicketsInt + "");

        TextView noBallsTextView = findViewById(R.id.textView22);// called extras  on team "A" summary page
        noBallsTextView.setText(firstinning.noBallsInt + "");
        TextView wideBallsTextView = findViewById(R.id.textView21);// called extras  on team "A" summary page
        wideBallsTextView.setText(firstinning.wideBallsInt + "");

        TextView oversTextView = findViewById(R.id.textView19);// called team A's overs
        oversTextView.setText(firstinning.oversFloat + "");

        TextView ballsTextView = findViewById(R.id.balls);// called balls on team A's summary page
        // ballsA is the raw count of balls pressed, not the "overs.balls" form shown in the overs
        // field.
        ballsTextView.setText(firstinning.ballsA + "");
        TextView singleTextView = findViewById(R.id.single);// called singles hit by the team A
        singleTextView.setText(firstinning.singleCounter + "");

        TextView doubleTextView = findViewById(R.id.doublee);// called doubles hit by the team A
        doubleTextView.setText(firstinning.doubleCounter + "");
        TextView fourTextView = findViewById(R.id.four);// called fours hit by the team A
        fourTextView.setText(firstinning.fourCounter + "");
        TextView sixTextView = findViewById(R.id.six);// called sixes hit by the team A
        sixTextView.setText(firstinning.sixCounter + "");

        //summary string to share
        TextView lastText = findViewById(R.id.textView3);
        // The string resources take format arguments: the team name, then the runs, wickets and
        // overs text, joined with single spaces.
        lastText.setText(getString(R.string.teamAscored, mainpage.TeamNameA) + " " + getString(R.string.teamAruns, firstinning.runsInt) + " " + getString(R.string.teamAwickets, firstinning.wicketsInt) + " " + getString(R.string.teamAovers, firstinning.oversFloat));

    }
    /**
     * Going back clears the first-inning counters, so a new first inning starts from zero. The
     * text fields such as runsInt keep their last values.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        firstinning.runsA = 0;
        firstinning.oversA = 0;
        firstinning.wicketsA = 0;
        firstinning.ballsA = 0;
        firstinning.noBalls = 0;
        firstinning.wideBalls = 0;
        firstinning.singleCounter = 0;
        firstinning.doubleCounter = 0;
        firstinning.fourCounter = 0;
        firstinning.sixCounter = 0;
    }

    /**
     * The second inning starts whether or not the ad was ready; a missing ad is only logged.
     * finish() removes this summary, so Back from the second inning does not return here.
     */
    public void triggerSecondInning(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

        Intent triggerSecondInning = new Intent(firstInningSummaryPage.this, secondInning.class);
        startActivity(triggerSecondInning);
        finish();
    }

}
