/*
 * Drives the launcher screen end to end through TestSupport. It covers the title and the 26 letter
 * rows, and the one-time import of the word asset guarded by the FRST preference. It also covers
 * the parser's failure on bad XML, and letter taps that open MainActivity with the letter in
 * "ssr2". The stub interstitial delays only the first tap, and before each test the RussianPref
 * cache is reset so every test starts like a fresh install.
 */
package com.daltelix.bydrcmob.russian3000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Before
    public void newProcess() throws Exception {
        // Without this, the preferences cached by an earlier test would carry its FRST flag into
        // this one.
        TestSupport.newProcess();
    }

    private RussianHharfActivity launchAndImport() throws Exception {
        return (RussianHharfActivity) TestSupport.launchStartScreen();
    }

    /**
     * findViewHolderForAdapterPosition is null for rows not laid out yet, so callers must scroll
     * and idle first, as done for Z.
     */
    private static View row(RussianHharfActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.harf_recy)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsTitleAndTheLettersAToZ() throws Exception {
        RussianHharfActivity activity = launchAndImport();
        RecyclerView letters = activity.findViewById(R.id.harf_recy);
        assertEquals("English-Russian 3000 Words", activity.getSupportActionBar().getTitle());
        assertEquals(26, letters.getAdapter().getItemCount());
        assertEquals("A", ((TextView) row(activity, 0).findViewById(R.id.harf_text_row)).getText().toString());
        letters.scrollToPosition(25);
        // Scrolling only requests a layout; the row for Z exists after the looper has run.
        TestSupport.idleUntil(() -> letters.findViewHolderForAdapterPosition(25) != null);
        assertEquals("Z", ((TextView) row(activity, 25).findViewById(R.id.harf_text_row)).getText().toString());
    }

    @Test
    public void firstLaunchImportsEveryPairOnceAndSetsTheFlag() throws Exception {
        // A launch whose inserts never run, as when the app is killed first, leaves the flag unset.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        Robolectric.buildActivity(RussianHharfActivity.class).setup();
        assertFalse(RussianPref.getABoolean(RuntimeEnvironment.getApplication(), Constant.FRST));
        // null restores the normal executor for the real import below.
        ShadowPausedAsyncTask.overrideExecutor(null);

        RussianHharfActivity activity = launchAndImport();
        InputStream asset = activity.getAssets().open("playlist.xml");
        // Splitting on "<word>" gives one piece more than the number of pairs: two word elements
        // give three pieces, hence the minus one.
        int pairs = new String(asset.readAllBytes(), StandardCharsets.UTF_8).split("<word>").length - 1;
        LangDB db = new LangDB(activity);
        List<LangPojo> list = db.getList();
        assertEquals(pairs, list.size());
        LangPojo first = list.get(0);
        assertEquals(1, first.getId());
        assertEquals("apple", first.getEn());
        assertEquals("яблоко", first.getSp());
        assertTrue(RussianPref.getABoolean(activity, Constant.FRST));

        // Deleting a row and relaunching proves the second launch does not import again: a
        // reimport would bring the count back to pairs.
        db.del(1);
        launchAndImport();
        assertEquals(pairs - 1, db.getList().size());
    }

    @Test
    public void malformedWordListThrowsSoTheFlagStaysUnset() {
        // The closing </en> does not match the open <id>, so the parser throws before any pair is
        // built.
        String broken = "<words><word><id>1</en></word></words>";
        assertThrows(XmlPullParserException.class,
                () -> RussianXmlPHandler.parse(new ByteArrayInputStream(broken.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void tappingALetterOpensItsWordsAfterTheInterstitialOnlyTheFirstTime() throws Exception {
        RussianHharfActivity activity = launchAndImport();
        // Position 2 is the C row; nothing starts yet because the stub interstitial reports its
        // dismissal only on the main thread's next turn.
        row(activity, 2).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(activity.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("c", opened.getStringExtra("ssr2"));

        // The second tap opens D at once without idling, so the interstitial is shown only on the
        // first tap.
        row(activity, 3).performClick();
        assertEquals("d", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("ssr2"));

        RecyclerView words = Robolectric.buildActivity(MainActivity.class, opened).setup().get().findViewById(R.id.rv);
        TestSupport.idleUntil(() -> words.getChildCount() > 0);
        // Only pairs whose English starts with c are listed, and each bound row is checked for
        // that prefix.
        assertEquals(3, words.getAdapter().getItemCount());
        for (int i = 0; i < words.getChildCount(); i++) {
            String en = ((TextView) words.getChildAt(i).findViewById(R.id.textViewEnglish)).getText().toString();
            assertTrue(en, en.startsWith("c"));
        }
    }

    @Test
    public void aLetterTappedWhileTheInterstitialCannotShowStillOpensItsWords() throws Exception {
        RussianHharfActivity activity = launchAndImport();
        // A finishing activity makes the stub interstitial report that it failed to show, which
        // must still lead to the word list.
        activity.finish();
        row(activity, 2).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("c", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("ssr2"));

        row(activity, 3).performClick();
        assertEquals("d", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("ssr2"));
    }
}
