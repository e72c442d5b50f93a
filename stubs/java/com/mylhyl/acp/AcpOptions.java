/*
 * Holds only the permissions; the library's Builder also takes dialog texts.
 */
package com.mylhyl.acp;

/** Stand-in for Acp's request (see Acp): the permissions asked for. */
public class AcpOptions {
    final String[] permissions;

    AcpOptions(String[] permissions) {
        this.permissions = permissions;
    }

    public static class Builder {
        private String[] permissions = new String[0];

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public AcpOptions build() {
            return new AcpOptions(permissions);
        }
    }
}
