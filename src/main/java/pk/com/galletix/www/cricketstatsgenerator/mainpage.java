/*
 * Collects match setup from a form (two team names, overs and players), checks it, and moves on to
 * an innings screen, showing an interstitial ad when one is ready. GetValues copies the fields
 * into static fields and sets two parse flags. triggerFirstInning then checks names, ranges and
 * flags in that order, while triggerSecondInning opens its screen after only reading the fields. A
 * MediaPlayer plays an intro clip when main_parent.sound is set and is released when the clip
 * ends, or on pause or stop.
 */
package pk.com.galletix.www.cricketstatsgenerator;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class mainpage extends AppCompatActivity {


    /**
     * Static, so the values stay after finish() ends this activity; GetValues overwrites them on
     * each button tap.
     */
    static String TeamNameA;
    static String TeamNameB;
    /**
     * Keeps its previous value when parsing fails, and is 0 before any parse succeeds.
     */
    static int TotalOvers;
    static int TotalPlayers;
    /**
     * Set by GetValues on each tap: true when its number parses, false when it fails to parse.
     */
    static boolean oversValidation = true;
    /**
     * Follows the same rule as oversValidation, for the players field.
     */
    static boolean playersValidation = true;
    /**
     * Created and first loaded in onCreate, and loaded again each time it closes.
     */
    private InterstitialAd mInterstitialAd;
    private MediaPlayer mediaPlayer;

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

    /**
     * Frees the player as soon as the clip ends, instead of holding it until pause.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener =
            new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releaseMediaPlayer();
                }
            };

    // Release the MediaPlayer if one is held.
    private void releaseMediaPlayer() {
        if(mediaPlayer != null){
            mediaPlayer.release();

            // Nulled so that later releaseMediaPlayer calls see no player and never touch a
            // released one.
            mediaPlayer = null;


        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page);


        getSupportActionBar().setTitle("Match Particulars");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Loading again after close keeps an ad ready for the next button tap, since a shown
        // interstitial is used up.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });



       if(main_parent.sound){
           // Frees any earlier player first, so two clips never hold resources at once.
           releaseMediaPlayer();
           mediaPlayer=MediaPlayer.create(this,R.raw.ipl);
           mediaPlayer.start();
           mediaPlayer.setOnCompletionListener(mCompletionListener);
       }

    }


    /**
     * Checks in a fixed order: team names first, with team A's message winning when both are
     * blank. Then overs must be 1 to 50 and players 1 to 11, then both parse flags must be true.
     * Only when everything passes does it show the ad if loaded, open firstinning and finish this
     * activity.
     */
    public void triggerFirstInning(View view) {

        GetValues();
        if (TeamNameA.equals("") || TeamNameA.equals(null) || TeamNameB.equals("") || TeamNameB.equals(null)) {
            if (TeamNameA.equals("") || TeamNameA.equals(null)) {

                Toast.makeText(this, getString(R.string.teamAvalidationErrorMsg), Toast.LENGTH_SHORT).show();
                this.getCurrentFocus();
            } else if (TeamNameB.equals("") || TeamNameB.equals(null)) {
                Toast.makeText(this, getString(R.string.teamBvalidationErrorMsg), Toast.LENGTH_SHORT).show();
                this.getCurrentFocus();
            } else if ((TeamNameA.equals("") || TeamNameA.equals(null)) && (TeamNameB.equals("") || TeamNameB.equals(null))) {
                Toast.makeText(this, getString(R.string.teamATeamBValidationErrorMsg), Toast.LENGTH_SHORT).show();

            }
        } else if (TotalOvers > 0 && TotalOvers <= 50 && TotalPlayers > 0 && TotalPlayers <= 11) {

            // Catches stale numbers: if overs last parsed as 20 and the field now holds "abc",
            // TotalOvers stays 20, so the range check passes, but oversValidation is false and the
            // overs message shows instead.
            if(oversValidation&&playersValidation) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

                Intent triggerFirstInning = new Intent(this, firstinning.class);
                startActivity(triggerFirstInning);
                finish();
            }


            else if(oversValidation==false) {

                Toast.makeText(this, getString(R.string.oversValicationErrorMsg), Toast.LENGTH_SHORT).show();
                // Resetting is harmless, because the next tap's GetValues sets the flag again.
                oversValidation = true;
                Log.v("value of overs:", "value is " + oversValidation);

            }
           else if(playersValidation==false) {

                Toast.makeText(this, getString(R.string.playersValidationErrorMsg), Toast.LENGTH_SHORT).show();
                playersValidation = true;
                Log.v("value of players:", "value is " + playersValidation);

            }
            else if(oversValidation == false&& playersValidation==false) {

                Toast.makeText(this, getString(R.string.oversPlayersValidationErrorMsg), Toast.LENGTH_SHORT).show();



                oversValidation = true;
                playersValidation = true;

                Log.v("value of players:", "value is " + playersValidation);
                Log.v("value of overs:", "value is " + oversValidation);

            }
    }
        else if (TotalOvers <= 0 || TotalOvers > 50) {

            Toast.makeText(this, getString(R.string.oversValicationErrorMsg), Toast.LENGTH_SHORT).show();

            this.getCurrentFocus();


        } else if (TotalPlayers <= 0 || TotalPlayers > 11) {


            Toast.makeText(this, getString(R.string.playersValidationErrorMsg), Toast.LENGTH_SHORT).show();

            this.getCurrentFocus();


        }
    }


    /**
     * Reads the fields but checks nothing, then opens secondInning after the ad and leaves this
     * activity on the back stack.
     */
    public void triggerSecondInning(View view) {
        GetValues();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

        Intent triggerSecondInning = new Intent(this, secondInning.class);
        startActivity(triggerSecondInning);


    }


    /**
     * Parses players before overs, and each failure shows its own toast, so one tap on bad fields
     * can show a message here and another from the caller.
     */
    void GetValues() {
        EditText teamA = findViewById(R.id.teamA);
        EditText teamB = findViewById(R.id.teamB);
        EditText totalOvers = findViewById(R.id.tovers);
        EditText totalPlayers = findViewById(R.id.tplayers);

        TeamNameA = teamA.getText().toString();
        TeamNameB = teamB.getText().toString();

        try{

             // Integer.parseInt throws NumberFormatException on empty text, non-digits, or values
             // beyond int range.
             TotalPlayers = Integer.parseInt(totalPlayers.getText().toString());
             playersValidation = true;
            Log.v("value of players:", "value is " + playersValidation);


        }
        catch(NumberFormatException nfe)
        {
            Toast.makeText(this, getString(R.string.playersValidationErrorMsg), Toast.LENGTH_SHORT).show();
            playersValidation = false;
            Log.v("value of players:", "value is " + playersValidation);
        }
        try{
            TotalOvers = Integer.parseInt(totalOvers.getText().toString());
            oversValidation = true;
            Log.v("value of overs:", "value is " + oversValidation);
        }
        catch(NumberFormatException nfe) {

            Toast.makeText(this, getString(R.string.oversValicationErrorMsg), Toast.LENGTH_SHORT).show();
            oversValidation = false;
            Log.v("value of overs:", "value is " + oversValidation);


        }




    }








}
