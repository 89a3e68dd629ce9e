/*
 * Runs the app under Robolectric from the launcher intent down to every program screen and back.
 * The helpers chain: tap clicks a list row and returns the intent the activity then tried to
 * start, and open builds and fully sets up the activity that intent names. Each level is therefore
 * opened from the real intent produced by the level above. Program text is compared with the asset
 * files, and back checks that every screen finishes.
 */
package com.fendanor.cexamples;

import static com.fendanor.cexamples.MyConstant.PROGRAM_NUMBER;
import static com.fendanor.cexamples.MyConstant.TOPIC_NUMBER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fendanor.cexamples.Activity.ProgramViewActivity;
import com.fendanor.cexamples.Activity.SubTopicsActivity;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static Activity open(Intent intent) throws Exception {
        // The target class is read from the intent's component, so only explicit intents work
        // here; an implicit intent has no component.
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private static Intent tap(ListView list, int row) {
        // The clicked view is passed as null, so only the row position reaches the listener, as i
        // in MainActivity.
        list.performItemClick(null, row, row);
        // getNextStartedActivity removes the queued intent, so each tap is paired with exactly one
        // read; it gives null if the click started nothing.
        return shadowOf((Activity) list.getContext()).getNextStartedActivity();
    }

    private static String text(Activity program) {
        return ((TextView) program.findViewById(R.id.activity_program_tv)).getText().toString();
    }

    private static void back(Activity a) {
        a.onBackPressed();
        // Back must finish the screen rather than leave it open, which isFinishing reports.
        assertTrue(a.isFinishing());
    }

    @Test
    public void start() throws Exception {
        Activity main = open(context.getPackageManager().getLaunchIntentForPackage("com.fendanor.cexamples"));
        ListView topics = main.findViewById(R.id.listView_sub_topics);
        assertEquals(13, topics.getCount());
        for (int p = 0; p < 13; p++) {
            Activity sub = open(tap(topics, p));
            ListView programs = sub.findViewById(R.id.listView_sub_topics);
            assertEquals(2, programs.getCount());
            for (int i = 0; i < 2; i++) {
                // Asset names are one-based: topic row 0 with program row 1 reads 1_2.txt. The
                // path is relative to the working directory, so the test must run from the module
                // root.
                String file = new String(Files.readAllBytes(Paths.get("src/main/assets/programs/" + (p + 1) + "_" + (i + 1) + ".txt")));
                Activity program = open(tap(programs, i));
                // The screen must show the row title, three newlines, the file contents and two
                // newlines; title T with file F must read "T\n\n\nF\n\n".
                assertEquals(programs.getItemAtPosition(i) + "\n\n\n" + file + "\n\n", text(program));
                back(program);
            }
            back(sub);
        }
        back(main);
    }

    @Test
    public void topicListShowsItsArrayAndUpFinishes() throws Exception {
        // Topic 5 is the sixth row of the main list, whose two programs are the array examples
        // checked below.
        Activity sub = open(new Intent(context, SubTopicsActivity.class).putExtra(TOPIC_NUMBER, 5));
        ListView programs = sub.findViewById(R.id.listView_sub_topics);
        assertEquals("Sum of the elements of an array", programs.getItemAtPosition(0));
        assertEquals("Largest element of an array", programs.getItemAtPosition(1));
        Toolbar toolbar = sub.findViewById(R.id.toolbar_subtopics);
        // Every ImageButton child of the toolbar, such as the up arrow, is clicked, and the screen
        // must then be finishing.
        for (int c = 0; c < toolbar.getChildCount(); c++)
            if (toolbar.getChildAt(c) instanceof ImageButton)
                toolbar.getChildAt(c).performClick();
        assertTrue(sub.isFinishing());
    }

    @Test
    public void missingProgramLeavesLayoutText() throws Exception {
        // With PROGRAM_NUMBER 9 the screen must leave the TextView holding the empty text from its
        // layout.
        assertEquals("", text(open(new Intent(context, ProgramViewActivity.class).putExtra(PROGRAM_NUMBER, 9))));
    }
}
