/*
 * Wraps one UserSignInBean that holds a last sign-in time and a sign-in day, both as Strings, the
 * same two fields SignInBean keeps.
 */
package com.zalnetia.wuye.model.response;

public class UserSignInInfo {

    private UserSignInBean userSignIn;

    public UserSignInBean getUserSignIn() {
        return userSignIn;
    }

    public void setUserSignIn(UserSignInBean userSignIn) {
        this.userSignIn = userSignIn;
    }

    /**
     * Static nested, so it can be created on its own without an enclosing UserSignInInfo instance.
     */
    public static class UserSignInBean {

        private String lastSignInTime;
        private String signInDay;

        public String getLastSignInTime() {
            return lastSignInTime;
        }

        public void setLastSignInTime(String lastSignInTime) {
            this.lastSignInTime = lastSignInTime;
        }

        public String getSignInDay() {
            return signInDay;
        }

        public void setSignInDay(String signInDay) {
            this.signInDay = signInDay;
        }
    }
}
