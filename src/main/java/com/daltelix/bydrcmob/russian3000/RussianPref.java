/*
 * Reads and writes boolean flags in the app's default SharedPreferences. The preferences object
 * and one editor are cached in static fields on first use, so the Context passed in matters only
 * on the first call. setbool saves with apply, which writes to disk asynchronously while reads see
 * the new value at once.
 */
package com.daltelix.bydrcmob.russian3000;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class RussianPref {

   private static SharedPreferences pref;


   private static SharedPreferences.Editor editor;

   private static SharedPreferences getPref(Context context) {

       if (pref==null){
           pref= PreferenceManager.getDefaultSharedPreferences(context);

       }

        return pref;

    }
   private static  SharedPreferences.Editor getEditor(Context context){


        if (pref==null){
            pref=PreferenceManager.getDefaultSharedPreferences(context);

            }

        if (editor==null){
            // The one editor is reused by every later setbool, and each apply commits its pending
            // edits.
            editor=pref.edit();

        }

        return editor;

       }
    public static void setbool(Context context,String key,boolean value){

        getEditor(context).putBoolean(key,value).apply();

    }
    public static boolean getABoolean(Context context,String key){
        // A key that was never set reads as false.
        return getPref(context).getBoolean(key,false);

    }


}
