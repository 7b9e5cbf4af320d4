package com.daltelix.bydrcmob.russian3000;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the manifest's launcher activity as a device would, lets the first-run
 * import finish and prints what the screen shows. Run with mvn -q test -Dtest=ShowStartScreen
 * (a plain mvn test leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class ShowStartScreen {

    @Test
    public void show() throws Exception {
        AppCompatActivity activity = (AppCompatActivity) TestSupport.launchStartScreen();
        System.out.println("== " + activity.getSupportActionBar().getTitle());
        RecyclerView rows = activity.findViewById(R.id.harf_recy);
        RecyclerView.Adapter adapter = rows.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            System.out.println("   " + ((TextView) holder.itemView.findViewById(R.id.harf_text_row)).getText());
        }
        System.out.println("== words imported: " + new LangDB(activity).getList().size());
    }
}
