package cn.sharesdk.framework;

/** Stand-in for ShareSDK's share target (cn.sharesdk, a sharing service, not rebuilt): its name. */
public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
