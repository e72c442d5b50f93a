/*
 * Builds a contact entry from an id, a name and a phone. From the name it derives a pinyin
 * spelling, a short nickname and an index letter, and it orders contacts so that lettered entries
 * come before entries filed under #, then by pinyin with case ignored.
 */
package com.zalnetia.wuye.model;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.zalnetia.wuye.util.Cn2Spell;
import com.zalnetia.wuye.util.MyStringUtils;

public class ContactInfo implements Comparable<ContactInfo> {
    public String id;
    public String name;
    public String phone;
    public String nickName;
    public String pinyin;
    public String firstLetter;
    public String userId;

    public ContactInfo(String id, String name, String phone) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        pinyin = Cn2Spell.getPinYin(name);
        if (StringUtils.isEmpty(name)) {
            nickName = name;
        } else if (name.length() > 1) {
            // Keeps the last two characters, so a four-character name ABCD gives the nickname CD.
            nickName = name.substring(name.length() - 2, name.length());
        } else {
            nickName = name;
        }
        firstLetter = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
        // Because of short-circuiting, the name is indexed only once firstLetter is already A to
        // Z, so a pinyin such as 1x falls back to # without touching the name.
        if (!firstLetter.matches("[A-Z]") || !MyStringUtils.isStrOrLetter(name.substring(0, 1))) {
            firstLetter = "#";
        }
    }

    @Override
    public int compareTo(@NonNull ContactInfo other) {
        // Entries filed under # sort last. Two # entries, like two lettered ones, fall through to
        // the pinyin comparison.
        if (this.firstLetter.equals("#") && !other.firstLetter.equals("#")) {
            return 1;
        } else if (!this.firstLetter.equals("#") && other.firstLetter.equals("#")) {
            return -1;
        } else {
            return pinyin.compareToIgnoreCase(other.pinyin);
        }
    }
}
