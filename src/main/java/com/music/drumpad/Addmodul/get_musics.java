/*
 * Lists the device's music tracks and hands the chosen one back to the screen that opened this
 * one. onCreate queries the external MediaStore for audio flagged as music, copies each row's
 * title and file path into a SongItem, and gives the list to a SongAdapter. Tapping a row returns
 * that path under song_uri with RESULT_OK and finishes, and effect_taal7 receives it in
 * onActivityResult.
 */
package com.music.drumpad.Addmodul;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.music.drumpad.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import songs.SongAdapter;
import songs.SongItem;

import ads.AdLoader;

public class get_musics extends AppCompatActivity {

    public SongAdapter songAdapter;

    public AdapterView.OnItemClickListener itemClickListener
            = new SongClickListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_all_songs);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adMobView11);
        AdLoader adLoader = new AdLoader(this,adContainer);
        adLoader.load();
        // Back closes the list without setting a result, so the caller gets a cancelled result and
        // keeps its current song.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                get_musics.this.onBackPressed();
            }
        });

        ContentResolver rs = getContentResolver();

        String projection[] = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION
        };

        // external DB에서 음원(Music)정보를 읽어옴
        Cursor cursor = rs.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                MediaStore.Audio.Media.IS_MUSIC + " != 0",
                null,
                null);

        ArrayList<SongItem> items = new ArrayList<>();
        // Columns are read by their position in the projection: index 2 is TITLE and index 3 is
        // DATA, the file path later passed to setDataSource. Reordering the projection changes
        // what these reads return.
        while (cursor.moveToNext()) {
            SongItem item = new SongItem();
            item.title = cursor.getString(2);
            item.path = cursor.getString(3);

            items.add(item);
        }
        // The cursor is closed as soon as its rows are copied, so the adapter holds only the
        // SongItem list.
        cursor.close();

        songAdapter = new SongAdapter(this);
        songAdapter.items = items;

        ListView listView = (ListView) findViewById(R.id.song_list_view);
        listView.setAdapter(songAdapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * Reads the item from the tapped row view's tag rather than from position, so it depends on
     * SongAdapter storing each row's SongItem as that tag.
     */
    public class SongClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView,
                                View view,
                                int position, long l) {

            Intent intent = new Intent();
            SongItem item = (SongItem) view.getTag();
            intent.putExtra("song_uri",item.path);
            setResult(RESULT_OK,intent);

            Toast.makeText(get_musics.this,
                    "Spark_Song is Loaded,Please Press a Play Button", Toast.LENGTH_SHORT).show();

            finish();
        }
    }
}
