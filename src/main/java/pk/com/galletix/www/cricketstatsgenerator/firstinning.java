package pk.com.galletix.www.cricketstatsgenerator;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Scoring screen for the first inning. The counters are static, so they outlive this activity
 * instance and can be read by firstInningSummaryPage. Only reset() and the onBackPressed methods
 * here and on the summary page set them back to zero.
 */
public class firstinning extends AppCompatActivity {
    /*The default value of "runsA" is set to 0 and will be used to count up and display runs
    for the first team.
     */
    static int runsA = 0;

    /*The default value of "oversA" is set to 0 and will be used to count up and display overs
    for the first team.
     */
    static int oversA = 0;

    /*The default value of "wicketsA" is set to 0 and will be used to count up and display wickets
    for the first team.
     */
    static int wicketsA = 0;

    /*The default value of "ballsA" is set to 0 and will be used to count up and display balls
    for the first team.
     */
    static int ballsA = 0;

    /*The default value of "noBalls" is set to 0 and will be used to count up and display the no balls
   that are used.
    */
    static int noBalls = 0;

     /*The default value of "wideBalls" is set to 0 and will be used to count up and display the wide balls
         that are used.
          */
    static int wideBalls = 0;
    /*The default value of "singleCounter" is set to 0 and will be used to count up and display the single hit
    for the first team.
    */
    static int singleCounter = 0;
    /*The default value of "doubleCounter" is set to 0 and will be used to count up and display the double hit
    for the first team.
    */
    static int doubleCounter = 0;
    /*The default value of "fourCounter" is set to 0 and will be used to count up and display the four hits
    for the first team.
    */
    static int fourCounter = 0;
    /*The default value of "sixCounter" is set to 0 and will be used to count up and display the six hitscount
    for the first team.
    */
    static int sixCounter = 0;

    /**
     * These text fields are filled only by GiveValues at the end of the inning and stay null until
     * then. They hold whatever the on-screen views showed.
     */
    static String runsInt;
    //This variable is to use the variable from the input of the text box

    static String oversFloat;
    //this variable will be used to store the value of overs into a string, so it can be displayed
    //on the summary page which is called firstInningSummaryPage.class
    static String wideBallsInt;
    //This variable is to use the variable from the input of the text box
    static String noBallsInt;
    //This variable is to use the variable from the input of the text box
    static String wicketsInt;
    private MediaPlayer mediaPlayer;
    private InterstitialAd mInterstitialAd;
    /**
     * Frees the player once its clip ends, so each button press starts from no player or a fresh
     * one.
     */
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

    /**
     * onCreate does not redraw the static counters. The score views show the layout's initial text
     * until a button updates them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.firstinning);
        getSupportActionBar().setTitle(mainpage.TeamNameA + "'s Inning");
        //for interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

    }


    /**
     * This function will use the value of parameter to show on the screen
     * called points
     */

    private void displayRunsA(int points) {
        TextView scoreView = findViewById(R.id.team_a_runs);
        scoreView.setText(String.valueOf(points));
    }

    /**
     * This writes to the same view as displayOversA. After a ball it shows "overs.balls" text, and
     * after reset it shows a plain count.
     */
    private void displayBallsA(String points) {
        TextView scoreView = findViewById(R.id.team_a_overs);
        scoreView.setText("" + points);

    }

    private void displayOversA(int points) {
        TextView scoreView = findViewById(R.id.team_a_overs);
        scoreView.setText(String.valueOf(points));

    }

    private void displayWicketsA(int points) {
        TextView scoreView = findViewById(R.id.team_a_wickets);
        scoreView.setText(String.valueOf(points));

    }

