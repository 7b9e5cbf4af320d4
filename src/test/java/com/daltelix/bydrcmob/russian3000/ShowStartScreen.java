package com.daltelix.bydrcmob.russian3000;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the manifest's launcher activity as a device would, lets the first-run
 * import finish and prints what the screen shows. Run with mvn -q test -Dtest=ShowStartScreen
 * (a plain mvn test leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class ShowStartScreen {

    @Test
    public void show() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        View progress = activity.findViewById(R.id.progresBa);
        TestSupport.idleUntil(() -> progress.getVisibility() == View.GONE);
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
