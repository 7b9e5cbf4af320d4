/*
 * Pull-parses the word XML into LangPojo objects in file order. A pair is opened at each word
 * start tag and added to the list only at its end tag. Meanwhile the latest text event is copied
 * into it at each closing id, en or sp. Pairs still open when the document ends are dropped, and
 * mismatched tags make the parser throw XmlPullParserException.
 */
package com.daltelix.bydrcmob.russian3000;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the word asset: one word element a pair, holding id, en and sp elements. Pairs are kept
 * in file order. Malformed input throws.
 */
public class RussianXmlPHandler {

    public static List<LangPojo> parse(InputStream stream) throws XmlPullParserException, IOException {
        List<LangPojo> list = new ArrayList<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(stream, "UTF-8");
        LangPojo langPojo = null;
        String text = "";
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            // getName is null on text events, but it is only read under the start and end tag
            // branches.
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                // Clearing text at every start tag means an empty element such as <en/> yields ""
                // rather than the previous element's text.
                text = "";
                if (name.equals("word")) {
                    langPojo = new LangPojo();
                }
            } else if (event == XmlPullParser.TEXT) {
                text = parser.getText();
            } else if (event == XmlPullParser.END_TAG && langPojo != null) {
                if (name.equals("id")) {
                    // trim allows whitespace around the number, so <id> 7 </id> gives 7; an empty
                    // or non-numeric id throws NumberFormatException instead.
                    langPojo.setId(Integer.parseInt(text.trim()));
                } else if (name.equals("en")) {
                    langPojo.setEn(text);
                } else if (name.equals("sp")) {
                    langPojo.setSp(text);
                } else if (name.equals("word")) {
                    list.add(langPojo);
                    langPojo = null;
                }
            }
        }
        return list;
    }
}
