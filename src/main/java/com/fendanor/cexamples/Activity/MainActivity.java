/*
 * Shows the topic titles from the topics string array as a list. Tapping a row starts
 * SubTopicsActivity and passes the row's zero-based position under TOPIC_NUMBER.
 */
package com.fendanor.cexamples.Activity;

import static com.fendanor.cexamples.MyConstant.TOPIC_NUMBER;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fendanor.cexamples.Adapter.TopicsListAdapter;
import com.fendanor.cexamples.R;

import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends AppCompatActivity {

    private ListView listView;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_topics);

        // initView must run before setSupportActionBar and the list setup below, because both
        // fields stay null until it looks them up.
        initView();

        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        // Row p opens topic p, in the order of SubTopicsActivity's branches.
        ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.topics)));
        listView.setAdapter(new TopicsListAdapter(this, arrayList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent show_topic = new Intent(MainActivity.this, SubTopicsActivity.class);
                // i is the zero-based row position, so the first topic sends 0 and the thirteenth
                // sends 12.
                show_topic.putExtra(TOPIC_NUMBER, i);
                startActivity(show_topic);
            }
        });
    }

    private void initView() {

        // Both ids must exist in activity_sub_topics, the layout set in onCreate, or these lookups
        // return null.
        toolbar = findViewById(R.id.toolbar_subtopics);
        listView = findViewById(R.id.listView_sub_topics);
    }
}
