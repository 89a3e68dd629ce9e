/*
 * Shows the source text of one example program. It reads a topic index, a program index and a
 * title from the launching Intent, then opens the matching text asset and fills a single TextView
 * with the title, blank lines and the file's lines. The Toolbar must be bound by initView before
 * it is installed as the action bar. The file text is built up inside the TextView itself before
 * the title is placed in front of it.
 */
package com.fendanor.cexamples.Activity;

import static com.fendanor.cexamples.MyConstant.PROGRAM_DEFINITION;
import static com.fendanor.cexamples.MyConstant.PROGRAM_NUMBER;
import static com.fendanor.cexamples.MyConstant.TOPIC_NUMBER;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fendanor.cexamples.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ProgramViewActivity extends AppCompatActivity {

    private TextView tvProgram;
    private Toolbar toolbar;
    private Context context;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is added, so this call stays
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programview);

        context =  this;

        initView();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setTitle("" + getResources().getString(R.string.toolbar_title_name_program));


        // Asset file names are 1-based: programs/<topic>_<program>.txt
        String number = Integer.toString(getIntent().getIntExtra(TOPIC_NUMBER, 1) + 1);
        // The launcher sends 0-based indices, so topic 0 with item 2 opens programs/1_3.txt; a
        // missing extra defaults to 1 and so becomes 2.
        String program_number = Integer.toString(getIntent().getIntExtra(PROGRAM_NUMBER, 1) + 1);
        String program_definition = getIntent().getStringExtra(PROGRAM_DEFINITION);
        String path_of_file = "programs/" + number + "_" + program_number + ".txt";

        Log.d("Path",path_of_file);

        AssetManager am = getAssets();
        InputStream ins = null;
        try {
            ins = am.open(path_of_file);
            InputStreamReader isr = new InputStreamReader(ins);
            BufferedReader br = new BufferedReader(isr);
            String line = br.readLine();
            while (line != null) {
                // Each line is appended with its newline restored, since readLine strips line
                // terminators.
                tvProgram.setText(tvProgram.getText() + line + "\n");
                line = br.readLine();
            }

            // The title is prepended only after the whole file has been read, and it is separated
            // from the code by three line breaks.
            tvProgram.setText(program_definition + "\n\n\n" +
                    tvProgram.getText() + "\n\n");
        } catch (IOException e) {
            // On a missing or unreadable asset the error is only logged, and the screen keeps
            // whatever text it already had.
            e.printStackTrace();
        } finally {
            try {
                if (ins != null)
                    ins.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    private void initView() {

        toolbar = findViewById(R.id.toolbar_program);
        tvProgram = findViewById(R.id.activity_program_tv);
    }

}
