/*
 * Shows the letters a to z in a list, and a tap goes through RussianHarffAddapter to MainActivity.
 * onCreate wires up the toolbar, loads a banner ad, builds the letter list and then fills the word
 * database on first run. The import reads playlist.xml from assets and parses it with
 * RussianXmlPHandler, both on the main thread. It then hands the pairs to PopulateDbTask, which
 * inserts them in the background. When the task ends, it sets the Constant.FRST preference and
 * hides the progress bar, and that flag stops later launches from importing again.
 */
package com.daltelix.bydrcmob.russian3000;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class RussianHharfActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private ProgressBar progres;
    private RussianHarffAddapter harfAdapter;
    private TextView textHarf;
    private CardView harf_card;
    private AdView adView;
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_harf);
        // init must run first, because setSupportActionBar below needs the toolbar it finds.
        init();
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar has just installed
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setTitleTextColor(getResources().getColor(R.color.titletoll));
        getSupportActionBar().setTitle("English-Russian 3000 Words");
        initbannerAd();
        setChr();
        setData();
    }


    private void initbannerAd(){
        adView=findViewById(R.id.adViewone);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    private void init(){
        toolbar=findViewById(R.id.tool_harf);
        recyclerView=findViewById(R.id.harf_recy);
        progres=findViewById(R.id.progresBa);
    }

    private void setChr(){
        List<Character> list=new ArrayList<>();
        // 97 to 122 are the ASCII codes of 'a' to 'z', so the list holds 26 lowercase letters.
        for ( int i=97;i<=122;i++){
            list.add((char)i);
        }
        // The application context is used to start activities, which is why the adapter adds
        // FLAG_ACTIVITY_NEW_TASK. This activity is passed for loading and showing the ad.
        harfAdapter=new RussianHarffAddapter(getApplicationContext(),list,this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setItemAnimator(new DefaultItemAnimator() );
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(harfAdapter);


    }

private void setData(){
        try{
            // getABoolean returns false for a missing key, so a fresh install takes the import
            // path.
            if (!RussianPref.getABoolean(getApplicationContext(), Constant.FRST)){
                progres.setVisibility(View.VISIBLE);
                // The file is opened and parsed on the main thread. Only the database inserts move
                // to the background task.
                InputStream stream=getAssets().open("playlist.xml");
                List<LangPojo> list=RussianXmlPHandler.parse(stream);
                System.out.println("MRB : setList service "+list.size());
                // The task writes the flag once every pair is in. If opening or parsing throws, or
                // the app is killed before the inserts end, the next launch tries again.
                new PopulateDbTask(list).execute();
            }

  }catch (Exception e){
      e.printStackTrace();
  }



}

/**
 * PopulateDbTask is an inner class, so it reaches the activity's getApplicationContext and
 * progres.
 */
class PopulateDbTask extends AsyncTask<Void, Void, Void>{

   private List<LangPojo> list;
    public PopulateDbTask(List<LangPojo> list) {
        this.list=list;

    }

    @Override
    protected Void doInBackground(Void... voids) {
        for (LangPojo langPojo:list){
            // A new LangDB is made for each pair, and each add opens and closes the database. A
            // pair whose id is already stored fails to insert, and the loop goes on.
            new LangDB(getApplicationContext()).add(langPojo.getId(),langPojo.getSp(),langPojo.getEn());


        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // onPostExecute runs on the main thread, which is why the progress bar can be hidden here.
        RussianPref.setbool(getApplicationContext(),Constant.FRST,true);
        progres.setVisibility(View.GONE);
    }
}
}
