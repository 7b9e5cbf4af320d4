/*
 * Shows one word pair in detail. It reads the LangPojo that RussianKelimeAdapter put under the
 * extra "str1" and writes its en and sp texts into two text views.
 */
package com.daltelix.bydrcmob.russian3000;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class RussianDetayActivity extends AppCompatActivity {
private TextView textViewEnglish, textViewSpanish;
private  LangPojo langPojo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detay);

        textViewEnglish=findViewById(R.id.textViewEnglish);
        textViewSpanish=findViewById(R.id.textViewSpanish);
        // getSerializableExtra returns null when the extra is absent, and the next line would then
        // throw. This activity must be started with "str1" set.
        langPojo= (LangPojo) getIntent().getSerializableExtra("str1");
        textViewEnglish.setText(langPojo.getEn());
        textViewSpanish.setText(langPojo.getSp());
    }
}
