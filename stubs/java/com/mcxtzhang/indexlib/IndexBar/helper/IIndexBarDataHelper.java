// Stand-in for SuspensionIndexBar's IIndexBarDataHelper (com.mcxtzhang.indexlib, not served by any
// registry): works out each row's pinyin and tag and sorts the rows by them ("#" last).
package com.mcxtzhang.indexlib.IndexBar.helper;

import android.icu.text.Transliterator;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class IIndexBarDataHelper {
    private Transliterator transliterator;

    /** Gives each row that needs it its pinyin and tag. */
    public IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) {
            return this;
        }
        for (BaseIndexPinyinBean bean : datas) {
            if (!bean.isNeedToPinyin()) {
                continue;
            }
            String target = bean.getTarget() == null ? "" : bean.getTarget();
            // Pinyin here comes from Android's ICU Han-Latin transliterator rather than the pinyin
            // table the library uses, so some characters may get a different reading, and so a
            // different tag and sort place.
            String pinyin = pinyin(target).replace(" ", "").toUpperCase(Locale.ROOT);
            bean.setBaseIndexPinyin(pinyin);
            char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
            bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
        }
        return this;
    }

    public IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null || datas.isEmpty()) {
            return this;
        }
        convert(datas);
        Collections.sort(datas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean l, BaseIndexPinyinBean r) {
                boolean lHash = "#".equals(l.getBaseIndexTag());
                boolean rHash = "#".equals(r.getBaseIndexTag());
                if (lHash != rHash) {
                    return lHash ? 1 : -1;
                }
                String lp = l.getBaseIndexPinyin() == null ? "" : l.getBaseIndexPinyin();
                String rp = r.getBaseIndexPinyin() == null ? "" : r.getBaseIndexPinyin();
                return lp.compareTo(rp);
            }
        });
        return this;
    }

    private String pinyin(String text) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text);
    }
}