    /**
     * This function will increase the value of wickets when the out button is pressed
     * and only if the value of wickets is less that the total players.
     * <p>
     * It will also display the value of wicketsA
     *
     * @param view
     */
    public void outButtonA(View view) {
        /**
         * if the value of wicketsA is less than the total player
         */
        if (wicketsA < mainpage.TotalPlayers) {


            if (main_parent.sound) {
                releaseMediaPlayer();

                // Create and setup the {@link MediaPlayer} for the audio resource
                mediaPlayer = MediaPlayer.create(this, R.raw.out);// this is for sound.


                // Start the audio file
                mediaPlayer.start();

                // Setup a listener on the media player, so that we can stop and release the
                // media player once the sound has finished playing.
                mediaPlayer.setOnCompletionListener(mCompletionListener);
            }
            wicketsA++;
            /*display wicketsA calling the function displayWicketsA*/
            displayWicketsA(wicketsA);

            // Warns one wicket before the end. For example, with TotalPlayers 11 the warning comes
            // on the 10th wicket.
            if (wicketsA == mainpage.TotalPlayers - 1) {
                Toast.makeText(this, getString(R.string.wicketsAboutToEndToast), Toast.LENGTH_SHORT).show();
                if (main_parent.sound) {
                    releaseMediaPlayer();

                    // Create and setup the {@link MediaPlayer} for the audio resource
                    mediaPlayer = MediaPlayer.create(this, R.raw.lastwicketremaining);// this is for sound.


                    // Start the audio file
                    mediaPlayer.start();

                    // Setup a listener on the media player, so that we can stop and release the
                    // media player once the sound has finished playing.
                    mediaPlayer.setOnCompletionListener(mCompletionListener);
                }
                if (main_parent.vibrate) {
                    final Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);//new Vibrator variable which takes value from (Vibrator)getSystemService()
                    // VibrationEffect exists only from API 26. Older devices use the long-based
                    // vibrate call. Both paths vibrate for 1000 ms.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));//for versions greater than 26
                    } else {
                        v.vibrate(1000);//for versions smaller than 26
                    }
                }
            }

