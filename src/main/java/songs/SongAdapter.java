/*
 * Backs a ListView with the public items list, which callers fill or replace; every adapter call
 * reads the list afresh, and a row's position doubles as its item id.
 */
package songs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists songs by title. Each row carries its SongItem as its tag, which get_musics reads on a
 * click.
 */
public class SongAdapter extends BaseAdapter {
    public final Context context;
    public ArrayList<SongItem> items = new ArrayList<>();

    public SongAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given, otherwise inflates the platform's one-line
        // layout, whose root is a TextView; the tag is set on every bind, so a recycled row cannot
        // keep an earlier song.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        SongItem item = items.get(position);
        row.setText(item.title);
        row.setTag(item);
        return row;
    }
}
