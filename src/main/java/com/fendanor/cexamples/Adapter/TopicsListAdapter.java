/*
 * Shows each string of the list as one row in the platform's single-TextView item layout.
 */
package com.fendanor.cexamples.Adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public class TopicsListAdapter extends ArrayAdapter<String> {

    public TopicsListAdapter(Context context, ArrayList<String> list) {
        super(context, android.R.layout.simple_list_item_1, list);
    }
}
