package pk.com.galletix.www.cricketstatsgenerator;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class secondInningSummaryPage extends AppCompatActivity {
    TextView summaryText;
    /** True when the system recreates this screen, e.g. on rotation, after the match was saved. */
    private boolean recreated;
    /** Handles playback of all the sound files */
    private MediaPlayer mediaPlayerPSL;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    /** This listener gets triggered when the {@link MediaPlayer} has completed
     playing the audio file. */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {

            // Free the player as soon as the start sound ends. The null it leaves makes later
            // releases in onPause or onStop do nothing.
            releaseMediaPlayer();
        }
    };

    /**
     * Clean up the media player by releasing its resources.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onStop also releases the player, so the second call finds it null and skips.
        releaseMediaPlayer();
    }

    /**
     * Clean up the media player by releasing its resources.
     */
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
        setContentView(R.layout.activity_second_inning_summary_page);
        getSupportActionBar().setTitle(mainpage.TeamNameB);
        //Top Banner Advertisement
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Interstatial Banner Advertisement
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // Load a fresh interstitial once one is closed, so the next nextMatch or
                // MatchHistory tap has one ready to show.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });

        //start sound
        if(main_parent.sound) {
            // Release the media player if it currently exists because we are about to
            // play a different sound file
            releaseMediaPlayer();

            mediaPlayerPSL = MediaPlayer.create(this, R.raw.psl_ii_start);
            mediaPlayerPSL.start();

            mediaPlayerPSL.setOnCompletionListener(mCompletionListener);
        }


        // summaryText must be bound before displaySummary, since both it and InsertIntoDB read this
        // view.
        summaryText = findViewById(R.id.textView23);
        recreated = savedInstanceState != null;
        displaySummary();

    }

    //Match summary
    public void displaySummary() {
        TextView runs = findViewById(R.id.textView5);
        runs.setText("" + secondInning.runsInt);

        TextView wickets = findViewById(R.id.textView6);
        wickets.setText("" + secondInning.wicketsInt);

        TextView noBalls = findViewById(R.id.textView22);
        noBalls.setText("" + secondInning.noBallsInt);

        TextView wideBalls = findViewById(R.id.textView21);
        wideBalls.setText("" + secondInning.wideBallsInt);

        TextView overs = findViewById(R.id.textView19);
        overs.setText("" + secondInning.oversFloat);

        TextView balls = findViewById(R.id.balls);
        balls.setText("" + secondInning.ballsA);

        TextView single = findViewById(R.id.single);
        single.setText("" + secondInning.singleCounter);

        TextView doublee = findViewById(R.id.doublee);
        doublee.setText("" + secondInning.doubleCounter);

        TextView four = findViewById(R.id.four);
        four.setText("" + secondInning.fourCounter);

        TextView six = findViewById(R.id.six);
        six.setText("" + secondInning.sixCounter);

        // A tie is judged on the runsInt texts, compared with equals, while the winner below is
        // picked by comparing runsA. If neither winner branch matches, summaryText keeps its layout
        // text, and that text is what InsertIntoDB stores.
        if (secondInning.runsInt.equals(firstinning.runsInt)) {
            summaryText.setText("The match between " + mainpage.TeamNameA + " and " + mainpage.TeamNameB + " is a draw. Both the teams scored " + secondInning.runsInt + " runs.");
        } else if (!secondInning.runsInt.equals(firstinning.runsInt)) {
            if (firstinning.runsA > secondInning.runsA) {
                summaryText.setText(mainpage.TeamNameA + " won the match by " + (firstinning.runsA - secondInning.runsA) + " run(s). " + mainpage.TeamNameA + " scored " + firstinning.runsInt + " runs and " + mainpage.TeamNameB + " scored " + secondInning.runsInt + " runs.");
            } else if (firstinning.runsA < secondInning.runsA) {
                summaryText.setText(mainpage.TeamNameB + " won the match by " + (mainpage.TotalPlayers - secondInning.wicketsA) + " wicket(s). " + mainpage.TeamNameB + " scored " + secondInning.runsInt + " runs and " + mainpage.TeamNameA + " scored " + firstinning.runsInt + " runs.");
            }
        }
        // Only the first creation of this screen adds the match to matchhistory; a recreated one
        // does not save it again. It must come after the summary text is set, because that text is
        // what gets saved.
        if (!recreated) {
            InsertIntoDB();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Zero both innings' tallies so the next match started from earlier screens does not carry
        // these counts over.
        secondInning.runsA = 0;
        secondInning.oversA = 0;
        secondInning.wicketsA = 0;
        secondInning.ballsA = 0;
        secondInning.noBalls = 0;
        secondInning.wideBalls = 0;

        secondInning.singleCounter = 0;
        secondInning.doubleCounter = 0;
        secondInning.fourCounter = 0;
        secondInning.sixCounter = 0;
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


    void InsertIntoDB(){
        //Save Match Summary into Database
        SQLiteDatabase myDatabase = this.openOrCreateDatabase("CricketDB", MODE_PRIVATE, null);
        // Creating the table on demand lets the first save work on a new install. Its four
        // columns, in order, match the four placeholders of the insert below.
        myDatabase.execSQL("Create table if not exists matchhistory(teamA VARCHAR,teamB VARCHAR,summary VARCHAR,datetime VARCHAR)");
        String summary = summaryText.getText().toString();

        // The time is stored as formatted text with a weekday, day, month name, year, 24-hour time
        // and zone offset. Ordering by this column is therefore alphabetical, not by time.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z");
        // get current date time with Calendar()
        Calendar cal = Calendar.getInstance();
        Date date_time = cal.getTime();
        String matchTime = sdf.format(date_time);

        // Team names are bound as arguments rather than pasted into the SQL, so quotes in a name
        // cannot break the statement.
        myDatabase.execSQL("Insert into matchhistory values(?,?,?,?)",
                new Object[]{mainpage.TeamNameA, mainpage.TeamNameB, summary, matchTime});
        myDatabase.close();
    }

    public void nextMatch(View view) {
        firstinning.runsA = 0;
        firstinning.ballsA = 0;
        firstinning.wicketsA = 0;

        firstinning.sixCounter = 0;
        firstinning.doubleCounter = 0;
        firstinning.fourCounter = 0;
        firstinning.singleCounter = 0;

        firstinning.noBalls = 0;
        firstinning.wideBalls = 0;
        firstinning.oversA = 0;

        secondInning.runsA = 0;
        secondInning.ballsA = 0;
        secondInning.wicketsA = 0;

        secondInning.sixCounter = 0;
        secondInning.doubleCounter = 0;
        secondInning.fourCounter = 0;
        secondInning.singleCounter = 0;

        secondInning.noBalls = 0;
        secondInning.wideBalls = 0;
        secondInning.oversA = 0;

        // If no ad is ready, only log and move on, so navigation never waits for an ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

        // This activity is not finished, so it stays on the back stack under mainpage.
        Intent x = new Intent(this,mainpage.class);
        this.startActivity(x);
    }



    public void MatchHistory(View view){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

        Intent intent = new Intent(this,MatchHistory.class);
        this.startActivity(intent);
    }
}
