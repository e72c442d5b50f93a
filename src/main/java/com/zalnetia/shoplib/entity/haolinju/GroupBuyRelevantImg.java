package com.zalnetia.shoplib.entity.haolinju;

import java.io.Serializable;

/**
 * An image of a group-buying goods.
 */
public class GroupBuyRelevantImg implements Serializable {
    private String img;
}
