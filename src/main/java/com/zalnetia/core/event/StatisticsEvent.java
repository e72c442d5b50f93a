package com.zalnetia.core.event;

/**
 * A user action to be counted by the page statistics (BaseActivity records it once per act).
 */
public class StatisticsEvent {
    private Data data;
    private String description;

    public StatisticsEvent(String act, String description) {
        this.data = new Data(act);
        this.description = description;
    }

    public Data getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    /** What was done. */
    public static class Data {
        private String act;

        public Data(String act) {
            this.act = act;
        }

        public String getAct() {
            return act;
        }
    }
}
