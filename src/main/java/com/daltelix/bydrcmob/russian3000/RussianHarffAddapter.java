/*
 * Lists single letters in a RecyclerView, and a tap opens MainActivity with the letter as the
 * "ssr2" extra. Construction starts loading one interstitial ad. The shared _interstitialAd field
 * holds the ad once it loads, and it is set back to null when loading fails, when showing fails or
 * when the ad is dismissed. A tap shows the ad if one is held and puts off navigation until the ad
 * closes or fails to show. With no ad held, navigation happens at once. Only the constructor loads
 * an ad, so after the first one is used, later taps navigate directly.
 */
package com.daltelix.bydrcmob.russian3000;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

public class RussianHarffAddapter extends RecyclerView.Adapter<RussianHarffAddapter.HRFHOLDER> {
    private List<Character> characterList;
    private Context context;
    private AppCompatActivity _activity;
    private InterstitialAd _interstitialAd;

    public RussianHarffAddapter(Context context, List<Character> characterList, AppCompatActivity activity) {
        this.context = context;
        this.characterList = characterList;
        this._activity=activity;
        // This runs after _activity is assigned, because the load call needs the activity.
        loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous. Until onAdLoaded runs, _interstitialAd stays null and taps
        // navigate without an ad.
        InterstitialAd.load(_activity, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                _interstitialAd=interstitialAd;
                // This callback only clears the field. NextActivity installs its own callback when
                // it shows the ad.
                _interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        _interstitialAd=null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        _interstitialAd=null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
               _interstitialAd=null;
            }
        });
    }



    @NonNull
    @Override
    public HRFHOLDER onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HRFHOLDER(LayoutInflater.from(parent.getContext()).inflate(R.layout.harf_row,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HRFHOLDER holder, int position) {
        // The Character is unboxed into a final char so the click listener below can capture it.
        final  char harf=   characterList.get(position);
            Log.d("DBB"," "+harf);
       try{
           // The letter is upper-cased only for display. For example, 'a' shows as "A", while the
           // intent still carries "a".
           holder.text.setText(String.valueOf(harf).toUpperCase());

       }catch (Exception e){
           e.printStackTrace();
       }
       // The listener is set on every bind, so a recycled holder always opens the letter it now
       // shows.
       holder.viewGroup.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               NextActivity(harf);
           }
       });

    }

    private void NextActivity(char harf){

        Intent intent=new Intent(context,MainActivity.class);
        intent.putExtra("ssr2",String.valueOf(harf));
        // The adapter is given the application context, and starting an activity from a context
        // that is not an Activity requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (_interstitialAd !=null){
            _interstitialAd.show(_activity);
            // Navigation waits for the ad to be dismissed or to fail to show. This callback
            // replaces the one set in loadInterstitialAd.
            _interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    _interstitialAd=null;
                    context.startActivity(intent);
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    _interstitialAd=null;
                    context.startActivity(intent);
                }
            });
        } else {
            context.startActivity(intent);
        }


    }

    @Override
    public int getItemCount() {
       // Both branches return the list size. For the a–z list built by RussianHharfActivity, that
       // size is 26.
       if (characterList.size()==0){
           return 0;
       } else {
           return characterList.size();
       }
    }

    /**
     * Holds the letter text view and the view group that takes the tap.
     */
    protected class HRFHOLDER   extends RecyclerView.ViewHolder {
        private TextView text;
        private ViewGroup viewGroup;

        public HRFHOLDER(@NonNull View itemView) {
            super(itemView);
            text=itemView.findViewById(R.id.harf_text_row);
            viewGroup=itemView.findViewById(R.id.harf_content);

        }
    }
}
