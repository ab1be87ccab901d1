/*
 * Feeds a GridView with one TextView cell per character in the list given to setWords, and reports
 * a tapped cell's character to the registered OnWordClickListener. Views are inflated only when
 * the grid offers none to reuse.
 */
package com.bralerix.redidiom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralerix.redidiom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The characters offered in the picture game, one a cell; tapping a cell hands its character on.
 */
public class WordGridAdapter extends BaseAdapter {

    public interface OnWordClickListener {
        void onWordClick(String word);
    }

    private final Context context;
    private List<String> words = new ArrayList<>();
    private OnWordClickListener listener;

    public WordGridAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself, not a copy, and asks the grid to redraw; until the first
     * call there are no cells.
     */
    public void setWords(List<String> words) {
        this.words = words;
        notifyDataSetChanged();
    }

    public void setOnWordClickListener(OnWordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Object getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_word_grid, parent, false);
        }
        final String word = words.get(position);
        ((TextView) convertView.findViewById(R.id.tv_word)).setText(word);
        // The click listener is replaced on every call because a reused view would otherwise still
        // report the character it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so a listener set after the cells exist
                // still works; with none set, a tap does nothing.
                if (listener != null) {
                    listener.onWordClick(word);
                }
            }
        });
        return convertView;
    }
}