            // The inning ends on the wicket that makes wicketsA equal TotalPlayers. Later presses
            // fail the outer check, so this block runs only once.
            if (wicketsA == mainpage.TotalPlayers) {//if for wickets.

                //This toast will show an inning has ended
                Toast.makeText(this, getString(R.string.inningEndToast), Toast.LENGTH_SHORT).show();
                releaseMediaPlayer();

                if (main_parent.sound) {
                    // Create and setup the {@link MediaPlayer} for the audio resource
                    mediaPlayer = MediaPlayer.create(this, R.raw.inningsended);// this is for sound.
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(mCompletionListener);
                }


                // The 5000 ms delay lets the end-of-inning toast show before the screen changes.
                Handler t = new Handler();

                t.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The inning may have ended another way meanwhile, or been left with Back.
                        if (isFinishing()) {
                            return;
                        }
                        // GiveValues must run before the summary starts, because the summary reads
                        // the copied strings in its onCreate.
                        GiveValues();
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                        Intent in = new Intent(firstinning.this, firstInningSummaryPage.class);
                        startActivity(in);
                        // finish() keeps Back on the summary page from returning to this finished
                        // inning.
                        finish();
                    }

                }, 5000);

            }




        }


    }

    /**
     * Back clears every static counter, so reopening this screen counts from zero.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
     * Overs-limit path to the summary, with a 10000 ms delay. GiveValues shows the inning-end
     * toast a second time when it runs.
     */
    void InningEnd() {
//This toast will show an innning has ended
        Toast.makeText(this, getString(R.string.inningEndToast), Toast.LENGTH_SHORT).show();
        Handler h = new Handler();

        h.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The inning may have ended another way meanwhile, or been left with Back.
                if (isFinishing()) {
                    return;
                }
                GiveValues();

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

                Intent in = new Intent(firstinning.this, firstInningSummaryPage.class);
                startActivity(in);
                finish();
            }

        }, 10000);

    }

    /**
     * It will increase the single counter by 1 and also the total runsA buy 1
     *
     * @param view
     */
    public void singleRunA(View view) {

        // Each scoring button releases the previous clip first, so rapid presses cut off the
        // earlier sound instead of stacking players.
        if (main_parent.sound) {
            releaseMediaPlayer();

            // Create and setup the {@link MediaPlayer} for the audio resource
            mediaPlayer = MediaPlayer.create(this, R.raw.single);// this is for sound.


            // Start the audio file
            mediaPlayer.start();

            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mediaPlayer.setOnCompletionListener(mCompletionListener);
        }
        /*increase the singles count by one*/
        singleCounter++;
        /*increase total runsA by 1*/
        runsA = runsA + 1;

        /*Display runs*/
        displayRunsA(runsA);
    }

    /**
     * It will increase the double counter by 1 and also the total runsA buy 2
     *
     * @param view
     */
    public void doubleRunA(View view) {
        if (main_parent.sound) {
            releaseMediaPlayer();

            // Create and setup the {@link MediaPlayer} for the audio resource
            mediaPlayer = MediaPlayer.create(this, R.raw.doublee);// this is for sound.


            // Start the audio file
            mediaPlayer.start();

            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mediaPlayer.setOnCompletionListener(mCompletionListener);
        }
        /*increase the doubles count by one*/
        doubleCounter++;
        /*increase total runsA by 2*/
        runsA += 2;
        /*Display runs*/
        displayRunsA(runsA);
    }

    /**
     * It will increase the four counter by 1 and also the total runsA buy 4
     *
     * @param view
     */
    public void fourRunA(View view) {

        if (main_parent.sound) {
            releaseMediaPlayer();

            // Create and setup the {@link MediaPlayer} for the audio resource
            mediaPlayer = MediaPlayer.create(this, R.raw.fourb);// this is for sound.


            // Start the audio file
            mediaPlayer.start();

            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mediaPlayer.setOnCompletionListener(mCompletionListener);
        }
        /*increase the four count by one*/
        fourCounter++;
        /*increase total runsA by 4*/
        runsA = runsA + 4;
        /*Display runs*/
        displayRunsA(runsA);
    }

    /**
     * It will increase the six counter by 1 and also the total runsA buy 6
     *
     * @param view
     */
    public void sixRunA(View view) {

        if (main_parent.sound) {
            releaseMediaPlayer();

            // Create and setup the {@link MediaPlayer} for the audio resource
            mediaPlayer = MediaPlayer.create(this, R.raw.sixb);// this is for sound.


            // Start the audio file
            mediaPlayer.start();

            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mediaPlayer.setOnCompletionListener(mCompletionListener);
        }
        /*increase the six count by one*/
        sixCounter++;
        /*increase total runsA by 6*/
        runsA += 6;
        /*Display runs*/
        displayRunsA(runsA);
    }

    /**
     * The function will be used on the button to reset the data for the app.
     * *
     *
     * @param view
     */

    public void reset(View view) {

        if (main_parent.sound) {
            releaseMediaPlayer();

            // Create and setup the {@link MediaPlayer} for the audio resource
            mediaPlayer = MediaPlayer.create(this, R.raw.inningreset);// this is for sound.


            // Start the audio file
            mediaPlayer.start();

            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mediaPlayer.setOnCompletionListener(mCompletionListener);
        }
        // Clears every counter and redraws the main fields. The overs field shows "0" here, not
        // "0.0".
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
        /*Display runs*/
        displayRunsA(runsA);
        /*Display overs*/
        displayOversA(oversA);
        /*Display wickets*/
        displayWicketsA(wicketsA);
        /*Display noBalls*/
        displayNoballsA(noBalls);
        /*Display wideBalls*/
        displayWideBallsA(wideBalls);
    }

    /**
     * Display the wide balls of the first team
     *
     * @param points
     */
    private void displayWideBallsA(int points) {
        TextView wideballsView = findViewById(R.id.team_wideBallsField);
        wideballsView.setText(String.valueOf(points));

    }

    /**
     * Display the no balls of the first team
     *
     * @param points
     */
    private void displayNoballsA(int points) {
        TextView noballsView = findViewById(R.id.team_noBallsField);
        noballsView.setText(String.valueOf(points));
    }

    /**
     * This button is called for every ball bowled.
     * This increases "ballsA" every time button is clicked
     * *
     *
     * @param view
     */
    public void ballButtonA(View view) {

        /*balls for the team*/
        /*increase ballsA by 1 */
        ballsA++;
        // ballsA is already incremented before this check, so the sound and the display reflect
        // the ball just bowled.
        if (main_parent.sound) {
            releaseMediaPlayer();

            // Create and setup the {@link MediaPlayer} for the audio resource
            mediaPlayer = MediaPlayer.create(this, R.raw.oneball);// this is for sound.


            // Start the audio file
            mediaPlayer.start();

            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mediaPlayer.setOnCompletionListener(mCompletionListener);
        }
        // Balls past TotalOvers * 6 still raise ballsA but are not shown. With TotalOvers 2 the
        // limit is 12: ball 7 shows "1.1" and ball 12 shows "2.0".
        if (ballsA <= (mainpage.TotalOvers) * 6) {
            /*display balls*/
            /*the value of #balls is shown as "overs.balls":
            * the complete overs (balls divided by 6),
            * then a dot and the remaining balls of the current over */
            displayBallsA(ballsA / 6 + "." + ballsA % 6);
            // Warns on the last ball but one. With TotalOvers 2 that is ball 11.
            if (ballsA == (mainpage.TotalOvers) * 6 - 1) {
                Toast.makeText(this, getString(R.string.oversAboutToEndToast), Toast.LENGTH_SHORT).show();

                if (main_parent.sound) {
                    releaseMediaPlayer();

                    // Create and setup the {@link MediaPlayer} for the audio resource
                    mediaPlayer = MediaPlayer.create(this, R.raw.lastballremaining);// this is for sound.


                    // Start the audio file
                    mediaPlayer.start();

                    // Setup a listener on the media player, so that we can stop and release the
                    // media player once the sound has finished playing.
                    mediaPlayer.setOnCompletionListener(mCompletionListener);
                }
                if (main_parent.vibrate) {
                    final Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);//new Vibrator variable which takes value from (Vibrator)getSystemService()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));//for versions greater than 26
                    } else {
                        v.vibrate(1000);//for versions smaller than 26
                    }
                }
            }

            // Only the ball that equals the limit calls InningEnd. Later presses exceed it and
            // skip the whole block, so the delayed switch is scheduled once.
            if (ballsA == (mainpage.TotalOvers) * 6)

            {
                InningEnd();
            }
        }

    }


    /**
     * When the wideBalls button is pressed, it will also be considered as one extra.
     * <p>
     * It will also give a call to displayWideBallsA
     *
     * @param view
     */
    public void wideBallsButtonA(View view) {
        // A wide adds one run but leaves ballsA alone, so it never counts toward the overs limit.
        if (main_parent.sound) {
            releaseMediaPlayer();

            // Create and setup the {@link MediaPlayer} for the audio resource
            mediaPlayer = MediaPlayer.create(this, R.raw.wideball);// this is for sound.


            // Start the audio file
            mediaPlayer.start();

            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mediaPlayer.setOnCompletionListener(mCompletionListener);
        }
        //This will show a toast ehich will show that the ball is wide
        Toast.makeText(this, getString(R.string.wideBallToast), Toast.LENGTH_SHORT).show();
        /*increased wideBalls by one*/
        wideBalls++;
        /*increased runsA by one*/
        runsA++;

        displayWideBallsA(wideBalls);
        displayRunsA(runsA);
    }

    /**
     * When the noBalls button is pressed, it will also be considered as one extra.
     * <p>
     * It will also give a call to displayNoballsA
     *
     * @param view
     */
    public void noBallsButtonA(View view) {

        // A no-ball adds one run but leaves ballsA alone, so it never counts toward the overs
        // limit.
        if (main_parent.sound) {
            releaseMediaPlayer();

            // Create and setup the {@link MediaPlayer} for the audio resource
            mediaPlayer = MediaPlayer.create(this, R.raw.noball);// this is for sound.


            // Start the audio file
            mediaPlayer.start();

            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mediaPlayer.setOnCompletionListener(mCompletionListener);
        }
        //This will show a toast which will show that the ball is a no ball
        Toast.makeText(this, getString(R.string.noBallToast), Toast.LENGTH_SHORT).show();
        /*increased noBalls by one  */
        noBalls++;
        /*increased runsA by one*/
        runsA++;
        /*displays the no ball to the screen*/
        displayNoballsA(noBalls);
        displayRunsA(runsA);
    }

    /**
     * Copies the displayed first inning figures into the static fields used by the summary page.
     */
    private void GiveValues() {
        //Toast to show that an inning has ended
        Toast.makeText(this, getString(R.string.inningEndToast), Toast.LENGTH_SHORT).show();
        //taking values from the first inning.

        TextView a_runs = findViewById(R.id.team_a_runs);

        TextView a_wickets = findViewById(R.id.team_a_wickets);

        // This view holds the "overs.balls" text from displayBallsA, for example "1.4", which is
        // copied unchanged into oversFloat.
        TextView a_overs = findViewById(R.id.team_a_overs);

        TextView a_wideBallField = findViewById(R.id.team_wideBallsField);

        TextView a_noBallField = findViewById(R.id.team_noBallsField);

        // The values are taken from the screen text, not the static ints, so the summary matches
        // exactly what the scorer last saw.
        runsInt = a_runs.getText().toString();

        wicketsInt = a_wickets.getText().toString();

        oversFloat = a_overs.getText().toString();

        wideBallsInt = a_wideBallField.getText().toString();

        noBallsInt = a_noBallField.getText().toString();
    }

}
