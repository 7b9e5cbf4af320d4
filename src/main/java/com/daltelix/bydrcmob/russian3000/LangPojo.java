package com.daltelix.bydrcmob.russian3000;

import java.io.Serializable;

/**
 * One word pair: en is the English word, sp its Russian translation. Serializable, because it
 * travels as an Intent extra.
 */
public class LangPojo implements Serializable {
    private int id;
    private String sp;
    private String en;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }
}
