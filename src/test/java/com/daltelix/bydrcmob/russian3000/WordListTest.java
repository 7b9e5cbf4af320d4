/*
 * Seeds four pairs directly into LangDB and opens MainActivity for the letter c, which must list
 * the three c words. The test types " IT " into the toolbar's search field, which leaves only
 * city, then clears the query to bring the three back. Last it taps the third card and builds
 * RussianDetayActivity from the recorded intent, which must show that pair's English and Russian
 * text. Loading and filtering finish off the main thread, so each step waits through
 * TestSupport.idleUntil before asserting.
 */
package com.daltelix.bydrcmob.russian3000;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WordListTest {

    /**
     * Reads the English text of a laid-out row; it fails with a null pointer for a row that is not
     * on screen.
     */
    private static String english(RecyclerView words, int position) {
        return ((TextView) words.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textViewEnglish)).getText().toString();
    }

    @Test
    public void searchNarrowsTheLetterListAndACardOpensTheWordsDetail() throws Exception {
        LangDB db = new LangDB(RuntimeEnvironment.getApplication());
        db.add(1, "кошка", "cat");
        db.add(2, "город", "city");
        db.add(3, "машина", "car");
        db.add(4, "собака", "dog");
        // dog starts with d, so only cat, city and car should appear for "c".
        Intent letter = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("ssr2", "c");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, letter).setup().get();
        RecyclerView words = activity.findViewById(R.id.rv);
        // The list is drawn only after background work ends, so the test waits for three children
        // rather than asserting at once.
        TestSupport.idleUntil(() -> words.getChildCount() == 3);
        assertEquals(3, words.getAdapter().getItemCount());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Passing false only changes the text, which reaches onQueryTextChange; submit is not
        // triggered.
        search.setQuery(" IT ", false);
        // Despite the spaces and capitals, " IT " keeps city and drops cat and car, neither of
        // which contains "it".
        TestSupport.idleUntil(() -> words.getChildCount() == 1);
        assertEquals(1, words.getAdapter().getItemCount());
        assertEquals("city", english(words, 0));

        search.setQuery("", false);
        TestSupport.idleUntil(() -> words.getChildCount() == 3);
        assertEquals(3, words.getAdapter().getItemCount());

        // Position 2 holds car, the third c word added, which the detail screen must then show.
        words.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The detail activity gets its pair from the extras of the intent the card click recorded.
        RussianDetayActivity detay = Robolectric.buildActivity(RussianDetayActivity.class, detail).setup().get();
        assertEquals("car", ((TextView) detay.findViewById(R.id.textViewEnglish)).getText().toString());
        assertEquals("машина", ((TextView) detay.findViewById(R.id.textViewSpanish)).getText().toString());
    }
}
