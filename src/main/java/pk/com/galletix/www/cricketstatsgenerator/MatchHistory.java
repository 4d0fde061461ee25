package pk.com.galletix.www.cricketstatsgenerator;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Lists every row of the matchhistory table as one text entry, playing the start clip first when
 * sound is on.
 */
public class MatchHistory extends AppCompatActivity {
    String[] teamA;
    String[] teamB;
    String[] date;
    String[] summary;
    ListView matchListView;
    String[] matchTitles;
    private MediaPlayer mediaPlayer;
    private AdView mAdView;
    /**
     * Frees the player as soon as its clip ends, so a player is held only while a clip is playing.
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

    /**
     * Releasing on pause as well as on stop keeps a clip from playing on after this screen leaves
     * the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        releaseMediaPlayer();
    }

    /**
     * A second call does nothing, because the field is null after the first release.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_history);

        getSupportActionBar().setTitle("Matches Played");

        // main_parent.sound is a static flag set from the switch on the home screen.
        if(main_parent.sound) {
            releaseMediaPlayer();

            // Create and setup the {@link MediaPlayer} for the audio resource
            mediaPlayer = MediaPlayer.create(MatchHistory.this, R.raw.psl_ii_start);// this is for sound.

            // Start the audio file
            mediaPlayer.start();

            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mediaPlayer.setOnCompletionListener(mCompletionListener);
        }
        //for Ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //ends for ads

        matchListView=findViewById(R.id.matchesListView);
        // FetchData must run before the adapter is built, because matchTitles stays null until it
        // runs.
        FetchData();
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, matchTitles);
        matchListView.setAdapter(arrayAdapter);

    }

    /**
     * Loads all rows into parallel arrays, where index i holds the same match in each array. An
     * empty table gives zero-length arrays and an empty list.
     */
    void FetchData()
    {
        SQLiteDatabase sqLiteDatabase  = openOrCreateDatabase("CricketDB", Context.MODE_PRIVATE,null);
        String qry="select * from matchhistory";

        Cursor cursor = sqLiteDatabase.rawQuery(qry,null);

        teamA=new String[cursor.getCount()];
        teamB=new String[cursor.getCount()];
        summary=new String[cursor.getCount()];
        date=new String[cursor.getCount()];
        matchTitles=new String[cursor.getCount()];

        int i=0;
        // The guard keeps the loop from reading columns when the cursor has no rows.
        if(cursor.getCount()!=0)
        {
            cursor.moveToFirst();
            do
            {
                teamA[i]=cursor.getString(cursor.getColumnIndex("teamA"));
                teamB[i]=cursor.getString(cursor.getColumnIndex("teamB"));
                summary[i]=cursor.getString(cursor.getColumnIndex("summary"));
                date[i]=cursor.getString(cursor.getColumnIndex("datetime"));
                // Each entry takes three lines, such as "A VS B", then a space and the datetime
                // value, then the summary text.
                matchTitles[i]=teamA[i]+" VS "+teamB[i]+'\n'+" "+date[i]+'\n'+summary[i];
                ++i;
            } while(cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
    }
}
