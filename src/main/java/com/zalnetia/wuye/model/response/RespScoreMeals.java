/*
 * Serializable holder of a list of integral packages, each a ScoreMeals with an int id and a
 * package name.
 */
package com.zalnetia.wuye.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class RespScoreMeals implements Serializable {
    /**
     * Stays null until set, so an empty answer and a missing list are different states here.
     */
    private List<ScoreMeals> integralList;

    public List<ScoreMeals> getIntegralList() {
        return integralList;
    }

    public void setIntegralList(List<ScoreMeals> integralList) {
        this.integralList = integralList;
    }

    public static class ScoreMeals implements Serializable {
        /**
         * A primitive int, so an unset id reads 0.
         */
        private int id;
        private String packageName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
    }
}
