/*
 * Shows word pairs as cards and filters them by their English text. The constructor keeps the
 * caller's list for display and a copy in langPojoListFull as the unfiltered source. Every filter
 * pass reads that copy, so a query can both narrow and widen the results. A card tap starts
 * RussianDetayActivity with the whole pair as the "str1" extra.
 */
package com.daltelix.bydrcmob.russian3000;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RussianKelimeAdapter extends RecyclerView.Adapter<RussianKelimeAdapter.CardTasarimTutucu> implements Filterable {
    private List<LangPojo> langPojoList;
    private List<LangPojo> langPojoListFull;
    private Context context;


    public RussianKelimeAdapter(Context context, List<LangPojo> langPojoList) {
        this.context = context;
        this.langPojoList = langPojoList;
        // The copy is what performFiltering searches, so entries removed from the shown list can
        // come back when the query changes.
        this.langPojoListFull=new ArrayList<>(langPojoList);
    }

    @Override
    public void onBindViewHolder(@NonNull CardTasarimTutucu holder, int position) {
        final LangPojo langPojo=   langPojoList.get(position);
        holder.textViewEnglish.setText(langPojo.getEn());
        holder.textViewSpanish.setText(langPojo.getSp());
        holder.kelime_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,RussianDetayActivity.class);
                // The pair is read back in RussianDetayActivity with getSerializableExtra.
                intent.putExtra("str1",langPojo);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return langPojoList.size();
    }

    @NonNull
    @Override
    public CardTasarimTutucu onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardTasarimTutucu(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_sozluk,parent,false));
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<LangPojo>  filteredList=new ArrayList<>();
                // A null or empty query restores every entry from the full copy.
                if (constraint ==null ||constraint.length()==0){
                    filteredList.addAll(langPojoListFull);
                }else {
                     // The query is lower-cased and trimmed and then matched anywhere in the
                     // English text. For example, " Ab" becomes "ab", which matches both "cab" and
                     // "Absent".
                     String filterPattern=constraint.toString().toLowerCase().trim();
                    for (LangPojo  pojo: langPojoListFull){
                        if (pojo.getEn().toLowerCase().contains(filterPattern)){
                            filteredList.add(pojo);
                        }
                    }
                }
                FilterResults  filterResults=new FilterResults();
                filterResults.values=filteredList;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                    // clear empties the list held at that moment, which on the first pass is the
                    // list the caller passed in. The reference is then replaced with the filtered
                    // list.
                    langPojoList.clear();
                    langPojoList= (ArrayList<LangPojo>) results.values;
                    // The whole list is redrawn, because the filtered set can differ anywhere.
                    notifyDataSetChanged();
            }
        };
    }



    /**
     * Holds the card that takes the tap and the two text views for the pair.
     */
    public class CardTasarimTutucu  extends RecyclerView.ViewHolder {

        private CardView kelime_card,harf_card;
        private TextView textViewEnglish, textViewSpanish;

        public CardTasarimTutucu(@NonNull View itemView) {
            super(itemView);
            kelime_card=itemView.findViewById(R.id.kelime_card);
            textViewEnglish=itemView.findViewById(R.id.textViewEnglish);
            textViewSpanish=itemView.findViewById(R.id.textViewSpanish);

        }
    }
}
