/*
 * Holds a page of news items: a count and a list of HeadNewsInfo entries, each with a title,
 * content, an image URL and an edit time.
 */
package com.zalnetia.wuye.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class RespHeadNews implements Serializable {
    /**
     * count is stored apart from the list and nothing ties the two together, so it need not equal
     * getList().size(); if the list is null, calling size() on it throws a NullPointerException.
     */
    private int count;
    private List<HeadNewsInfo> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<HeadNewsInfo> getList() {
        return list;
    }

    public void setList(List<HeadNewsInfo> list) {
        this.list = list;
    }

    public static class HeadNewsInfo implements Serializable {
        private String content;
        /**
         * editTime is a long, wide enough for values past an int's limit of 2,147,483,647; it is
         * stored as received with no conversion.
         */
        private long editTime;
        /**
         * The image URL is plain text and is not checked or parsed as a URL here.
         */
        private String imageUrl;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getEditTime() {
            return editTime;
        }

        public void setEditTime(long editTime) {
            this.editTime = editTime;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
