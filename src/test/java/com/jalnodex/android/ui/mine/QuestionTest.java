/*
 * Robolectric tests of the help question list. With the store's questions, the list shows two
 * groups, and the first group holds the store's first question collapsed until it is tapped. With
 * no questions, the screen shows the empty state. The second test copies and restores the
 * questions, so the shared store is left as it was found.
 */
package com.jalnodex.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnodex.android.R;
import com.jalnodex.android.TestServer;
import com.jalnodex.android.ui.activity.mine.QuestionActivity;
import com.jalnodex.server.Store;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    @Test
    public void questionsShowInGroupsAndOneExpandsToItsAnswer() {
        Store.Question question = TestServer.get().store().questions.get(0);
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter counts two groups, not individual questions; the wait covers the
        // asynchronous load.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Idling one simulated second lets the RecyclerView lay out its rows, so getChildAt(0) is
        // the first group.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View group = list.getChildAt(0);
        assertEquals("Mining", ((TextView) group.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(question.title, ((TextView) group.findViewById(R.id.first_text_view)).getText().toString());
        TextView answer = group.findViewById(R.id.second_text_view);
        // The answer stays hidden until the group's top row is clicked, then shows the question's
        // content.
        assertEquals(View.GONE, answer.getVisibility());
        group.findViewById(R.id.ll_top).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(question.content, answer.getText().toString());
    }

    @Test
    public void noQuestionsShowsTheEmptyState() {
        List<Store.Question> questions = new ArrayList<>(TestServer.get().store().questions);
        // Clearing the list in place empties the store the server answers from; finally puts the
        // copies back even if the wait fails.
        TestServer.get().store().questions.clear();
        try {
            FrameLayout state = Robolectric.buildActivity(QuestionActivity.class).setup().get().findViewById(R.id.fl_container);
            TestServer.waitFor(() -> state.findViewById(R.id.ll_empty) != null);
        } finally {
            TestServer.get().store().questions.addAll(questions);
        }
    }
}
