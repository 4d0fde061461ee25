package pk.com.galletix.www.cricketstatsgenerator;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class secondInning extends AppCompatActivity {

    /**
     * These counters are static, so they outlive this activity and carry into the next visit. Only
     * onBackPressed and reset() set them back to zero; ending the inning through the summary page
     * leaves them as they are.
     */
    static int runsA = 0, oversA = 0, wicketsA = 0, ballsA = 0, noBalls= 0, wideBalls = 0, singleCounter = 0, doubleCounter = 0, fourCounter = 0, sixCounter = 0;
    static String runsInt, oversFloat, wicketsInt, noBallsInt, wideBallsInt;
    private InterstitialAd mInterstitialAd;
    private MediaPlayer mediaPlayer;
    private MediaPlayer mediaPlayer2ndTeamWins;
    /**
     * One listener is shared by every sound. It releases the win sound when that one ends, and
     * whatever the mediaPlayer field holds at the time playback completes.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener =
            new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (mediaPlayer == mediaPlayer2ndTeamWins) {
                        mediaPlayer2ndTeamWins.release();
                        mediaPlayer2ndTeamWins = null;
                    }
                    // Now that the sound file has finished playing, release the media player resources.
                    releaseMediaPlayer();
                }
            };

    /**
     * Clean up the media player by releasing its resources.
     */
    private void releaseMediaPlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mediaPlayer != null) {
            // Regardless of the current state of the media player, release its resources
            // because we no longer need it.
            mediaPlayer.release();

            // Set the media player back to null. For our code, we've decided that
            // setting the media player to null is an easy way to tell that the media player
            // is not configured to play an audio file at the moment.
            mediaPlayer = null;
        }
    }

    @Override
    protected void onStop() {
        // onPause runs before onStop, so by this point mediaPlayer is usually already null and the
        // release does nothing.
        super.onStop();
        // When the activity is stopped, release the media player resources because we won't
        // be playing any more sounds.
        releaseMediaPlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the activity is paused, release the media player resources because we won't
        // be playing any more sounds.
        releaseMediaPlayer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secondinning);

        //Setting toolbar title
        ActionBar actionBar = getSupportActionBar();
        // The activity's theme must supply an action bar, because getSupportActionBar returns null
        // when it does not.
        actionBar.setTitle(mainpage.TeamNameB +"'s Inning");

        //Load Advertisements from Google
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before the first loadAd call.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // An interstitial can be shown only once, so a new one is loaded as soon as the
                // current one closes. That way a later inning end has one ready.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    //Display Total Team Runs
    private void displayRunsA(int runs){
        TextView runsView = findViewById(R.id.team_a_runs);
        runsView.setText(String.valueOf(runs));
    }

    //Display Total Team Balls
    private void displayBallsA(String balls) {
        // displayBallsA and displayOversA write to the same team_a_overs view, so whichever runs
        // last decides its text.
        TextView ballsView = findViewById(R.id.team_a_overs);
        ballsView.setText("" + balls);
    }

    //Display Total Team Overs
    private void displayOversA(int overs) {
        TextView oversView = findViewById(R.id.team_a_overs);
        oversView.setText(String.valueOf(overs));

    }

    //Display No. of Wickets
    private void displayWicketsA(int wickets){
        TextView wicketsView = findViewById(R.id.team_a_wickets);
        wicketsView.setText(String.valueOf(wickets));
    }


    //Wicket Button
    public void outButtonA(View view){
        // Wickets are counted only while wicketsA is below TotalPlayers.
        if(wicketsA < mainpage.TotalPlayers) {
            if (main_parent.sound) {
                // The previous sound is released first, so at most one player is held in
                // mediaPlayer and a quick second tap cuts off the earlier sound.
                releaseMediaPlayer();
                mediaPlayer = MediaPlayer.create(this, R.raw.out);
                mediaPlayer.start();
                // Setup a listener on the media player, so that we can stop and release the
                // media player once the sound has finished playing.
                mediaPlayer.setOnCompletionListener(mCompletionListener);
            }
            wicketsA++;
            displayWicketsA(wicketsA);
            // Warns one wicket before the end. With TotalPlayers = 11 this fires when wicketsA
            // reaches 10.
            if (wicketsA == mainpage.TotalPlayers - 1){
                Toast.makeText(this, getString(R.string.wicketsAboutToEndToast),Toast.LENGTH_SHORT).show();
                if (main_parent.sound) {
                    releaseMediaPlayer();
                    mediaPlayer = MediaPlayer.create(this, R.raw.lastwicketremaining);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(mCompletionListener);
                }
                if (main_parent.vibrate) {
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    // VibrationEffect exists only from API 26. Older devices take the plain
                    // vibrate(long) call with the same 1000 ms duration.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));
                    }
                    else
                    {
                        vibrator.vibrate(1000);
                    }
                }
            }
            // The 5000 ms delay lets the toast and the innings-ended sound play before the
            // activity finishes.
            if (wicketsA == mainpage.TotalPlayers){
                Toast.makeText(this, getString(R.string.inningEndToast),Toast.LENGTH_SHORT).show();
                if (main_parent.sound) {
                    releaseMediaPlayer();
                    mediaPlayer = MediaPlayer.create(this, R.raw.inningsended);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(mCompletionListener);
                }
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The inning may have ended another way meanwhile, or been left with Back.
                        if (isFinishing()) {
                            return;
                        }
                        // GiveValues reads the on-screen text. It has to run before the summary
                        // activity starts, while the views still show the final score.
                        GiveValues();
                        // The ad is shown only if it has finished loading. Otherwise the miss is
                        // just logged, and the summary opens either way.
                        if(mInterstitialAd.isLoaded()){
                            mInterstitialAd.show();
                        }
                        else {
                            Log.d("TAG","The interstitial wasn't loaded yet.");
                        }
                        Intent intent = new Intent(secondInning.this, secondInningSummaryPage.class);
                        startActivity(intent);
                        // finish() removes this screen from the back stack, so leaving the summary
                        // does not return to a finished inning.
                        finish();
                    }

                }, 5000);
            }
        }
    }

    //Back Press Button Method
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() finishes the activity. The statics would otherwise carry this
        // partial inning into the next visit.
        runsA = 0;
        oversA = 0;
        wicketsA = 0;
        ballsA = 0;
        noBalls = 0;
        wideBalls = 0;
        singleCounter = 0;
        doubleCounter = 0;
        fourCounter = 0;
        sixCounter = 0;
    }


    /**
     * Ends the inning after 10000 ms. Runs the same snapshot, ad and summary sequence as the
     * wicket and chase paths.
     */
    void InningEnd(){
        Toast.makeText(this, getString(R.string.inningEndToast),Toast.LENGTH_SHORT).show();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The inning may have ended another way meanwhile, or been left with Back.
                if (isFinishing()) {
                    return;
                }
                GiveValues();
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
                else {
                    Log.d("TAG","The interstitial wasn't loaded yet.");
                }
                Intent intent = new Intent(secondInning.this, secondInningSummaryPage.class);
                startActivity(intent);
                finish();
            }

        }, 10000);
    }

    /**
     * Each scoring button plays its sound, bumps its own counter and the total, then checks
     * whether the target has been passed.
     */
    public void singleRunA(View view){
        if (main_parent.sound) {
            releaseMediaPlayer();
            mediaPlayer = MediaPlayer.create(this, R.raw.single);
            mediaPlayer.start();
            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mediaPlayer.setOnCompletionListener(mCompletionListener);
        }
        singleCounter++;
        runsA++;
        displayRunsA(runsA);
        // The chase succeeds only when runsA is strictly greater than the first inning's runs. A
        // tie does not end the inning. If the first inning made 150, the second needs 151. Every
        // run-adding handler repeats this check.
        if (runsA > firstinning.runsA){
            Toast.makeText(secondInning.this, getString(R.string.inningEndToast),Toast.LENGTH_SHORT).show();
            if (main_parent.sound) {
                releaseMediaPlayer();
                // This player is kept in a separate field, which the shared completion listener
                // releases when it ends.
                mediaPlayer2ndTeamWins = MediaPlayer.create(this, R.raw.iindteamwins);
                mediaPlayer2ndTeamWins.start();
                mediaPlayer2ndTeamWins.setOnCompletionListener(mCompletionListener);
            }
            if (main_parent.vibrate) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                else
                {
                    vibrator.vibrate(1000);
                }
            }
            Toast.makeText(secondInning.this,mainpage.TeamNameB + " wins the match",Toast.LENGTH_SHORT).show();
            // The snapshot is taken before startActivity, so the statics already hold the final
            // figures when the summary opens.
            GiveValues();
            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }
            else {
                Log.d("TAG","The interstitial wasn't loaded yet.");
            }
            Intent intent = new Intent(secondInning.this, secondInningSummaryPage.class);
            startActivity(intent);
            finish();
        }
    }

    public void doubleRunA(View view){
        if (main_parent.sound) {
            releaseMediaPlayer();
            mediaPlayer = MediaPlayer.create(this, R.raw.doublee);
            mediaPlayer.start();
            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mediaPlayer.setOnCompletionListener(mCompletionListener);
        }
        doubleCounter++;
        runsA += 2;
        displayRunsA(runsA);
        if (runsA > firstinning.runsA){
            Toast.makeText(secondInning.this, getString(R.string.inningEndToast),Toast.LENGTH_SHORT).show();
            if (main_parent.sound) {
                releaseMediaPlayer();
                mediaPlayer2ndTeamWins = MediaPlayer.create(this, R.raw.iindteamwins);
                mediaPlayer2ndTeamWins.start();
                mediaPlayer2ndTeamWins.setOnCompletionListener(mCompletionListener);
            }
            if (main_parent.vibrate) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                else
                {
                    vibrator.vibrate(1000);
                }
            }
            Toast.makeText(secondInning.this,mainpage.TeamNameB + " wins the match",Toast.LENGTH_SHORT).show();
            GiveValues();
            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }
            else {
                Log.d("TAG","The interstitial wasn't loaded yet.");
            }
            Intent intent = new Intent(secondInning.this, secondInningSummaryPage.class);
            startActivity(intent);
            finish();
        }
    }

    public void fourRunA(View view){
        if (main_parent.sound) {
            releaseMediaPlayer();
            mediaPlayer = MediaPlayer.create(this, R.raw.fourb);
            mediaPlayer.start();
            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mediaPlayer.setOnCompletionListener(mCompletionListener);
        }
        fourCounter++;
        runsA += 4;
        displayRunsA(runsA);
        if (runsA > firstinning.runsA){
            Toast.makeText(secondInning.this, getString(R.string.inningEndToast),Toast.LENGTH_SHORT).show();
            if (main_parent.sound) {
                releaseMediaPlayer();
                mediaPlayer2ndTeamWins = MediaPlayer.create(this, R.raw.iindteamwins);
                mediaPlayer2ndTeamWins.start();
                mediaPlayer2ndTeamWins.setOnCompletionListener(mCompletionListener);
            }
            if (main_parent.vibrate) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                else
                {
                    vibrator.vibrate(1000);
                }
            }
            Toast.makeText(secondInning.this,mainpage.TeamNameB + " wins the match",Toast.LENGTH_SHORT).show();
            GiveValues();
            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }
            else {
                Log.d("TAG","The interstitial wasn't loaded yet.");
            }
            Intent intent = new Intent(secondInning.this, secondInningSummaryPage.class);
            startActivity(intent);
            finish();
        }
    }

    public void sixRunA(View view){
        if (main_parent.sound) {
            releaseMediaPlayer();
            mediaPlayer = MediaPlayer.create(this, R.raw.sixb);
            mediaPlayer.start();
            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mediaPlayer.setOnCompletionListener(mCompletionListener);
        }
        sixCounter++;
        runsA += 6;
        displayRunsA(runsA);
        if (runsA > firstinning.runsA){
            Toast.makeText(secondInning.this, getString(R.string.inningEndToast),Toast.LENGTH_SHORT).show();
            if (main_parent.sound) {
                releaseMediaPlayer();
                mediaPlayer2ndTeamWins = MediaPlayer.create(this, R.raw.iindteamwins);
                mediaPlayer2ndTeamWins.start();
                mediaPlayer2ndTeamWins.setOnCompletionListener(mCompletionListener);
            }
            if (main_parent.vibrate) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                else
                {
                    vibrator.vibrate(1000);
                }
            }
            Toast.makeText(secondInning.this,mainpage.TeamNameB + " wins the match",Toast.LENGTH_SHORT).show();
            GiveValues();
            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }
            else {
                Log.d("TAG","The interstitial wasn't loaded yet.");
            }
            Intent intent = new Intent(secondInning.this, secondInningSummaryPage.class);
            startActivity(intent);
            finish();
        }
    }

    //Reset Button
    public void reset(View view){
        if (main_parent.sound) {
            releaseMediaPlayer();
            mediaPlayer = MediaPlayer.create(this, R.raw.inningreset);
            mediaPlayer.start();
            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mediaPlayer.setOnCompletionListener(mCompletionListener);
        }
        // Clears the same counters as onBackPressed and then refreshes the views. The text
        // snapshots in runsInt and the other string statics are not cleared.
        runsA = 0;
        oversA = 0;
        wicketsA = 0;
        ballsA = 0;
        noBalls = 0;
        wideBalls = 0;
        singleCounter = 0;
        doubleCounter = 0;
        fourCounter = 0;
        sixCounter = 0;
        displayRunsA(runsA);
        // This writes the integer 0, so the overs field shows "0" rather than "0.0" until the next
        // ball is recorded.
        displayOversA(oversA);
        displayWicketsA(wicketsA);
        displayNoballsA(noBalls);
        displayWideBallsA(wideBalls);
    }

    private void displayWideBallsA(int wideBalls) {
        TextView wideBallsView = findViewById(R.id.team_wideBallsField);
        wideBallsView.setText(String.valueOf(wideBalls));
    }

    private void displayNoballsA(int noBalls) {
        TextView noBallsView = findViewById(R.id.team_noBallsField);
        noBallsView.setText(String.valueOf(noBalls));
    }

    public void ballButtonA(View view){
        // Unlike the other sounds, no completion listener is attached here. This player is
        // released only by the next releaseMediaPlayer call or by onPause/onStop.
        ballsA++;
        if(main_parent.sound)
        {
            releaseMediaPlayer();
            mediaPlayer = MediaPlayer.create(this,R.raw.oneball);
            mediaPlayer.start();
        }
        // ballsA has already been incremented, so presses past the limit keep counting, but the
        // display and the end checks stop. With TotalOvers = 2 the limit is 12 balls.
        if(ballsA <= (mainpage.TotalOvers * 6)) {
            // Shows balls in overs notation. For example, 7 balls shows as "1.1" (7 / 6 = 1, 7 % 6
            // = 1), and 12 balls shows as "2.0".
            displayBallsA(ballsA / 6 + "." + ballsA % 6);
            //Head Up Display Warnings and Indicators
            if(ballsA == (mainpage.TotalOvers * 6 - 1)){
                Toast.makeText(this,getString(R.string.oversAboutToEndToast),Toast.LENGTH_SHORT).show();
                if (main_parent.sound) {
                    releaseMediaPlayer();
                    mediaPlayer = MediaPlayer.create(this, R.raw.lastballremaining);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(mCompletionListener);
                }
                if (main_parent.vibrate) {
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));
                    }
                    else
                    {
                        vibrator.vibrate(1000);
                    }
                }
            }
            // Ending on overs goes through InningEnd, which waits 10000 ms before it opens the
            // summary.
            if(ballsA == (mainpage.TotalOvers * 6)){
                InningEnd();
            }
        }
    }

    public void wideBallsButtonA(View view){
        if (main_parent.sound) {
            releaseMediaPlayer();
            mediaPlayer = MediaPlayer.create(this, R.raw.wideball);
            mediaPlayer.start();
            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mediaPlayer.setOnCompletionListener(mCompletionListener);
        }
        //Head Up Display Warnings and Indicators
        Toast.makeText(this, getString(R.string.wideBallToast),Toast.LENGTH_SHORT).show();
        wideBalls++;
        // Wides and no-balls add one run each but never touch ballsA, so they do not use up any of
        // the TotalOvers * 6 legal balls.
        runsA ++;
        displayWideBallsA(wideBalls);
        displayRunsA(runsA);
        if (runsA > firstinning.runsA){
            Toast.makeText(secondInning.this, getString(R.string.inningEndToast),Toast.LENGTH_SHORT).show();
            if (main_parent.sound) {
                releaseMediaPlayer();
                mediaPlayer2ndTeamWins = MediaPlayer.create(this, R.raw.iindteamwins);
                mediaPlayer2ndTeamWins.start();
                mediaPlayer2ndTeamWins.setOnCompletionListener(mCompletionListener);
            }
            if (main_parent.vibrate) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                else
                {
                    vibrator.vibrate(1000);
                }
            }
            Toast.makeText(secondInning.this,mainpage.TeamNameB + " wins the match",Toast.LENGTH_SHORT).show();
            GiveValues();
            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }
            else {
                Log.d("TAG","The interstitial wasn't loaded yet.");
            }
            Intent intent = new Intent(secondInning.this, secondInningSummaryPage.class);
            startActivity(intent);
            finish();
        }
    }

    public void noBallsButtonA(View view){
        if (main_parent.sound) {
            releaseMediaPlayer();
            mediaPlayer = MediaPlayer.create(this, R.raw.noball);
            mediaPlayer.start();
            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mediaPlayer.setOnCompletionListener(mCompletionListener);
        }
        //Head Up Display Warnings and Indicators
        Toast.makeText(this, getString(R.string.noBallToast),Toast.LENGTH_SHORT).show();
        noBalls++;
        runsA++;
        displayNoballsA(noBalls);
        displayRunsA(runsA);
        if (runsA > firstinning.runsA){
            Toast.makeText(secondInning.this, getString(R.string.inningEndToast),Toast.LENGTH_SHORT).show();
            if (main_parent.sound) {
                releaseMediaPlayer();
                mediaPlayer2ndTeamWins = MediaPlayer.create(this, R.raw.iindteamwins);
                mediaPlayer2ndTeamWins.start();
                mediaPlayer2ndTeamWins.setOnCompletionListener(mCompletionListener);
            }
            if (main_parent.vibrate) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                else
                {
                    vibrator.vibrate(1000);
                }
            }
            Toast.makeText(secondInning.this,mainpage.TeamNameB + " wins the match",Toast.LENGTH_SHORT).show();
            GiveValues();
            if(mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }
            else {
                Log.d("TAG","The interstitial wasn't loaded yet.");
            }
            Intent intent = new Intent(secondInning.this, secondInningSummaryPage.class);
            startActivity(intent);
            finish();
        }
    }

    private void GiveValues() {
        // Callers on the chase path have already shown this toast, so it appears again here.
        Toast.makeText(this, getString(R.string.inningEndToast),Toast.LENGTH_SHORT).show();
        TextView runs = findViewById(R.id.team_a_runs);
        TextView wickets = findViewById(R.id.team_a_wickets);
        TextView overs = findViewById(R.id.team_a_overs);
        TextView wideBalls = findViewById(R.id.team_wideBallsField);
        TextView noBalls = findViewById(R.id.team_noBallsField);
        // Values are stored as the displayed text, not as numbers. For example, overs is stored as
        // "3.4" after 22 balls (22 / 6 = 3, 22 % 6 = 4).
        runsInt = runs.getText().toString();
        wicketsInt = wickets.getText().toString();
        oversFloat = overs.getText().toString();
        wideBallsInt = wideBalls.getText().toString();
        noBallsInt = noBalls.getText().toString();
    }
}
