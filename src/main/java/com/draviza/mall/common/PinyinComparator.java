/*
 * Orders cities by their initial string, putting "@" before every other initial and "#" after
 * every other, with the rest in String.compareTo order.
 */
package com.draviza.mall.common;

import com.draviza.mall.model.SPCity;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SPCity> {

    @Override
    public int compare(SPCity o1, SPCity o2) {
        if (o1.getInitial().equals(o2.getInitial())) return 0;
        if (!o1.getInitial().equals("@") && !o2.getInitial().equals("#")){
            if (!o1.getInitial().equals("#") && !o2.getInitial().equals("@")){
                return o1.getInitial().compareTo(o2.getInitial());
            }
            return 1;
        }
        return -1;
    }

}
