/*
 * Lists the example programs of one topic and opens the chosen one. The topic index arrives as an
 * Intent extra and selects one string-array resource. That array both feeds the list adapter and
 * supplies the title for the clicked row. A click passes the topic index, the 0-based row position
 * and that title to ProgramViewActivity, which turns the two indices into an asset file name.
 */
package com.fendanor.cexamples.Activity;

import static com.fendanor.cexamples.MyConstant.PROGRAM_DEFINITION;
import static com.fendanor.cexamples.MyConstant.PROGRAM_NUMBER;
import static com.fendanor.cexamples.MyConstant.TOPIC_NUMBER;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fendanor.cexamples.Adapter.TopicsListAdapter;
import com.fendanor.cexamples.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SubTopicsActivity extends AppCompatActivity {

    private ArrayList<String> arrayList = new ArrayList<>();
    private ListView listView;
    private int topic_no;
    private String[] listItem;
    private Toolbar toolbar;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_topics);

        context =  this;

        initView();

        // A missing extra falls back to 1, which selects the if_else_example array.
        topic_no = getIntent().getIntExtra(TOPIC_NUMBER, 1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setTitle("" + getResources().getString(R.string.toolbar_title_name_definition));

        // The toolbar's up arrow just finishes this screen and does not navigate to a declared
        // parent activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only indices 0 through 12 pick an array. For any other value listItem stays null, so
        // callers must send one of these indices, and a new topic needs both a branch here and
        // matching asset files.
        if (topic_no == 0)
            listItem = getResources().getStringArray(R.array.basic_example);
        else if (topic_no == 1)
            listItem = getResources().getStringArray(R.array.if_else_example);
        else if (topic_no == 2)
            listItem = getResources().getStringArray(R.array.switch_case_example);
        else if (topic_no == 3)
            listItem = getResources().getStringArray(R.array.for_loop_example);
        else if (topic_no == 4)
            listItem = getResources().getStringArray(R.array.while_loop_example);
        else if (topic_no == 5)
            listItem = getResources().getStringArray(R.array.array_example);
        else if (topic_no == 6)
            listItem = getResources().getStringArray(R.array.string_example);
        else if (topic_no == 7)
            listItem = getResources().getStringArray(R.array.pointer_example);
        else  if (topic_no == 8)
            listItem = getResources().getStringArray(R.array.structure_example);
        else if (topic_no == 9)
            listItem = getResources().getStringArray(R.array.user_define_example);
        else if (topic_no == 10)
            listItem = getResources().getStringArray(R.array.file_management_example);
        else if (topic_no == 11)
            listItem = getResources().getStringArray(R.array.graphics_example);
        else if (topic_no == 12)
            listItem = getResources().getStringArray(R.array.data_structure);

        // arrayList is filled once per onCreate from listItem, so the adapter rows keep the same
        // order as the array.
        arrayList.addAll(Arrays.asList(listItem));
        TopicsListAdapter adapter = new TopicsListAdapter(this, arrayList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row position i indexes listItem directly because the adapter was built from the
                // same array in the same order.
                String program_definition = listItem[i];
                Log.e("TAG3", "onItemClick: ->" + program_definition);

                Intent show_program = new Intent(SubTopicsActivity.this, ProgramViewActivity.class);
                show_program.putExtra(TOPIC_NUMBER, topic_no);
                // The position is sent unchanged; ProgramViewActivity adds 1 to both indices, so
                // row 0 of topic 3 opens programs/4_1.txt.
                show_program.putExtra(PROGRAM_NUMBER, i);
                show_program.putExtra(PROGRAM_DEFINITION, program_definition);
                startActivity(show_program);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Binds the toolbar and the list, and must run before either of them is used in onCreate.
     */
    private void initView() {

        toolbar = findViewById(R.id.toolbar_subtopics);
        listView = findViewById(R.id.listView_sub_topics);
    }
}
