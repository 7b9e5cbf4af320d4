/*
 * Stores word pairs in one SQLite table with an integer id, an sp text and an en text, through
 * SQLiteOpenHelper. Each method opens its own database handle and closes it before returning, so
 * no handle is kept between calls. Rows are written one at a time by add and read back either all
 * at once by getList or by English prefix through getListCharacter. In both reads, each cursor row
 * becomes a LangPojo by matching column names.
 */
package com.daltelix.bydrcmob.russian3000;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class LangDB extends SQLiteOpenHelper {
    private static final int VERSION =1;
    private static final String TBLNAME="TBLNAME";
    private static final String id= "id";
    private static final String sp= "sp";
    private static final String en="en";
    private static final String DBLANG ="DBLANGRUSS";

   public LangDB(Context context) {
        super(context, DBLANG, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
       // The id is declared INT rather than INTEGER, so in SQLite it is a separate unique column
       // and not an alias of the rowid. A second row with the same id breaks the key.
       String createTable="CREATE TABLE IF NOT EXISTS "+TBLNAME+"("+
               id+ " INT PRIMARY KEY NOT NULL,"+
               sp+" TEXT NOT NULL,"+
               en+" TEXT NOT NULL"+")";
       sqLiteDatabase.execSQL(createTable);
    }

    /**
     * The schema is at version 1. Raising VERSION runs this method, which leaves the table as it
     * is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }


    public void add(int _id,String _sp,String _en){
       SQLiteDatabase sqLiteDatabase= getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put(id,_id);
        values.put(sp,_sp);
        values.put(en,_en);
        // SQLiteDatabase.insert reports a failed insert, such as a repeated id, by returning -1
        // rather than throwing. Because add returns void, callers get no result.
        sqLiteDatabase.insert(TBLNAME,null,values);
        // The handle is closed after every single row, so a caller that adds many rows opens and
        // closes the database once per row.
        sqLiteDatabase.close();
    }

    public void del(int _id){
       SQLiteDatabase sqLiteDatabase=getWritableDatabase();
      // The id is bound as a string argument. An id that matches no row deletes nothing and raises
      // no error.
      sqLiteDatabase.delete(TBLNAME,id+" =?",new String[]{String.valueOf(_id)});
      sqLiteDatabase.close();
    }

    public void update(int _id,String _sp,String _en){
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues values = new ContentValues();

        // The id is written back with its own value, so the key does not change. If no row has
        // this id, nothing is updated.
        values.put(id, _id);
       values.put(sp, _sp);
       values.put(en, _en);
        sqLiteDatabase.update(TBLNAME,values,id+" =?", new String[]{String.valueOf(_id)});
       sqLiteDatabase.close();

    }

    public List<LangPojo> getList(){
        List<LangPojo> list=new ArrayList<>();
        String select="SELECT  * FROM "+TBLNAME;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        Cursor cursor=sqLiteDatabase.rawQuery(select,null);
        LangPojo langPojo;
        // An empty table gives an empty list, not null.
        while (cursor.moveToNext()){

            langPojo=new LangPojo();

            // SELECT * returns id, sp and en, so all three setters run for each row.
            for (int i=0;i<cursor.getColumnCount();i++) {
                String columnName = cursor.getColumnName(i);
                if (columnName.equalsIgnoreCase(id)) {
                    langPojo.setId(cursor.getInt(i));
                } else if (columnName.equalsIgnoreCase(sp)) {
                    langPojo.setSp(cursor.getString(i));
                } else if (columnName.equalsIgnoreCase(en)) {
                    langPojo.setEn(cursor.getString(i));
                }
            }
                list.add(langPojo);
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;

    }

    /**
     * Returns rows whose English text starts with prefix. For example, "ab" becomes the pattern
     * "ab%". SQLite LIKE ignores case for ASCII letters, and any % or _ inside prefix acts as a
     * wildcard. The query is DISTINCT over en and sp only, so repeated pairs collapse into one
     * row.
     */
    public List<LangPojo> getListCharacter(String prefix){
        List<LangPojo> list=new ArrayList<>();

        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        // Only en and sp are selected, so the id branch below never matches and the id of each
        // returned LangPojo is never set here.
        Cursor cursor=sqLiteDatabase.query(true,TBLNAME,
                new String[]{en,sp},
                en+" LIKE ?",
                new String[]{prefix+"%"},
                null,
                null,null,
                null);
        LangPojo langPojo;
        while (cursor.moveToNext()){

            langPojo=new LangPojo();

            for (int i=0;i<cursor.getColumnCount();i++) {
                String columnName = cursor.getColumnName(i);
                if (columnName.equalsIgnoreCase(id)) {
                    langPojo.setId(cursor.getInt(i));
                } else if (columnName.equalsIgnoreCase(sp)) {
                    langPojo.setSp(cursor.getString(i));
                } else if (columnName.equalsIgnoreCase(en)) {
                    langPojo.setEn(cursor.getString(i));
                }
            }
            list.add(langPojo);
        }
        cursor.close();
        // The cursor is closed before the database so the query's resources are released first.
        sqLiteDatabase.close();
        return list;

    }
}
