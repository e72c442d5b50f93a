/*
 * Holds a sign-in configuration answer in three parts: a total income text, a ConfigBean with one
 * int switch, and an IncomeConfigBean of seven income texts. Both nested beans are static, so each
 * can be created and filled without an outer instance, and the outer getters hand back the nested
 * objects as stored, or null when absent.
 */
package com.zalnetia.wuye.model.response;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class GetSignInConfigInfo implements Serializable {
    /**
     * The total is text, so any parsing is up to the caller; no sum of the seven incomes is
     * computed here.
     */
    private String allTaskIncome;
    private ConfigBean config;
    /**
     * The qualified name GetSignInConfigInfo.IncomeConfigBean names the same nested type that
     * plain IncomeConfigBean would inside this class.
     */
    private GetSignInConfigInfo.IncomeConfigBean incomeConfig;

    public String getAllTaskIncome() {
        return allTaskIncome;
    }

    public void setAllTaskIncome(String allTaskIncome) {
        this.allTaskIncome = allTaskIncome;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public GetSignInConfigInfo.IncomeConfigBean getIncomeConfig() {
        return incomeConfig;
    }

    public void setIncomeConfig(GetSignInConfigInfo.IncomeConfigBean incomeConfig) {
        this.incomeConfig = incomeConfig;
    }

    /**
     * Uses seven numbered fields rather than an array, so there is no indexed access; code that
     * needs the value for position n must call the matching getter, for example getIncome3 for n =
     * 3.
     */
    public static class IncomeConfigBean implements Serializable {
        /**
         * Each income is text and none is checked; any of the seven can be null while the others
         * are set.
         */
        private String income1;
        private String income2;
        private String income3;
        private String income4;
        private String income5;
        private String income6;
        private String income7;

        public String getIncome1() {
            return income1;
        }

        public void setIncome1(String income1) {
            this.income1 = income1;
        }

        public String getIncome2() {
            return income2;
        }

        public void setIncome2(String income2) {
            this.income2 = income2;
        }

        public String getIncome3() {
            return income3;
        }

        public void setIncome3(String income3) {
            this.income3 = income3;
        }

        public String getIncome4() {
            return income4;
        }

        public void setIncome4(String income4) {
            this.income4 = income4;
        }

        public String getIncome5() {
            return income5;
        }

        public void setIncome5(String income5) {
            this.income5 = income5;
        }

        public String getIncome6() {
            return income6;
        }

        public void setIncome6(String income6) {
            this.income6 = income6;
        }

        public String getIncome7() {
            return income7;
        }

        public void setIncome7(String income7) {
            this.income7 = income7;
        }
    }

    /** 签到开关: onOff 0 开启. */
    public static class ConfigBean implements Serializable {
        /**
         * onOff is an int, so if the answer leaves it out it stays 0, the same value as one set
         * explicitly to 0.
         */
        private int onOff;

        public int getOnOff() {
            return onOff;
        }

        public void setOnOff(int onOff) {
            this.onOff = onOff;
        }
    }
}
