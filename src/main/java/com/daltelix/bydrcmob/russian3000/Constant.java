/*
 * Holds the preference key under which the finished word-list import is recorded.
 */
package com.daltelix.bydrcmob.russian3000;

public class Constant {
    public static final String FRST = "FRRRSRSN";

}
